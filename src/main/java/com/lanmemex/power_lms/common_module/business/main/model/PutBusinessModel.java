/*
 * Backs the join-company screen with two calls: a keyword search for companies and a join request
 * for a chosen company id. Each call is built in a fresh StringBodyParamBuilder, sent through
 * Api.getDefault(1) and composed with RxHelper.handleResult. No state is kept between the two
 * calls.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;

import rx.Observable;

import java.util.List;

public class PutBusinessModel implements PutBusinessContract.Model {
    @Override
    public Observable<List<SearchCompanyBean>> searchBusinessListModel(String name) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Keyword", name);
        return Api.getDefault(1).PostCompanyListByNameAndPhone(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PutBusinessBean> putBusinessModel(String companyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", companyId);
        // Joining sends only CompanyId and yields a PutBusinessBean rather than a bare String.
        return Api.getDefault(1).PostJoinCompany(builder.build()).compose(RxHelper.handleResult());

    }
}
