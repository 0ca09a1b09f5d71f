package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.main.model.MainModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MainPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.HomePageFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.VehicleMonitoringFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.WorkBeanchFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment.NewProcessFragment;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.skateboard.zxinglib.CaptureActivity;

import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Enterprise main screen. Its five tabs (首页, 用车, 工作台, 我的, 监控) are fragments kept in one
 * container and switched by show and hide, so each tab keeps its state; each is told through
 * setShow whether it is the visible one. The tabs hand their title-bar scan and message buttons to
 * otherBtnClick. A result (scan, car search) comes back here and is passed to the visible tab,
 * whose onActivityResult reads its own request code. The monitoring tab loads the fleet when this
 * screen starts, since the dashboard's vehicle counts come from it; it polls while shown
 * ("刷新"/"不刷新"), and a tapped dashboard count row ("饼状图") brings it to the front.
 */
public class BusinessMainActivity2 extends BaseActivity<MainPresenter, MainModel> implements MainContract.View {

    public static final String TAG = "BusinessMainActivity2";

    /** Request code of the QR scan; the tabs' onActivityResult read the same code. */
    private static final int REQUEST_SCAN = 1001;

    @Bind(R.id.tv_tab_home)
    TextView tvTabHome;
    @Bind(R.id.tv_tab_process)
    TextView tvTabProcess;
    @Bind(R.id.tv_tab_work)
    TextView tvTabWork;
    @Bind(R.id.tv_tab_my)
    TextView tvTabMy;
    @Bind(R.id.tv_tab_monitor)
    TextView tvTabMonitor;

    /** Index of the monitoring tab. */
    private static final int TAB_MONITOR = 4;

    private Fragment[] fragments;
    private TextView[] tabs;
    private int currentIndex = -1;

    /** The current company's details (customer service, industry type); null until they arrive. */
    private CompanyDetailsBean mcompanyDetailsBean;

    /**
     * Opens this screen with a fade, as NewDriverMainActivity.goToPage does.
     */
    public static void goToPage(Activity mactivity) {
        mactivity.startActivity(new Intent(mactivity, BusinessMainActivity2.class));
        mactivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_main2;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // This side's identity type, as NewDriverMainActivity stores 0 for the driver side.
        SPDefaultHelper.saveInt("选择身份类型", 1);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tabs = new TextView[]{tvTabHome, tvTabProcess, tvTabWork, tvTabMy, tvTabMonitor};
        // After a re-creation the fragment manager has already restored the tabs under their tags.
        FragmentManager fm = getSupportFragmentManager();
        fragments = new Fragment[tabs.length];
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (fragment == null) {
                fragment = newTab(i);
                ft.add(R.id.fra_content, fragment, "tab" + i);
            }
            fragments[i] = fragment;
        }
        showTab(ft, 0);
        ft.commit();
        // Delivered when the monitoring tab registers: its first load of companies and cars.
        EventBus.getDefault().postSticky(new EventbusBean("刷新", ""));

        String companyId = UserManager.getTenComBean().getCompanyId();
        if (!TextUtils.isEmpty(companyId)) {
            mPresenter.getCompanyPresenter(companyId);
        }
        askNotificationSetting();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomePageFragment.getInstance();
            case 1:
                return NewProcessFragment.getInstance();
            case 2:
                return WorkBeanchFragment.getInstance();
            case TAB_MONITOR:
                return VehicleMonitoringFragment.getInstance();
            default:
                return MyFragment.getInstance();
        }
    }

    /**
     * Shows tab index and hides the others within ft, and sets each tab's visibility flag and its
     * label colour.
     */
    private void showTab(FragmentTransaction ft, int index) {
        for (int i = 0; i < fragments.length; i++) {
            boolean show = i == index;
            if (show) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
            setShow(fragments[i], show);
            tabs[i].setTextColor(getResources().getColor(show ? R.color.app_main_colors : R.color.main_unsel_txt_color));
        }
        currentIndex = index;
    }

    private static void setShow(Fragment fragment, boolean show) {
        if (fragment instanceof HomePageFragment) {
            ((HomePageFragment) fragment).setShow(show);
        } else if (fragment instanceof NewProcessFragment) {
            ((NewProcessFragment) fragment).setShow(show);
        } else if (fragment instanceof WorkBeanchFragment) {
            ((WorkBeanchFragment) fragment).setShow(show);
        } else if (fragment instanceof MyFragment) {
            ((MyFragment) fragment).setShow(show);
        } else if (fragment instanceof VehicleMonitoringFragment) {
            ((VehicleMonitoringFragment) fragment).setShow(show);
        }
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_process, R.id.tv_tab_work, R.id.tv_tab_my, R.id.tv_tab_monitor})
    public void onViewClicked(View view) {
        int index;
        switch (view.getId()) {
            case R.id.tv_tab_home:
                index = 0;
                break;
            case R.id.tv_tab_process:
                index = 1;
                break;
            case R.id.tv_tab_work:
                index = 2;
                break;
            case R.id.tv_tab_monitor:
                index = TAB_MONITOR;
                break;
            default:
                index = 3;
                break;
        }
        selectTab(index);
    }

    private void selectTab(int index) {
        if (index == currentIndex) {
            return;
        }
        boolean monitorShown = index == TAB_MONITOR || currentIndex == TAB_MONITOR;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        showTab(ft, index);
        ft.commit();
        if (monitorShown) {
            EventBus.getDefault().post(new EventbusBean(index == TAB_MONITOR ? "刷新" : "不刷新", ""));
        }
    }

    /**
     * A dashboard count row was tapped: the monitoring tab, which filters its panel by the same
     * event, comes to the front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean bean) {
        if ("饼状图".equals(bean.getType())) {
            selectTab(TAB_MONITOR);
        }
    }

    /**
     * Title-bar buttons of the tabs: img_scan_login scans a web-login QR code (camera permission
     * first), img_xx opens the message centre.
     */
    public void otherBtnClick(int id) {
        if (id == R.id.img_scan_login) {
            String message = "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取摄像头权限，用于扫描登录功能。是否同意?";
            new PermissionUtil(this, message, new String[]{Manifest.permission.CAMERA}, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isSure) {
                    if (isSure) {
                        startActivityForResult(new Intent(BusinessMainActivity2.this, CaptureActivity.class), REQUEST_SCAN);
                    } else {
                        ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                    }
                }
            });
        } else if (id == R.id.img_xx) {
            MessageCenterActivity.goToPage(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentIndex >= 0) {
            fragments[currentIndex].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public CompanyDetailsBean getMcompanyDetailsBean() {
        return mcompanyDetailsBean;
    }

    /**
     * Called by the monitoring panel before tracking starts. This screen shows no panorama (VR)
     * map, so there is nothing to hide here.
     */
    public void hideVRMap() {
    }

    /**
     * Once per install: asks the user to allow all notifications, so pushed notices can be opened.
     * Uses the same keys and texts as NewDriverMainActivity, so one answer serves both sides.
     */
    private void askNotificationSetting() {
        final boolean harmony = isHarmonyOS();
        final String key = harmony ? "isTongZhi_HongMeng" : "isTongZhi";
        if (SPDefaultHelper.getBoolean(key)) {
            return;
        }
        String message = harmony ? "为了防止应用在后台运行时，点击通知不能进入到通知详情界面，请前往设置界面将通知全部开启。"
                : "为了防止通知被过滤掉，请前往设置界面中将订单推送通知全部开启。";
        new BtnClickMessageDialog(this, message, "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectcancel(String str) {
                SPDefaultHelper.saveBoolean(key, true);
            }

            @Override
            public void selectsure(String str) {
                SPDefaultHelper.saveBoolean(key, true);
                if (harmony) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    gotoNotificationSetting(BusinessMainActivity2.this);
                }
            }
        }).show();
    }

    /**
     * True on Huawei HarmonyOS, whose BuildEx reports the OS brand "harmony".
     */
    public static boolean isHarmonyOS() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equals(brand);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Opens this app's notification settings (Android 8 and later), or else its app details page.
     */
    public static void gotoNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean companyDetailsBean) {
        this.mcompanyDetailsBean = companyDetailsBean;
    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String str) {
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String str) {
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> list) {
    }

    @Override
    public void returnAppUpdateData(AppUpdateBean updateBean) {
    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean have_new_SmsCount) {
    }

    @Override
    public void returnPostSwitchCompanyValidView(String str) {
    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }
}
