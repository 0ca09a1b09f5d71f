/*
 * A screen that shows remote-assistance requests in four status tabs, each page a
 * HelpBusinessListFragment built from a status code. initView builds the tabs and pager,
 * preselects the second tab for two type values, and then registers with EventBus. Sticky
 * ExtendInfoBean events relabel the tabs with counts, set the title, switch which controls are
 * visible, and are kept in mevent. Tapping imgbtn leads through confirmation dialogs to
 * getApplyRemotePresenter. A successful apply posts a refresh string on the bus. onDestroy clears
 * sticky events and unregisters.
 */
package com.lanmemex.power_lms.common_module.business.home_page.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.home_page.ui.fragment.HelpBusinessListFragment;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HelpCompanyContract;
import com.lanmemex.power_lms.common_module.business.main.model.HelpCompanyModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.HelpCompanyPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.HelpBusinessActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.StateCodeBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpBusinessListActivity extends BaseActivity<HelpCompanyPresenter, HelpCompanyModel> implements HelpCompanyContract.View {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.imgbtn)
    ImageView imgbtn;
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;

    /**
     * The type extra is read back in initView to decide which tab starts selected.
     */
    public static void goToPage(Activity activity, String type) {
        Intent intent = new Intent(activity, HelpBusinessListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results arrive at the return and
        // showErrorTip callbacks below.
        mPresenter.setVM(this, mModel);
    }

    /**
     * The contract requires this callback and the next two, but the bodies are empty, so those
     * results have no effect on this screen.
     */
    @Override
    public void returnLoginCompanyView(LoginBean loginBean) {

    }

    @Override
    public void returnCompanyList_HelpView(List<HelpCompangListBean> bean) {

    }

    @Override
    public void returnSubmitButtonView(String result) {
    }

    /**
     * Holds the latest sticky info and stays null until the first event arrives; the imgbtn
     * confirm handler reads it to decide whether to ask for assistance content.
     */
    HelpBusinessListBean.ExtendInfoBean mevent;

    @Override
    public void initView() {
        // setStatusBarColor exists only from API 21, which is the reason for the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title_bar_layout.setBackground(null);
        titleBarTitle.setText("远程协助");
        String type = getIntent().getStringExtra("type");
        List<Fragment> fragments = new ArrayList<>();
        // Each entry pairs a tab label with the status code its fragment filters by: -1 for all,
        // then 10, 20 and 30. The list order fixes tab indexes 0 to 3, and onMessageEvent relies
        // on those indexes when it writes the counts.
        List<StateCodeBean> status = new ArrayList<>();
        status.add(new StateCodeBean("全部", -1));
        status.add(new StateCodeBean("待处理", 10));
        status.add(new StateCodeBean("处理中", 20));
        status.add(new StateCodeBean("已处理", 30));
        List<String> tabName = new ArrayList<>();
        for (int j = 0; j < status.size(); j++) {
            fragments.add(HelpBusinessListFragment.newInstance(status.get(j).getCode()));
            tabName.add(status.get(j).getName());
            TabLayout.Tab tab = tabs.newTab();
            tab.setTag(j - 1);
            tabs.addTab(tab.setText(status.get(j).getName()));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabName);
        viewPager.setAdapter(adapter);
        // setupWithViewPager repopulates the tabs from the adapter, so tab positions follow the
        // order of the fragments list.
        tabs.setupWithViewPager(viewPager);
        // Index 1 is the code-10 tab. For example, type "消息" opens the screen on that tab instead
        // of the first one.
        if (type.equals("待办") || type.equals("消息")) {
            tabs.selectTab(tabs.getTabAt(1));
            viewPager.setCurrentItem(1);
        }
        // A sticky count is delivered on registration, so this comes after the tabs exist.
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only ExtendInfoBean, so a later
        // instance does not receive stale counts.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it touches views. For example, getCount10() returning 3
     * relabels tab 1 as "待处理(3)".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HelpBusinessListBean.ExtendInfoBean event) {
        if (event == null) {
            return;
        }
        mevent = event;
        tabs.getTabAt(0).setText("全部" + "(" + event.getCount() + ")");
        tabs.getTabAt(1).setText("待处理" + "(" + event.getCount10() + ")");
        tabs.getTabAt(2).setText("处理中" + "(" + event.getCount20() + ")");
        tabs.getTabAt(3).setText("已处理" + "(" + event.getCount30() + ")");
        titleBarTitle.setText(event.getTitle());
        // A tenant user type of 20 shows the assistance button and hides rel_top; every other
        // value does the reverse.
        if(event.getTenantUserType()==20){
            imgbtn.setVisibility(View.VISIBLE);
            rel_top.setVisibility(View.GONE);
        }else{
            imgbtn.setVisibility(View.GONE);
            rel_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnSys_RemoteReceive_APIPageListView(HelpBusinessListBean bean) {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_search,R.id.imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed search text is passed on to HelpBusinessActivity, and no search runs
                // on this screen.
                HelpBusinessActivity.goToPage(this, edt_search.getText().toString().trim());
                break;
            case R.id.imgbtn:
                BtnClickMessageDialog btnClickMessageDialog = new BtnClickMessageDialog(this,
                        "邀请平台远程协助?", "取消", "确定",
                        new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String str) {
                                //申请远程协助
                                if (mevent != null && mevent.isShowRemoteContent()) {
                                    AlertDialogUtils.showAlertDialog(HelpBusinessListActivity.this, "协助内容", 412, new AlertDialogUtils.DialogDataListener() {
                                        @Override
                                        public void ondialogwc(String titlename, String oldtitlenames, String name) {
                                            if (oldtitlenames.contains("确认")) {
                                                // The progress dialog opened here is closed in
                                                // returnApplyRemoteView on success or in
                                                // showErrorTip on failure.
                                                startProgressDialog();
                                                mPresenter.getApplyRemotePresenter(name, "");
                                            }
                                        }
                                    });
                                } else {
                                    startProgressDialog();
                                    mPresenter.getApplyRemotePresenter("", "");
                                }

                            }

                            @Override
                            public void selectcancel(String str) {

                            }
                        });
                btnClickMessageDialog.show();
                break;
        }
    }

    @Override
    public void returnApplyRemoteView(String result) {
        stopProgressDialog();
        ToastUtil.showToast(this, "申请成功。");
        // A plain String event goes out on the default bus, so subscribers to String events there
        // can reload after the apply.
        EventBus.getDefault().post("刷新协助了");

    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is closed first, so a failed apply does not leave it on screen.
        stopProgressDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helpbusinesslist_list;
    }

    /**
     * This callback and the next are left empty because progress here is shown through
     * startProgressDialog and stopProgressDialog.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
