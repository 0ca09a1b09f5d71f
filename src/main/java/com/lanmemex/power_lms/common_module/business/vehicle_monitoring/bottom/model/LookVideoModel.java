/*
 * Builds the two LookVideo requests: a session request with no parameters that yields a String,
 * and a car-details request keyed by CarId. Both go through Api.getDefault(1) and
 * RxHelper.handleResult.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;

import rx.Observable;

public class LookVideoModel implements LookVideoContract.Model {
    @Override
    public Observable<String> PostJsessionModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostJsession(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<CarDetailsBean> getCarDetailsModel(String CarId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // CarId is forwarded unchanged, and this layer does not check it for null or empty.
        builder.add("CarId",CarId);
        return Api.getDefault(1).BusinessCompanyCarDetails(builder.build())
                .compose(RxHelper.<CarDetailsBean>handleResult());
    }
}
