/*
 * Defines the Model, View and Presenter for querying one ZuoYeDetails record by plate number and
 * order number. The Model returns it as an Observable, and the View receives it through
 * returnQueryDetailView.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;

import rx.Observable;

public interface ZuoYeContract {
    //View
    interface View extends BaseView {
        void returnQueryDetailView(ZuoYeDetails data);
    }

    //Model
    interface Model extends BaseModel {
        /**
         * Both strings are sent as they are, under the keys PlateNumber and OrderNumber.
         */
        Observable<ZuoYeDetails> getQueryDetailModel(String PlateNumber,String OrderNumber);
    }

    //Presenter
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getQueryDetailPresenter(String PlateNumber,String OrderNumber);
    }
}
