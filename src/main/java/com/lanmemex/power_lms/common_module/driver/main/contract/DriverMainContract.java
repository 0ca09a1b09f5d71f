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

import h.c_2;

import java.util.List;

/**
 * MVP contract for the driver home screen. The Model builds and sends requests, the Presenter
 * drives them, and the View receives each result through a matching return method.
 */
public interface DriverMainContract {
    interface Model extends BaseModel {
        c_2<UserInfoBean> getUserInfo();

        /**
         * imgPath is a file path. The model reads the file and Base64-encodes it itself.
         */
        c_2<String> uploadImg(String imgPath,String imgId,String headType);

        c_2<IsOutCarBean> getIsOutCarModel();

        c_2<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule);

        c_2<RealCheckBean> getRealCheckInfoModel();

        c_2<CurOrderBean> getCurOrderNodeModel(String orderId);

        /**
         * In DriverMainModel, companyId is put on the request only when orderState is 150. For
         * every other state it is ignored.
         */
        c_2<OrderNodeToDoBean> getOrderNodeToDoModel(String fenceId, String carId, String outCarId,
                                                     String plateNumber, String orderId, int orderState,
                                                     JsonObject uploadPound, boolean isConfirm,String companyId);

        c_2<CurStateBean> getCurStateModel();

        c_2<String> getOrderCancleModel(String orderId, String cancelReason);

        c_2<String> getScanCodeModel(String qrCodeInfo);

        c_2<String> getInCarModel(String carId);

        c_2<String> getChangeCustomerModel(String orderId, String newCustomerId,String fenceId);

        c_2<String> getAddCarBindModel(String plateNumber);

        c_2<String> getDeleteCarBindModel(String carId);

        c_2<String> PostSwitchCompanyValidModel(String switchCompanyId);

        c_2<List<AppModule>> Post_MenusModel();

        c_2<OutCarBean> getOutCarModel(String carId,boolean isConfirm);

        /**
         * Typed as the list of car rows, not the CarListBean wrapper.
         */
        c_2<List<CarListBean.DataBean>> getCarListModel();

        c_2<List<ChangeCompanyBean>> getChangeCompany();

    }

    interface View extends BaseView {
        void getUserInfo(UserInfoBean userInfoBean);

        void getImgUrl(String imgUrl);

        void returnIsOutCarView(IsOutCarBean isOutCarBean);

        /**
         * moduleCode lets one view tell apart answers to privilege and real-check requests made
         * for different modules.
         */
        void returnIsHasPrivilege(IsHasWorkBeanchBean isHasWorkBeanchBean,String moduleCode);

        void getRealCheckInfoView(RealCheckBean realCheckBean,String moduleCode);

        void returnCurOrderNodeView(CurOrderBean curOrderBean);

        void returnOrderNodeToDoView(OrderNodeToDoBean orderNodeToDoBean);

        void returnCurStateView(CurStateBean curStateBean);

        void returnOrderCancleView(String carId);

        void returnScanCodeView(String content, String sourse);

        void returnInCarView(String carId);

        void returnChangeCustomerView(String customerId);

        void returnAddCarBindView(String carId);

        void returnDeleteCarBindView(String carId);

        void returnPostSwitchCompanyValidView(String returnStr);

        void returnPost_MenusView(List<AppModule> appModuleList);

        /**
         * Receives the car rows themselves, not the CarListBean wrapper.
         */
        void returnCarListView(List<CarListBean.DataBean> curStateBean);

        void returnOutCarView(OutCarBean outCarBean);

        void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans, String showCompanyName);

        /**
         * Shared failure callback. moduleCode says which request failed, so the view can reset
         * only the UI tied to that request.
         */
        void returnErrorView(String message, String moduleCode);
    }

    /**
     * Concrete presenters hold a View and a Model through BasePresenter. They forward each
     * request's result to the matching View method.
     */
    abstract class Presenter extends BasePresenter<DriverMainContract.View, DriverMainContract.Model> {
        public abstract void getUserInfo();

        public abstract void getIsOutCarPresenter();

        public abstract void IsHasPrivilegePresenter(String orderModule);

        public abstract void getRealCheckInfoPresenter(String empId);

        public abstract void getCurOrderNodePresenter(String orderId);


        public abstract void uploadImg(String Base64Img,String imgId,String headType);

        public abstract void getOrderNodeToDoPresenter( String fenceId, String carId, String outCarId,
                                                        String plateNumber, String orderId, int orderState,
                                                        JsonObject uploadPound, boolean isConfirm,String companyId);

        public abstract void getCurStatePresenter();

        public abstract void getOrderCanclePresenter(String orderId, String cancelReason);

        public abstract void getScanCodePresenter(String content);

        public abstract void getInCarPresenter(String carId);

        public abstract void getChangeCustomerPresenter(String orderId, String newCustomerId,String fenceId);

        public abstract void getAddCarBindPresenter(String plateNumber);

        public abstract void getDeleteCarBindPresenter(String carId);

        public abstract void PostSwitchCompanyValidPresenter(String switchCompanyId);

        public abstract void Post_MenusModelPresenter();

        public abstract void getOutCarPresenter(String carId,boolean isConfirm);

        public abstract void getCarListPresenter();

        public abstract void getChangeCompany(String switchCompanyId);
    }
}
