/*
 * Supplies the CorrelationBusinessContract presenter with three Observable requests, each built
 * the same way: a new StringBodyParamBuilder filled from the arguments, posted through
 * Api.getDefault(1) and composed with RxHelper.handleResult. The search and submit-button bodies
 * match CommissionSetModel's field for field. Only the list call differs, using
 * Post_CompanyFriendAPIList20250922 where CommissionSetModel uses the transfer-list endpoint. No
 * state is kept between calls.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CorrelationBusinessContract;

import rx.Observable;

import java.util.List;

public class CorrelationBusinessModel implements CorrelationBusinessContract.Model {

    /**
     * CompanyId and State make up the whole body, and State is an int passed through without
     * checks, so any value the caller gives reaches the request unchanged.
     */
    @Override
    public Observable<List<NewCompanyListBean>> getCompanyFriendAPIList20250922Model(String CompanyId, int State) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CompanyId", CompanyId);
        param.add("State", State);

        return Api.getDefault(1).Post_CompanyFriendAPIList20250922(param.build())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<SearchCompanyBean>> getCompanyFriendSearchModel(String CompanyId, String CompanyName) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CompanyId", CompanyId);
        param.add("CompanyName", CompanyName);

        return Api.getDefault(1).Post_CompanyFriendSearch(param.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getSubmitButtonModel(int ButtonType, String CompanyId1, String CompanyId2) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("ButtonType", ButtonType);
        param.add("CompanyId1", CompanyId1);
        param.add("CompanyId2", CompanyId2);

        return Api.getDefault(1).Post_SubmitButton(param.build())
                .compose(RxHelper.handleResult());

    }

}
