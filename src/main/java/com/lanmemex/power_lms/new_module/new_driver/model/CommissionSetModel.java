/*
 * Wraps three company-relationship requests as RxJava Observables for the CommissionSetContract
 * presenter: a company search by name, a list for one company filtered by an int State, and a
 * button action between two companies. Each method builds a fresh StringBodyParamBuilder, adds its
 * arguments under fixed key names, posts the built body through Api.getDefault(1) and composes
 * RxHelper.handleResult before returning. The class holds no fields, so the calls are independent
 * and may be made in any order.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CommissionSetContract;

import rx.Observable;

import java.util.List;

public class CommissionSetModel implements CommissionSetContract.Model {
    @Override
    public Observable<List<SearchCompanyBean>> getCompanyFriendSearchModel(String CompanyId, String CompanyName) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CompanyId", CompanyId);
        param.add("CompanyName", CompanyName);

        return Api.getDefault(1).Post_CompanyFriendSearch(param.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Only CompanyId and State go into the body, and State is forwarded without any range check.
     */
    @Override
    public Observable<List<NewCompanyListBean>> getCompanyFriend_TransferList20250922Model(String CompanyId, int State) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CompanyId", CompanyId);
        param.add("State", State);

        return Api.getDefault(1).Post_CompanyFriend_TransferList20250922(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * ButtonType is forwarded unchanged, and the two ids are sent as CompanyId1 and CompanyId2 in
     * argument order, so swapping the arguments swaps their roles in the request.
     */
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
