/*
 * Builds request bodies for the help-company screens and turns each one into an Observable from
 * the API service returned by Api.getDefault(1). Every method creates its own
 * StringBodyParamBuilder, adds named fields, builds the body and composes the call with an
 * RxHelper transformer. The class holds no fields, so calls share no state and may be made in any
 * order.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HelpCompanyContract;

import rx.Observable;

import java.util.List;

public class HelpCompanyModel implements HelpCompanyContract.Model {

    @Override
    public Observable<List<HelpCompangListBean>> PostCompanyList_HelpModel(String name) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Keyword", name);
        return Api.getDefault(1).Post_CompanyList_Help(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostApplyRemoteModel(String helpRemark, String companyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("RemoteContent", helpRemark);
        builder.add("CompanyId", companyId);
        return Api.getDefault(1).ApplyRemote(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<LoginBean> PostLoginCompanyModel(String id, String title) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        Observable<LoginBean> loginCompany;
        // The title picks the endpoint. If it contains the literal 列表, the id is sent as
        // Sys_RemoteInitiateId to PostReceiveRemote. Otherwise it is sent as CompanyId to
        // LoginCompany. The title must be non-null, because contains is called on it directly.
        if (title.contains("列表")) {
            builder.add("Sys_RemoteInitiateId", id);
            loginCompany = Api.getDefault(1).PostReceiveRemote(builder.build()).compose(RxHelper.handleResult());
        } else {
            builder.add("CompanyId", id);
            loginCompany = Api.getDefault(1).LoginCompany(builder.build()).compose(RxHelper.handleResult());
        }
        return loginCompany;
    }

    @Override
    public Observable<HelpBusinessListBean> PostSys_RemoteReceive_APIPageListModel(int pageIndex, int state, String keyword) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Page size is fixed at 10, so pageIndex alone moves through the pages, for example
        // pageIndex 2 with PageSize 10. ID is sent as a constant rather than taken from an
        // argument.
        builder.add("State", state);
        builder.add("ID", "");
        builder.add("PageSize", 10);
        builder.add("PageIndex", pageIndex);
        builder.add("Keyword", keyword);
        // Unlike every other method here, this paged call is composed with
        // RxHelper.handleResultList instead of handleResult.
        return Api.getDefault(1).Post_Sys_RemoteReceive_APIPageList(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> PostSubmitButtonModel(String sysRemoteInitiateId, int buttonType, String refuseReason) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Sys_RemoteInitiateId", sysRemoteInitiateId);
        builder.add("ButtonType", buttonType);
        // refuseReason is sent under the key ExtContent, next to ButtonType, rather than under a
        // key of its own name.
        builder.add("ExtContent", refuseReason);
        return Api.getDefault(1).SubmitButton(builder.build()).compose(RxHelper.handleResult());
    }
}
