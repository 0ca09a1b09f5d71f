/*
 * Declares the model, view and presenter roles for vehicle maintenance records: paging a filtered
 * and sorted list, checking a plate number against the platform, loading the options and project
 * data used before adding, saving a record with location and images, checking one record, and
 * loading its details. Model methods return rx Observables, each View callback takes one Model
 * result type, and Presenter methods repeat the Model parameter lists with a void return.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;

import rx.Observable;

import java.util.List;

public interface MaintenanceContract {
    interface Model extends BaseModel {
        /**
         * state and pageIndex are adjacent ints, and startTime, endTime, orderField and orderType
         * are positional Strings, so swapping either group still compiles.
         */
        Observable<MaintainListBean> getCarMaintainListModel(String plateNumber, String startTime, String endTime, int state, int pageIndex, String orderField, String orderType);

        Observable<String> getCarMaintain_AddModel(String ModelName);

        /**
         * Here State is an int, as in the list query.
         */
        Observable<String> getPostCheckModel(String ID, int State, String CheckContent, String type);

        /**
         * The same signature, with the Models suffix, appears in OrderSurchargeContract.
         */
        Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModels(String PlateNumber, int validType);

        /**
         * Takes no arguments; its result goes to returnCarMaintain_Project_AddBeforeView.
         */
        Observable<CarMaintainAddBeforeBean> getCarMaintain_Project_AddBeforeModel();

        /**
         * Returns a list of the type nested in CarMaintainAddBeforeBean, selected by a keyword
         * String and an int type.
         */
        Observable<List<CarMaintainAddBeforeBean.DataListListBean>> getCarMaintain_Model_DataListModel(String Keyword, int type);

        Observable<MaintainDetailsBean> getMaintainDetailsModel(String ID);

        /**
         * There are seventeen positional parameters. companyId, departmentId, carId and
         * plateNumber are adjacent Strings, as are operator, maintainTime, maintainPlace and
         * remark, so a misordered call still compiles. images and details are both JsonArray.
         * mileage is an int while subtotal is a double.
         */
        Observable<String> get_CarMaintain_Project_AddModel(String toolBarRightText, String id, double lat, double lng, String type, JsonArray images, String companyId, String departmentId, String carId, String plateNumber, int mileage, String operator, String maintainTime, String maintainPlace, String remark, double subtotal, JsonArray details);
    }
    /**
     * Three callbacks take a plain String, so the add, check and project add results cannot be
     * told apart by type.
     */
    interface View extends BaseView{
        void returnCarMaintainListView(MaintainListBean data);

        void returnCarMaintain_AddView(String data);

        void returnPostCheckView(String data);

        void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean data);

        void returnCarMaintain_Project_AddBeforeView(CarMaintainAddBeforeBean data);

        void returnCarMaintain_Model_DataListView(List<CarMaintainAddBeforeBean.DataListListBean> data);

        void returnCarMaintainDetailsView(MaintainDetailsBean data);

        void returnCarMaintain_Project_AddView(String data);
    }
    /**
     * The qualified names MaintenanceContract.View and MaintenanceContract.Model name the same
     * nested types the simple names would reach here.
     */
    abstract class Presenter extends BasePresenter<MaintenanceContract.View,MaintenanceContract.Model>{
        public abstract void getCarMaintainListPresenter(String plateNumber, String startTime, String endTime, int state, int pageIndex, String orderField, String orderType);

        public abstract void getCarMaintain_AddPresenter(String ModelName);

        public abstract void getPostCheckPresenter(String ID, int State, String CheckContent, String type);

        public abstract void getValidCarIsInPlatformPresenter(String PlateNumber, int validType);

        public abstract void getCarMaintain_Project_AddBeforePresenter();

        public abstract void getCarMaintain_Model_DataListPresenter(String Keyword, int type);

        public abstract void getCarMaintainDetailsPresenter(String ID);

        /**
         * Must keep the exact order of get_CarMaintain_Project_AddModel; lat and lng are adjacent
         * doubles, so swapping them compiles and moves the saved location.
         */
        public abstract void getCarMaintain_Project_AddPresenter(String toolBarRightText, String id, double lat, double lng, String type, JsonArray images, String companyId, String departmentId, String carId, String plateNumber, int mileage, String operator, String maintainTime, String maintainPlace, String remark, double subtotal, JsonArray details);
    }
}
