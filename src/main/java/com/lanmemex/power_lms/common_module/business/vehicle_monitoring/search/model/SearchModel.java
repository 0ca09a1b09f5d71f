/*
 * Builds the request bodies for the vehicle search screen and sends them through the API client.
 * Each reply goes through RxHelper.handleResult, so the returned Observable carries the typed
 * payload.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract.SearchConstract;

import java.util.List;

import rx.Observable;

public class SearchModel implements SearchConstract.Model {

    @Override
    public Observable<Boolean> getSearchPrivilege() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The privilege check sends an empty body.
        return Api.getDefault(1).SearchPrivilege(builder.build()).compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * searchType is the checked plate-colour box (0 none); isExterior is sent as given.
     */
    @Override
    public Observable<List<CompanyItemBean>> searchVehicles(String carNumber, int searchType, int isExterior) {
        // The key names CarNumber, SearchType and IsExterior are sent exactly as written and must
        // match what the server reads.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarNumber", carNumber);
        builder.add("SearchType", searchType);
        builder.add("IsExterior", isExterior);
        return Api.getDefault(1).SearchVehicles(builder.build()).compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }
}
