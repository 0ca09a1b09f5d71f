/*
 * Ties together the order-on-map screen in the BasePresenter pattern. Each Model method turns an
 * order id into an Observable for one request, and the View has a callback for each result type.
 * All three Model requests take the same order id, so one id drives the details, the track and the
 * car lookup.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;

import rx.Observable;

import java.util.List;

/** Driver order on the map: its details, its waybill track and the car that ran it. */
public interface OrderDetailsContract {
    interface Model extends BaseModel {
        Observable<OrderDetailsBean> PostOrderDetailModel(String orderId);

        Observable<TransFlowOrderBean> PostListByTransFlowOrderModel(String orderId);

        Observable<List<CompanyItemBean>> SearchByTransFlowOrderId(String orderId);
    }

    interface View extends BaseView {
        void getOrderDetailView(OrderDetailsBean msg);

        /**
         * No Model method here returns a TravelListBean, so this callback's data does not come
         * from the three requests above.
         */
        void drawTravel(TravelListBean lastTrack);

        void PostListByTransFlowOrderView(TransFlowOrderBean msg);

        void searchVehicles(List<CompanyItemBean> msg);
    }

    /**
     * Declares one presenter entry point per Model request, each taking the order id.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetailPresenter(String orderId);

        public abstract void PostListByTransFlowOrderPresenter(String orderId);

        public abstract void SearchByTransFlowOrderIdPresenter(String orderId);
    }
}
