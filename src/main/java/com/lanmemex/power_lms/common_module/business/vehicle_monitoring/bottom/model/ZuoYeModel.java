/*
 * Sends the ZuoYe detail query. The plate number and order number go into a new
 * StringBodyParamBuilder under their own names, and the body is posted through
 * Api.getDefault(1).Post_QueryDetail. The result is composed with RxHelper.handleResult before the
 * Observable is returned.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.ZuoYeContract;

import rx.Observable;

public class ZuoYeModel implements ZuoYeContract.Model {
    @Override
    public Observable<ZuoYeDetails> getQueryDetailModel(String PlateNumber, String OrderNumber) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("PlateNumber",PlateNumber);
        builder.add("OrderNumber",OrderNumber);
        return Api.getDefault(1).Post_QueryDetail(builder.build())
                .compose(RxHelper.<ZuoYeDetails>handleResult());
    }
}
