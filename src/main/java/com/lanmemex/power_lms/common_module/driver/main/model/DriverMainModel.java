/*
 * Implements data access for the driver main screen. Each method fills a StringBodyParamBuilder
 * with named request fields, builds it, posts it to one endpoint through Api.getDefault(1) and
 * composes an RxHelper transformer onto the returned Observable. The class has no fields.
 * Arguments, the image file and the UserManager ids are read when a method is called, before
 * anything subscribes. Methods with no arguments still send a body built from an empty builder.
 * Only the node-advance and out-car calls use handleResultList; every other call uses
 * handleResult.
 */
package com.lanmemex.power_lms.common_module.driver.main.model;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.utils.ImageUtil;

import rx.Observable;

import java.util.List;

public class DriverMainModel implements DriverMainContract.Model {
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).getUserInfo(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> uploadImg(String imgPath,String imgId,String headType) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The file at imgPath is read and Base64-encoded right here, on the calling thread, and
        // not when the Observable is subscribed. A large image therefore costs time at the moment
        // of the call.
        params.add("fileBase64", ImageUtil.createBase64(imgPath));
        // imgId is sent under the key FileName, and headType under HeadType.
        params.add("FileName",imgId);
        params.add("HeadType",headType);

        return Api.getDefault(1).getUploadHead(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsOutCarBean> getIsOutCarModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_IsOutCar(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderModule", orderModule);
        // The staff and user ids come from UserManager at call time, so getTenComBean and
        // getLoginBean must both return objects before this runs, or the getter calls on them
        // fail.
        params.add("StaffId", UserManager.getTenComBean().getStaffId());
        params.add("UserId",UserManager.getLoginBean().getUserId() );
        return Api.getDefault(1).IsHasPrivilege(params.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_RealCheckInfo(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CurOrderBean> getCurOrderNodeModel(String orderId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The order id travels under the key ID; getInCarModel uses the same key for a car id.
        params.add("ID",orderId);
        return Api.getDefault(1).Post_CurOrderNode(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String fenceId, String carId, String outCarId, String plateNumber, String orderId, int orderState, JsonObject uploadPound, boolean isConfirm, String companyId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("FenceId",fenceId);
        params.add("CarId",carId);
        params.add("OutCarId",outCarId);
        params.add("PlateNumber",plateNumber);
        params.add("OrderId",orderId);
        params.add("OrderState",orderState);
        params.add("UploadPound",uploadPound);
        params.add("IsConfirm",isConfirm);
        // Phone coordinates are sent as empty strings, whatever the caller's position.
        params.add("PhoneLng","");
        params.add("PhoneLat","");
        // Only when orderState is 150 is companyId sent, as TempUnLoadCompany; for any other state
        // the argument is dropped. For example, orderState 150 with companyId "C1" adds
        // TempUnLoadCompany=C1, while orderState 100 sends no such field.
        if(orderState==150){
            params.add("TempUnLoadCompany",companyId);
        }


        // Uses handleResultList rather than handleResult, as getOutCarModel does.
        return Api.getDefault(1).Post_OrderNodeToDo(params.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<CurStateBean> getCurStateModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCurState(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getOrderCancleModel(String orderId, String cancelReason) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId",orderId);
        params.add("CancelReason",cancelReason);
        return Api.getDefault(1).PostCancelOrder(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getScanCodeModel(String qrCodeInfo) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The scanned text is forwarded unchanged, as Content.
        params.add("Content",qrCodeInfo);
        return Api.getDefault(1).ScanCode(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getInCarModel(String carId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("ID",carId);
        return Api.getDefault(1).Post_InCar(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getChangeCustomerModel(String orderId, String unLoadFenceId,String tempUnLoadCompany) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId",orderId);
        params.add("UnLoadFenceId",unLoadFenceId);
        // Uses the same TempUnLoadCompany key that getOrderNodeToDoModel adds for state 150, but
        // here it is sent every time.
        params.add("TempUnLoadCompany",tempUnLoadCompany);
        return Api.getDefault(1).Post_ChangeCustomer(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getAddCarBindModel(String plateNumber) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("PlateNumber",plateNumber);
        return Api.getDefault(1).Post_AddCarBind(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getDeleteCarBindModel(String carId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId",carId);
        return Api.getDefault(1).Post_DeleteCarBind(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostSwitchCompanyValidModel(String switchCompanyId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // switchCompanyId is the only field sent.
        params.add("SwitchCompanyId",switchCompanyId);
        return Api.getDefault(1).PostSwitchCompanyValid(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Menus(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OutCarBean> getOutCarModel(String carId,boolean isConfirm) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId",carId);
        params.add("IsConfirm",isConfirm);
        // Composed with handleResultList to yield an OutCarBean, matching the node-advance call.
        return Api.getDefault(1).Post_OutCar(params.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<List<CarListBean.DataBean>> getCarListModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Emits the list of CarListBean.DataBean rows itself, not a whole CarListBean, so Code,
        // Message and ExtendInfo do not reach the caller through this type.
        return Api.getDefault(1).Post_CarList(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Sends an empty body, so no company or user id from the caller is part of this request.
        return Api.getDefault(1).getSwitchCompanyByUserId(params.build()).compose(RxHelper.handleResult());
    }
}
