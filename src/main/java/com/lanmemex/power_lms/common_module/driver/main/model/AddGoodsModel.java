/*
 * Builds the two requests of the add-goods flow and returns each as an Observable. One loads
 * pre-load data for an order, car and company; the other advances an order node. Each method fills
 * a StringBodyParamBuilder with named fields, builds it, posts it through Api.getDefault(1) and
 * composes a result transformer onto the call.
 */
package com.lanmemex.power_lms.common_module.driver.main.model;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.AddGoodsContract;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import rx.Observable;

public class AddGoodsModel implements AddGoodsContract.Model {
    @Override
    public Observable<LoadBeForeBean> getLoadBeforeModel(String orderId, String carId, String companyId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("CarId", carId);
        params.add("CompanyId", companyId);
        return Api.getDefault(1).LoadBefore(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String carId, String outCarId, String plateNumber, String orderId, int orderState, JsonObject uploadPound, boolean isConfirm) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId", carId);
        params.add("OutCarId", outCarId);
        params.add("PlateNumber", plateNumber);
        params.add("OrderId",orderId);
        params.add("OrderState",orderState);
        params.add("UploadPound",uploadPound);
        params.add("IsConfirm",isConfirm);
        // FenceId, PhoneLng and PhoneLat are always sent as empty strings here, unlike in
        // DriverMainModel, which passes the caller's fenceId. No TempUnLoadCompany is sent,
        // whatever orderState is.
        params.add("FenceId","");
        params.add("PhoneLng","");
        params.add("PhoneLat","");
        // Composed with handleResultList, while getLoadBeforeModel uses handleResult.
        return Api.getDefault(1).Post_OrderNodeToDo(params.build()).compose(RxHelper.handleResultList());
    }
}
