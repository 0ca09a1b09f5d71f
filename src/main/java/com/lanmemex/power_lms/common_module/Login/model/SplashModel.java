/*
 * Holds the requests used on the splash screen: update check, grey-mode flag, menus, company list,
 * server settings, account-closing state and password strength. Each call posts a body built with
 * StringBodyParamBuilder to Api.getDefault(1) and unwraps the reply through RxHelper. No state is
 * shared between the methods.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.Login.contract.SplashContract;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

public class SplashModel implements SplashContract.Model {

    //检测更新
    @Override
    public Observable<AppUpdateBean> getAppUpdate() {
        // Unlike the login-screen check, only ProjectType 20 is sent, with no AppVersionCode.
        return Api.getDefault(1)
                .getAppVersionModel(StringBodyParamBuilder.create()
                        .add("ProjectType", 20)
                        .build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<HuiBaiData> isHuiSe() {
        return Api.getDefault(1)
                .PostIsGrey(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.handleResult());
    }
    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        return Api.getDefault(1)
                .Post_Menus(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<List<AppModule>>handleResult());
    }
    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        return Api.getDefault(1)
                .getSwitchCompanyByUserId(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<List<ChangeCompanyBean>>handleResult());
    }

    @Override
    public Observable<PostServerBean> getPostServerBean() {
        // Empty body; the server settings come back as a PostServerBean.
        return Api.getDefault(1)
                .PostServerBean(StringBodyParamBuilder.create().build())
                .compose(RxHelper.<PostServerBean>handleResult());
    }

    /**
     * 账号注销状态验证
     */
    @Override
    public Observable<CloseAccountStateBean> getCloseAccountState() {
        // Empty body, so the server must resolve which account to check without any field from the
        // client.
        return Api.getDefault(1)
                .PostCloseAccountState(
                        StringBodyParamBuilder.create().build())
                .compose(RxHelper.<CloseAccountStateBean>handleResult());
    }

    @Override
    public Observable<CheckPwdBean> getValidPasswordStrong() {
    // This is the only call that unwraps with handleResultList rather than handleResult, while
    // still yielding a single CheckPwdBean.
    return Api.getDefault(1).PostValidPasswordStrong(StringBodyParamBuilder.create().build()).compose(RxHelper.<CheckPwdBean>handleResultList());
    }

}
