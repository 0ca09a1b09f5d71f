/*
 * Wraps a set of staff-review server calls as RxJava Observables for the workbench contract's
 * Model role. Each method builds a fresh StringBodyParamBuilder, adds the request fields under the
 * exact key names the server expects, and posts it through the Api.getDefault(1) service. The
 * resulting Observable is then composed with RxHelper.handleResult(), which yields the bean type
 * the method declares. Nothing is sent until a caller subscribes.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.YSH_XinXIShenHeContract;

import rx.Observable;

import java.util.List;

/**
 * Holds no fields, so calls share no state and need no particular order; a presenter can issue the
 * lookups in parallel before submitting.
 */
public class YSH_XinXIShenHeModel implements YSH_XinXIShenHeContract.Model {
    @Override
    public Observable<String> SetReadedModel(String sysNoticeInfoId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        // The key spelling "Sys_Notice_InfoId" is part of the request format, so renaming the Java
        // parameter is harmless but changing this string changes what the server receives.
        Params.add("Sys_Notice_InfoId", sysNoticeInfoId);
        return Api.getDefault(1).SetReaded(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<SuoShuBuMenBean>> Post_DepartmentTreeModel(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        // The staff id is forwarded unchanged with no null or empty check, so whatever the caller
        // holds is what gets posted.
        Params.add("StaffId", staffId);
        return Api.getDefault(1).Post_DepartmentTree(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostUserTypeModel(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        Params.add("StaffId", staffId);
        return Api.getDefault(1).PostUserTypeList(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_FunctionRoleModel(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        Params.add("StaffId", staffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_FunctionRole(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_ProcessModel(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        Params.add("StaffId", staffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_Process(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_StaffRoleModel(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        Params.add("StaffId", staffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_StaffRole(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_DataModel(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        Params.add("StaffId", staffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_DataRole(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DictTypeListBean>> PostDictTypeListModel() {
        // Takes no arguments, so the builder is built with no fields added and the request body
        // carries no staff filter.
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostDictTypeList(Params.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<YSHDetailsBean> getCheckedStaffInfo_V2Model(String staffId) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        Params.add("StaffId", staffId);
        return Api.getDefault(1).PostCheckedStaffInfo_V2(Params.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * The submit call gathers everything chosen in the review into one request; the five JsonArray
     * id lists are passed straight through rather than converted to strings.
     */
    @Override
    public Observable<DSHReturnBean> getSubmitStaffCheck_V3Model(boolean isDriver, String staffId, String code, String positionId, boolean isAgree, JsonArray departmentIds, JsonArray roleIds, JsonArray staffRoleIds, JsonArray dataRoleIds, JsonArray processRoleIds) {
        StringBodyParamBuilder Params = StringBodyParamBuilder.create();
        // Fields are added in a different order than the method parameters (StaffId before
        // IsDriver), so callers must match arguments by position in the signature, not by the
        // body's key order.
        Params.add("StaffId", staffId);
        Params.add("IsDriver", isDriver);
        Params.add("Code", code);
        Params.add("PositionId", positionId);
        // The booleans go through add directly, keeping their boolean type rather than a text form
        // such as "true".
        Params.add("IsAgree", isAgree);
        Params.add("DepartmentIds", departmentIds);
        Params.add("RoleIds", roleIds);
        Params.add("StaffRoleIds", staffRoleIds);
        Params.add("DataRoleIds", dataRoleIds);
        Params.add("ProcessRoleIds", processRoleIds);
        // Unlike the list lookups, this resolves to a single DSHReturnBean describing the submit
        // result.
        return Api.getDefault(1).Post_SubmitStaffCheck_V3(Params.build())
                .compose(RxHelper.handleResult());
    }
}
