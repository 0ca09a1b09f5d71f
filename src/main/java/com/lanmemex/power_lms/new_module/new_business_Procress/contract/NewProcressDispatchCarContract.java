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
         * Takes one driverKey; the list of drivers goes to returnDriverList.
         */
        Observable<List<DispatchDriverListBean>> getOrderDriverListModel(String driverKey);
        /**
         * All three filters are Strings bound by position, so swapping carTypeId and carKey still
         * compiles.
         */
        Observable<List<CarPositionBean>> getOrderCarListModel(String carUserState, String carTypeId, String carKey);
        /**
         * lat and lng are doubles, passed after the two Strings.
         */
        Observable<String> getWorkflow_Order_Driver_GrabModel(String orderId, String carId, double lat, double lng);
        /**
         * Same signature as WorkflowCommonUserAddModel in NewProcessListContract; the result goes
         * to returnWorkflowCommonUserAdd.
         */
        Observable<String> WorkflowCommonUserAddModel(int commonDataType,
                                               String name,
                                               String phone,
                                               String useCarUnit);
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
        public abstract void getDriverBeanPresenter(String driverKey);

        public abstract void getCarPositionBeanPresenter(String carUserState, String carTypeId, String carKey);
        /**
         * Types and order match getWorkflow_Order_Driver_GrabModel. The first two Strings fill its
         * orderId and carId by position.
         */
        public abstract void getWorkflow_Order_Driver_GrabPresenter(String orderId, String carId, double lat, double lng);
        public abstract void getWorkflowCommonUserAddPresenter(int type,
                                               String name,
                                               String phone,
                                               String useCarUnit);


    }
}
