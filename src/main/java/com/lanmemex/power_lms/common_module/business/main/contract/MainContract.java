/*
 * Declares the MVP contract for the main screen. The Presenter starts each request, the Model
 * supplies the result as an RxJava Observable, and the View receives it through a callback that
 * takes the same type. The pairings follow the types: for example, CompanyDetailsBean flows from
 * getCompanyModel to ReturnCompanyView, and List<CarIconsBean> flows from getCarIconsModel to
 * getViewCarIcons.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import rx.Observable;

import java.util.List;

public interface MainContract {
    interface Model extends BaseModel {
        Observable<String> PostSwitchCompanyValidModel(String companyId);

        Observable<List<AppModule>> Post_MenusModel();

        Observable<AppUpdateBean> getAppUpdate(int versionCode);

        Observable<List<CarIconsBean>> getCarIconsModel();

        /**
         * Takes no argument, so the title given to the Presenter's getChangeCompany does not reach
         * this call.
         */
        Observable<List<ChangeCompanyBean>> getChangeCompany();

        Observable<CompanyDetailsBean> getCompanyModel(String companyId);

        Observable<HaveNewNoticeBean> getPost_IsHaveNewModel();

        /**
         * Takes no arguments, so the Inspection given to getRealCheckInfoPresenter is not passed
         * here.
         */
        Observable<RealCheckBean> getRealCheckInfoModel();

        Observable<UserInfoBean> getUserInfo();
    }

    interface View extends BaseView {
        void ReturnCompanyView(CompanyDetailsBean companyDetailsBean);

        /**
         * Receives a String next to the list, and the Observable from getChangeCompany emits only
         * the list, so that String has to be supplied from the Presenter side.
         */
        void getChangeCompanys(List<ChangeCompanyBean> list, String str);

        /**
         * Like getChangeCompanys, this takes a String that getRealCheckInfoModel does not emit;
         * only the RealCheckBean comes from the Model.
         */
        void getRealCheckInfoView(RealCheckBean realCheckBean, String str);

        void getUserInfo(UserInfoBean userInfoBean);

        void getViewCarIcons(List<CarIconsBean> list);

        void returnAppUpdateData(AppUpdateBean updateBean);

        /**
         * Receives the HaveNewNoticeBean that getPost_IsHaveNewModel emits after
         * PostIsHaveNewPresenter starts the request.
         */
        void returnIsHaveNewView(HaveNewNoticeBean have_new_SmsCount);

        /**
         * Receives the String emitted by PostSwitchCompanyValidModel for the companyId given to
         * PostSwitchCompanyValidPresenter.
         */
        void returnPostSwitchCompanyValidView(String str);

        void returnPost_MenusView(List<AppModule> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void PostIsHaveNewPresenter();

        public abstract void PostSwitchCompanyValidPresenter(String companyId);

        public abstract void Post_MenusModelPresenter();

        public abstract void getAppUpdate(int versionCode);

        public abstract void getCarIconsPresenter();

        public abstract void getChangeCompany(String title);

        public abstract void getCompanyPresenter(String companyId);

        public abstract void getRealCheckInfoPresenter(String Inspection);

        /**
         * The name getUserInfo is used on Model, View and Presenter; only the View version takes
         * the UserInfoBean, while the Presenter version takes nothing and returns nothing.
         */
        public abstract void getUserInfo();
    }
}
