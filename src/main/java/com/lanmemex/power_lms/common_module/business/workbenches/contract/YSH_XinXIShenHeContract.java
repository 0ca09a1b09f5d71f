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

    /**
     * This Model has no list query. Details come from getCheckedStaffInfo_V2Model, which returns
     * YSHDetailsBean rather than the DSHDetailsBean of DSH_XinXIShenHeContract.
     */
    interface Model extends BaseModel {

        Observable<YSHDetailsBean> getCheckedStaffInfo_V2Model(String id);

        /**
         * Has the same signature and DSHReturnBean result as in DSH_XinXIShenHeContract. The five
         * JsonArray lists share one type, so only their order keeps them apart.
         */
        Observable<DSHReturnBean> getSubmitStaffCheck_V3Model(boolean isPass, String id, String reason, String operator, boolean isEdit, JsonArray dataList, JsonArray functionRoleList, JsonArray processList, JsonArray staffRoleList, JsonArray departmentList);

        /**
         * Takes an id here, unlike the no-argument version in DSH_XinXIShenHeContract.
         */
        Observable<List<JueSe_UserTypeBean>> PostUserTypeModel(String id);

        /**
         * The four CheckingStaffInfo_ calls share the List<GuanLiQuanXianBean> result type. Each
         * has its own View callback, which is the only thing keeping their results apart.
         */
        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_DataModel(String id);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_FunctionRoleModel(String id);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_ProcessModel(String id);

        Observable<List<GuanLiQuanXianBean>> CheckingStaffInfo_StaffRoleModel(String id);

        Observable<List<SuoShuBuMenBean>> Post_DepartmentTreeModel(String keyword);

        Observable<String> SetReadedModel(String id);

        Observable<List<DictTypeListBean>> PostDictTypeListModel();
    }

    interface View extends BaseView {


        /**
         * Receives the result of getCheckedStaffInfo_V2Model, though its name does not follow that
         * method's stem.
         */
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

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCheckedStaffInfo_V2Presenter(String id);

        public abstract void getSubmitStaffCheck_V3Presenter(boolean isPass, String id, String reason, String operator, boolean isEdit, JsonArray dataList, JsonArray functionRoleList, JsonArray processList, JsonArray staffRoleList, JsonArray departmentList);

        /**
         * Named PostUserTypeListPresenter; pairs with PostUserTypeModel(String id) and
         * returnUserTypeView.
         */
        public abstract void PostUserTypeListPresenter(String id);

        public abstract void CheckingStaffInfo_DataPresenter(String id);

        public abstract void CheckingStaffInfo_FunctionRolePresenter(String id);

        public abstract void CheckingStaffInfo_ProcessPresenter(String id);

        public abstract void CheckingStaffInfo_StaffRolePresenter(String id);

        public abstract void Post_DepartmentTreePresenter(String keyword);

        public abstract void SetReadedPresenter(String id);

        public abstract void PostDictTypeListPresenter();
    }
}
