/*
 * Declares the three roles of a settings screen. Model methods return RxJava 1 Observables.
 * Presenter is a BasePresenter typed over this View and Model, with one abstract method for each
 * Model call. View has one callback for each result type. Matching names and types pair them, such
 * as getUserInfo on all three with UserInfoBean, or getCloseAccountState with
 * returnCloseAccountState.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import rx.Observable;

public interface SetContract {

    interface View extends BaseView {

        /**
         * Takes no argument, unlike Model.logout, whose Observable yields a String.
         */
        void logout();

        void returnAppUpdateData(AppUpdateBean appUpdateBean);

        void getUserInfo(UserInfoBean userInfoBean);

        void returnPostMQTTConfigView(MqttPeiZhiBean mqttPeiZhiBean);

        void returnAppLogout(Boolean isLogout);

        void returnCloseAccountState(CloseAccountStateBean closeAccountStateBean);
    }

    interface Model extends BaseModel{

        Observable<String> logout();

        Observable<AppUpdateBean> getAppUpdate(int versionCode);

        Observable<UserInfoBean> getUserInfo();

        Observable<MqttPeiZhiBean> getMQTTConfigBean();

        /**
         * Takes the same reason argument as Presenter.getAppLogout, and its Boolean result has
         * the type that View.returnAppLogout expects.
         */
        Observable<Boolean> getAppLogout(String reason);

        Observable<CloseAccountStateBean> getCloseAccountState();
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void logout();

        public abstract void getAppUpdate(int versionCode);

        public abstract void getUserInfo();

        /**
         * Pairs by type with Model.getMQTTConfigBean and View.returnPostMQTTConfigView, which
         * share MqttPeiZhiBean.
         */
        public abstract void getPostPostMQTTConfigPresenter();

        public abstract void getAppLogout(String reason);

        public abstract void getCloseAccountState();
    }
}
