package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;

import rx.Observable;

/**
 * No call here returns a List, so every View callback receives a single bean or a String.
 */
public interface NengHaoContract {
    interface Model extends BaseModel {
        /**
         * Sorting is given by the String orderby and the int orderbyOrderType, placed after the
         * paging and filter arguments.
         */
        Observable<NengHaoListBean> getNengHaoListModel(String userId, int pageNo, String startTime, String endTime, String status, String keyword, String orderby, int orderbyOrderType);

        /**
         * There are twenty-four positional parameters mixing int, double and String. Many
         * neighbours share a type, so only position keeps values in their slots. The presenter
         * declares the identical list, and dataList1 is the only JsonArray.
         */
        Observable<String> getNengHaoAddModel(String carId, String carNo, String userId, int refuelMax, String userList, String finalCarMileageKm, String address, int startTime, String endTime, String finalMileage, String status, double contact, double phone, double dataList, String id, double amount, double times, String times1, String times2, String times3, double times4, int times5, String number, JsonArray dataList1);

        Observable<String> getPostCheckModel(String id, int status, String remark, String reason);

        /**
         * Returns the same ValidCarIsInPlatformBean used by the maintenance and surcharge
         * contracts.
         */
        Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModel(String code, int refuelMax);

        /**
         * Takes an int id, unlike the String ids used by the other calls.
         */
        Observable<EmptyNengHaoBean> getNengHaoEmptyModel(int id);

        Observable<NengHaoDetailsBean> getNengHaoDetailsModel(String carId);
    }

    interface View extends BaseView {
        void returnNengHaoListView(NengHaoListBean data);

        void returnNengHaoAddView(String data);

        void returnPostCheckView(String data);

        void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean data);

        void returnNengHaoEmptyView(EmptyNengHaoBean data);

        void returnNengHaoDetailsView(NengHaoDetailsBean data);
    }

    abstract class Presenter extends BasePresenter<NengHaoContract.View, NengHaoContract.Model> {
        public abstract void getNengHaoListPresenter(String userId, int pageNo, String startTime, String endTime, String status, String keyword, String orderby, int orderbyOrderType);

        public abstract void getNengHaoAddPresenter(String carId, String carNo, String userId, int refuelMax, String userList, String finalCarMileageKm, String address, int startTime, String endTime, String finalMileage, String status, double contact, double phone, double dataList, String id, double amount, double times, String times1, String times2, String times3, double times4, int times5, String number, JsonArray dataList1);

        public abstract void getPostCheckPresenter(String id, int status, String remark, String reason);

        public abstract void getValidCarIsInPlatformPresenter(String code, int refuelMax);

        public abstract void getNengHaoEmptyPresenter(int id);

        public abstract void getNengHaoDetailsPresenter(String carId);
    }
}
