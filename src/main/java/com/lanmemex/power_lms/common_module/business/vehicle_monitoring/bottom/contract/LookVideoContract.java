/*
 * Defines the Model, View and Presenter for the LookVideo screen, which needs two server results:
 * a session string fetched without arguments, and the CarDetailsBean for one car id. Each Model
 * call returns an Observable whose value type matches one View callback.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;

import rx.Observable;

public interface LookVideoContract {

    interface View extends BaseView {
        void PostJsessionView(String data);

        void CarDetailsView(CarDetailsBean data);
    }

    interface Model extends BaseModel {
        Observable<String> PostJsessionModel();

        Observable<CarDetailsBean> getCarDetailsModel(String CarId);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void PostJsessionPresenter();

        public abstract void getCarDetailsPresenter(String CarId);



    }

}
