package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.ExRegistFirstStepBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import rx.Observable;

/**
 * Contract of the register / forgot-password screen: SMS codes, the password rule, the RSA key,
 * registration and the password reset. Each Presenter method drives the Model call of the same
 * subject, and the result comes back through the matching View callback.
 */
public interface SendSmsConstract {
    interface Model extends BaseModel {
        Observable<ExVerificationBean> sendPhone(String phone);

        Observable<ExVerificationBean> sendOtherPhone(String phone);

        Observable<PassWordBean> getPwdModel();

        Observable<RSAPublicKeyBean> getRSAPublicKeyModel();

        Observable<String> userRegister(String phone, String password, String nickName, String publicKey,
                                        String verificationId, String verificationCode);

        Observable<ExRegistFirstStepBean> checkSms(String password, String publicKey, String verificationId,
                                                   String verificationCode, String phone);
    }

    interface View extends BaseView {
        /** Code sent for a registration. */
        void returnResult(ExVerificationBean result);

        /** Code sent for a password reset. */
        void returnOtherResult(ExVerificationBean result);

        void returnPwdView(PassWordBean result);

        void returnRSAPublicKeyView(RSAPublicKeyBean bean);

        void registerMessage(String result);

        void returnCheck(ExRegistFirstStepBean result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendPhone(String phone);

        public abstract void sendOtherPhone(String phone);

        public abstract void getPwdPresenter();

        public abstract void getRSAPublicKeyPresenter();

        public abstract void userRegister(String phone, String password, String nickName, String publicKey,
                                          String verificationId, String verificationCode);

        public abstract void checkSms(String password, String publicKey, String verificationId,
                                      String verificationCode, String phone);
    }
}
