/*
 * Supplies the main screen's server calls, covering company and user details, menus, app updates
 * and company switching. Each method builds a fresh StringBodyParamBuilder, adds only the fields
 * its endpoint needs, and returns the Api.getDefault(1) call composed with RxHelper.handleResult.
 * The class keeps no fields, so the calls share no state and need no particular order.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import rx.Observable;

import java.util.List;

public class MainModel implements MainContract.Model {

    @Override
    public Observable<CompanyDetailsBean> getCompanyModel(String companyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", companyId);
        return Api.getDefault(1).PostCompanyModel(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AppUpdateBean> getAppUpdate(int versionCode) {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // ProjectType is a fixed constant, while AppVersionCode carries whatever versionCode the
        // caller passes.
        paramBuilder.add("ProjectType", 20);
        paramBuilder.add("AppVersionCode", versionCode);
        return Api.getDefault(1).getAppVersionModel(paramBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // No user id is added to the body, even though the endpoint name mentions one; the body
        // goes out empty.
        return Api.getDefault(1).getSwitchCompanyByUserId(paramBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Post_MenusModel, getPost_IsHaveNewModel and getUserInfo also add no fields, so each
        // sends an empty body.
        return Api.getDefault(1).Post_RealCheckInfo(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Menus(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HaveNewNoticeBean> getPost_IsHaveNewModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_IsHaveNew(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostSwitchCompanyValidModel(String switchCompanyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Only the target company id is sent, under SwitchCompanyId. The response is emitted as a
        // plain String.
        builder.add("SwitchCompanyId", switchCompanyId);
        return Api.getDefault(1).PostSwitchCompanyValid(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getUserInfo(paramBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CarIconsBean>> getCarIconsModel() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // State is added as the string "10" rather than as an int.
        paramBuilder.add("State", "10");
        return Api.getDefault(1).PostCarIconList(paramBuilder.build()).compose(RxHelper.handleResult());
    }
}
