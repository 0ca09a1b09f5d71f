/*
 * Wraps two endpoints used when editing an order route: one sends an order id with a JsonArray of
 * route marks to ModifyOrderRoute, and the other reads an Integer from Post_PathwayType. Both
 * compose the response through RxHelper.handleResult and the class keeps no state.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.EditTuJingDiContract;

import rx.Observable;

public class EditTuJingDiModel implements EditTuJingDiContract.Model{
    @Override
    public Observable<String> getModifyOrderRouteModel(String OrderId,JsonArray Workflow_Order_Mark_List) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId",OrderId);
        // The mark list is embedded whole as an array field alongside OrderId.
        builder.add("Workflow_Order_Mark_List",Workflow_Order_Mark_List);
        return Api.getDefault(1).ModifyOrderRoute(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Integer> getPathwayTypeModel() {
        // No fields are added, so the endpoint receives a built but empty body.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_PathwayType(builder.build()).compose(RxHelper.handleResult());
    }
}
