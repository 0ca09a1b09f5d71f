/*
 * Implements TrackContract.Model with three requests built the same way. Each uses a new
 * StringBodyParamBuilder, passes the built body to an Api.getDefault(1) endpoint, and composes the
 * response with RxHelper.handleResult. One request fetches a TravelItemBean for a single id, and
 * the other two both request the company list.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.TrackContract;

import rx.Observable;

import java.util.List;

public class TrackModel implements TrackContract.Model {

    @Override
    public Observable<TravelItemBean> getTrackData(String carId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The carId argument is sent under the key DeviceId.
        builder.add("DeviceId", carId);

        return Api.getDefault(1).getTrackInfo(builder.build())
                .compose(RxHelper.<TravelItemBean>handleResult());
    }

    @Override
    public Observable<List<CompanyItemBean>> getDeptData() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();


        return Api.getDefault(1).getCompanyList(builder.build())
                .compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }

    @Override
    public Observable<List<CompanyItemBean>> getCompanyLists() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(builder.build())
                .compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }
}
