/*
 * Gathers the network calls behind NewDriverMainContract: order tasks and workflow nodes, car
 * binding, company switching, user and real-check info, menus, stored default values and travel
 * data. Each method builds a fresh StringBodyParamBuilder, adds named fields from its arguments,
 * posts through one Api.getDefault(1) endpoint and composes an RxHelper transformer into a typed
 * Observable. The class has no fields, so calls share no state. getOrderCancleModel and
 * getOutCarModel choose between two endpoints from a string argument. getTravelData drops two
 * fields for one DataOrigin value, and IsHasPrivilegeModel reads ids from UserManager.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;

import rx.Observable;

import java.util.List;

public class NewDriverMainModel implements NewDriverMainContract.Model {

    @Override
    public Observable<FastCurrentNodeBean> PostFast_CurrentNodeModel(String OrderId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);
        return Api.getDefault(1).Post_CurrentNode(param.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * Posts an empty built body, so the result depends on no argument from the caller.
     */
    @Override
    public Observable<IsCanFastBean> getIsCanFastModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_IsCanFast(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * SwitchCompanyId is the only field, and the outcome comes back as a plain String rather than
     * a bean.
     */
    @Override
    public Observable<String> PostSwitchCompanyValidModel(String SwitchCompanyId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("SwitchCompanyId", SwitchCompanyId);
        return Api.getDefault(1).PostSwitchCompanyValid(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Posts an empty body to getSwitchCompanyByUserId. Although that Api method's name starts with
     * get, it takes a built body like every other call here.
     */
    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).getSwitchCompanyByUserId(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * OrderIds is added once as a whole JsonArray, so the body holds one nested array under that
     * key rather than one entry per id. An empty array is not filtered out here.
     */
    @Override
    public Observable<List<AddTaskOrderBean>> Post_AddTaskOrderModel(JsonArray OrderIds) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderIds", OrderIds);

        return Api.getDefault(1).Post_AddTaskOrder(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> Post_SwichTaskOrderModel(String OrderId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);

        return Api.getDefault(1).Post_SwichTaskOrder(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * Closing a task and adding a related task each send one OrderId, yet both return
     * List<AddTaskOrderBean>, the same type as Post_AddTaskOrderModel. Switching, by contrast,
     * returns only a String.
     */
    @Override
    public Observable<List<AddTaskOrderBean>> Post_CloseTaskOrderModel(String OrderId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);

        return Api.getDefault(1).Post_CloseTaskOrder(param.build())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<AddTaskOrderBean>> AddRelationTaskOrderModel(String OrderId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);

        return Api.getDefault(1).Post_AddRelationTaskOrder(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * PageSize is fixed at 100 and cannot be changed by the caller, while TaskType, ID, PageIndex
     * and IsShowAll come from the arguments. Paging therefore moves only by changing PageIndex,
     * and every page is requested at size 100.
     */
    @Override
    public Observable<List<NewProcressMyOrderBean>> getWorkflow_Order_TaskPageListModel(int TaskType
            , String ID, int PageIndex, boolean IsShowAll) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("TaskType", TaskType);
        param.add("ID", ID);
        param.add("PageSize", 100);
        param.add("PageIndex", PageIndex);
        param.add("IsShowAll", IsShowAll);

        return Api.getDefault(1).Post_Workflow_Order_TaskPageList(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<NewProcressMapDetailsBean> NormalProcess_OrderDetailSimpleModel(String OrderId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);

        return Api.getDefault(1).NormalProcess_OrderDetailSimple(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Empty body; all the counts arrive together in one DriverOrderTaskCount.
     */
    @Override
    public Observable<DriverOrderTaskCount> Workflow_Order_TaskCountModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).Post_Workflow_Order_TaskCount(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Name and Phone are sent exactly as passed, with no trimming or checking here.
     */
    @Override
    public Observable<OtherUserId> OrderOtherUserIdBeanModel(String Name, String Phone) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("Name", Name);
        param.add("Phone", Phone);

        return Api.getDefault(1).getOtherUserId(param.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * The camelCase parameters are sent under capitalised keys (orderId becomes OrderId, newCarId
     * becomes NewCarId). All five arguments are Strings, so a caller that swaps two of them still
     * compiles and sends the wrong data.
     */
    @Override
    public Observable<String> ApplyChangeCarModel(String orderId, String newCarId, String plateNumber, String changeTime, String reason) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", orderId);
        param.add("NewCarId", newCarId);
        param.add("PlateNumber", plateNumber);
        param.add("ChangeTime", changeTime);
        param.add("Reason", reason);

        return Api.getDefault(1).Post_ApplyChangeCar(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * This method takes lat before lng and sends them as Lat and Lng. Other calls here send
     * PhoneLng and PhoneLat with longitude first in their signatures, so check argument order when
     * moving coordinates between them.
     */
    @Override
    public Observable<String> getWorkflow_Order_Driver_GrabModel(String OrderId, String GrabCarId, double lat, double lng) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);
        param.add("GrabCarId", GrabCarId);
        param.add("Lat", lat);
        param.add("Lng", lng);

        return Api.getDefault(1).Post_Workflow_Order_Driver_Grab(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * operation is not added to the body; it only selects the endpoint. Both endpoints receive the
     * same five fields.
     */
    @Override
    public Observable<String> getOrderCancleModel(int type, String orderId, String cancelReason, String operation, double phoneLng, double phoneLat) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("Type", type);
        param.add("OrderId", orderId);
        param.add("CancelReason", cancelReason);
        param.add("PhoneLng", phoneLng);
        param.add("PhoneLat", phoneLat);

        // Routing depends on an exact, case-sensitive match of operation against two fixed labels.
        // Any other value, including one with extra spaces, goes to GWC_PostCancelOrder. operation
        // must be non-null, or equals throws a NullPointerException.
        if (operation.equals("司机取消订单") || operation.equals("司机拒绝接单")) {
            return Api.getDefault(1).Order_Driver_Cancel(param.build())
                    .compose(RxHelper.handleResult());

        } else {
            return Api.getDefault(1).GWC_PostCancelOrder(param.build())
                    .compose(RxHelper.handleResult());
        }

    }

    @Override
    public Observable<String> geIsCanInCarModel(String OutCarId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OutCarId", OutCarId);

        return Api.getDefault(1).IsCanInCar(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Binding is keyed by PlateNumber, but getDeleteCarBindModel unbinds by CarId. A caller
     * removing a binding therefore needs the car's id, not the plate it was bound with.
     */
    @Override
    public Observable<String> getAddCarBindModel(String PlateNumber) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("PlateNumber", PlateNumber);

        return Api.getDefault(1).WF_AddCarBind(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Unlike most calls here, this composes RxHelper.handleResultList, as getOrderStateListModel,
     * WF_InCar and WF_OutCar do. When editing, keep each endpoint paired with the transformer it
     * already uses.
     */
    @Override
    public Observable<CarListBean> getCarListModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).WF_CarList(param.build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> getDeleteCarBindModel(String CarId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CarId", CarId);

        return Api.getDefault(1).WF_DeleteCarBind(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * The scanned Content is forwarded unchanged, and whatever the endpoint returns reaches the
     * caller as a String.
     */
    @Override
    public Observable<String> getScanCodeModel(String Content) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("Content", Content);

        return Api.getDefault(1).ScanCode(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderStateListBean> getOrderStateListModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).PostOrderStateList(param.build())
                .compose(RxHelper.handleResultList());
    }

    /**
     * Longitude is added before latitude, under the same PhoneLng and PhoneLat keys that the
     * cancel, dispatch and fast-node submits use.
     */
    @Override
    public Observable<String> getToReturnCarModel(String OrderId, double phoneLng, double phoneLat) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderId", OrderId);
        param.add("PhoneLng", phoneLng);
        param.add("PhoneLat", phoneLat);

        return Api.getDefault(1).ToReturnCar(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CurStateBean> getCurStateModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).getCurState(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Sends only CompanyId to PostCompanyModel and types the result as CompanyDetailsBean.
     */
    @Override
    public Observable<CompanyDetailsBean> getCompanyModel(String CompanyId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CompanyId", CompanyId);

        return Api.getDefault(1).PostCompanyModel(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * This is the same request as CreateOrAddBusinessModel.getRealCheckInfoModel: an empty body
     * posted to Post_RealCheckInfo.
     */
    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).Post_RealCheckInfo(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HaveNewNoticeBean> getPost_IsHaveNewModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).Post_IsHaveNew(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * carId and dataOrigin are sent as CarId and DataOrigin, and dataOrigin stays an int rather
     * than a String.
     */
    @Override
    public Observable<CarLatLngBean> getCarFlowPositionModel(String carId, int dataOrigin) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CarId", carId);
        param.add("DataOrigin", dataOrigin);

        return Api.getDefault(1).NewCarFlowPosition(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).getUserInfo(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TravelListBean> getTravelData(String DeviceId, String StartTime, String EndTime, int DataOrigin,String PlateNumber) {

        // StartTime, EndTime and DataOrigin are sent on every call.
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("StartTime", StartTime);
        param.add("EndTime", EndTime);
        param.add("DataOrigin", DataOrigin);
        // DeviceId and PlateNumber are added only when DataOrigin is not 20. With DataOrigin 20
        // the body holds four fields and both arguments are ignored. With any other value, say 10,
        // it holds six.
        if (DataOrigin != 20){
            param.add("DeviceId", DeviceId);
            param.add("PlateNumber", PlateNumber);

        }
        // IsExterior is always 2, whatever DataOrigin is.
        param.add("IsExterior", 2);

        return Api.getDefault(1).getTravelList(param.build())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).Post_Menus(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * This pairs with setDefaultOrderCarType by FieldName: the getter sends only FieldName, and
     * the setter sends FieldName plus Value.
     */
    @Override
    public Observable<FildBean> DefaultValueModel(String FieldName) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("FieldName", FieldName);

        return Api.getDefault(1).GetDefaultValue(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * UserManager's chained getters run when this method is called, not when the Observable is
     * subscribed. The ids are captured at that moment, and a null bean from either getter throws a
     * NullPointerException before any request exists.
     */
    @Override
    public Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String OrderModule) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("OrderModule", OrderModule);
        param.add("StaffId", UserManager.getTenComBean().getStaffId());
        param.add("UserId", UserManager.getLoginBean().getUserId());

        return Api.getDefault(1).IsHasPrivilege(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Despite the method's name, any FieldName is accepted and passed straight to SetDefaultValue
     * together with Value.
     */
    @Override
    public Observable<String> setDefaultOrderCarType(String FieldName, String Value) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("FieldName", FieldName);
        param.add("Value", Value);

        return Api.getDefault(1).SetDefaultValue(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * nodeType is never sent itself; it only chooses between WF_InCar and WF_OutCar.
     */
    @Override
    public Observable<OutCarBean> getOutCarModel(
            String nodeType, String OrderId, int NodeCode, String NodeName, boolean IsConfirm,
            String CarId, String NodeId, String OutCarId, String CarUsage, String UseCarRange,
            String UseCarTimeStart, String UseCarTimeEnd, int UseMode, String UseStaffId, String DriverStaffId,
            String Mileage,
            JsonObject MileageUrl,
            String ReasonTitle, String ReasonContent, boolean IsSkip, double PhoneLng, double PhoneLat,
            String MarkNote, String MarkType, JsonArray MarkImages
    ) {
        // The twenty fields added from here through MarkImages are shared by both branches. Each
        // branch then adds its own extras.
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CarId", CarId);
        param.add("NodeId", NodeId);
        param.add("OutCarId", OutCarId);
        param.add("CarUsage", CarUsage);
        param.add("UseCarRange", UseCarRange);
        param.add("UseCarTimeStart", UseCarTimeStart);
        param.add("UseCarTimeEnd", UseCarTimeEnd);
        param.add("UseMode", UseMode);
        param.add("UseStaffId", UseStaffId);
        param.add("DriverStaffId", DriverStaffId);
        param.add("Mileage", Mileage);
        param.add("MileageUrl", MileageUrl);
        param.add("ReasonTitle", ReasonTitle);
        param.add("ReasonContent", ReasonContent);
        param.add("IsSkip", IsSkip);
        param.add("PhoneLng", PhoneLng);
        param.add("PhoneLat", PhoneLat);
        param.add("MarkNote", MarkNote);
        param.add("MarkType", MarkType);
        param.add("MarkImages", MarkImages);

        //收
        if (nodeType.contains("收车")) {
            // This branch runs when nodeType contains the fixed marker substring anywhere
            // (contains, not equals), and a null nodeType throws before the check. Only this
            // branch sends OrderId, NodeCode and NodeName, so IsConfirm is dropped and the body
            // holds 23 fields.
            param.add("OrderId", OrderId);
            param.add("NodeCode", NodeCode);
            param.add("NodeName", NodeName);

            return Api.getDefault(1).WF_InCar(param.build())
                    .compose(RxHelper.handleResultList());
        } else {
            //派
            param.add("IsConfirm", IsConfirm);
            // This branch sends IsConfirm instead, so OrderId, NodeCode and NodeName are ignored
            // and the body holds 21 fields. Both branches use handleResultList.
            return Api.getDefault(1).WF_OutCar(param.build())
                    .compose(RxHelper.handleResultList());
        }

    }


    /**
     * Sends all 26 arguments, MarkId included, in one body to PostSubmitFastNode without
     * branching. Unlike getOutCarModel it always includes OrderId, NodeCode and NodeName and has
     * no IsConfirm. The signature puts NodeCode after IsSkip, NodeName after MarkImages and MarkId
     * last, which differs from the order the fields are added. Many neighbouring parameters are
     * Strings, so positional mistakes compile silently.
     */
    @Override
    public Observable<SubmitStartBean> postSubmitFastNodeModel(int ButtonType, boolean IsEndLoop, String NodeId, String OrderId, String CarId, String OutCarId,
                                                        String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd,
                                                        int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl,
                                                        String ReasonTitle, String ReasonContent, boolean IsSkip, int NodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String NodeName, double PhoneLng, double PhoneLat,
                                                        String MarkId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("MarkId", MarkId);
        param.add("ButtonType", ButtonType);
        param.add("IsEndLoop", IsEndLoop);
        param.add("OrderId", OrderId);
        param.add("NodeCode", NodeCode);
        param.add("NodeName", NodeName);

        param.add("CarId", CarId);
        param.add("NodeId", NodeId);
        param.add("OutCarId", OutCarId);
        param.add("CarUsage", CarUsage);
        param.add("UseCarRange", UseCarRange);
        param.add("UseCarTimeStart", UseCarTimeStart);
        param.add("UseCarTimeEnd", UseCarTimeEnd);
        param.add("UseMode", UseMode);
        param.add("UseStaffId", UseStaffId);
        param.add("DriverStaffId", DriverStaffId);
        param.add("Mileage", Mileage);
        param.add("MileageUrl", MileageUrl);
        param.add("ReasonTitle", ReasonTitle);
        param.add("ReasonContent", ReasonContent);
        param.add("IsSkip", IsSkip);
        param.add("PhoneLng", PhoneLng);
        param.add("PhoneLat", PhoneLat);
        param.add("MarkNote", MarkNote);
        param.add("MarkType", MarkType);
        param.add("MarkImages", MarkImages);


        return Api.getDefault(1).PostSubmitFastNode(param.build())
                .compose(RxHelper.handleResult());
    }
}
