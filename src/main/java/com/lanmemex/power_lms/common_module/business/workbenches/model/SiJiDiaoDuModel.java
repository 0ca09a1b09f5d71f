/*
 * Builds and sends the two driver dispatch requests. It passes each reply through
 * RxHelper.handleResult so callers get the region list or the page bean.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;

import java.util.List;

import rx.Observable;

/** Requests for driver dispatch: regions, and drivers by region, keyword and schedule state. */
public class SiJiDiaoDuModel implements SiJiDiaoDuContract.Model {
    @Override
    public Observable<List<CheckPaiBanListBean>> getBusiness_PaiBan_Driver_RegionListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The region list request sends an empty body.
        return Api.getDefault(1).Business_PaiBan_Driver_RegionList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PaiBanListBean> getBusiness_PaiBan_Driver_PageListModel(String regionId, String keyword, String isPaiBan, int pageIndex) {
        // The isPaiBan argument goes out under the key IsPanBan. PageSize is fixed at 10, so each
        // call returns at most ten drivers for the page that pageIndex names.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("RegionId", regionId)
                .add("Keyword", keyword)
                .add("IsPanBan", isPaiBan)
                .add("PageSize", 10)
                .add("PageIndex", pageIndex);
        return Api.getDefault(1).Business_PaiBan_Driver_PageList(builder.build()).compose(RxHelper.handleResult());
    }
}
