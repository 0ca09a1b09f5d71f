/*
 * Declares the view, model and presenter of the phone-change flow. The screen calls a Presenter
 * method, whose Model counterpart has the same parameters and returns an Observable of the bean
 * type that a View callback takes.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;

import rx.Observable;

/**
 * Changing the account's phone number: verify the old number, get a token, check the new
 * number's code, then update.
 */
public interface ChangePhoneConstract {

    /**
     * RequestTokenBean serves two steps, so two callbacks take it; the final update answers with
     * RequestTokenBean2 instead.
     */
    interface View extends BaseView {
        void returnCheckVerificationView(ExVerificationBean bean);

        void returnRequestTokenIdView(RequestTokenBean bean);

        void returnTokenAndVerificationView(RequestTokenBean bean);

        void returnUpdate_PhoneModelView(RequestTokenBean2 bean);

        void returnImgVaild(imgCodeBean bean);

        void returnOtherResult(ExVerificationBean bean);
    }

    interface Model extends BaseModel {
        /**
         * The timestamp, random and signature strings travel with each verification call; this
         * contract only passes them through and does not build them.
         */
        Observable<ExVerificationBean> CheckVerificationModel(String phoneNum, String content, String timestamp, String random, String signature);

        Observable<RequestTokenBean> RequestTokenIdModel(int userId, String oldPhone);

        Observable<RequestTokenBean> TokenAndVerificationModel(String tokenId, int userId, String code, String timestamp, String random, String signature);

        /**
         * The update needs the old and new numbers, the code for the new number and a token
         * string, plus the same three signing strings.
         */
        Observable<RequestTokenBean2> Update_PhoneModel(int userId, String oldPhone, String newPhone, String newPhoneCode, String token, String timestamp, String random, String signature);

        /**
         * Takes no input; its imgCodeBean result is the type the View receives in returnImgVaild.
         */
        Observable<imgCodeBean> getImgVaild();

        Observable<ExVerificationBean> sendOtherPhone(String newPhone);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void CheckVerificationPresenter(String phoneNum, String content, String timestamp, String random, String signature);

        public abstract void RequestTokenIdPresenter(int userId, String oldPhone);

        public abstract void TokenAndVerificationPresenter(String tokenId, int userId, String code, String timestamp, String random, String signature);

        public abstract void Update_PhoneModelPresenter(int userId, String oldPhone, String newPhone, String newPhoneCode, String token, String timestamp, String random, String signature);

        public abstract void getImgVaild();

        public abstract void sendOtherPhone(String newPhone);
    }
}
