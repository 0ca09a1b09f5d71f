/*
 * Each method here puts its string arguments into a request body with StringBodyParamBuilder and
 * posts it through Api.getDefault(1) to its own endpoint. It then composes RxHelper.handleResult,
 * typed to the bean that endpoint returns, and hands the Observable back to the caller. The class
 * has no fields and the methods share no state, so they can be called in any order. Nothing is
 * sent until a subscriber subscribes to the returned Observable.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOrderDetailsContract;

import rx.Observable;

import java.util.List;

/**
 * Implements the data-loading side of NewOrderDetailsContract, so a presenter can work against the
 * contract's Model interface rather than this class.
 */
public class NewOrderDetailsModel implements NewOrderDetailsContract.Model {


    @Override
    public Observable<GWC_OrderDetailsBean> GWC_OrderDetailModel(String OrderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", OrderId);

        return Api.getDefault(1).PostGWC_OrderDetail(builder.build())
                .compose(RxHelper.<GWC_OrderDetailsBean>handleResult());
    }

    /**
     * Sends the id under "OutCarId" but returns the same GWC_OrderDetailsBean as
     * GWC_OrderDetailModel, so one handler can render either kind of detail.
     */
    @Override
    public Observable<GWC_OrderDetailsBean> GWC_OutCarDetailModel(String OutCarId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OutCarId", OutCarId);

        return Api.getDefault(1).OutCarPostOrderCustomDetail(builder.build())
                .compose(RxHelper.<GWC_OrderDetailsBean>handleResult());
    }

    @Override
    public Observable<TransFlowOrderBean> PostListByTransFlowOrderModel(String OnlyOrderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", OnlyOrderId);

        return Api.getDefault(1).PostListByTransFlowOrder(builder.build())
                .compose(RxHelper.<TransFlowOrderBean>handleResult());
    }

    @Override
    public Observable<OrderDetailsBean> PostOrderDetailModel(String OrderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", OrderId);

        return Api.getDefault(1).PostOrderDetail(builder.build())
                .compose(RxHelper.<OrderDetailsBean>handleResult());
    }

    @Override
    public Observable<OutCarOrderDetailsTravelBean> QueryTravelListModel(String OrderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", OrderId);

        return Api.getDefault(1).QueryTravelList(builder.build())
                .compose(RxHelper.<OutCarOrderDetailsTravelBean>handleResult());
    }

    /**
     * Mirrors QueryTravelListModel but keys the request by "OutCarId" and calls a different
     * endpoint, while still yielding OutCarOrderDetailsTravelBean.
     */
    @Override
    public Observable<OutCarOrderDetailsTravelBean> QueryTravelOutCarListModel(String OutCarId) {

        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OutCarId", OutCarId);

        return Api.getDefault(1).OutCarQueryTravelList(builder.build())
                .compose(RxHelper.<OutCarOrderDetailsTravelBean>handleResult());
    }

    @Override
    public Observable<List<CompanyItemBean>> SearchByTransFlowOrderId(String OrderId) {

        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", OrderId);

        return Api.getDefault(1).SearchByTransFlowOrderId(builder.build())
                .compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }

    @Override
    public Observable<TravelListBean> getTravelData(String StartTime, String EndTime, String PlateNumber, int CarNubColor, int IsExterior,int QueryType) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StartTime", StartTime);
        builder.add("EndTime", EndTime);
        builder.add("EndTime", EndTime);
        builder.add("PlateNumber", PlateNumber);
        builder.add("CarNubColor", CarNubColor);
        builder.add("IsExterior", IsExterior);
        // DataOrigin is always sent as 10 and does not depend on any argument, unlike the plate,
        // colour, exterior flag and query type, which come from the caller.
        builder.add("DataOrigin", 10);
        builder.add("QueryType", QueryType);

        return Api.getDefault(1).getTravelList(builder.build())
                .compose(RxHelper.<TravelListBean>handleResult());
    }
}
