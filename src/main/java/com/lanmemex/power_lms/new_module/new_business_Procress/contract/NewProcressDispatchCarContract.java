package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;

import rx.Observable;

import java.util.List;

/**
 * Dispatch contract: driver list, car positions, grab and common user add, each with its own View
 * callback.
 */
public interface NewProcressDispatchCarContract {
    interface Model extends BaseModel {
        /**
         * Takes one orderId; the list of drivers goes to returnDriverList.
         */
        Observable<List<DispatchDriverListBean>> getOrderDriverListModel(String orderId);
        /**
         * All three filters are Strings bound by position, so swapping driverID and carID still
         * compiles.
         */
        Observable<List<CarPositionBean>> getOrderCarListModel(String mremark, String driverID, String carID);
        /**
         * Mileage and hours are doubles, passed after the two Strings.
         */
        Observable<String> getWorkflow_Order_Driver_GrabModel(String orderId, String msg, double budgetMileageKM, double budgetUseCarHour);
        /**
         * Same signature as WorkflowCommonUserAddModel in NewProcessListContract; the result goes
         * to returnWorkflowCommonUserAdd.
         */
        Observable<String> WorkflowCommonUserAddModel(int upd,
                                               String competeId,
                                               String flatitude,
                                               String longitude);
    }

    /**
     * Each callback takes the result of one model call.
     */
    interface View extends BaseView {
        void returnDriverList(List<DispatchDriverListBean> dispatchDriverListBeans);

        void returnOrderCarList(List<CarPositionBean> carPositionBean);

        void returnWorkflow_Order_Driver_GrabView(String msg);
        void returnWorkflowCommonUserAdd(String msg);

    }


    /**
     * 指派车辆
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDriverBeanPresenter(String orderId);

        public abstract void getCarPositionBeanPresenter(String mremark, String driverID, String carID);
        /**
         * Types and order match getWorkflow_Order_Driver_GrabModel. The first two Strings fill its
         * orderId and msg by position.
         */
        public abstract void getWorkflow_Order_Driver_GrabPresenter(String carType, String carForm, double budgetMileageKM, double budgetUseCarHour);
        public abstract void getWorkflowCommonUserAddPresenter(int upd,
                                               String competeId,
                                               String flatitude,
                                               String longitude);


    }
}
