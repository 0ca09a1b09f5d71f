/*
 * Implements the personal-data contract's Model by building one request body per call and handing
 * it to the shared API service. Each method creates a fresh StringBodyParamBuilder and adds the
 * fields it needs. It then calls the matching endpoint on Api.getDefault(1) and passes the result
 * through RxHelper.handleResult() before returning the Observable. Five requests add values from
 * the caller, and one of those also adds ids taken from UserManager; the rest send an empty
 * builder.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;

import java.util.List;

import rx.Observable;

/**
 * Holds no state; every method builds its parameters from scratch, so calls can run in any order.
 */
public class PersonDetailModel implements PersonDetailConstract.Model {

    /**
     * Same pattern as most methods below: there is no caller input, so the body is built from an
     * empty builder.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Api.getDefault(1) is looked up on every call rather than stored, so each request uses
        // whatever service instance it returns at that moment.
        return Api.getDefault(1).getUserInfo(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Returns the companies as a list of ChangeCompanyBean; the operate tag the view later
        // receives is not part of this request.
        return Api.getDefault(1).getSwitchCompanyByUserId(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_RealCheckInfo(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<LunBoTuBean> BusinessCompanyBannnerListModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).BusinessCompanyBannnerList(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HomeOrderBean> CarFlowOrder_Index_StatisticsModel(String type) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The caller's type string goes out unchanged as the Type field.
        params.add("Type", type);
        return Api.getDefault(1).CarFlowOrder_Index_Statistics(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CompanyListByUserBean> getCompanyListByUserModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_CompanyListByUser(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CurStateBean> getCurStateModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCurState(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule, String menuId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderModule", orderModule);
        params.add("MenuId", menuId);
        // StaffId and UserId are read from UserManager when this method is called, not when the
        // Observable is subscribed. They therefore reflect the session at call time and require
        // the company and login beans to be present.
        params.add("StaffId", UserManager.getTenComBean().getStaffId());
        params.add("UserId", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1).IsHasPrivilege(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HaveNewNoticeBean> PostIsHaveNewModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_IsHaveNew(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostSwitchCompanyValidModel(String switchCompanyId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Sends the id of the company being switched to; the answer is a plain string, the type
        // returnPostSwitchCompanyValidView takes.
        params.add("SwitchCompanyId", switchCompanyId);
        return Api.getDefault(1).PostSwitchCompanyValid(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AlarmNumBean>> Post_CountModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Count(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Menus(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getScanCodeModel(String content) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Content carries the scanned text as given; the caller keeps its own copy, which the
        // contract hands back to the view with the answer.
        params.add("Content", content);
        return Api.getDefault(1).ScanCode(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Message2Bean> StaffMagStateModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).StaffMagState(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DaiBanListBean>> WorkflowOrderNeedToDoModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).WorkflowOrderNeedToDo(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsPermissionBean> PostIsPermissionModel(int permissionType) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Added as an int, unlike the string fields of the other requests.
        params.add("PermissionType", permissionType);
        return Api.getDefault(1).IsPermission(params.build()).compose(RxHelper.handleResult());
    }
}
