/*
 * Makes two independent calls around one order. getModelByOrderIdModel fetches an
 * OrderCostDetailsBean by OrderId, and getOrderSurchargeAddModel posts a new surcharge entry tied
 * to that order. Both build a StringBodyParamBuilder body, post through Api.getDefault(1) and
 * compose RxHelper.handleResult.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderCostDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderCostContract;

import rx.Observable;

public class OrderCostModel implements OrderCostContract.Model{
    @Override
    public Observable<OrderCostDetailsBean> getModelByOrderIdModel(String orderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("OrderId",orderId);
        return Api.getDefault(1).Post_ModelByOrderId(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getOrderSurchargeAddModel(String orderId, String carId, String plateNumber, String carTypeName, String remark, JsonArray list, JsonArray images) {
        // list and images are JsonArrays added as received under List and Images, so the caller
        // builds their contents before this call.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("OrderId",orderId)
                .add("CarId",carId)
                .add("PlateNumber",plateNumber)
                .add("CarTypeName",carTypeName)
                .add("Remark",remark)
                .add("List",list)
                .add("Images",images);
        return Api.getDefault(1).Post_Workflow_OrderSurchargeAdd(builder.build()).compose(RxHelper.handleResult());
    }
}
