/*
 * Declares the model, view and presenter roles for staff check screens: paging staff check records
 * filtered by state, date range, keyword and ID number, loading one staff member's details, user
 * types, four permission lists and department tree, and submitting an agree or reject decision.
 * Model methods return rx Observables, which do no work until subscribed. Each View callback takes
 * the result type of one Model method. Presenter methods repeat the Model parameter lists but
 * return void.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;

import rx.Observable;

import java.util.List;

/**
 * 描    述：信息审核
 */

public interface DSH_XinXIShenHeContract {

    interface Model extends BaseModel {

        /**
         * state is a String here, while the maintenance list query takes state as an int;
         * pageIndex is the only int parameter.
         */
        Observable<InformationAuditBean> getBusinessStaffCheckListModel(String state, int pageIndex, String startTime, String endTime, String keyWord, String idNumber);

        Observable<DSHDetailsBean> getPostCheckingStaffInfo_V2Model(String StaffId);

        /**
         * The five JsonArray lists are positional and share one type, so swapping two still
         * compiles. Keep the order DepartmentIds, RoleIds, StaffRoleIds, DataRoleIds,
         * ProcessRoleIds in step with the presenter. The same signature and DSHReturnBean result
         * appear in YSH_XinXIShenHeContract.
         */
        Observable<DSHReturnBean> getSubmitStaffCheck_V3Model(boolean isDriver, String StaffId, String Code, String PositionId, boolean IsAgree, JsonArray DepartmentIds, JsonArray RoleIds, JsonArray StaffRoleIds, JsonArray DataRoleIds, JsonArray ProcessRoleIds);

        /**
         * Takes no arguments; its presenter counterpart is named PostUserTypeListPresenter rather
         * than following the Model name.
         */
        Observable<List<JueSe_UserTypeBean>> PostUserTypeModel();

        /**
         * The four CheckingStaffInfo_ methods share one signature, a String StaffId in and a List
         * of GuanLiQuanXianBean out, so only the name tells the data, function-role, process and
         * staff-role lists apart and crossed wiring still compiles.
         */
        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_DataModel(String StaffId);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_FunctionRoleModel(String StaffId);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_ProcessModel(String StaffId);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_StaffRoleModel(String StaffId);

        Observable<List<SuoShuBuMenBean>> Post_DepartmentTreeModel(String StaffId);

        Observable<String> SetReadedModel(String Sys_Notice_InfoId);

        /**
         * Returns a plain String rather than a bean and takes the agree flag last, whereas the
         * staff check submit takes IsAgree fifth.
         */
        Observable<String> getSubmitLicense_V2Model(String staffId, String checkComment, boolean isAgree);

        /**
         * Takes no input and yields a list of plain Strings for returnPostRejectContentView.
         */
        Observable<List<String>> PostRejectContentModel();

        Observable<List<DictTypeListBean>> PostDictTypeListModel();
    }

    /**
     * Callbacks pair with Model methods by result type, but the four GuanLiQuanXianBean list
     * callbacks and the two String callbacks cannot be told apart by type.
     */
    interface View extends BaseView {

        void returnBusinessStaffCheckList(InformationAuditBean data);

        void returnPostCheckingStaffInfo_V2View(DSHDetailsBean data);

        void returnSubmitStaffCheck_V3View(DSHReturnBean data);

        void returnUserTypeView(List<JueSe_UserTypeBean> data);

        void returnCheckingStaffInfo_DataView(List<GuanLiQuanXianBean> data);

        void returnCheckingStaffInfo_FunctionRoleView(List<GuanLiQuanXianBean> data);

        void returnCheckingStaffInfo_ProcessView(List<GuanLiQuanXianBean> data);

        void returnCheckingStaffInfo_StaffRoleView(List<GuanLiQuanXianBean> data);

        void returnPost_DepartmentTreeView(List<SuoShuBuMenBean> data);

        void returnSetReadedView(String data);

        void returnSubmitLicense_V2View(String data);

        void returnPostRejectContentView(List<String> data);

        /**
         * Unlike its neighbours, this name has no View suffix; it receives the result of
         * PostDictTypeListModel.
         */
        void returnPostDictTypeList(List<DictTypeListBean> data);
    }

    /**
     * Inside this interface the simple names View and Model resolve to its own nested types, not
     * to those of other contracts.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * startTime, endTime, keyWord and idNumber are all Strings, so nothing but their position
         * keeps them in the right slots.
         */
        public abstract void getBusinessStaffCheckList(String state, int pageIndex, String startTime, String endTime, String keyWord, String idNumber);

        public abstract void getPostCheckingStaffInfo_V2Presenter(String StaffId);

        /**
         * isDriver and IsAgree are both boolean, first and fifth, so swapping them still compiles
         * and turns a rejection into an approval or the reverse.
         */
        public abstract void getSubmitStaffCheck_V3Presenter(boolean isDriver, String StaffId, String Code, String PositionId, boolean IsAgree, JsonArray DepartmentIds, JsonArray RoleIds, JsonArray StaffRoleIds, JsonArray DataRoleIds, JsonArray ProcessRoleIds);

        public abstract void PostUserTypeListPresenter();

        public abstract void CheckingStaffInfo_DataPresenter(String StaffId);

        public abstract void CheckingStaffInfo_FunctionRolePresenter(String StaffId);

        public abstract void CheckingStaffInfo_ProcessPresenter(String StaffId);

        public abstract void CheckingStaffInfo_StaffRolePresenter(String StaffId);

        public abstract void Post_DepartmentTreePresenter(String StaffId);

        public abstract void SetReadedPresenter(String Sys_Notice_InfoId);

        /**
         * Keeps the Model order staffId, checkComment, isAgree; both leading parameters are
         * Strings.
         */
        public abstract void getSubmitLicense_V2Presenter(String staffId, String checkComment, boolean isAgree);

        public abstract void PostRejectContentPresenter();

        public abstract void PostDictTypeListPresenter();
    }
}
