/*
 * Follows the same Model, View and Presenter split as the other contracts in this package, with
 * BasePresenter typed on this file's own View and Model.
 */
package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderNodeLogListBean;

import rx.Observable;

/**
 * Contract with one call: an OutCarId goes in, and one OrderNodeLogListBean comes back through
 * returnOrderNodeLogListView.
 */
public interface OrderNodeLogListContract {
    interface Model extends BaseModel {
        Observable<OrderNodeLogListBean> getOrderNodeLogListModel(String OutCarId);
    }
    interface View extends BaseView {
        /**
         * The callback takes only the bean, not the OutCarId that was requested.
         */
        void returnOrderNodeLogListView(OrderNodeLogListBean msg);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getOrderNodeLogListPresenter(String OutCarId);
    }
}
