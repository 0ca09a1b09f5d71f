/*
 * Holds the network requests used by the login screen: update check, grey-mode flag, menus, MQTT
 * settings, company list, RSA public key, slider and digit verification, and login itself. Every
 * method sends a body built with StringBodyParamBuilder to the service from Api.getDefault(1). It
 * then composes the result with RxHelper's handleResult, so callers receive the unwrapped bean as
 * an Observable. No state is kept between calls; the only outside data read is the user id from
 * UserManager.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.LoginContract;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import rx.Observable;

import java.util.List;

public class LoginModel implements LoginContract.Model {

    //检测更新
    @Override
    public Observable<AppUpdateBean> getAppUpdate(final int version) {
        // ProjectType is fixed at 20, and the caller's version goes out as AppVersionCode for the
        // server to compare.
        return Api.getDefault(1)
                .getAppVersionModel(StringBodyParamBuilder.create()
                        .add("ProjectType", 20)
                        .add("AppVersionCode", version)
                        .build()).compose(RxHelper.handleResult());

    }

    //登录
    @Override
    public Observable<LoginBean> getLoginData(String publicKeyId,String phone, String password, String uuid, String valCode) {
        // Field names differ from the parameters: phone is sent as UserName, publicKeyId as
        // PublicKey and uuid as VerificationId, next to the password and code.
        return Api.getDefault(1)
                .login(StringBodyParamBuilder.create()
                        .add("UserName", phone)
                        .add("PublicKey",publicKeyId)
                        .add("PassWord", password)
                        .add("VerificationId", uuid)
                        .add("VerificationCode", valCode).build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HuiBaiData> isHuiSe() {
        // Sends an empty body; the request takes no fields.
        return Api.getDefault(1)
                .PostIsGrey(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.handleResult());
    }
    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        // The explicit type witness lets handleResult unwrap the generic List<AppModule> result.
        return Api.getDefault(1)
                .Post_Menus(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<List<AppModule>>handleResult());
    }

    @Override
    public Observable<MqttPeiZhiBean> getMQTTConfigBean() {
        // UserId comes from UserManager.getLoginBean(). With no user stored, that is a fresh empty
        // LoginBean, so whatever its default user id is gets sent.
        return Api.getDefault(1)
                .PostMQTTConfig(StringBodyParamBuilder.create()
                        .add("UserId", UserManager.getLoginBean().getUserId())
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        return Api.getDefault(1)
                .getSwitchCompanyByUserId(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<List<ChangeCompanyBean>>handleResult());
    }

    //校验滑动图片验证码位置
    @Override
    public Observable<String> getCheckImgLoginVaild(String VerificationId, double ImgpositionX) {
        // The slider's horizontal position is posted as a double under ImgVerificationpositionX,
        // together with the VerificationId of the image it belongs to.
        return Api.getDefault(1)
                .postLoginImageVerificationIsCorrect(StringBodyParamBuilder.create()
                        .add("VerificationId", VerificationId)
                        .add("ImgVerificationpositionX", ImgpositionX)
                        .build())
                .compose(RxHelper.<String>handleResult());

    }


    //数字验证码
    @Override
    public Observable<VerificationBean> getImgVaild() {
        // Requests a digit verification code with an empty body.
        return Api.getDefault(1)
                .getLoginVerification(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<VerificationBean>handleResult());

    }

    @Override
    public Observable<LoginImageVerificationBean> getImgLoginVaild() {
        // Requests a slider image challenge; its result carries what getCheckImgLoginVaild later
        // checks against.
        return Api.getDefault(1)
                .postLoginImageVerification(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<LoginImageVerificationBean>handleResult());
    }

    @Override
    public Observable<RSAPublicKeyBean> getRSAPublicKeyModel() {
        return Api.getDefault(1)
                .RSAPublicKey(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.<RSAPublicKeyBean>handleResult());
    }
}
