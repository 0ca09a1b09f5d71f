/*
 * Splits the login screen into three parts: the Model's Rx Observables fetch data from the server,
 * the abstract Presenter, which extends BasePresenter over this View and Model, subscribes to
 * them, and the View receives each result. Login takes a public key id next to the password, and
 * SendSmsModel notes that the password goes out RSA-encrypted with that key, so the RSA key
 * request comes before loginRequest.
 */
package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;

import rx.Observable;

import java.util.List;

/**
 * Login-screen contract. Each Model call feeds the View callback of the same subject, and the
 * matching Presenter method drives it. The captcha, image-login and MQTT failures all report
 * through returnCheckImgLoginVaild with a tag text.
 */
public interface LoginContract {
    /**
     * The View never sees these Observables; the Presenter subscribes to them and hands each
     * result to the matching View callback.
     */
    interface Model extends BaseModel {
        /**
         * Takes only the version number; the Presenter's getAppUpdate also takes a type text, and
         * returnAppUpdateData carries a versionType text next to the bean.
         */
        Observable<AppUpdateBean> getAppUpdate(int version);
        /**
         * publicKeyId identifies the RSA key that password was encrypted with; all five values are
         * strings, so swapping two of them still compiles.
         */
        Observable<LoginBean> getLoginData(String publicKeyId, String phone, String password, String uuid, String valCode);
        Observable<HuiBaiData> isHuiSe();
        Observable<List<AppModule>> Post_MenusModel();
        Observable<MqttPeiZhiBean> getMQTTConfigBean();
        Observable<List<ChangeCompanyBean>> getChangeCompany();
        /**
         * Sends the puzzle's VerificationId and the horizontal position the piece was slid to; the
         * answer is plain text, not a bean.
         */
        Observable<String> getCheckImgLoginVaild(String VerificationId, double ImgpositionX);
        /**
         * Two similar names: getImgVaild fetches the typed picture code (VerificationBean), while
         * getImgLoginVaild below fetches the slide puzzle.
         */
        Observable<VerificationBean> getImgVaild();
        Observable<LoginImageVerificationBean> getImgLoginVaild();
        Observable<RSAPublicKeyBean> getRSAPublicKeyModel();
    }

    interface View extends BaseView {
        void returnRSAPublicKeyView(RSAPublicKeyBean bean);
        void returnAppUpdateData(AppUpdateBean appUpdateBean, String versionType);
        void returnImgVaild(VerificationBean verificationBean);
        void returnImgLoginVaild(LoginImageVerificationBean bean);
        void returnCheckImgLoginVaild(String resul);
        void returnLoginData(LoginBean newsDetail);
        void returnPostMQTTConfigView(MqttPeiZhiBean mqttBean);
        void getChangeCompanys(List<ChangeCompanyBean> resultData);
        void returnisHuiSeView(HuiBaiData mhuibai);
        void returnPost_MenusView(List<AppModule> data);
    }

    /**
     * Subclasses use the View and Model set through BasePresenter; each method starts one Model
     * request and reports its result to the View.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getImgVaild();
        public abstract void getImgLoginVaild();
        public abstract void getCheckImgLoginVaild(String VerificationId, double ImgpositionX);
        public abstract void loginRequest(String publicKeyId, String phone, String password,
                                          String uuid, String valCode);
        public abstract void getAppUpdate(String type, int version);
        public abstract void getChangeCompany();
        public abstract void Post_MenusModelPresenter();
        public abstract void getHuise();
        public abstract void getPostPostMQTTConfigPresenter();
        public abstract void getRSAPublicKeyPresenter();
    }
}
