/*
 * Builds request bodies for the settings screen's server calls and returns each result as an
 * Observable. Every method creates a fresh StringBodyParamBuilder, adds any fields, and builds it.
 * It passes that body to the matching endpoint on Api.getDefault(1) and composes the response with
 * RxHelper.handleResult. The class has no fields, so calls share no state and can be made in any
 * order.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import rx.Observable;

public class SetModel implements SetContract.Model {

    @Override
    public Observable<Boolean> getAppLogout(String reason) {
        // The reason text is sent under the ApplyReason key. This posts to postLogout, a different
        // endpoint from the one logout below uses.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("ApplyReason", reason);
        return Api.getDefault(1).postLogout(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AppUpdateBean> getAppUpdate(int appVersion) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // ProjectType is fixed at 20 for every request. Only AppVersionCode varies, taken from the
        // caller's int.
        builder.add("ProjectType", 20);
        builder.add("AppVersionCode", appVersion);
        return Api.getDefault(1).getAppVersionModel(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> logout() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // An empty body is still built and sent. The three methods below do the same, since none
        // of them adds fields.
        return Api.getDefault(1).logout(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CloseAccountStateBean> getCloseAccountState() {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostCloseAccountState(stringBodyParamBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MqttPeiZhiBean> getMQTTConfigBean() {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostMQTTConfig(stringBodyParamBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getUserInfo(stringBodyParamBuilder.build()).compose(RxHelper.handleResult());
    }
}
