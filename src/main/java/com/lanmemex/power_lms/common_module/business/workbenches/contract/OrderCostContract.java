package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderCostDetailsBean;

import rx.Observable;

public interface OrderCostContract {
    interface Model extends BaseModel {
        Observable<OrderCostDetailsBean> getModelByOrderIdModel(String orderId);

        /**
         * list and images are adjacent JsonArrays, and orderId, carId, plateNumber, carTypeName and
         * remark are adjacent Strings, so swapped arguments still compile. The result is a plain
         * String for returnOrderSurchargeAddView.
         */
        Observable<String> getOrderSurchargeAddModel(String orderId, String carId, String plateNumber, String carTypeName, String remark, JsonArray list, JsonArray images);
    }

    interface View extends BaseView {
        void returnModelByOrderIdView(OrderCostDetailsBean data);

        void returnOrderSurchargeAddView(String data);
    }

    abstract class Presenter extends BasePresenter<OrderCostContract.View, OrderCostContract.Model> {
        public abstract void getModelByOrderIdPresenter(String orderId);

        public abstract void getOrderSurchargeAddPresenter(String orderId, String carId, String plateNumber, String carTypeName, String remark, JsonArray list, JsonArray images);
    }
}
