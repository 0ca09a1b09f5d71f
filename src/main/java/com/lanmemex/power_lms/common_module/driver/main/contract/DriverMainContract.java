/*
 * Declares the three roles of the driver main screen in a model-view-presenter split. Model
 * methods build requests and return RxJava Observables of typed results. View methods receive
 * those results or an error. The abstract Presenter, typed on both through BasePresenter, declares
 * the actions a screen can start. Most actions line up by name and result type across the three
 * roles: for example, getCarListModel emits List<CarListBean.DataBean>, and returnCarListView
 * accepts that same list.
 */
package com.lanmemex.power_lms.common_module.driver.main.contract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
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
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;

import rx.Observable;

import java.util.List;

public interface DriverMainContract {
    interface Model extends BaseModel {
        Observable<UserInfoBean> getUserInfo();

        /**
         * Emits a String. DriverMainModel sends the image at imgPath as Base64, with imgId as the
         * file name and headType alongside.
         */
        Observable<String> uploadImg(String imgPath,String imgId,String headType);

        Observable<IsOutCarBean> getIsOutCarModel();

        Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule);

        Observable<RealCheckBean> getRealCheckInfoModel();

        Observable<CurOrderBean> getCurOrderNodeModel(String orderId);

        /**
         * Takes the full input for advancing an order node. DriverMainModel adds companyId to the
         * request only when orderState is 150.
         */
        Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String fenceId, String carId, String outCarId,
                                                     String plateNumber, String orderId, int orderState,
                                                     JsonObject uploadPound, boolean isConfirm,String companyId);

        Observable<CurStateBean> getCurStateModel();

        Observable<String> getOrderCancleModel(String orderId, String cancelReason);

        Observable<String> getScanCodeModel(String qrCodeInfo);

        Observable<String> getInCarModel(String carId);

        Observable<String> getChangeCustomerModel(String orderId, String unLoadFenceId,String tempUnLoadCompany);

        Observable<String> getAddCarBindModel(String plateNumber);

        Observable<String> getDeleteCarBindModel(String carId);

        Observable<String> PostSwitchCompanyValidModel(String switchCompanyId);

        Observable<List<AppModule>> Post_MenusModel();

        /**
         * getOutCarModel and getOrderNodeToDoModel are the two results that DriverMainModel
         * composes with RxHelper.handleResultList instead of handleResult.
         */
        Observable<OutCarBean> getOutCarModel(String carId,boolean isConfirm);

        Observable<List<CarListBean.DataBean>> getCarListModel();

        Observable<List<ChangeCompanyBean>> getChangeCompany();

    }

    interface View extends BaseView {
        void getUserInfo(UserInfoBean userInfoBean);

        void getImgUrl(String imgUrl);

        void returnIsOutCarView(IsOutCarBean isOutCarBean);

        /**
         * Together with getRealCheckInfoView and returnErrorView, this callback takes a moduleCode
         * string as well as the result; no other callback does.
         */
        void returnIsHasPrivilege(IsHasWorkBeanchBean isHasWorkBeanchBean,String moduleCode);

        void getRealCheckInfoView(RealCheckBean realCheckBean,String moduleCode);

        void returnCurOrderNodeView(CurOrderBean curOrderBean);

        void returnOrderNodeToDoView(OrderNodeToDoBean orderNodeToDoBean);

        void returnCurStateView(CurStateBean curStateBean);

        void returnOrderCancleView(String carId);

        /**
         * Receives the scanned content plus a second source string, while getScanCodeModel itself
         * emits only a single String.
         */
        void returnScanCodeView(String content, String sourse);

        void returnInCarView(String carId);

        void returnChangeCustomerView(String customerId);

        void returnAddCarBindView(String carId);

        void returnDeleteCarBindView(String carId);

        void returnPostSwitchCompanyValidView(String returnStr);

        void returnPost_MenusView(List<AppModule> appModuleList);

        void returnCarListView(List<CarListBean.DataBean> curStateBean);

        void returnOutCarView(OutCarBean outCarBean);

        /**
         * Takes a display name as well as the company list. The Model's getChangeCompany emits
         * only the list, so the name must come from elsewhere.
         */
        void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans, String showCompanyName);

        /**
         * The shared error callback. Its moduleCode parameter is the same kind of value that
         * returnIsHasPrivilege and getRealCheckInfoView receive.
         */
        void returnErrorView(String message, String moduleCode);
    }

    /**
     * Generic on View and Model through BasePresenter, and concrete subclasses implement each
     * action. Some actions take arguments that their Model counterparts do not, such as empId for
     * getRealCheckInfoPresenter and switchCompanyId for getChangeCompany, so each subclass decides
     * how to use them.
     */
    abstract class Presenter extends BasePresenter<DriverMainContract.View, DriverMainContract.Model> {
        public abstract void getUserInfo();

        public abstract void getIsOutCarPresenter();

        public abstract void IsHasPrivilegePresenter(String orderModule);

        public abstract void getRealCheckInfoPresenter(String empId);

        public abstract void getCurOrderNodePresenter(String orderId);


        public abstract void uploadImg(String imgPath,String imgId,String headType);

        public abstract void getOrderNodeToDoPresenter( String fenceId, String carId, String outCarId,
                                                        String plateNumber, String orderId, int orderState,
                                                        JsonObject uploadPound, boolean isConfirm,String companyId);

        public abstract void getCurStatePresenter();

        public abstract void getOrderCanclePresenter(String orderId, String cancelReason);

        /**
         * Takes the raw scanned text, which the Model sends under the key Content.
         */
        public abstract void getScanCodePresenter(String content);

        public abstract void getInCarPresenter(String carId);

        public abstract void getChangeCustomerPresenter(String orderId, String unLoadFenceId,String tempUnLoadCompany);

        public abstract void getAddCarBindPresenter(String plateNumber);

        public abstract void getDeleteCarBindPresenter(String carId);

        public abstract void PostSwitchCompanyValidPresenter(String switchCompanyId);

        public abstract void Post_MenusModelPresenter();

        public abstract void getOutCarPresenter(String carId,boolean isConfirm);

        public abstract void getCarListPresenter();

        public abstract void getChangeCompany(String switchCompanyId);
    }
}
