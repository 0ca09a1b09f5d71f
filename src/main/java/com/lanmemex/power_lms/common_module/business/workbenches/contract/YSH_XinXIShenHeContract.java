/*
 * Declares the model, view and presenter roles for one staff member looked up by staffId: details,
 * user types, four permission lists, the department tree, a dictionary type list, marking a notice
 * read, and submitting the staff check. It follows DSH_XinXIShenHeContract but has no paged list,
 * license submit or reject content calls, and passes staffId to the user type query. Model methods
 * return rx Observables, and View callbacks take their result types.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;

import rx.Observable;

import java.util.List;

/**
 * 描    述：信息审核
 */

public interface YSH_XinXIShenHeContract {

    interface Model extends BaseModel {

        /**
         * Returns YSHDetailsBean, received by returnDetailsView, rather than the DSHDetailsBean of
         * the other contract.
         */
        Observable<YSHDetailsBean> getCheckedStaffInfo_V2Model(String staffId);

        /**
         * Same order and result as the DSH submit, with lower-camel names; isDriver and isAgree
         * are the only booleans, first and fifth, so swapping them still compiles.
         */
        Observable<DSHReturnBean> getSubmitStaffCheck_V3Model(boolean isDriver, String staffId, String code, String positionId, boolean isAgree, JsonArray departmentIds, JsonArray roleIds, JsonArray staffRoleIds, JsonArray dataRoleIds, JsonArray processRoleIds);

        /**
         * Takes a staffId here, unlike the no-argument version in DSH_XinXIShenHeContract.
         */
        Observable<List<JueSe_UserTypeBean>> PostUserTypeModel(String staffId);

        /**
         * The four CheckingStaffInfo_ methods share one signature, so only the name tells the
         * data, function-role, process and staff-role lists apart.
         */
        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_DataModel(String staffId);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_FunctionRoleModel(String staffId);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_ProcessModel(String staffId);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_StaffRoleModel(String staffId);

        Observable<List<SuoShuBuMenBean>> Post_DepartmentTreeModel(String staffId);

        /**
         * Named sysNoticeInfoId here where the DSH contract uses Sys_Notice_InfoId; returns a
         * plain String.
         */
        Observable<String> SetReadedModel(String sysNoticeInfoId);

        Observable<List<DictTypeListBean>> PostDictTypeListModel();
    }

    /**
     * The View has no callbacks for a paged list, license submit or reject content, matching the
     * shorter Model.
     */
    interface View extends BaseView {


        void returnDetailsView(YSHDetailsBean data);

        void returnSubmitStaffCheck_V3View(DSHReturnBean data);

        void returnUserTypeView(List<JueSe_UserTypeBean> data);

        void returnCheckingStaffInfo_DataView(List<GuanLiQuanXianBean> data);

        void returnCheckingStaffInfo_FunctionRoleView(List<GuanLiQuanXianBean> data);

        void returnCheckingStaffInfo_ProcessView(List<GuanLiQuanXianBean> data);

        void returnCheckingStaffInfo_StaffRoleView(List<GuanLiQuanXianBean> data);

        void returnPost_DepartmentTreeView(List<SuoShuBuMenBean> data);

        void returnSetReadedView(String data);

        void returnPostDictTypeList(List<DictTypeListBean> data);
    }

    /**
     * View and Model here resolve to this contract's own nested types, not to those in
     * DSH_XinXIShenHeContract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCheckedStaffInfo_V2Presenter(String staffId);

        public abstract void getSubmitStaffCheck_V3Presenter(boolean isDriver, String staffId, String code, String positionId, boolean isAgree, JsonArray departmentIds, JsonArray roleIds, JsonArray staffRoleIds, JsonArray dataRoleIds, JsonArray processRoleIds);

        /**
         * Named PostUserTypeListPresenter; pairs with PostUserTypeModel(String staffId) and
         * returnUserTypeView.
         */
        public abstract void PostUserTypeListPresenter(String staffId);

        public abstract void CheckingStaffInfo_DataPresenter(String staffId);

        public abstract void CheckingStaffInfo_FunctionRolePresenter(String staffId);

        public abstract void CheckingStaffInfo_ProcessPresenter(String staffId);

        public abstract void CheckingStaffInfo_StaffRolePresenter(String staffId);

        public abstract void Post_DepartmentTreePresenter(String staffId);

        public abstract void SetReadedPresenter(String sysNoticeInfoId);

        /**
         * Takes no staffId, unlike the neighbouring lookups.
         */
        public abstract void PostDictTypeListPresenter();
    }
}
