/*
 * Builds the three order-id requests of the order-detail screen. Each method makes a fresh body
 * builder, adds the order id under the key OrderId, and posts it through the same
 * Api.getDefault(1) service. The reply then passes through RxHelper.handleResult, typed to the
 * bean the contract expects.
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;

import rx.Observable;

import java.util.List;

/** Each request posts the order id through Api.getDefault(1). */
public class OrderDetailsModel implements OrderDetailsContract.Model {
    @Override
    public Observable<OrderDetailsBean> PostOrderDetailModel(String orderId) {
        // A new builder on each call, so two requests never share parameters.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        // The type argument given to handleResult sets the returned Observable's element type to
        // match this method's signature.
        return Api.getDefault(1).PostOrderDetail(builder.build())
                .compose(RxHelper.<OrderDetailsBean>handleResult());
    }

    @Override
    public Observable<TransFlowOrderBean> PostListByTransFlowOrderModel(String orderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        return Api.getDefault(1).PostListByTransFlowOrder(builder.build())
                .compose(RxHelper.<TransFlowOrderBean>handleResult());
    }

    @Override
    public Observable<List<CompanyItemBean>> SearchByTransFlowOrderId(String orderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        // Yields a list with the same element type as OrderSelectModel.getDeptData, here narrowed
        // by the order id.
        return Api.getDefault(1).SearchByTransFlowOrderId(builder.build())
                .compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }
}
