/*
 * Declares the MVP contract used at startup, built from seven request pairs. For each, a Model
 * method returns an rx Observable and a View callback receives its result, covering the AppModule
 * list, PostServerBean, AppUpdateBean, CloseAccountStateBean, CheckPwdBean, the ChangeCompanyBean
 * list and HuiBaiData. The Presenter declares one trigger per pair. The shown interfaces impose no
 * order among the requests, so sequencing is left to the implementing Presenter.
 */
package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

public interface SplashContract {
    interface Model extends BaseModel {
        Observable<List<AppModule>> Post_MenusModel();
        Observable<PostServerBean> getPostServerBean();
        Observable<AppUpdateBean> getAppUpdate();
        Observable<CloseAccountStateBean> getCloseAccountState();
        Observable<CheckPwdBean> getValidPasswordStrong();
        Observable<List<ChangeCompanyBean>> getChangeCompany();
        Observable<HuiBaiData> isHuiSe();

    }
    interface View extends BaseView{
        void returnPost_MenusView(List<AppModule> appModuleList);
        void returnPostServerBeanView(PostServerBean postServerBean);
        void returnAppUpdateData(AppUpdateBean appUpdateBean);
        void returnCloseAccountState(CloseAccountStateBean appUpdateBean);
        void returnValidPasswordStrongView(CheckPwdBean checkPwdBean);
        /**
         * Despite its get prefix this is a View callback: it receives the list produced by
         * Model.getChangeCompany().
         */
        void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans);
        void returnisHuiSeView(HuiBaiData huiBaiData);

    }

    /**
     * Every trigger and every Model method takes no arguments, so inputs for the requests cannot
     * come from callers. Each trigger's result comes back only through its matching View callback;
     * for example, getHuise() ends in returnisHuiSeView.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void Post_MenusModelPresenter();
        public abstract void getPostServerBeanPresenter();
        public abstract void getAppUpdate();
        public abstract void getCloseAccountState();
        public abstract void getValidPasswordStrongPresenter();
        public abstract void getChangeCompany();
        public abstract void getHuise();

    }
}
