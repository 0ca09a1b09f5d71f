/*
 * Builds a string body holding CarUseState and Keyword, posts it through Api.getDefault(1), and
 * composes RxHelper.handleResult so subscribers receive the car list rather than the raw answer.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.DispatchCarContract;

import rx.Observable;

import java.util.List;

/**
 * Car list for the car pickers; same request as NewProcressDispatchCarModel.getOrderCarListModel
 * without a car type.
 */
public class DispatchCarModel implements DispatchCarContract.Model {
    @Override
    public Observable<List<CarPositionBean>> getCarPositionBeanModel(String carUseState, String keyword) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The keys are the request's field names, so they must keep this exact spelling and case.
        builder.add("CarUseState", carUseState);
        builder.add("Keyword", keyword);
        return Api.getDefault(1).Post_Workflow_Order_Car_List(builder.build())
                .compose(RxHelper.handleResult());
    }
}
