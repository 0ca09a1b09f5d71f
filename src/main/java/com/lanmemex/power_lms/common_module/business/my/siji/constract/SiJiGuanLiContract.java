/*
 * Declares the three sides of driver management. View receives each result, Model returns each
 * request as an Observable, and Presenter is bound to both through BasePresenter. The presenter
 * turns calls from the screen into model requests and turns the results back into View callbacks.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.constract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import java.util.List;

import rx.Observable;

/**
 * Driver management: driver details and licence, add/edit, bound cars.
 */
public interface SiJiGuanLiContract {

    /**
     * Each callback carries the result of one request; failures go through showErrorTip instead.
     */
    interface View extends BaseView {
        void returnDrivingLicense_GetView(SiJiDetailsBean data);

        void returAddOrEditDriverView(String data);

        void returnCarClassListView(List<ZhunJiaCheXingBean> data);

        void returnSearchDriverListView(SiJiListBean data);

        void returnQueryBinded_CarView(List<YiBangDingCarListBean> data);

        void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> data);

        void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data);

        void returnBindCarListView(String data);

        void returnUnBindCarView(String data);

        void returnUnBindDriverView(String data);
    }

    interface Model extends BaseModel {
        Observable<CarAddDriverDiaoDuBean> CarFlow_Order_NoFinishDetailModel(int type, String ID);

        /**
         * pageindex selects the page, and CheckState filters the drivers by check state.
         */
        Observable<SiJiListBean> getSearchDriverListModel(String Keyword, String CheckState, int pageindex);

        Observable<SiJiDetailsBean> getDrivingLicense_GetModel(String StaffId);

        Observable<List<ZhunJiaCheXingBean>> getCarClassListModel();

        /**
         * Takes both the image references and the Base64 file objects for the two licence images.
         */
        Observable<String> getAddOrEditDriverModel(String staffId, String Name, String Phone,
                                                   String CarClass, String DateOfFirstIssue, String DrivingLicenseID,
                                                   String LicenseImage1, String LicenseImage2,
                                                   JsonObject Base64File1, JsonObject Base64File2);

        Observable<String> getUnBindDriverModel(String StaffId);

        /**
         * The cars bound to the driver, filtered by plate.
         */
        Observable<List<YiBangDingCarListBean>> get_QueryBinded_CarModel(String PlateNumber, String StaffId);

        /**
         * The car id comes first here, which is the reverse of getUnBindCarPresenter.
         */
        Observable<String> getUnBindCarModel(String CarId, String StaffId);

        Observable<List<YiBangDingCarListBean>> getQueryCanBind_CarListModel(String PlateNumber, String StaffId);

        /**
         * CarIds is a JSON array, so several cars can be bound in one request.
         */
        Observable<String> getBindCarListModel(String CompanyId, String StaffId, JsonArray CarIds);
    }

    /**
     * Only five presenter methods are declared abstract here. The driver search, can-bind query
     * and bind-list requests exist only on the concrete presenter, so callers must hold that type
     * to reach them.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCarClassListPresenter();

        public abstract void getDrivingLicense_GetPresenter(String StaffId);

        public abstract void get_QueryBinded_CarPresenter(String PlateNumber, String StaffId);

        public abstract void getUnBindCarPresenter(String StaffId, String CarId);

        public abstract void getAddOrEditDriverPresenter(String staffId, String Name, String Phone,
                                                         String CarClass, String DateOfFirstIssue, String DrivingLicenseID,
                                                         String LicenseImage1, String LicenseImage2,
                                                         JsonObject Base64File1, JsonObject Base64File2);
    }
}
