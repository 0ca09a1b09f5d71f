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
         * The ten parameters interleave ints and Strings: pageNo sits before keyword and pageSize
         * after it. Sorting is given by the Strings sortField and sortOrder. Keep this order in
         * step with the presenter.
         */
        Observable<OrderSurchargeListBean> getOrderSurchargeListModel(String userId, String startTime, String endTime, String carNo, String status, int pageNo, String keyword, int pageSize, String sortField, String sortOrder);

        Observable<OrderSurchargeDetailsBean> getOrderSurchargeModel(String id);

        /**
         * There are twenty parameters. price is a primitive double and type an int, so neither can
         * be null. finalCarMileageKm, finalMileage, recordStatus and times are boxed and may be
         * passed as null. Mileage also travels as the Strings mileage and finalCarMileageKm1.
         */
        Observable<String> getAddModelAPIModels(String pictureUrl, String carNo, String userId, String remark, String operator, String orderId, int type, double price, Double finalCarMileageKm, String address, Double finalMileage, Integer recordStatus, Integer times, String phone, String mileage, String finalCarMileageKm1, String contact, String startTime, String endTime, JsonArray dataList);

        Observable<OrderSurchargeBeforeBean> getAddModelAPIBeforeModels(String surchargeType, int type);

        Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModels(String code, int inPlatform);

    }
    interface View extends BaseView{
        void returnOrderSurchargeListView(OrderSurchargeListBean data);

        void returOrderSurchargeView(OrderSurchargeDetailsBean data);

        void returnAddModelAPIView(String data);

        void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean data);

        void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean data);
    }

    abstract class Presenter extends BasePresenter<OrderSurchargeContract.View,OrderSurchargeContract.Model>{
        public abstract void getOrderSurchargeListPresenter(String userId, String startTime, String endTime, String carNo, String status, int pageNo, String keyword, int pageSize, String sortField, String sortOrder);

        public abstract void getOrderSurchargePresenter(String id);

        public abstract void getAddModelAPIPresenter(String pictureUrl, String carNo, String userId, String remark, String operator, String orderId, int type, double price, Double finalCarMileageKm, String address, Double finalMileage, Integer recordStatus, Integer times, String phone, String mileage, String finalCarMileageKm1, String contact, String startTime, String endTime, JsonArray dataList);

        /**
         * Declares a String then an int, in the same order as getAddModelAPIBeforeModels.
         */
        public abstract void getAddModelAPIBeforePresenter(String userId, int status);

        public abstract void getValidCarIsInPlatformPresenter(String code, int inPlatform);
    }
}
