/*
 * Declares the contract for changing a password: a Model whose calls return RxJava 1 Observables,
 * a View that takes each result, and a Presenter typed over both through BasePresenter. Its three
 * actions pair by type: the RSA public key goes as RSAPublicKeyBean to returnRSAPublicKeyView, a
 * PassWordBean goes to returnPwdView, and the String from the update itself reaches isUpdate.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import rx.Observable;

public interface UpdatePwdConstract {
    interface View extends BaseView{
        void isUpdate(String mIsPwd);
        void returnRSAPublicKeyView(RSAPublicKeyBean rsaPublicKeyBean);

        void returnPwdView(PassWordBean passWordBean);
    }

    interface Model extends BaseModel {
        /**
         * Takes the old password, the new one entered twice and the public key they were
         * encrypted with; the String result has the type that View.isUpdate accepts.
         */
        Observable<String> updatePwd(String oldPwd,
                                     String pwd,
                                     String pwdAgain,
                                     String publicKey);

        Observable<RSAPublicKeyBean> getRSAPublicKeyModel();

        Observable<PassWordBean> getPwdModel();
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * Takes the same four strings, in the same order, as Model.updatePwd, with the public key
         * last.
         */
        public abstract void updatePwd(String oldPwd,
                                       String pwd,
                                       String pwdAgain,
                                       String publicKey);

        public abstract void getRSAPublicKeyPresenter();
        public abstract void getPwdPresenter();
    }
}
