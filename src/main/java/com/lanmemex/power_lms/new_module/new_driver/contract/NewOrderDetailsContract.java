/*
 * Declares the requests and callbacks for order detail lookups by order id or out-car id, travel
 * tracks, travel lists and trans-flow order data. Each Model call returns an rx Observable, each
 * Presenter method is void, and each result is declared to arrive through a View callback that
 * takes its bean type.
 */
package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;

import rx.Observable;

import java.util.List;

public interface NewOrderDetailsContract {
    interface Model extends BaseModel {
        /**
         * GWC_OutCarDetailModel returns the same GWC_OrderDetailsBean but is looked up by
         * OutCarId. The View gives the two results separate callbacks, ReturnOrderDetailView and
         * ReturnOutCarDetailView.
         */
        Observable<GWC_OrderDetailsBean>GWC_OrderDetailModel(String orderId);
        Observable<OrderDetailsBean>PostOrderDetailModel(String orderId);
        /**
         * The Presenter declares the same parameters in the same order.
         */
        Observable<TravelListBean> getTravelData(String StartTime, String EndTime, String PlateNumber, int CarNubColor, int IsExterior, int QueryType);
        /**
         * This call and QueryTravelOutCarListModel return the same bean, one keyed by orderId and
         * one by OutCarId. The View has only ReturnQueryTravelListView for that bean, so the
         * callback alone does not say which query answered.
         */
        Observable<OutCarOrderDetailsTravelBean> QueryTravelListModel(String orderId);
        Observable<OutCarOrderDetailsTravelBean> QueryTravelOutCarListModel(String OutCarId);
        Observable<TransFlowOrderBean> PostListByTransFlowOrderModel(String orderId);
        Observable<List<CompanyItemBean>> SearchByTransFlowOrderId(String orderId);
        Observable<GWC_OrderDetailsBean> GWC_OutCarDetailModel(String OutCarId);
    }
    interface View extends BaseView {
        void ReturnOrderDetailView(GWC_OrderDetailsBean msg);
        void getOrderDetailView(OrderDetailsBean msg);
        /**
         * Takes just the track, with no id to match it to a request.
         */
        void drawTravel(TravelListBean lastTrack);
        void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean msg);
        void PostListByTransFlowOrderView(TransFlowOrderBean msg);
        /**
         * Receives the list from SearchByTransFlowOrderId. Besides getTravelData, that is the only
         * Model method without the Model suffix.
         */
        void searchVehicles(List<CompanyItemBean> msg);

        void ReturnOutCarDetailView(GWC_OrderDetailsBean data);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getOrderDetailPresenter(String orderId);
        public abstract void getReturnOrderDetailPresenter(String orderId);
        public abstract void getReturnOutCarDetailPresenter(String OutCarId);
        public abstract void getTravelData(String StartTime, String EndTime, String PlateNumber, int CarNubColor, int IsExterior, int QueryType);
        public abstract void getQueryTravelListPresenter(String orderId);
        public abstract void getQueryTravelOutCarListPresenter(String OutCarId);
        public abstract void PostListByTransFlowOrderPresenter(String orderId);
        public abstract void SearchByTransFlowOrderIdPresenter(String orderId);
    }
}
