/*
 * Runs three order lookups, each through the same steps: the presenter calls one mModel method
 * with the order id and subscribes to the result with an RxSubscriber built on mContext. It adds
 * the subscription to mRxManage, then hands a successful answer to its own mView callback and any
 * error text to showErrorTip. Each call is independent, so the view may fire them in any order or
 * at the same time.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;

import java.util.List;

/** Sends each request through mModel and hands the answer to the matching view callback. */
public class OrderDetailsPresenter extends OrderDetailsContract.Presenter {
    @Override
    public void getOrderDetailPresenter(String orderId) {
        // mModel, mView and mContext must already be set when this runs; a null mModel throws
        // here, and a null mView throws when a callback arrives.
        mRxManage.add(mModel.PostOrderDetailModel(orderId).subscribe(new RxSubscriber<OrderDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(OrderDetailsBean bean) {
                mView.getOrderDetailView(bean);
            }

            @Override
            protected void _onError(String message) {
                // All three requests report failures through showErrorTip, so the view cannot tell
                // from the message alone which lookup failed.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void PostListByTransFlowOrderPresenter(String orderId) {
        mRxManage.add(mModel.PostListByTransFlowOrderModel(orderId).subscribe(new RxSubscriber<TransFlowOrderBean>(mContext, false) {
            @Override
            protected void _onNext(TransFlowOrderBean bean) {
                mView.PostListByTransFlowOrderView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void SearchByTransFlowOrderIdPresenter(String orderId) {
        mRxManage.add(mModel.SearchByTransFlowOrderId(orderId).subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CompanyItemBean> beans) {
                // The list goes to the view unchanged, so an empty result reaches searchVehicles
                // as an empty list.
                mView.searchVehicles(beans);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
