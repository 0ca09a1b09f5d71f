/*
 * Contract used by several screens. Each Presenter method starts one request through its Model
 * counterpart, and the result comes back through a View callback. Some Presenter methods take an
 * extra argument the Model lacks (operate, msg, code). That argument can reach the View only
 * because the presenter passes it through alongside the answer. The View lists callbacks for more
 * requests than the Model declares, and every implementing screen must define them all.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;

import java.util.List;

import rx.Observable;

/**
 * Shared by the "my" pages and the enterprise tabs (HomePageFragment, WorkBeanchFragment,
 * MyFragment, DriverMyActivity): personal data, company, permissions and counters.
 */
public interface PersonDetailConstract {

    /**
     * A screen implementing this View must provide every callback, even for requests it never
     * makes.
     */
    interface View extends BaseView {
        void getUserInfo(UserInfoBean bean);

        void getImgUrl(String url);

        /**
         * operate is not part of the company-list request; it is the string given to
         * getChangeCompany, returned with the list so the screen can tell which call an answer
         * belongs to.
         */
        void getChangeCompanys(List<ChangeCompanyBean> list, String operate);

        /**
         * msg follows the same pattern: it is given to getRealCheckInfoPresenter and handed back
         * with the check result.
         */
        void getRealCheckInfoView(RealCheckBean bean, String msg);

        void returnBusinessCompanyBannnerListView(LunBoTuBean bean);

        void returnBusinessStaff(NewUserInfoBean bean);

        void returnBusinessStaffAdd(String msg);

        void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean);

        void returnCompanyListByUserView(CompanyListByUserBean bean);

        void returnCompanyListRequest(List<CompanyItemBean> list);

        void returnCurStateView(CurStateBean bean);

        void returnDetailsBDView(MyZhengJianDetailsBean bean);

        void returnErrPostConsult(String msg);

        /**
         * code is the first argument of IsHasPrivilegePresenter; the matching Model method names
         * that position orderModule.
         */
        void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String code);

        void returnIsHaveNewView(HaveNewNoticeBean bean);

        void returnIsPermissionView(IsPermissionBean bean);

        void returnPostConsult(IdCareBean bean);

        void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list);

        void returnPostDictTypeList(List<DictTypeListBean> list);

        void returnPostPreconsult(AlipayBean bean);

        void returnPostSwitchCompanyValidView(String msg);

        void returnPost_CountView(List<AlarmNumBean> list);

        void returnPost_MenusView(List<AppModule> list);

        /**
         * content is the scanned text given to getScanCodePresenter; it comes back with the
         * server's string answer so the screen has both.
         */
        void returnScanCodeView(String msg, String content);

        void returnStaffMagState(Message2Bean bean);

        void returnWorkflowOrderNeedToDo(List<DaiBanListBean> list);

        void returnbusinessComPanyAdd(String msg);
    }

    /**
     * Every method returns an Observable, and none takes a View, so results reach screens only
     * through the Presenter.
     */
    interface Model extends BaseModel {
        Observable<UserInfoBean> getUserInfo();

        Observable<List<ChangeCompanyBean>> getChangeCompany();

        Observable<RealCheckBean> getRealCheckInfoModel();

        Observable<LunBoTuBean> BusinessCompanyBannnerListModel();

        Observable<HomeOrderBean> CarFlowOrder_Index_StatisticsModel(String type);

        Observable<CompanyListByUserBean> getCompanyListByUserModel();

        Observable<CurStateBean> getCurStateModel();

        /**
         * orderModule and menuId come from the caller; the implementation adds the staff and user
         * ids itself.
         */
        Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule, String menuId);

        Observable<HaveNewNoticeBean> PostIsHaveNewModel();

        Observable<String> PostSwitchCompanyValidModel(String switchCompanyId);

        Observable<List<AlarmNumBean>> Post_CountModel();

        Observable<List<AppModule>> Post_MenusModel();

        Observable<String> getScanCodeModel(String content);

        Observable<Message2Bean> StaffMagStateModel();

        Observable<List<DaiBanListBean>> WorkflowOrderNeedToDoModel();

        Observable<IsPermissionBean> PostIsPermissionModel(int permissionType);
    }

    /**
     * BasePresenter ties it to this contract's View and Model types; concrete presenters implement
     * each request method.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserInfo();

        public abstract void getChangeCompany(String operate);

        public abstract void getRealCheckInfoPresenter(String msg);

        public abstract void BusinessCompanyBannnerListPresenter();

        /**
         * type is sent to the server as the Type field of the statistics request.
         */
        public abstract void CarFlowOrder_Index_StatisticsPresenter(String type);

        public abstract void getCompanyListByUserPresenter();

        public abstract void getCurStatePresenter();

        public abstract void IsHasPrivilegePresenter(String code, String menuId);

        public abstract void PostIsHaveNewPresenter();

        public abstract void PostSwitchCompanyValidPresenter(String switchCompanyId);

        public abstract void Post_CountPresenter();

        public abstract void Post_MenusModelPresenter();

        public abstract void getScanCodePresenter(String content);

        public abstract void StaffMagStatePresenter();

        public abstract void WorkflowOrderNeedToDoPresenter();

        /**
         * permissionType is sent as the PermissionType field; the answer is an IsPermissionBean,
         * the type returnIsPermissionView receives.
         */
        public abstract void PostIsPermissionPresenter(int permissionType);
    }
}
