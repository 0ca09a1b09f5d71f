/*
 * Builds each register / forgot-password request as a string body of named fields, sends it
 * through the client from Api.getDefault(1), and passes the reply through RxHelper, which unwraps
 * the server's result into the returned Observable. Field names differ from parameter names: the
 * phone goes out as UserPhone for the code requests and as UserName for registration and reset.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.ExRegistFirstStepBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.SendSmsConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import rx.Observable;

/**
 * Requests of the register / forgot-password screen. The password arrives already RSA-encrypted
 * and goes out with the key it was encrypted with, as in LoginModel.getLoginData.
 */
public class SendSmsModel implements SendSmsConstract.Model {

    /**
     * Every method here passes the same 1 to Api.getDefault.
     */
    @Override
    public Observable<ExVerificationBean> sendPhone(String phone) {
        // Asks for a registration code; the id and code in the answer form the verificationId and
        // verificationCode pair that userRegister and checkSms take.
        return Api.getDefault(1)
                .SendRegisterSms(StringBodyParamBuilder.create()
                        .add("UserPhone", phone)
                        .build())
                .compose(RxHelper.<ExVerificationBean>handleResult());
    }

    @Override
    public Observable<ExVerificationBean> sendOtherPhone(String phone) {
        // Same body as sendPhone, but sent to the forgot-password endpoint.
        return Api.getDefault(1)
                .SendForgetPwdSms(StringBodyParamBuilder.create()
                        .add("UserPhone", phone)
                        .build())
                .compose(RxHelper.<ExVerificationBean>handleResult());
    }

    /**
     * Same request as UpdatePwdModel.getPwdModel.
     */
    @Override
    public Observable<PassWordBean> getPwdModel() {
        // Sends an empty body and, unlike the other calls here, unwraps the reply with
        // handleResultList instead of handleResult.
        return Api.getDefault(1)
                .PostPasswordRule(StringBodyParamBuilder.create().build())
                .compose(RxHelper.<PassWordBean>handleResultList());
    }

    @Override
    public Observable<RSAPublicKeyBean> getRSAPublicKeyModel() {
        // Empty body; the key in the answer is the one userRegister and checkSms send as PublicKey
        // next to the encrypted password.
        return Api.getDefault(1)
                .RSAPublicKey(StringBodyParamBuilder.create().build())
                .compose(RxHelper.<RSAPublicKeyBean>handleResult());
    }

    @Override
    public Observable<String> userRegister(String phone, String password, String nickName, String publicKey,
                                           String verificationId, String verificationCode) {
        // Field names, such as UserNikeName, are sent exactly as written, so renaming one changes
        // the request the server receives.
        return Api.getDefault(1)
                .UserRegister(StringBodyParamBuilder.create()
                        .add("UserName", phone)
                        .add("PassWord", password)
                        .add("UserNikeName", nickName)
                        .add("PublicKey", publicKey)
                        .add("VerificationId", verificationId)
                        .add("VerificationCode", verificationCode)
                        .build())
                .compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<ExRegistFirstStepBean> checkSms(String password, String publicKey, String verificationId,
                                                      String verificationCode, String phone) {
        // Sends a ForgetPwd request with the phone as UserName, the encrypted new password, its
        // key and the code pair; note the phone is the last parameter here, unlike in
        // userRegister.
        return Api.getDefault(1)
                .ForgetPwd(StringBodyParamBuilder.create()
                        .add("UserName", phone)
                        .add("PassWord", password)
                        .add("PublicKey", publicKey)
                        .add("VerificationId", verificationId)
                        .add("VerificationCode", verificationCode)
                        .build())
                .compose(RxHelper.<ExRegistFirstStepBean>handleResult());
    }
}
