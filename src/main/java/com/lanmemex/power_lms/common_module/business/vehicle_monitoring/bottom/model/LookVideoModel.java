package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;

import h.c_2;

public class LookVideoModel implements LookVideoContract.Model {
    @Override
    public c_2<String> PostJsessionModel() {
        // No fields are added; the session request carries an empty body.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostJsession(builder.build())
                .a(RxHelper.<String>handleResult());
    }

    @Override
    public c_2<CarDetailsBean> getCarDetailsModel(String CarId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // CarId is passed through unchecked and is the only field in the car details request.
        builder.add("CarId",CarId);
        return Api.getDefault(1).BusinessCompanyCarDetails(builder.build())
                .a(RxHelper.<CarDetailsBean>handleResult());
    }
}
