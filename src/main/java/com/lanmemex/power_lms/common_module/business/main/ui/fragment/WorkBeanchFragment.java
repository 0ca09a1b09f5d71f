/*
 * Runs a workbench screen with three permission-filtered icon grids. It shows pending and alarm
 * counts on the icons and switches between the main grid and two second-level panels inside one
 * fragment. showIcon rebuilds the lists and adapters when the fragment becomes visible with a
 * company set, then asks the presenter for to-do counts, which returnWorkflowOrderNeedToDo writes
 * into the lists. Icon taps either open an activity directly or go through getIsHasPrivilege,
 * whose result returnIsHasPrivilege turns into an activity by code. The open panel is recorded
 * only in view visibility and the title text, and the red dot follows the last sticky
 * HaveNewNoticeBean.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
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
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.insurance.InsuranceListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CostListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch.CarDiaoDuListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage.My_CarActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_dispatch.SiJiDiaoDuActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NenghaoList2Activity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.InformationAuditActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderManagemenActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewAddressBookActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.UseCarPeopleActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view. Most contract callbacks are empty; only the privilege, to-do,
 * alarm-count, scan and error callbacks change the screen.
 */
public class WorkBeanchFragment extends BaseFragment<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {
    /**
     * These views are injected by the generated binder. They are null before binding and after
     * unbind, so any method that touches them must run while the view exists.
     */
    @Bind(R.id.lin_ycgl)
    LinearLayout lin_ycgl;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.fra_no_data)
    FrameLayout fra_no_data;
    /**
     * The main grid container. It is hidden whenever a second-level panel (linDdgl or linGjgl) or
     * the no-data frame is shown.
     */
    @Bind(R.id.lin_work_beanch)
    LinearLayout linwWorkBeanch;
    @Bind(R.id.lin_ddgl)
    LinearLayout linDdgl;
    @Bind(R.id.lin_gjgl)
    LinearLayout linGjgl;
    /**
     * Its visibility doubles as the flag for being on a second-level page; onMessageEvent and
     * showIcon both test it.
     */
    @Bind(R.id.title_bar_back)
    ImageView titleBarBack;
    @Bind(R.id.fra_title)
    FrameLayout fra_title;
    @Bind(R.id.lin_kacheriji)
    LinearLayout lin_kacheriji;
    @Bind(R.id.lin_jiujiang)
    LinearLayout lin_jiujiang;
    @Bind(R.id.num2)
    TextView num2;
    @Bind(R.id.rel)
    MaxRecyclerView rel;
    /**
     * The alarm panel and the extra-cost panel share this grid, and whichever was opened last owns
     * its adapter.
     */
    @Bind(R.id.rel_gj)
    RecyclerView rel_gj;
    @Bind(R.id.rel_sp)
    MaxRecyclerView rel_sp;
    @Bind(R.id.rel_yc)
    MaxRecyclerView rel_yc;
    @Bind(R.id.img_new_data)
    ImageView img_new_data;
    @Bind(R.id.img_xx)
    ImageView img_xx;
    @Bind(R.id.img_scan_login)
        ImageView img_scan_login;
    @Bind(R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * The main, sp and yc adapters are recreated on every showIcon call. The gj adapter is
     * recreated each time a second-level panel opens, so old instances are replaced rather than
     * updated.
     */
    WorkBeanchAdapter workBeanchAdapter,workBeanchAdapter_sp,workBeanchAdapter_yc,workBeanchAdapter_gj;
    /**
     * The count callbacks change the elements of these lists in place and then notify the matching
     * adapters; that is how counts reach the screen.
     */
    List<WorkBeanchBean> mlist,mlist_sp,mlist_yc,mlist_gj;
    /**
     * Holds the last notice event. While it is null, every red-dot check hides the dot.
     */
    public HaveNewNoticeBean mhaveNewNoticeBean;
    public static WorkBeanchFragment getInstance() {
        return new WorkBeanchFragment();
    }

    /**
     * Set by onHiddenChanged and setShow. It gates both the refresh in onResume and the error
     * toasts.
     */
    public boolean nowIsShow = false;//是否显示，默认是不显示的
    public boolean isBack() {
       return true;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_work_beanch;
    }

    @Override
    public void initPresenter() {
        // Links this fragment and the model to the presenter; every callback below arrives through
        // that link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // EventBus rejects registering the same subscriber twice, so this check lets initView run
        // again without failing. Because the subscription is sticky, the latest HaveNewNoticeBean
        // is delivered as soon as registration completes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        img_xx.setImageResource(R.mipmap.message_gray);
        img_scan_login.setImageResource(R.mipmap.scan_login_gray);
        // Top padding equal to the status bar height keeps the title bar content out of the status
        // bar area.
        fra_title.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()),0,0);
        lin_jiujiang.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String type) {

    }
    /**
     * Request code for the scan result handled below. Results with any other code, or without
     * RESULT_OK, are ignored.
     */
    private static final int REQUESTCODE = 1001;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanned text is read from the extra keyed by CaptureActivity.b and sent to
                // the presenter. returnScanCodeView later closes the progress dialog opened here.
                String result = data.getStringExtra(CaptureActivity.b);
                startProgressDialog();
                mPresenter.getScanCodePresenter(result);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the fragment stops receiving notices once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("主页fragment的情况", hidden+"===WorkBeanchFragment_onHiddenChanged");
        super.onHiddenChanged(hidden);
        // Shown means not hidden; onResume and showErrorTip read this flag.
        nowIsShow = !hidden;
        if (!hidden) {//显示
            // A company id equal to either of these two literals is treated as no data. The main
            // grid and both second-level panels are hidden, and only the no-data frame shows.
            if (UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")){
                //无数据
                linwWorkBeanch.setVisibility(View.GONE);
                linDdgl.setVisibility(View.GONE);
                linGjgl.setVisibility(View.GONE);
                fra_no_data.setVisibility(View.VISIBLE);
            }else {
                // Skipped while mPresenter is null, because showIcon calls into the presenter to
                // request counts.
                if (mPresenter != null){
                    showIcon();
                }
            }

        }

    }

    /**
     * Sticky, main-thread delivery lets this method touch views directly. It also receives the
     * latest notice even if that notice was posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HaveNewNoticeBean event) {
        mhaveNewNoticeBean = event;
        if (event.isIsHaveNew()){
            // While a second-level page is open (back arrow visible), the dot stays hidden even
            // when there are new notices. The stored event lets the back handler and showIcon show
            // the dot later.
            if (titleBarBack.getVisibility() == View.VISIBLE){
                img_new_data.setVisibility(View.GONE);
            }else {
                img_new_data.setVisibility(View.VISIBLE);
            }
        }else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // The grids are rebuilt only when the fragment is marked shown and a company is set. In
        // every other case, including simply not being marked shown, the screen resets to the
        // no-data state with the header icons visible.
        super.onResume();
        //显示且有公司时刷新，否则显示无数据
        if (nowIsShow && !UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            if (mPresenter != null){
                showIcon();
            }
        }else {
            linwWorkBeanch.setVisibility(View.GONE);
            linDdgl.setVisibility(View.GONE);
            linGjgl.setVisibility(View.GONE);
            img_scan_login.setVisibility(View.VISIBLE);
            img_xx.setVisibility(View.VISIBLE);
            // The red dot follows the stored notice. It is visible only when a notice has arrived
            // and reports new items.
            if (mhaveNewNoticeBean != null){
                if (mhaveNewNoticeBean.isIsHaveNew()){
                    img_new_data.setVisibility(View.VISIBLE);
                }else {
                    img_new_data.setVisibility(View.GONE);
                }
            }else {
                img_new_data.setVisibility(View.GONE);
            }
            fra_no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
/**
 * Sets the same flag as onHiddenChanged without changing any view.
 */
public  void setShow(boolean vis){
    Log.e("主页fragment的情况", vis+"===WorkBeanchFragment_setShow");
    nowIsShow  =vis;
}
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // The progress dialog is always closed, but the toast appears only while nowIsShow is
        // true. Errors from requests that finish while the fragment is hidden therefore stay
        // silent.
        if (nowIsShow){//弹出错误提示，要判断是否显示
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * The contract callbacks with empty bodies from here on deliver results that this screen does
     * not use.
     */
    @Override
    public void returnPostConsult(IdCareBean sortBean) {

    }

    @Override
    public void returnErrPostConsult(String type) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> myOrderInfoBean) {

    }

    @Override
    public void returnCurStateView(CurStateBean driverStatisticsBean) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> result) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> result) {

    }

    @Override
    public void returnStaffMagState(Message2Bean messageBean) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean flowOrderBean) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean newUserInfoBean) {

    }

    @Override
    public void returnBusinessStaffAdd(String type) {

    }

    @Override
    public void returnbusinessComPanyAdd(String type) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean lunBoTuBean) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> result) {

    }

    @Override
    public void returnCompanyListByUserView(CompanyListByUserBean bean) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String type) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String type) {

    }

    @Override
    public void getImgUrl(String url) {

    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.img_scan_login,R.id.img_xx, R.id.lin_one_1,R.id.lin_one_3, R.id.title_bar_back,R.id.tv_ddzx,R.id.tv_kzzx,R.id.lin_one_2})
    public void onViewClicked(View view) {
        // Dispatches on the view id for the eight ids the binder wired. A click from any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_kzzx:
                // tv_kzzx, tv_ddzx and lin_one_1 only show the no-permission toast.
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_ddzx:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.lin_one_2:
                // lin_one_2 goes through the privilege check with code 2000, which
                // returnIsHasPrivilege maps to the business approval list.
                getIsHasPrivilege("2000", "");
                break;
            case R.id.lin_one_3:
                // Opens the dispatch panel in place; showing the back arrow marks a second-level
                // page. The title must stay exactly 调度管理, because showIcon compares against that
                // text to restore this panel.
                linDdgl.setVisibility(View.VISIBLE);
                titleBarBack.setVisibility(View.VISIBLE);
                linwWorkBeanch.setVisibility(View.GONE);
                title.setText("调度管理");
                break;
            case R.id.lin_one_1:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.title_bar_back:
                // Back always returns to the main grid: whichever second-level panel is open gets
                // hidden.
                if (linDdgl.getVisibility() == View.VISIBLE){
                    linDdgl.setVisibility(View.GONE);
                }
                // Only the alarm and extra-cost panels hide the header icons, so only that case
                // restores the scan icon, the message icon and the red dot.
                if (linGjgl.getVisibility() == View.VISIBLE){
                    linGjgl.setVisibility(View.GONE);
                    img_scan_login.setVisibility(View.VISIBLE);
                    if (mhaveNewNoticeBean != null){
                        if (mhaveNewNoticeBean.isIsHaveNew()){
                            img_new_data.setVisibility(View.VISIBLE);
                        }else {
                            img_new_data.setVisibility(View.GONE);
                        }
                    }else {
                        img_new_data.setVisibility(View.GONE);
                    }
                    img_xx.setVisibility(View.VISIBLE);
                }

                // Hiding the back arrow ends the second-level state that onMessageEvent and
                // showIcon check.
                titleBarBack.setVisibility(View.GONE);
                linwWorkBeanch.setVisibility(View.VISIBLE);
                lin_jiujiang.setVisibility(View.VISIBLE);
                title.setText("工作台");
                break;
            // Scan and message taps are handed to the host activity, which must be a
            // BusinessMainActivity2; any other host fails the cast.
            case R.id.img_scan_login:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(R.id.img_scan_login);
                break;
            case R.id.img_xx:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(R.id.img_xx);
                break;

        }
    }
    /**
     * Entry point for privilege-gated icons. With an empty staff id it only shows a toast and
     * sends no request. Otherwise the presenter's answer is handled in returnIsHasPrivilege, keyed
     * by the same code.
     */
    public void getIsHasPrivilege(String code,String menuId){
        if (UserManager.getTenComBean().getStaffId().equals("")){
            ToastUtil.showToast("暂无权限");
            return;
        }
        mPresenter.IsHasPrivilegePresenter(code,menuId);
    }
    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean result,String code) {
        // On a positive answer, the code picks the activity to open. For example, 10000 opens
        // NewProcressMyOrderListActivity with the arguments 订单管理, 管理, 10000 and -1. A code with no
        // case does nothing, and a negative answer only shows a toast.
        if (result.isIsHasPrivilege()) {
            switch (code) {
                case "2000"://业务审批
                    NewProcressMyOrderListActivity.goToPage(getActivity(),"业务审批","审批",2000,-1);
                    break;
                case "3000"://派车管理
                    NewProcressMyOrderListActivity.goToPage(getActivity(),"派车管理","调度",3000,-1);
                    break;
                case "6000"://人员管理
                    InformationAuditActivity.goToPage(getActivity(),0);
                    break;
                case "7000"://车辆调度
                    CarDiaoDuListActivity.goToPage(getActivity(),0);
                    break;
                case "8000"://司机打卡
                    SiJi_DaKa_StateActivity.goToPage(getActivity(),0);
                    break;
                case "9000"://司机调度
                    SiJiDiaoDuActivity.goToPage(getActivity());
                    break;
                case "10000"://订单管理
                    NewProcressMyOrderListActivity.goToPage(getActivity(),"订单管理","管理",10000,-1);
                    break;
                case "12000"://运单管理
                    OrderManagemenActivity.goToPage(getActivity(),"审核");
                    break;
                case "30000"://能耗管理
                    NenghaoList2Activity.goToPage(getActivity());
                    break;
                case "20000"://维修保养
                    MaintenanceListActivity.goToPage(getActivity());
                    break;
                case "40000"://保险管理
                    InsuranceListActivity.goToPage(getActivity());
                    break;
                // These two cases match module names rather than numeric codes. They correspond to
                // the yc grid taps that call the presenter with an empty code and the name as
                // menuId.
                case "车辆管理":
                    My_CarActivity.goToPage(getActivity());
                    break;
                case "司机管理":
                    MyDriverActivity.goToPage(getActivity());
                    break;
            }
        }else {
            // Uses the toast overload that takes the activity, unlike the no-staff toast in
            // getIsHasPrivilege.
            ToastUtil.showToast(getActivity(),"暂无此权限。");
        }
    }


    @Override
    public void returnWorkflowOrderNeedToDo(List<DaiBanListBean> result) {
        // Writes pending counts onto the main, sp and yc lists. A null or empty result changes
        // nothing, and no adapter is notified.
        if (result != null && result.size() > 0) {//待办的数量
            for (WorkBeanchBean workBeanchBean :mlist){//绑定到列表
                for (DaiBanListBean daiBanListBean :result){
                    // For each icon, the first result entry with an equal order module supplies
                    // the count, and break stops the search there. Icons with no match keep their
                    // current count. For example, an entry with 3 items sets 3 on the icon whose
                    // order module equals its own.
                    if (workBeanchBean.getOrderModule() == daiBanListBean.getOrderModule()) {
                        workBeanchBean.setNum(daiBanListBean.getCountItems());
                        break;
                    }
                }
            }
            for (WorkBeanchBean workBeanchBean :mlist_sp){//绑定到列表
                for (DaiBanListBean daiBanListBean :result){
                    if (workBeanchBean.getOrderModule() == daiBanListBean.getOrderModule()) {
                        workBeanchBean.setNum(daiBanListBean.getCountItems());
                        break;
                    }
                }
            }
            for (WorkBeanchBean workBeanchBean :mlist_yc){//绑定到列表
                for (DaiBanListBean daiBanListBean :result){
                    if (workBeanchBean.getOrderModule() == daiBanListBean.getOrderModule()) {
                        workBeanchBean.setNum(daiBanListBean.getCountItems());
                        break;
                    }
                }
            }
            // Notifying the three adapters redraws the badges. The gj list is left to
            // returnPost_CountView.
            workBeanchAdapter.notifyDataSetChanged();
            workBeanchAdapter_sp.notifyDataSetChanged();
            workBeanchAdapter_yc.notifyDataSetChanged();
        }
    }
    /**
     * Formats a count badge. 0 hides it. 1 to 10 keeps the existing size on a round red
     * background. Above 10 the badge grows to fit its text; 12, for example, gets wrap-content
     * size, a 30 dp left margin, a rounded red background and 3 dp side padding.
     */
    public void setCount(int num, TextView tv_num1){
        if (num != 0){
            tv_num1.setVisibility(View.VISIBLE);
            tv_num1.setText(String.valueOf(num));
            if (num>10){
                // The cast requires the badge's parent to be a FrameLayout; any other parent fails
                // here.
                ViewGroup.LayoutParams layoutParams = tv_num1.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = FrameLayout.LayoutParams.WRAP_CONTENT;
                ((FrameLayout.LayoutParams) layoutParams).height = FrameLayout.LayoutParams.WRAP_CONTENT;
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = DeviceUtils.dip2px(getContext(),30);
                tv_num1.setLayoutParams(layoutParams);
                tv_num1.setBackgroundResource(R.drawable.red_bg_6);
                tv_num1.setPadding(DeviceUtils.dip2px(getContext(),3),DeviceUtils.dip2px(getContext(),0),DeviceUtils.dip2px(getContext(),3),DeviceUtils.dip2px(getContext(),0));
            }else {
                tv_num1.setBackgroundResource(R.drawable.circle_red);
            }
        }else {
            tv_num1.setVisibility(View.GONE);
        }
    }
    /**
     * 按权限构建工作台的图标列表
     */
    public void showIcon( ) {
        // The lists are rebuilt from scratch on each call, so counts from earlier calls are
        // dropped until the to-do request answers again.
        mlist = new ArrayList<>();
        mlist_sp = new ArrayList<>();
        mlist_yc = new ArrayList<>();
        // Icons behind a PurviewUtil check appear only when that module exists; the others always
        // appear. With both checks passing, the main list has 10 icons, laid out by the 3-column
        // grid as rows of 3, 3, 3 and 1. Without them it has 8 icons, in rows of 3, 3 and 2.
        if (PurviewUtil.moduleIsExist("司机打卡")){
            mlist.add(new WorkBeanchBean(R.mipmap.gzt_sjdk, "司机打卡"));
        }
        if (PurviewUtil.moduleIsExist("告警管理")){
            mlist.add(new WorkBeanchBean(R.mipmap.new_gj, "告警管理"));
        }
        mlist.add(new WorkBeanchBean(R.mipmap.gzt_lsycr, "常用联系人"));
        mlist.add(new WorkBeanchBean(R.mipmap.gzt_lsjsy, "临时司机"));
        mlist.add(new WorkBeanchBean(R.mipmap.gzt_dzb, "地址簿"));
        mlist.add(new WorkBeanchBean(R.mipmap.gzt_ddgl, "订单管理"));
        mlist.add(new WorkBeanchBean(R.mipmap.nenghao, "能耗管理"));
        mlist.add(new WorkBeanchBean(R.mipmap.maintenance, "维修保养"));
        mlist.add(new WorkBeanchBean(R.mipmap.baoxian, "保险管理"));
        mlist.add(new WorkBeanchBean(R.mipmap.gzt_fujiafeiyong, "附加费用"));
        //sp
        if (PurviewUtil.moduleIsExist("人员管理")){
            // The sp grid holds at most 人员管理, if permitted, plus the always-present 出车管理.
            mlist_sp.add(new WorkBeanchBean(R.mipmap.gzt_rygl, "人员管理",0,6000));
        }
        mlist_sp.add(new WorkBeanchBean(R.mipmap.gzt_ccgl, "出车管理"));
        //yc
        if (PurviewUtil.moduleIsExist("车辆管理")){
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_clgl, "车辆管理"));
        }
        if (PurviewUtil.moduleIsExist("司机管理")){
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_sjgl, "司机管理"));
        }
        if (PurviewUtil.moduleIsExist("订单管理")){

            // Shown when the 订单管理 module exists, although the icon's label is 业务审批.
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_ywsp, "业务审批",0,2000));
        }
        if (PurviewUtil.moduleIsExist("车辆调度")){
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_cldd, "车辆调度"));
        }
        if (PurviewUtil.moduleIsExist("司机调度")){
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_ssdd, "司机调度"));
        }
        if (PurviewUtil.moduleIsExist("派车管理")){
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_pcgl, "派车管理",0,3000));
        }
        // Main grid taps are routed by label. Some open an activity directly, some go through
        // getIsHasPrivilege with a code, and 附加费用 and 告警管理 switch the fragment to the shared
        // second-level panel instead.
        workBeanchAdapter = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist,"工作台", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String string, int position) {
                switch (string) {
                    case "保险管理"://
                        getIsHasPrivilege("40000","");
                        break;
                    case "附加费用"://
                        // Switching to the extra-cost panel hides the header icons and the red
                        // dot, which the back handler restores. The title must stay 附加费用 for
                        // showIcon to reopen this panel.
                        linGjgl.setVisibility(View.VISIBLE);
                        img_scan_login.setVisibility(View.GONE);
                        img_xx.setVisibility(View.GONE);
                        img_new_data.setVisibility(View.GONE);
                        titleBarBack.setVisibility(View.VISIBLE);
                        linwWorkBeanch.setVisibility(View.GONE);
                        title.setText("附加费用");

                        // The six cost entries are fixed rather than permission-filtered, and they
                        // get a fresh adapter each time the panel opens.
                        mlist_gj = new ArrayList<>();
                            mlist_gj.add(new WorkBeanchBean(R.mipmap.fjfy_tx, "通行记录",0,10));
                        mlist_gj.add(new WorkBeanchBean(R.mipmap.fjfy_lq, "路桥记录",0,20));
                        mlist_gj.add(new WorkBeanchBean(R.mipmap.fjfy_tc, "停车记录",0,30));
                        mlist_gj.add(new WorkBeanchBean(R.mipmap.fjfy_xc, "洗车记录",0,40));
                        mlist_gj.add(new WorkBeanchBean(R.mipmap.fjfy_ss, "食宿记录",0,50));
                        mlist_gj.add(new WorkBeanchBean(R.mipmap.fjfy_qt, "其他",0,999));
                        workBeanchAdapter_gj = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist_gj,"附加费用", new WorkBeanchAdapter.DelListener() {
                            @Override
                            public void del(String string, int position) {

                                // The tapped position indexes mlist_gj to pass the label and that
                                // entry's order module, so the third tile passes 停车记录 along with
                                // its module.
                                CostListActivity.goToPage(getActivity(),string,mlist_gj.get(position).getOrderModule());

                            }
                        });
                        workBeanchAdapter_gj.openLoadAnimation(new ScaleInAnimation());
                        rel_gj.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        rel_gj.setAdapter(workBeanchAdapter_gj);
                        break;
                    case "能耗管理"://
                        getIsHasPrivilege("30000","");
                        break;
                    case "维修保养"://
                        getIsHasPrivilege("20000","");
                        break;
                    case "订单管理"://
                        getIsHasPrivilege("10000","");
                        break;
                    case "临时司机"://
                        UseCarPeopleActivity.goToPage(getActivity(),"添加临时司机");
                        break;
                    case "告警管理"://
                        // The same panel switch as 附加费用, but with the title 告警管理, which showIcon
                        // also matches.
                        img_scan_login.setVisibility(View.GONE);
                        img_xx.setVisibility(View.GONE);
                        img_new_data.setVisibility(View.GONE);
                        linGjgl.setVisibility(View.VISIBLE);
                        titleBarBack.setVisibility(View.VISIBLE);
                        linwWorkBeanch.setVisibility(View.GONE);
                        title.setText("告警管理");

                        // Four alarm types depend on sub-module permissions, and 紧急告警 is always
                        // added, so the panel holds between 1 and 5 icons. For example, with only
                        // 告警管理-常规告警 permitted, it shows 常规告警 and 紧急告警.
                        mlist_gj = new ArrayList<>();
                        if (PurviewUtil.moduleIsExist("告警管理-主动安全")){
                            mlist_gj.add(new WorkBeanchBean(R.mipmap.gzt_sjdk, "主动安全",0,4));
                        }
                        if (PurviewUtil.moduleIsExist("告警管理-围栏告警")){

                            mlist_gj.add(new WorkBeanchBean(R.mipmap.icon_work_five, "围栏告警",0,2));
                        }

                        if (PurviewUtil.moduleIsExist("告警管理-常规告警")){

                            mlist_gj.add(new WorkBeanchBean(R.mipmap.new_gj, "常规告警",0,1));
                        }
                        if (PurviewUtil.moduleIsExist("告警管理-温度告警")){

                            mlist_gj.add(new WorkBeanchBean(R.mipmap.icon_work_one, "温度告警",0,3));
                        }
                        mlist_gj.add(new WorkBeanchBean(R.mipmap.new_gj, "紧急告警",0,5));

                        workBeanchAdapter_gj = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist_gj,"告警管理", new WorkBeanchAdapter.DelListener() {
                            @Override
                            public void del(String string, int position) {
                                // Every alarm icon opens the same list activity, told apart only
                                // by its label.
                                NewAlarmListActivity.goToPage(getActivity(),string,"","");
                            }
                        });
                        workBeanchAdapter_gj.openLoadAnimation(new ScaleInAnimation());
                        rel_gj.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        rel_gj.setAdapter(workBeanchAdapter_gj);
                        // The count request is sent after mlist_gj and its adapter exist, because
                        // returnPost_CountView iterates that list and notifies that adapter.
                        startProgressDialog();
                        mPresenter.Post_CountPresenter();
                        break;
                    case "地址簿"://
                        NewAddressBookActivity.goToPage(getActivity(),"");
                        break;
                    case "司机打卡"://
                        getIsHasPrivilege("8000","");
                        break;
                    case "常用联系人"://

                        UseCarPeopleActivity.goToPage(getActivity(),"工作台");
                        break;
                }
            }
        });
        // Each grid gets a scale-in animation and a 3-column GridLayoutManager; sp and yc are set
        // up the same way below.
        workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
        rel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rel.setAdapter(workBeanchAdapter);
        //===
        workBeanchAdapter_sp = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist_sp,"工作台", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String string, int position) {
                // sp taps open the departure list directly or check privilege code 6000 for 人员管理.
                switch (string) {
                    case "出车管理"://
                        NewOutCarApiListActivity.goToPage(getActivity());
                        break;
                    case "人员管理"://
                        getIsHasPrivilege("6000","");
                        break;
                    case "运单管理"://
                        getIsHasPrivilege("12000","");
                        break;

                }
            }
        });
        workBeanchAdapter_sp.openLoadAnimation(new ScaleInAnimation());
        rel_sp.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rel_sp.setAdapter(workBeanchAdapter_sp);
        //==
        workBeanchAdapter_yc = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist_yc,"工作台", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String string, int position) {
                switch (string) {
                    case "业务审批"://
                        getIsHasPrivilege("2000","");
                        break;
                    case "司机管理"://
                        // Vehicle and driver management skip getIsHasPrivilege, so the
                        // empty-staff-id check is not applied to them.
                        mPresenter.IsHasPrivilegePresenter("","司机管理");
                        break;
                    case "车辆管理"://车辆管理
                        mPresenter.IsHasPrivilegePresenter("","车辆管理");
                        break;
                    case "车辆调度"://

                        getIsHasPrivilege("7000","");
                        break;
                    case "接单管理"://
                        getIsHasPrivilege("4000","");
                        break;
                    case "司机调度"://
                        getIsHasPrivilege("9000","");
                        break;
                    case "派车管理"://
                        getIsHasPrivilege("3000","");
                        break;

                }
            }
        });
        workBeanchAdapter_yc.openLoadAnimation(new ScaleInAnimation());
        rel_yc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rel_yc.setAdapter(workBeanchAdapter_yc);
        //获取数据
        mPresenter.WorkflowOrderNeedToDoPresenter();

        // Restores a second-level page after the rebuild, once the to-do request has been sent.
        // The back arrow's visibility shows that a page is open, and the title text picks which
        // panel, so these strings must match the titles set by the tap handlers.
        if (titleBarBack.getVisibility() == View.VISIBLE){//处于二级页面
            linwWorkBeanch.setVisibility(View.GONE);
            if (title.getText().toString().trim().equals("调度管理")){
                linDdgl.setVisibility(View.VISIBLE);
            }
            if (title.getText().toString().trim().equals("告警管理")){
                linGjgl.setVisibility(View.VISIBLE);
            }
            if (title.getText().toString().trim().equals("附加费用")){
                linGjgl.setVisibility(View.VISIBLE);
            }
            // On a second-level page, the header icons, the red dot and lin_jiujiang stay hidden,
            // as the panel switch left them.
            lin_jiujiang.setVisibility(View.GONE);
            img_xx.setVisibility(View.GONE);
            img_scan_login.setVisibility(View.GONE);
            img_new_data.setVisibility(View.GONE);
        }else {
            //未读消息小红点
            if (mhaveNewNoticeBean != null){
                if (mhaveNewNoticeBean.isIsHaveNew()){
                    img_new_data.setVisibility(View.VISIBLE);
                }else {
                    img_new_data.setVisibility(View.GONE);
                }
            }else {
                img_new_data.setVisibility(View.GONE);
            }

            // On the main page, the header icons, the grid and lin_jiujiang are shown again, with
            // the red dot set from the stored notice.
            img_xx.setVisibility(View.VISIBLE);
            img_scan_login.setVisibility(View.VISIBLE);
            linwWorkBeanch.setVisibility(View.VISIBLE);
            lin_jiujiang.setVisibility(View.VISIBLE);

        }
        // This point is reached only after the company check in the callers, so the no-data frame
        // is hidden.
        fra_no_data.setVisibility(View.GONE);

    }

    @Override
    public void returnScanCodeView(String response, String code) {
        // Closes the dialog opened in onActivityResult and passes the returned code to the scan
        // login screen; the response text is not used.
        stopProgressDialog();
        ScanLoginActivity.goToPage(getActivity(),code);
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean isPermissionBean) {

    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean haveNewNoticeBean) {

    }

    @Override
    public void returnPostPreconsult(AlipayBean alipayBean) {

    }

    @Override
    public void returnPost_CountView(List<AlarmNumBean> post_countBean) {
        stopProgressDialog();
         // Matches alarm counts to the gj icons by comparing each order module with getAlarmType1,
         // and the first match wins. For example, an entry of type 1 with count 7 sets 7 on the
         // icon whose order module is 1, if that icon is present. Icons with no entry keep their
         // count.
         for (WorkBeanchBean workBeanchBean :mlist_gj){//绑定到列表
                for (AlarmNumBean alarmNumBean :post_countBean){
                    if (workBeanchBean.getOrderModule() == alarmNumBean.getAlarmType1()) {
                        workBeanchBean.setNum(alarmNumBean.getCount());
                        break;
                    }
                }
         }
        // Only the gj adapter is notified; the main grids are left untouched.
        workBeanchAdapter_gj.notifyDataSetChanged();
    }

}
