/*
 * Backs CreateOrAddBusinessContract with four Observable requests about the user's companies: a
 * list selected by ListType, a list taken with no arguments, a per-company button action and the
 * real-check info. Every method starts a fresh StringBodyParamBuilder, adds only its own
 * arguments, posts through Api.getDefault(1) and composes RxHelper.handleResult. Nothing is stored
 * on the instance.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CreateOrAddBusinessContract;

import rx.Observable;

import java.util.List;

public class CreateOrAddBusinessModel implements CreateOrAddBusinessContract.Model {

    @Override
    public Observable<List<NewCompanyListBean>> getCompanyListByUser20250922Model(int ListType) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("ListType", ListType);

        return Api.getDefault(1).Post_CompanyListByUser20250922(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * No field is added, so this call and getRealCheckInfoModel post an empty built body. Its
     * result is a single CompanyListByUserBean, not the List returned by the ListType variant
     * above.
     */
    @Override
    public Observable<CompanyListByUserBean> getCompanyListByUserModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).Post_CompanyListByUser(param.build())
                .compose(RxHelper.handleResult());

    }

    /**
     * CompanyId and ButtonType are the only body fields, and the response reaches the caller as a
     * plain String.
     */
    @Override
    public Observable<String> getCompanyListByUser_ButtonModel(String CompanyId, int ButtonType) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CompanyId", CompanyId);
        param.add("ButtonType", ButtonType);

        return Api.getDefault(1).Post_CompanyListByUser_Button(param.build())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();

        return Api.getDefault(1).Post_RealCheckInfo(param.build())
                .compose(RxHelper.handleResult());
    }
}
