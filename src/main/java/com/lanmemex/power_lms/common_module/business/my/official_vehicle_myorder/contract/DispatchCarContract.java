/*
 * Groups the Model, View and Presenter types of the car picker so a screen implements View, a
 * model implements Model, and the presenter binds both through BasePresenter's type arguments.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;

import rx.Observable;

import java.util.List;

/**
 * 功能描述:选择车辆 (car list for picking a car or car model in an order)
 */
public interface DispatchCarContract {
    interface Model extends BaseModel {
        Observable<List<CarPositionBean>> getCarPositionBeanModel(String carUseState, String keyword);
    }

    interface View extends BaseView {
        void returnOrderCarList(List<CarPositionBean> carPositionBeans);

        void returnDriverList(List<DispatchDriverListBean> dispatchDriverListBeans);

        void returnOrderDriverGrab(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the same carUseState and keyword as getCarPositionBeanModel, so an implementation
         * can pass them straight through.
         */
        public abstract void getCarPositionBeanPresenter(String carUseState, String keyword);
    }
}
