/*
 * Turns each staff-review request into a POST body and returns the server's answer as an rx
 * Observable. Every method builds a fresh StringBodyParamBuilder and adds its arguments under
 * fixed keys. It then calls the matching endpoint on Api.getDefault(1) and composes the result
 * through RxHelper. The one paged query uses handleResultList and the rest use handleResult. The
 * class holds no fields, so the calls share no state and need no particular order.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;

import rx.Observable;

import java.util.List;

public class DSH_XinXIShenHeModel implements DSH_XinXIShenHeContract.Model{

    /**
     * This and the next three staff lookups build the same body, a single StaffId key, and differ
     * only in the endpoint they call. For example, a staff id of "42" yields an identical request
     * for the data-role, function-role, process and staff-role queries.
     */
    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_DataModel(String StaffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId",StaffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_DataRole(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_FunctionRoleModel(String StaffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId",StaffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_FunctionRole(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_ProcessModel(String StaffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId",StaffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_Process(builder.build()).compose(RxHelper.handleResult());
    }


    @Override
    public Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_StaffRoleModel(String StaffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId",StaffId);
        return Api.getDefault(1).Post_CheckingStaffInfo_StaffRole(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DictTypeListBean>> PostDictTypeListModel() {
        // No arguments, so no keys are added before build; the reply is read as a list of
        // DictTypeListBean.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostDictTypeList(builder.build()).compose(RxHelper.handleResult());
    }


    //快速选择拒绝理由
    @Override
    public Observable<List<String>> PostRejectContentModel() {
        // Like the dictionary call, this adds no keys; the reply comes back as a plain list of
        // strings rather than beans.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostRejectContent(builder.build()).compose(RxHelper.handleResult());
    }


    @Override
    public Observable<List<JueSe_UserTypeBean>> PostUserTypeModel() {
        // This also adds no keys; only the endpoint and the JueSe_UserTypeBean element type
        // distinguish it from the two calls above.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostUserTypeList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<SuoShuBuMenBean>> Post_DepartmentTreeModel(String StaffId) {
        // The department tree is requested per staff member under the same StaffId key spelling as
        // the permission lookups.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId", StaffId);
        return Api.getDefault(1).Post_DepartmentTree(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> SetReadedModel(String Sys_Notice_InfoId) {
        // The notice id is sent under Sys_Notice_InfoId, and the reply is a bare String.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("Sys_Notice_InfoId", Sys_Notice_InfoId);
        return Api.getDefault(1).SetReaded(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<InformationAuditBean> getBusinessStaffCheckListModel(String state, int pageIndex, String startTime, String endTime, String keyWord, String idNumber) {
        // PageSize is fixed at 10, so the caller chooses only which page to get through pageIndex.
        // All six caller filters are added on every call, whatever their values.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("State", state)
                .add("PageIndex", pageIndex)
                .add("PageSize", 10)
                .add("StartTime", startTime)
                .add("EndTime", endTime)
                .add("KeyWord", keyWord)
                .add("IDNumber", idNumber);
        // This is the only paged request in the class, which is why it composes handleResultList
        // where every other method uses handleResult.
        return Api.getDefault(1).PostQueryCheckStaffList_V2(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<DSHDetailsBean> getPostCheckingStaffInfo_V2Model(String StaffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId",StaffId);
        return Api.getDefault(1).PostCheckingStaffInfo_V2(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getSubmitLicense_V2Model(String staffId, String checkComment, boolean isAgree) {
        // The staff key here is StaffID, with upper-case ID, unlike StaffId in the other requests
        // of this class. The body carries exactly these spellings.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffID", staffId)
                .add("CheckComment", checkComment)
                .add("IsAgree", isAgree);
        return Api.getDefault(1).PostSubmitLicense_V2(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * The department and role selections are each passed as their own JsonArray under separate
     * keys.
     */
    @Override
    public Observable<DSHReturnBean> getSubmitStaffCheck_V3Model(boolean isDriver,String StaffId, String Code, String PositionId, boolean IsAgree
            , JsonArray DepartmentIds, JsonArray RoleIds, JsonArray StaffRoleIds, JsonArray DataRoleIds, JsonArray ProcessRoleIds) {
        // Every argument is added unconditionally under a key matching its parameter name, except
        // isDriver, which goes out as IsDriver. The JsonArrays go in as passed, so the caller is
        // responsible for building their contents.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId", StaffId)
                .add("IsDriver", isDriver)
                .add("Code", Code)
                .add("PositionId", PositionId)
                .add("IsAgree", IsAgree)
                .add("DepartmentIds", DepartmentIds)
                .add("RoleIds", RoleIds)
                .add("StaffRoleIds", StaffRoleIds)
                .add("DataRoleIds", DataRoleIds)
                .add("ProcessRoleIds", ProcessRoleIds);
        return Api.getDefault(1).Post_SubmitStaffCheck_V3(builder.build()).compose(RxHelper.handleResult());
    }
}
