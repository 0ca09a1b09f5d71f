/*
 * Declares the model, view and presenter roles for order surcharge records: a filtered, sorted and
 * paged list, the details of one record, data loaded before adding for a given order and surcharge
 * type, the add call itself, and a platform check on a plate number. Model methods return rx
 * Observables, and the View has one callback per Model method, taking its result type.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;

import rx.Observable;

public interface OrderSurchargeContract {
    interface Model extends BaseModel{
        /**
         * The ten parameters interleave ints and Strings: surchargeType sits before id and
         * pageIndex after it. Sorting is given by the Strings orderField and orderType. Keep this
         * order in step with the presenter.
         */
        Observable<OrderSurchargeListBean> getOrderSurchargeListModel(String plateNumber, String startTime, String endTime, String operator, String orderCode, int surchargeType, String id, int pageIndex, String orderField, String orderType);

        /**
         * Takes only the record id; the details bean goes to the callback spelled
         * returOrderSurchargeView.
         */
        Observable<OrderSurchargeDetailsBean> getOrderSurchargeModel(String id);

        /**
         * There are twenty parameters. Money is a primitive double and SurchargeType an int, so
         * neither can be null. OverTimeMoney, Balance, BillState and Duration are boxed and may be
         * passed as null.
         */
        Observable<String> getAddModelAPIModels(String id, String plateNumber, String orderId, String orderCode, String companyId, String departmentId, int SurchargeType, double Money, Double OverTimeMoney, String CardCode, Double Balance, Integer BillState, Integer Duration, String Operator, String Remark, String In_Name, String Out_Name, String In_Time, String Out_Time, JsonArray uploadImages);

        /**
         * The int SurchargeType here and in the add call must use the same coding, since both are
         * plain ints with no enum to check them.
         */
        Observable<OrderSurchargeBeforeBean> getAddModelAPIBeforeModels(String orderId, int SurchargeType);

        /**
         * Same signature as the platform check in MaintenanceContract.
         */
        Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModels(String PlateNumber, int validType);

    }
    /**
     * Only returnAddModelAPIView takes a plain String; the other callbacks each take a distinct
     * bean type.
     */
    interface View extends BaseView{
        void returnOrderSurchargeListView(OrderSurchargeListBean data);

        void returOrderSurchargeView(OrderSurchargeDetailsBean data);

        void returnAddModelAPIView(String data);

        void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean data);

        void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean data);
    }

    /**
     * Each method repeats its Model counterpart's parameters and returns void.
     */
    abstract class Presenter extends BasePresenter<OrderSurchargeContract.View,OrderSurchargeContract.Model>{
        public abstract void getOrderSurchargeListPresenter(String plateNumber, String startTime, String endTime, String operator, String orderCode, int surchargeType, String id, int pageIndex, String orderField, String orderType);

        public abstract void getOrderSurchargePresenter(String id);

        /**
         * In_Name, Out_Name, In_Time and Out_Time are four adjacent Strings after Operator and
         * Remark, so a misordered call still compiles; the boxed Double and Integer parameters
         * accept null as in the Model.
         */
        public abstract void getAddModelAPIPresenter(String id, String plateNumber, String orderId, String orderCode, String companyId, String departmentId, int SurchargeType, double Money, Double OverTimeMoney, String CardCode, Double Balance, Integer BillState, Integer Duration, String Operator, String Remark, String In_Name, String Out_Name, String In_Time, String Out_Time, JsonArray uploadImages);

        public abstract void getAddModelAPIBeforePresenter(String orderId, int SurchargeType);

        public abstract void getValidCarIsInPlatformPresenter(String PlateNumber, int validType);
    }
}
