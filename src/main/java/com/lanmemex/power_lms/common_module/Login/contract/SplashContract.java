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

import h.c_2;

import java.util.List;

/**
 * Splash-screen contract. Each Model call feeds the View callback on the same subject, and the
 * matching Presenter method drives it.
 */
public interface SplashContract {
    interface Model extends BaseModel {
        c_2<List<AppModule>> Post_MenusModel();
        c_2<PostServerBean> getPostServerBean();
        c_2<AppUpdateBean> getAppUpdate();
        c_2<CloseAccountStateBean> getCloseAccountState();
        c_2<CheckPwdBean> getValidPasswordStrong();
        c_2<List<ChangeCompanyBean>> getChangeCompany();
        c_2<HuiBaiData> isHuiSe();

    }
    interface View extends BaseView{
        void returnPost_MenusView(List<AppModule> appModuleList);
        void returnPostServerBeanView(PostServerBean postServerBean);
        void returnAppUpdateData(AppUpdateBean appUpdateBean);
        void returnCloseAccountState(CloseAccountStateBean appUpdateBean);
        void returnValidPasswordStrongView(CheckPwdBean checkPwdBean);
        /**
         * This is a View callback despite the get prefix. It receives the list loaded by
         * Model.getChangeCompany.
         */
        void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans);
        void returnisHuiSeView(HuiBaiData huiBaiData);

    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void Post_MenusModelPresenter();
        public abstract void getPostServerBeanPresenter();
        public abstract void getAppUpdate();
        public abstract void getCloseAccountState();
        public abstract void getValidPasswordStrongPresenter();
        public abstract void getChangeCompany();
        /**
         * Pairs with Model.isHuiSe and View.returnisHuiSeView. The three names are spelled
         * differently, so search for all of them when renaming.
         */
        public abstract void getHuise();

    }
}
