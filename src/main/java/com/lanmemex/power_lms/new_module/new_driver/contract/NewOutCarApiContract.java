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
        Observable<OrderStateListBean>getOrderStateListModel();
        /**
         * Paged by pageNo and returned as one bean. getOutCarApiListModel below has no page
         * argument and returns a plain list.
         */
        Observable<GWC_OrderListBean>getGWC_OrderListModel(int orderState,int orderOperationType,JsonArray arr,String orderNumber,String beginTime,String endTime,String goodspecies,String ordertransport,int pageNo);
        /**
         * orderType is a String here, while orderState is an int in both list calls. The Presenter
         * keeps the same parameter order.
         */
        Observable<List<OutCarApiBean>>getOutCarApiListModel(String orderType,String carNum,JsonArray arr,String carId,int orderState,String keyWord);
    }
    interface View extends BaseView {
        void returnOrderStateListView(OrderStateListBean data);
        void returnGWC_OrderListView(GWC_OrderListBean data);
        void returnOutCarApiListView(List<OutCarApiBean> list);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getOrderStateListPresenter();
        public abstract void getGWC_OrderListPresenter(int orderState,int orderOperationType,JsonArray arr,String orderNumber,String beginTime,String endTime,String goodspecies,String ordertransport,int pageNo);
        public abstract void getOutCarApiListPresenter(String orderType,String carNum,JsonArray arr,String carId,int orderState,String keyWord);
    }
}
