/*
 * Declares the requests for order states, a paged order list filtered by tab, state, car ids,
 * driver, code, out-car id and time range, and a paged out-car list filtered by time, car ids,
 * plate and driver. Each Model call returns an rx Observable, and the View has one callback per
 * call.
 */
package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;

import rx.Observable;

import java.util.List;

public interface NewOutCarApiContract {
    interface Model extends BaseModel {
        /**
         * Has the same signature and result type as getOrderStateListModel in
         * NewDriverMainContract.
         */
        Observable<OrderStateListBean>getOrderStateListModel();
        /**
         * Paged by pageIndex and returned as one bean. getOutCarApiListModel below returns a plain
         * list.
         */
        Observable<GWC_OrderListBean>getGWC_OrderListModel(int TabType,int OrderState,JsonArray carIds,String DriverInfo,String StartTime,String OrderCode,String OutCarId,String EndTime,int pageIndex);
        /**
         * The Presenter keeps the same parameter order.
         */
        Observable<List<OutCarApiBean>>getOutCarApiListModel(String StartTime,String EndTime,JsonArray carIds,String PlateNumber,int pageIndex,String DriverInfo);
    }
    interface View extends BaseView {
        void returnOrderStateListView(OrderStateListBean data);
        void returnGWC_OrderListView(GWC_OrderListBean data);
        void returnOutCarApiListView(List<OutCarApiBean> list);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getOrderStateListPresenter();
        /**
         * Takes nine positional parameters. StartTime and EndTime are not adjacent here, since
         * OrderCode and OutCarId sit between them, unlike getOutCarApiListPresenter, which puts
         * them first.
         */
        public abstract void getGWC_OrderListPresenter(int TabType,int OrderState,JsonArray carIds,String DriverInfo,String StartTime,String OrderCode,String OutCarId,String EndTime,int pageIndex);
        public abstract void getOutCarApiListPresenter(String StartTime,String EndTime,JsonArray carIds,String PlateNumber,int pageIndex,String DriverInfo);
    }
}
