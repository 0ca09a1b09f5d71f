/*
 * Runs a personal page for the signed-in account: it shows name, head image, company label, online
 * state, badges and a company count, and it links to other screens. The page is built on
 * BaseActivity with PersonDetailPresenter and PersonDetailModel. initView lays out the status bar
 * area, badges and visibility once. onResume asks the presenter for fresh data each time, and the
 * answers come back through the View callbacks here, many of which are left empty. All clicks go
 * through onViewClicked, which opens a screen, shows a toast or starts a presenter request whose
 * callback continues the flow. A company switch runs as a chain: getChangeCompany,
 * getChangeCompanys, selectCompany, returnPostSwitchCompanyValidView, then returnPost_MenusView.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.help_center.ui.HelpCenterActivity;
import com.lanmemex.power_lms.common_module.business.my.my_application.MyUseActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;
import com.lanmemex.power_lms.common_module.business.my.my_documents.activity.MyZhengJianActivity;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;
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
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CreateOrAddBusinessActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.NoCompanyPopwindow;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DriverMyActivity extends BaseActivity<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {
    @Bind(R.id.tv_wdqb)
    TextView tv_wdqb;
    @Bind(R.id.tv_wdcl)
    TextView tv_wdcl;
    @Bind(R.id.lin_myorder)
    LinearLayout lin_myorder;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.view_tjyq)
    View view_tjyq;
    @Bind(R.id.view_wdqb)
    View view_wdqb;
    @Bind(R.id.tv_tjyq)
    TextView tv_tjyq;
    @Bind(R.id.tv_wdzj)
    TextView tv_wdzj;
    @Bind(R.id.tv_wdyy)
    TextView tv_wdyy;
    @Bind(R.id.tv_sz)
    TextView tv_sz;
    @Bind(R.id.tv_qhsf)
    TextView tv_qhsf;
    @Bind(R.id.lin_wdcl)
    LinearLayout lin_wdcl;
    @Bind(R.id.lin_wdzj)
    LinearLayout lin_wdzj;
    @Bind(R.id.lin_wdyy)
    LinearLayout lin_wdyy;
    @Bind(R.id.lin_sz)
    LinearLayout lin_sz;
    @Bind(R.id.lin_renzheng)
    LinearLayout lin_renzheng;
    @Bind(R.id.lin_renwu)
    LinearLayout lin_renwu;

    @Bind(R.id.tv_state)
    TextView tv_state;

    @Bind(R.id.num1)
    TextView num1;

    @Bind(R.id.num2)
    TextView num2;


    @Bind(R.id.lin_change_login)
    LinearLayout lin_change_login;


    @Bind(R.id.lin_qhsf)
    LinearLayout lin_qhsf;

    @Bind(R.id.tv_bzzx)
    TextView tv_bzzx;
    @Bind(R.id.tv_ccgl)
    TextView tv_ccgl;

    @Bind(R.id.titlr_left_right)
    RelativeLayout titlr_left_right;

    @Bind(R.id.rel_top)
    RelativeLayout relTop;

    @Bind(R.id.iv_head)
    ImageView ivHead;
    /**
     * Created anew in each getChangeCompanys call and dismissed by the popup listener, the switch
     * validation callback or the menu callback. It stays null until the first company list
     * arrives.
     */
    NoCompanyPopwindow noCompanyDialog;
    /**
     * Holds the company picked in the popup. returnPostSwitchCompanyValidView copies it into the
     * stored session, and returnPost_MenusView reads it without a null check, so the menu request
     * must follow a selection.
     */
    ChangeCompanyBean mchangeCompanyBean;
    /**
     * Filled by returnStaffMagState and read when rel_xxbrz is tapped. It stays null if onResume
     * skipped the staff-state request or the answer has not arrived yet.
     */
    Message2Bean mMessageBean;

    @Override
    public int getLayoutId() {
        // The layout every bound id is looked up in.
        return R.layout.activity_driver_my;
    }


    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; mPresenter and mModel come from
        // BaseActivity. Every presenter call below relies on this wiring.
        mPresenter.setVM(this, mModel);
    }

    @Bind(R.id.img_qyrz)
    TextView img_qyrz;
    @Bind(R.id.img_new_data)
    ImageView img_new_data;

    @Override
    public void initView() {
        // Lets content draw under a transparent status bar with dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Because of the fullscreen layout flag, relTop is padded down by the status bar height so
        // its content starts below the bar.
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        // The badge texts are fixed values. Traced through the checks below: "11" parses to 11,
        // which is above 10, so num1 gets wrap-content size, the wide background and 4dp/1dp
        // padding. "1" is not above 10, so num2 keeps its layout size and gets the plain
        // background.
        num1.setText("11");
        num2.setText("1");

        // Integer.valueOf throws on text that is not a number, so the badge text must be digits.
        // Exactly 10 still counts as small because the test is strictly greater than 10.
        if (Integer.valueOf(num1.getText().toString()) > 10) {
            // The cast requires num1's parent to be a FrameLayout; any other parent throws
            // ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) num1.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            num1.setLayoutParams(layoutParams);
            num1.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
            num1.setPadding(DeviceUtils.dip2px(this, 4), DeviceUtils.dip2px(this, 1), DeviceUtils.dip2px(this, 4), DeviceUtils.dip2px(this, 1));
        } else {
            num1.setBackgroundResource(R.drawable.new_border_red_bg_5);
        }

        if (Integer.valueOf(num2.getText().toString()) > 10) {
            num2.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
            num2.setPadding(DeviceUtils.dip2px(this, 3), 0, DeviceUtils.dip2px(this, 3), 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) num2.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            num2.setLayoutParams(layoutParams);
        } else {
            num2.setBackgroundResource(R.drawable.new_border_red_bg_5);
        }


        // Rows and separators hidden here stay hidden, because nothing else in this class shows
        // them again.
        lin_myorder.setVisibility(View.GONE);
        tv_tjyq.setVisibility(View.GONE);
        tv_wdqb.setVisibility(View.GONE);

        view_tjyq.setVisibility(View.GONE);
        view_wdqb.setVisibility(View.GONE);

        lin_renzheng.setVisibility(View.VISIBLE);
        lin_renwu.setVisibility(View.GONE);
        // Runs after the fixed visibility settings above, so the permission check decides the five
        // containers it covers.
        isShowPurview();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * These loading hooks are empty. Progress is shown instead through startProgressDialog and
     * stopProgressDialog around the individual requests.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getImgUrl(String data) {

    }

    @OnClick({R.id.lin_change_login, R.id.tv_wdqb, R.id.tv_wdsj, R.id.tv_back, R.id.img_scan_login, R.id.tv_bzzx, R.id.tv_wdcl, R.id.tv_wdyy, R.id.rel_ysz, R.id.rel_qbdd, R.id.rel_ysd,
            R.id.tv_tjyq, R.id.tv_wdzj, R.id.iv_head, R.id.tv_sz, R.id.rel_yqs, R.id.rel_xxbrz, R.id.rel_dzc, R.id.tv_changebusiness, R.id.rel_qyrz, R.id.img_xx, R.id.lin_ccgl,
            R.id.lin_right_person})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. tv_wdsj and iv_head are in the click list but have
        // no case, so taps on them do nothing.
        switch (view.getId()) {
            case R.id.img_scan_login:// 扫码登录。
                // The scanner opens only after camera permission is granted. Its result comes back
                // in onActivityResult under request code 1001.
                requestPermission();
                break;
            case R.id.img_xx:// 消息。
                MessageCenterActivity.goToPage(this);
                break;
            case R.id.lin_ccgl:// 车次管理
                NewOutCarApiListActivity.goToPage(this);
                break;
            case R.id.lin_change_login:// 切换登录
                getChangeLogin();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_bzzx://帮助中心
                startActivity(HelpCenterActivity.class);
                break;
            case R.id.tv_changebusiness:
                // The progress dialog opened here is closed in getChangeCompanys when the
                // switchable company list arrives.
                startProgressDialog();
                mPresenter.getChangeCompany("获取可切换列表");
                break;
            case R.id.tv_wdcl://我的车辆。
                My_CarActivity_oneTab.goToPage(this);
                break;
            case R.id.tv_wdzj://我的证件
                MyZhengJianActivity.goToPage(this, "我的", "", 0, 0);
                break;
            case R.id.tv_wdyy://我的应用
                startActivity(MyUseActivity.class);
                break;
            case R.id.rel_qbdd:// 抢保单。
                // This case and the other toast-only cases below show a toast and open nothing.
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_ysz://运输中。
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_ysd://运输单。
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_yqs://逾期数。
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_dzc://等装车。
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_sz://设置。
                startActivity(SetActivity.class);
                break;
            case R.id.tv_tjyq://胎检异情
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_wdqb://我的丘比
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_xxbrz:// 个人信息认证
                // With an empty or all-zero company id the page opens with 0 as its second
                // argument. Otherwise it uses mMessageBean.getValue() when the staff state has
                // loaded, and 0 when it has not. Staff id, company id and company name always come
                // from the stored session.
                if (UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    GeRenXinXiActivity.goToPage(this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                } else {
                    if (mMessageBean != null) {
                        GeRenXinXiActivity.goToPage(this, mMessageBean.getValue(), UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                    } else {
                        GeRenXinXiActivity.goToPage(this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                    }
                }
                break;
            case R.id.rel_qyrz://企业信息
                CreateOrAddBusinessActivity.goToPage(this);
                break;

            case R.id.lin_right_person://打卡
                // An empty staff id stops here with a toast. Otherwise a privilege check is sent
                // with "8000", and returnIsHasPrivilege matches that same name to open
                // SiJi_DaKa_StateActivity.
                if (UserManager.getTenComBean().getStaffId().equals("")) {
                    ToastUtil.showToast("请先选择企业。");
                    return;
                }
                mPresenter.IsHasPrivilegePresenter("8000", "打卡");
                break;
        }
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean info, String statusCode) {

    }

    private void requestPermission() {
        // The prompt text embeds the current app name in quotes; onSelect then receives whether
        // the camera permission was granted.
        new PermissionUtil(this,
                "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"" + "需要获取摄像头权限，用于扫描登录功能。是否同意?",
                new String[]{Manifest.permission.CAMERA}, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isGranted) {
                if (isGranted) {
                    Intent intent = new Intent(DriverMyActivity.this, CaptureActivity.class);
                    // 1001 must match the request code checked in onActivityResult, or the scan
                    // result is ignored.
                    startActivityForResult(intent, 1001);
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is handled only for request code 1001 with RESULT_OK, so a cancelled
        // scan does nothing.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra(CaptureActivity.b);
                //对得到的二维码唯一标示进行操作
                startProgressDialog();
                // The scanned string goes to the presenter. returnScanCodeView then closes the
                // progress dialog and opens ScanLoginActivity with the returned refID.
                mPresenter.getScanCodePresenter(result);
            }
        }
    }

    public static void goToPage(Activity activity) {
        // Static launcher so other screens can open this page without building the Intent
        // themselves.
        Intent intent = new Intent(activity, DriverMyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void returnScanCodeView(String msg, String refID) {
        stopProgressDialog();
        ScanLoginActivity.goToPage(this, refID);
    }

    public void isShowPurview() {
        // Each container is passed with its module name to PurviewUtil.moduleIsExist. This method
        // runs only from initView, so permissions saved later by a company switch are not
        // reapplied here while the page stays open.
        PurviewUtil.moduleIsExist("我的车辆", lin_wdcl);

        PurviewUtil.moduleIsExist("我的证件", lin_wdzj);

        PurviewUtil.moduleIsExist("我的应用", lin_wdyy);

        PurviewUtil.moduleIsExist("切换身份", lin_qhsf);

        PurviewUtil.moduleIsExist("设置", lin_sz);
    }

    /**
     * 切换登录
     */
    public void getChangeLogin() {
        // Builds the change-login dialog with a borderless style. Tapping outside closes it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_change_login, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_No_border);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is the screen width minus a 36dp margin. For example, a 1080px screen at
        // density 3 gives 1080 - 108 = 972px, centred.
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(params);
        // The transparent background is set after the new window attributes are applied.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_left = dialogView.findViewById(R.id.tv_left);
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        tv_left.setText("当前为司机端");
        tv_right.setText("切换至用户端");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming closes the dialog and opens New_SelectRolesActivity with 1. Cancelling or
        // touching outside only closes it.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                New_SelectRolesActivity.goToPage(DriverMyActivity.this,1);
            }
        });

    }

    //获取我的公司
    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> info) {

    }

    //获取可切换公司
    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> bean, String name) {
        // Closes the progress dialog started by the tv_changebusiness click and builds a new popup
        // from the list. noselectCompany and xiezhuCompany just close it. selectCompany keeps the
        // popup open while the presenter validates the choice, and the validation callback then
        // closes it.
        stopProgressDialog();
        noCompanyDialog = new NoCompanyPopwindow(this, bean, new NoCompanyPopwindow.SelectCompanyListener() {
            @Override
            public void noselectCompany() {
                noCompanyDialog.dismiss();
            }

            @Override
            public void selectCompany(ChangeCompanyBean bean) {
                mchangeCompanyBean = bean;
                mPresenter.PostSwitchCompanyValidPresenter(bean.getCompanyId());
            }

            @Override
            public void xiezhuCompany() {
                noCompanyDialog.dismiss();
            }
        });
    }

    @Override
    public void returnCurStateView(CurStateBean info) {
        stopProgressDialog();
        // A sign type of 10 shows the 当前在线 label in white; any other value shows 当前离线 in the ccd9
        // colour. The label becomes visible either way.
        if (info.getSignType() == 10) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("当前在线");
            tv_state.setTextColor(getResources().getColor(R.color.white));

        } else {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("当前离线");
            tv_state.setTextColor(getResources().getColor(R.color.ccd9));

        }
    }

    @Override
    public void returnWorkflowOrderNeedToDo(List<DaiBanListBean> info) {

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        stopProgressDialog();
        // An empty real name falls back to the nickname; otherwise the real name passes through
        // OtherUtil.setName.
        if (bean.getUserRealName().equals("")) {
            tvName.setText(bean.getUserNikeName());
        } else {
            tvName.setText(OtherUtil.setName(bean.getUserRealName()));
        }
        TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
        // The company label is capped at half the screen width, for example 540px on a 1080px
        // screen. It is shown only when both the stored company name and the staff id are
        // non-empty.
        tvQymc.setMaxWidth(DisplayUtil.getScreenWidth(mContext) / 2);
        if (!tenComBean.getCompanyName().equals("") && !tenComBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(tenComBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);
        }
        // icon_head serves as both the placeholder and the error image for the head picture.
        GlideUtils.displayHead(this, ivHead, bean.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean info, String name) {
        // name echoes the label given to IsHasPrivilegePresenter. This class sends only "8000", so
        // the other branches serve other callers of the shared contract. When there is no
        // privilege, the returned message is shown as a toast.
        if (info.isIsHasPrivilege()) {
            if (name.equals("司机管理")) {
                MyDriverActivity.goToPage(this);
            } else if (name.equals("车辆管理")) {
                My_CarActivity_oneTab.goToPage(this);
            } else if (name.equals("8000")) {
                SiJi_DaKa_StateActivity.goToPage(this, 0);
            }
        } else {
            ToastUtil.showToast(info.getMessage());
        }
    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean info) {

    }

    @Override
    public void returnPost_CountView(List<AlarmNumBean> info) {

    }

    @Override
    public void returnPostPreconsult(AlipayBean bean) {

    }

    @Override
    public void returnPostConsult(IdCareBean bean) {

    }

    @Override
    public void returnErrPostConsult(String msg) {

    }

    /*
    获取站内信息的接口
     */
    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean bean) {
        // The new-notice marker is shown only when the answer reports something new.
        if (bean.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    /*
   切换
    */
    @Override
    public void returnPostSwitchCompanyValidView(String message) {
        Log.d("需要注意事项：", message + "=====================");
        // Closes the company popup. The chosen company's id, name, staff id and tenant id are then
        // written into the stored session bean and persisted before the menus are requested. The
        // progress dialog started here is closed in returnPost_MenusView.
        noCompanyDialog.dismiss();
        //成功的才进来。
        startProgressDialog();
        if (mchangeCompanyBean != null) {
            TenantIdCompanyIdBean bean = UserManager.getTenComBean();
            bean.setCompanyId(mchangeCompanyBean.getCompanyId());
            bean.setCompanyName(mchangeCompanyBean.getCompanyName());
            bean.setStaffId(mchangeCompanyBean.getStaffId());
            bean.setTenantId(mchangeCompanyBean.getTenantId());
            bean.setSaveCompany(true);
            UserManager.saveTenComSerialize(bean);
        }
        mPresenter.Post_MenusModelPresenter();
    }

    /*
       切换获取菜单
        */
    @Override
    public void returnPost_MenusView(List<AppModule> bean) {
        // Saves the new menu permissions, then sets the company label from the chosen company
        // using the same non-empty rule as getUserInfo. Event 1010 is posted exactly once: right
        // away when MQTT is not connected, or after DisconnectMqttTask2 has unsubscribed when it
        // is.
        stopProgressDialog();
        PurviewUtil.saveAllPurview(bean);
        if (!mchangeCompanyBean.getCompanyName().equals("") && !mchangeCompanyBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(mchangeCompanyBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);
        }
        if (noCompanyDialog != null) {
            noCompanyDialog.dismiss();
        }
        if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
            new DisconnectMqttTask2().execute();
        } else {
            EventBus.getDefault().post(new MessageEvent(1010, "刷新"));
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the name, company count, notice marker and
        // state refresh each time. The staff-state request is skipped when the stored company id
        // is empty or the all-zero id.
        super.onResume();
        mPresenter.getCompanyListByUserPresenter();
        mPresenter.PostIsHaveNewPresenter();
        mPresenter.getUserInfo();
        mPresenter.getCurStatePresenter();
        if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            mPresenter.StaffMagStatePresenter();
        }

    }

    /*
  获取当前企业下的。
   */
    @Override
    public void returnCompanyListByUserView(CompanyListByUserBean info) {
        // The count is the joined companies plus the own companies; for example, 2 joined and 1
        // own gives 企业信息(3). Both lists must be non-null.
        int qyrzNum = info.getJoinCompanys().size() + info.getMyCompanys().size();
        img_qyrz.setText("企业信息(" + qyrzNum + ")");
    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> info) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> info) {

    }

    @Override
    public void returnBusinessStaffAdd(String info) {

    }

    @Override
    public void returnbusinessComPanyAdd(String info) {

    }

    /**
     * The unsubscribe runs off the main thread. Any exception is caught and logged, so
     * onPostExecute still posts refresh event 1010 on the main thread.
     */
    private class DisconnectMqttTask2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                AppApplication.mqttHelper.unCarsubscribe();
                Log.e(EventBus.TAG, "==已经成功取消车主题=========");
            } catch (Exception e) {
                Log.e(EventBus.TAG, "==取消车主题异常=========" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            EventBus.getDefault().post(new MessageEvent(1010, "刷新"));
        }
    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {

    }

    /*
   当前车队状态。
    */
    @Override
    public void returnStaffMagState(Message2Bean info) {
        // Closes any open progress dialog and caches the state for the rel_xxbrz click.
        stopProgressDialog();
        mMessageBean = info;
    }

    @Override
    public void returnIsPermissionView(IsPermissionBean bean) {
    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean bean) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }
}
