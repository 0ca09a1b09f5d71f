/*
 * Sends a password change and fetches the password rule and an RSA public key. Each method posts a
 * fresh StringBodyParamBuilder body through Api.getDefault(1). updatePwd passes its four strings
 * through unchanged and adds a UserName read from UserManager's login bean. PublicKey comes from
 * the caller, and this class does not itself link it to getRSAPublicKeyModel.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.UpdatePwdConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import rx.Observable;

public class UpdatePwdModel implements UpdatePwdConstract.Model {
    @Override
    public Observable<String> updatePwd(String OldPassword, String NewPassword, String ConfirmNewPassword, String PublicKey) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OldPassword", OldPassword);
        builder.add("NewPassword", NewPassword);
        builder.add("ConfirmNewPassword", ConfirmNewPassword);
        builder.add("PublicKey", PublicKey);
        // UserName falls back to an empty string when no login bean is stored or its phone is
        // empty. Otherwise the stored phone is sent, so the body always carries a UserName key.
        if (UserManager.getLoginBean() == null || UserManager.getLoginBean().getUserPhone().equals("")) {
            builder.add("UserName", "");
        } else {
            builder.add("UserName", UserManager.getLoginBean().getUserPhone());
        }
        return Api.getDefault(1).updatePwd(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PassWordBean> getPwdModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Unlike the other calls here, this response is composed with RxHelper.handleResultList,
        // though the Observable still emits a PassWordBean.
        return Api.getDefault(1).PostPasswordRule(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<RSAPublicKeyBean> getRSAPublicKeyModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).RSAPublicKey(builder.build()).compose(RxHelper.handleResult());
    }
}
