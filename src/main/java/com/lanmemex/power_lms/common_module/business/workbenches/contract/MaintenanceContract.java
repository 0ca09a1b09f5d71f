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
        Observable<MaintainListBean> getCarMaintainListModel(String userId, String startTime, String endTime, int pageNo, int pageSize, String status, String keyword);

        Observable<String> getCarMaintain_AddModel(String id);

        /**
         * Here status is an int, whereas the list query takes status as a String.
         */
        Observable<String> getPostCheckModel(String id, int status, String remark, String reason);

        /**
         * The Model name ends in Models while the presenter uses getValidCarIsInPlatformPresenter.
         * The result goes to returnValidCarIsInPlatformView.
         */
        Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModels(String code, int inPlatform);

        Observable<CarMaintainAddBeforeBean> getCarMaintain_Project_AddBeforeModel();

        /**
         * Yields the nested CarMaintainAddBeforeBean.DataListListBean items, not the outer bean
         * that getCarMaintain_Project_AddBeforeModel returns.
         */
        Observable<List<CarMaintainAddBeforeBean.DataListListBean>> getCarMaintain_Model_DataListModel(String userId, int status);

        Observable<MaintainDetailsBean> getMaintainDetailsModel(String id);

        /**
         * There are seventeen positional parameters. remark, startTime, endTime and driverId are
         * adjacent Strings, as are contact, phone, finalCarMileageKm and userList, so a misordered
         * call still compiles. projectList and dataList are both JsonArray. Mileage is passed as a
         * String while amount is a double.
         */
        Observable<String> get_CarMaintain_Project_AddModel(String carId, String carNo, double latitude, double longitude, String address, JsonArray projectList, String remark, String startTime, String endTime, String driverId, int status, String contact, String phone, String finalCarMileageKm, String userList, double amount, JsonArray dataList);
    }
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
    abstract class Presenter extends BasePresenter<MaintenanceContract.View,MaintenanceContract.Model>{
        public abstract void getCarMaintainListPresenter(String userId, String startTime, String endTime, int pageNo, int pageSize, String status, String keyword);

        public abstract void getCarMaintain_AddPresenter(String id);

        public abstract void getPostCheckPresenter(String id, int status, String remark, String reason);

        public abstract void getValidCarIsInPlatformPresenter(String code, int inPlatform);

        public abstract void getCarMaintain_Project_AddBeforePresenter();

        public abstract void getCarMaintain_Model_DataListPresenter(String userId, int status);

        public abstract void getCarMaintainDetailsPresenter(String id);

        /**
         * Must mirror get_CarMaintain_Project_AddModel parameter for parameter.
         */
        public abstract void getCarMaintain_Project_AddPresenter(String carId, String carNo, double latitude, double longitude, String address, JsonArray projectList, String remark, String startTime, String endTime, String driverId, int status, String contact, String phone, String finalCarMileageKm, String userList, double amount, JsonArray dataList);
    }
}
