/*
 * Shows a driver's tasks in two tabs, "可接任务" and "执行中任务". Each tab is backed by a
 * DriverJieDan_ProgressOrderFragment inside a ViewPager, and the tab titles carry task counts
 * fetched through the presenter. On every resume, and whenever a sticky EventBus string "刷新可接任务数量"
 * arrives, it shows a progress dialog and asks the presenter for counts.
 * returnWorkflow_Order_TaskCountView then hides the dialog and rewrites both tab titles. Of the
 * NewDriverMainContract.View callbacks, only that one and showErrorTip do anything; the rest are
 * empty.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.OrderEscapeListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.new_module.new_driver.ui.fragment.DriverJieDan_ProgressOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DriverJieDan_ProgressOrderActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tabs)
    TabLayout tablayouts;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * This initial list is replaced in initView. Each entry pairs a tab label with a type code
     * that is handed to that tab's fragment.
     */
    List<OrderEscapeListBean> mescapeOrderStatelist=new ArrayList<>();
    /**
     * Tab titles, kept in the same order as fragmentList so that index i names page i.
     */
    List<String> mlist;
    List<Fragment> fragmentList;
    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any presenter call is made.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {

        // A missing extra yields 0, which opens the first tab.
        int mPosition = getIntent().getIntExtra("position", 0);

        // Register with the event bus if not yet registered
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        fragmentList=new ArrayList<>();
        mescapeOrderStatelist=new ArrayList<>();
        mescapeOrderStatelist.add(new OrderEscapeListBean("可接任务",10));
        mescapeOrderStatelist.add(new OrderEscapeListBean("执行中任务",20));
        mlist=new ArrayList<>();
        mlist.add("可接任务");
        mlist.add("执行中任务");

        titleBarTitle.setText("任务信息");

        // Builds one fragment per entry, passing the entry's type code and its list. Page order
        // therefore follows mescapeOrderStatelist.
        for (int i = 0; i < mescapeOrderStatelist.size(); i++) {
            fragmentList.add(DriverJieDan_ProgressOrderFragment.newInstance(mescapeOrderStatelist.get(i).getType(), mescapeOrderStatelist.get(i).getmEscapeList()));
        }

        // These tabs get their titles from mlist. Later setText calls on tab indexes 0 and 1 rely
        // on there being exactly two tabs.
        for (int i = 0; i < mlist.size(); i++) {
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));

        }

        BaseFragmentAdapter mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mlist);
        pager.setAdapter(mAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // between them.
        pager.setOffscreenPageLimit(1);
        // Links the tabs and pages so that selecting one moves the other. TabLayout repopulates
        // its tabs from the adapter here.
        tablayouts.setupWithViewPager(pager);
        // Called after the setup so the selected tab follows. ViewPager clamps out-of-range
        // values, so a position of 5 lands on page 1.
        pager.setCurrentItem(mPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister from the event bus and drop its sticky events
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Because it is sticky, a refresh string posted before registration is still delivered once
     * the activity registers. Main-thread delivery lets the handler show the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any other string is ignored.
        if (message.equals("刷新可接任务数量")){
            startProgressDialog();
            mPresenter.getWorkflow_Order_TaskCountPresenter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the counts on every return to the screen, including the first resume after
        // initView. A pending sticky refresh can trigger a second request.
        startProgressDialog();
        mPresenter.getWorkflow_Order_TaskCountPresenter();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain title_bar_title, tabs, pager, iv_right and title_bar_back,
        // because the binder requires each of them.
        return R.layout.activity_information_audit;
    }

    /**
     * Opens this screen with the tab at the given index selected (see initView).
     */
    public static void goToPage(Activity activity, int position) {
        Intent intent = new Intent(activity, DriverJieDan_ProgressOrderActivity.class);
        intent.putExtra("position",position);
        activity.startActivity(intent);
    }


    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }


    @Override
    public void showErrorTip(String msg) {
        // On failure the dialog is dismissed, and the tab titles keep whatever text they last had.
        stopProgressDialog();

    }

    @Override
    public void returnErrorView(String code, String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean mRealCheckBean, String isHasRealCheckPrivilege) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean beanch, String type) {

    }

    @Override
    public void returnMyOrderCancel(String code, String mState) {

    }

    @Override
    public void returnSwichTaskOrderView(String mOrderId) {

    }

    @Override
    public void returnIsCanInCarView(String mOrderId) {

    }

    @Override
    public void returnIsCanInCarErrorView(String mOrderId) {

    }

    @Override
    public void returnFailBean(String code, String mState) {

    }

    @Override
    public void returnScanCodeView(String code, String mState) {

    }

    @Override
    public void returnOutCarView(int i, OutCarBean bean) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> data) {

    }

    @Override
    public void returnCloseTaskOrderView(List<AddTaskOrderBean> data) {

    }

    @Override
    public void returnAddCarBindView(String message) {

    }

    @Override
    public void returnDeleteCarBindView(String message) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> mChangeList, String temp) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean data) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String message) {

    }

    @Override
    public void ReturnApplyChangeCarView(String message) {

    }

    @Override
    public void returnOtherUserIdBean(OtherUserId bean) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean mData) {

    }

    @Override
    public void returnPost_AddTaskOrderView(List<AddTaskOrderBean> data) {

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean beanlists) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean bean) {

    }

    @Override
    public void returnToReturnCarView(String mOrderId) {

    }

    @Override
    public void returnFast_CurrentNodeView(FastCurrentNodeBean beanbs, String mbusorderId) {

    }

    @Override
    public void returnDefaultOrderCarTypeView(String bean) {

    }

    @Override
    public void returnDefaultValueView(FildBean fildBean, String temp) {

    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean mNoticeBean) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> bean) {

    }

    @Override
    public void returnIsCanFastView(IsCanFastBean beanlist) {

    }

    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    @Override
    public void returnCarListView(CarListBean carOrder) {

    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean bean) {

    }

    @Override
    public void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount data) {
        stopProgressDialog();

        // Assumes both tabs exist. For a waiting count of 3 and a running count of 1, the titles
        // become "可接任务(3)" and "执行中任务(1)".
        tablayouts.getTabAt(0).setText("可接任务(" + data.getWaitingTaskCount() + ")");
        tablayouts.getTabAt(1).setText("执行中任务(" + data.getRunningTaskCount() + ")");

    }

    @Override
    public void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> data, int flag, String temp) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String temp) {

    }

    @Override
    public void drawTravel(TravelListBean mBean, String id) {

    }
}
