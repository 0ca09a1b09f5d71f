/*
 * Fragment for the personal page: it shows the user's name, current company, head image, online
 * state and company count, and opens other screens from its entries. While visible, it sends
 * requests through the presenter; the replies come back through the `PersonDetailConstract.View`
 * callbacks, which fill the views. Switching company is a chain: the list request leads to the
 * popup, a selection leads to validation, validation saves the new company and requests menus, and
 * saving the menus ends in a `MessageEvent` with what 1010. `onMessageEvent` handles that event by
 * refreshing the company label and entry visibility. Shared state is `nowIsShow`, which gates
 * refreshes and error toasts, and `mchangeCompanyBean`, which carries the selected company across
 * these callbacks.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.DisplayUtil;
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
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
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
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CreateOrAddBusinessActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.NoCompanyPopwindow;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter and model come from `BaseFragment`. Every reply method below is an entry of the
 * contract, called when a request made through `mPresenter` completes. Several entries are
 * required by the contract but do nothing here.
 */
public class MyFragment extends BaseFragment<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {

    public static boolean IsRef;

    @Bind(R.id.lin_ccgl)
    LinearLayout lin_ccgl;
    @Bind(R.id.view_tjyq)
    View view_tjyq;
    @Bind(R.id.view_wdqb)
    View view_wdqb;


    @Bind(R.id.tv_tjyq)
    TextView tv_tjyq;
    @Bind(R.id.tv_wdzj)
    TextView tv_wdzj;
    @Bind(R.id.lin_wdzj)
    LinearLayout lin_wdzj;
    @Bind(R.id.tv_wdyy)
    TextView tv_wdyy;
    @Bind(R.id.lin_wdyy)
    LinearLayout lin_wdyy;
    @Bind(R.id.tv_sz)
    TextView tv_sz;
    @Bind(R.id.lin_sz)
    LinearLayout lin_sz;
    @Bind(R.id.lin_bzzx)
    LinearLayout lin_bzzx;
    @Bind(R.id.tv_qhsf)
    TextView tv_qhsf;
    @Bind(R.id.tv_bzzx)
    TextView tv_bzzx;
    @Bind(R.id.tv_wdcl)
    TextView tv_wdcl;
    @Bind(R.id.lin_wdcl)
    LinearLayout lin_wdcl;
    @Bind(R.id.tv_wdqb)
    TextView tv_wdqb;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.img_qyrz)
    TextView img_qyrz;
    @Bind(R.id.lin_myorder)
    LinearLayout lin_myorder;
    @Bind(R.id.lin_renzheng)
    LinearLayout lin_renzheng;
    @Bind(R.id.lin_renwu)
    LinearLayout lin_renwu;
    @Bind(R.id.my_all_bg)
    LinearLayout my_all_bg;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.img_xx)
    ImageView img_xx;
    @Bind(R.id.tv_sf)
    TextView tv_sf;

    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.num1)
    TextView num1;
    @Bind(R.id.num2)
    TextView num2;

    @Bind(R.id.img_new_data)
    ImageView img_new_data;

    @Bind(R.id.lin_change_login)
    LinearLayout lin_change_login;
    @Bind(R.id.lin_qhsf)
    LinearLayout lin_qhsf;
    @Bind(R.id.lin_wddd)
    LinearLayout lin_wddd;

    /**
     * Latest reply from `StaffMagStatePresenter`. It stays null until the first reply arrives. The
     * `rel_xxbrz` click reads its value and falls back to 0 while it is null.
     */
    Message2Bean mMessageBean;


    /**
     * Returns a new instance on each call, with no arguments bundle.
     */
    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new_person;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter. Every request below depends on this link
        // being made first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Pushes the header below the status bar by padding it with the status bar height.
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);

        // EventBus throws if the same subscriber registers twice, so registration is guarded. It
        // is undone in `onDestroyView`.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Badge sizing depends on the numeric text. Here "11" parses to 11, and 11 > 10, so `num1`
        // wraps its content and uses the wider background with 4dp side and 1dp top/bottom
        // padding. `num2` holds "1", so it takes the else branch and keeps the round background.
        // `Integer.valueOf` throws if a badge holds non-numeric text.
        num1.setText("11");
        num2.setText("1");
        if (Integer.valueOf(num1.getText().toString()) > 10) {
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) num1.getLayoutParams();
            params2.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params2.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            num1.setLayoutParams(params2);


            num1.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
            int d2 = DeviceUtils.dip2px(getActivity(), 1);
            int d3 = DeviceUtils.dip2px(getActivity(), 4);
            int d4 = DeviceUtils.dip2px(getActivity(), 1);
            num1.setPadding(d3,d2,d3,d4);
        } else {
            num1.setBackgroundResource(R.drawable.new_border_red_bg_5);
        }


        // The same rule for `num2`, but the wide case pads 3dp horizontally and nothing
        // vertically.
        if (Integer.valueOf(num2.getText().toString()) > 10) {

            num2.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
            int d = DeviceUtils.dip2px(getActivity(), 3);
            num2.setPadding(d,0,d,0);

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) num2.getLayoutParams();
            params2.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params2.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            num2.setLayoutParams(params2);

        } else {
            num2.setBackgroundResource(R.drawable.new_border_red_bg_5);
        }

        //隐藏掉了
        lin_myorder.setVisibility(View.GONE);
        // Fixed visibility set once per view creation. Of the items changed here, only
        // `lin_renzheng` is forced visible. `isShowPurview` then may hide more entries based on
        // saved permissions.
        tv_tjyq.setVisibility(View.GONE);
        tv_wdqb.setVisibility(View.GONE);

        view_tjyq.setVisibility(View.GONE);
        view_wdqb.setVisibility(View.GONE);
        lin_ccgl.setVisibility(View.GONE);
        lin_renzheng.setVisibility(View.VISIBLE);
        lin_renwu.setVisibility(View.GONE);


        //判断该模块是否有查看权限
        isShowPurview();
    }

    /**
     * Passes each permission module name, together with the container it controls, to
     * `PurviewUtil.moduleIsExist`. It runs at view creation and again on event 1010. That event is
     * posted after a company switch has saved the new permission set, so entries follow the
     * current company.
     */
    public void isShowPurview() {
        //我的订单
        PurviewUtil.moduleIsExist("我的订单", lin_wddd);
        //我的车辆
        PurviewUtil.moduleIsExist("我的车辆", lin_wdcl);
        //我的证件
        PurviewUtil.moduleIsExist("我的证件", lin_wdzj);
        //我的应用
        PurviewUtil.moduleIsExist("我的应用", lin_wdyy);
        //切换身份
        PurviewUtil.moduleIsExist("切换身份", lin_qhsf);
        //设置
        PurviewUtil.moduleIsExist("设置", lin_sz);
        //帮助中心
        PurviewUtil.moduleIsExist("帮助中心", lin_bzzx);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1001 with a successful result is handled. The extra's string goes to
        // the scan request, and the progress dialog shown here is closed by `returnScanCodeView`
        // or `showErrorTip`. `data` is read without a check, so this path expects an intent
        // whenever the result is OK.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.b);
            startProgressDialog();
            mPresenter.getScanCodePresenter(result);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in `initView`, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param hidden 是否被隐藏了
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("主页fragment的情况", hidden + "===MyFragment_onHiddenChanged");
        super.onHiddenChanged(hidden);
        // Keeps the visibility flag used by `onResume` and `showErrorTip` in step with show/hide
        // switching.
        nowIsShow = !hidden;

        if (!hidden) {
            if (mPresenter != null) {
                // Refresh on becoming visible: company list, user info and online state are always
                // requested. Staff state is requested only when the stored company id is neither
                // empty nor the zero-filled id. The same block appears in `onResume`, so a change
                // to one should be mirrored in the other.
                mPresenter.getCompanyListByUserPresenter();
                mPresenter.getUserInfo();
                mPresenter.getCurStatePresenter();

                if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    mPresenter.StaffMagStatePresenter();
                }
            }
        }
    }

    /**
     * Reacts only to what 1010, which this class posts at the end of a company switch. The company
     * label is capped at half the screen width. It is hidden when either the company name or the
     * staff id is empty. Permissions are then applied again to the entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMsgWhat() == 1010) {

            TenantIdCompanyIdBean mComBean = UserManager.getTenComBean();

            tvQymc.setMaxWidth(DisplayUtil.getScreenWidth(getActivity()) / 2);

            if (mComBean.getCompanyName().equals("") || mComBean.getStaffId().equals("")) {
                tvQymc.setVisibility(View.GONE);
            } else {
                tvQymc.setVisibility(View.VISIBLE);
                tvQymc.setText(mComBean.getCompanyName());
            }

            isShowPurview();
        }
    }

    /**
     * Runs `unCarsubscribe` off the main thread, logging success or the exception. `onPostExecute`
     * then posts event 1010 on the main thread. The refresh therefore always follows the
     * unsubscribe attempt, whether it succeeded or threw.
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // `nowIsShow` starts false, so a resume before `setShow(true)` or a show via
        // `onHiddenChanged` sends no requests.
        if (nowIsShow) {
            if (mPresenter != null) {
                mPresenter.getCompanyListByUserPresenter();
                mPresenter.getUserInfo();
                mPresenter.getCurStatePresenter();

                if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    mPresenter.StaffMagStatePresenter();
                }
            }
        }
    }


    /**
     * One handler serves every clickable id. The ids in this annotation and the listeners in the
     * binder must list the same views; a case for an id missing from either does nothing.
     */
    @OnClick({R.id.img_scan_login, R.id.img_xx, R.id.lin_ccgl, R.id.tv_bzzx, R.id.tv_wdzj, R.id.tv_wdyy, R.id.tv_wdcl, R.id.tv_sz, R.id.tv_wdqb, R.id.tv_changebusiness, R.id.tv_wdsj, R.id.tv_tjyq, R.id.rel_qyrz, R.id.rel_xxbrz, R.id.rel_qbdd, R.id.rel_dzc, R.id.rel_yqs, R.id.rel_ysz, R.id.rel_ysd, R.id.lin_change_login, R.id.lin_wddd, R.id.lin_right_person, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The scan and message buttons are handled by the host activity. The cast assumes
            // `BusinessMainActivity2` hosts this fragment and throws otherwise.
            case R.id.img_scan_login:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(R.id.img_scan_login);
                break;
            case R.id.img_xx:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(R.id.img_xx);
                break;
            case R.id.lin_ccgl:
                NewOutCarApiListActivity.goToPage(getActivity());
                break;
            case R.id.lin_change_login:

                getChangeLogin();
                break;
            case R.id.lin_right_person:
                // An empty staff id stops here with a toast. Otherwise a privilege check is sent,
                // and `returnIsHasPrivilege` opens the clock-in screen when its `vid` is "8000".
                if (UserManager.getTenComBean().getStaffId().equals("")) {
                    ToastUtil.showToast("请先选择企业。");
                    return;
                }

                mPresenter.IsHasPrivilegePresenter("8000", "打卡");
                break;
            case R.id.lin_wddd://我的订单
                // The dialog stays up until `returnIsPermissionView` or `showErrorTip` closes it.
                startProgressDialog();
                mPresenter.PostIsPermissionPresenter(10);
                break;
            case R.id.rel_qyrz://企业认证
                CreateOrAddBusinessActivity.goToPage(getActivity());
                break;
            case R.id.rel_xxbrz://个人信息认证
                // For the personal-info screen, the first argument is `mMessageBean.getValue()`
                // only when the company id is valid and the staff-state reply has arrived. In
                // every other case it is 0. The staff id, company id and name always come from the
                // stored company bean.
                if (UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    GeRenXinXiActivity.goToPage(getActivity(), 0, UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());

                } else {
                    if (mMessageBean != null) {
                        GeRenXinXiActivity.goToPage(getActivity(), mMessageBean.getValue(), UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                    } else {
                        GeRenXinXiActivity.goToPage(getActivity(), 0, UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                    }
                }
                break;
            // These entries, like `tv_wdqb` and `tv_tjyq` below, only show the no-permission
            // toast.
            case R.id.rel_qbdd:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_dzc:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_yqs:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_ysz:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.rel_ysd:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_wdzj://我的证件
                MyZhengJianActivity.goToPage(getActivity(), "我的", "", 0, 0);
                break;
            case R.id.tv_sz://设置
                startActivity(SetActivity.class);
                break;
            case R.id.tv_wdyy://我的应用
                startActivity(MyUseActivity.class);
                break;
            case R.id.tv_wdcl://我的车辆
                My_CarActivity_oneTab.goToPage(getActivity());
                break;

            case R.id.tv_bzzx://帮助中心
                startActivity(HelpCenterActivity.class);
                break;
            case R.id.tv_wdqb:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_changebusiness://切换企业
                // The list arrives in `getChangeCompanys`, which closes this dialog and opens the
                // company popup.
                startProgressDialog();
                mPresenter.getChangeCompany("获取可切换列表");
                break;
            case R.id.tv_tjyq:
                ToastUtil.showToast("暂无权限");
                break;
        }
    }

    /**
     * Builds a confirm dialog for switching to the driver side. Window attributes are changed
     * after `show()` and written back with `setAttributes`. Width is screen width minus 36dp; for
     * example, a 1080px screen at density 3 gives 1080 − 108 = 972px. The later transparent
     * drawable replaces the null background set just before it.
     */
    public void getChangeLogin(){
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_login, null);//自定义布局
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_No_border);
        builder.setView(dialogView);
        final AlertDialog loginHintDialog = builder.create();
        loginHintDialog.setCanceledOnTouchOutside(true);
        loginHintDialog.show();
        WindowManager.LayoutParams params = loginHintDialog.getWindow().getAttributes();
        /*此处可以设置dialog显示的位置为居中*/
        params.width = DisplayUtil.getScreenWidth(getActivity()) - Utils.dp2px(getActivity(), 36);//设置宽度
        params.gravity = Gravity.CENTER;
        loginHintDialog.getWindow().setBackgroundDrawable(null);//取消dialog的背景色

        loginHintDialog.getWindow().setAttributes(params);//将dialog的参数设置到获得的dialog上面
        loginHintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_left = dialogView.findViewById(R.id.tv_left);
        TextView tv_right = dialogView.findViewById(R.id.tv_right);
        TextView tv_cancel= dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        tv_left.setText("当前为用户端");
        tv_right.setText("切换至司机端");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginHintDialog.dismiss();
            }
        });
        // Confirming dismisses the dialog first. If MQTT is connected, the unsubscribe runs in the
        // background and role selection opens afterwards; otherwise role selection opens at once
        // with 0.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginHintDialog.dismiss();


                if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
                    startProgressDialog();
                    new DisconnectMqttTask().execute();
                } else {
                    New_SelectRolesActivity.goToPage(getActivity(), 0);
                }

            }
        });

    }

    /**
     * Any exception from unsubscribing is dropped, so `onPostExecute` always closes the progress
     * dialog and opens role selection.
     */
    private class DisconnectMqttTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                AppApplication.mqttHelper.unCarsubscribe();

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            stopProgressDialog();
            New_SelectRolesActivity.goToPage(getActivity(), 0);
        }

    }

    //切换企业
    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> data, String ss) {
        // Closes the dialog opened by the `tv_changebusiness` click, then shows the company popup.
        // Picking a company stores it and sends the validation request. The other two popup
        // callbacks only dismiss the popup.
        stopProgressDialog();

        //弹出切换列表
        noCompanyDialog = new NoCompanyPopwindow(getActivity(), data,
                new NoCompanyPopwindow.SelectCompanyListener() {
                    @Override
                    public void selectCompany(ChangeCompanyBean mchangeCompanyBean) {
                        //选中该企业的监听
                        MyFragment.this.mchangeCompanyBean = mchangeCompanyBean;
                        // The bean is stored before the request because the validation and menu
                        // replies both read `mchangeCompanyBean`.
                        mPresenter.PostSwitchCompanyValidPresenter(mchangeCompanyBean.getCompanyId());


                    }

                    @Override
                    public void noselectCompany() {
                        //如果未选中任何企业 关闭弹框
                        noCompanyDialog.dismiss();
                    }

                    @Override
                    public void xiezhuCompany() {
                        noCompanyDialog.dismiss();
                    }
                }

        );
    }

    /**
     * Written by the popup's selection callback and read by the two replies that follow. It stays
     * null until a company is picked.
     */
    ChangeCompanyBean mchangeCompanyBean;
    NoCompanyPopwindow noCompanyDialog;

    /**
     * After validation, the popup is closed and the chosen company's id, name, staff id and tenant
     * id are copied into the stored company bean, marked saved and persisted. Menus are requested
     * only after that, so they belong to the new company. The response text is only logged.
     */
    @Override
    public void returnPostSwitchCompanyValidView(String response) {
        Log.d("需要注意事项：", response + "=====================");

        noCompanyDialog.dismiss();
        startProgressDialog();

        if (mchangeCompanyBean != null) {
            TenantIdCompanyIdBean mTenComBean = UserManager.getTenComBean();

            mTenComBean.setCompanyId(mchangeCompanyBean.getCompanyId());
            mTenComBean.setCompanyName(mchangeCompanyBean.getCompanyName());
            mTenComBean.setStaffId(mchangeCompanyBean.getStaffId());
            mTenComBean.setTenantId(mchangeCompanyBean.getTenantId());
            mTenComBean.setSaveCompany(true);
            UserManager.saveTenComSerialize(mTenComBean);
        }
        mPresenter.Post_MenusModelPresenter();
    }

    /**
     * Saves the new permission set, updates the company label and closes the popup. It then either
     * unsubscribes MQTT first or posts event 1010 directly. Both paths end in event 1010, so
     * `onMessageEvent` reapplies permissions after they were saved here.
     */
    @Override
    public void returnPost_MenusView(List<AppModule> data) {
        stopProgressDialog();

        //保存所有权限
        PurviewUtil.saveAllPurview(data);

        if (mchangeCompanyBean.getCompanyName().equals("") || mchangeCompanyBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.GONE);
        } else {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(mchangeCompanyBean.getCompanyName());
        }

        if (noCompanyDialog != null) {
            noCompanyDialog.dismiss();
        }

        if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
            new DisconnectMqttTask2().execute();

        } else {
            EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        }
    }

    /**
     * An empty URL is treated as a failed upload and shows a toast. Otherwise the head image loads
     * with `icon_head` as both placeholder and error image.
     */
    @Override
    public void getImgUrl(String stringToBm) {
        stopProgressDialog();

        if (!stringToBm.equals("")) {
            GlideUtils.displayHead(getActivity(), ivHead, stringToBm, R.mipmap.icon_head, R.mipmap.icon_head);
        } else {
            ToastUtil.showToast("上传失败。");
        }
    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean data) {

    }

    /**
     * Only the scanned code is passed on; the response text is not used.
     */
    @Override
    public void returnScanCodeView(String response, String code) {
        stopProgressDialog();
        ScanLoginActivity.goToPage(getActivity(), code);
    }

    /**
     * The privilege reply is dispatched by `vid`: three values open a screen, and any other value
     * does nothing. Without privilege, the server's message is shown as a toast.
     */
    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean response, String vid) {

        if (response.isIsHasPrivilege()) {
            //有权限
            if (vid.equals("司机管理")) {
                MyDriverActivity.goToPage(getActivity());
            } else if (vid.equals("车辆管理")) {
                My_CarActivity_oneTab.goToPage(getActivity());
            } else if (vid.equals("8000")) {
                SiJi_DaKa_StateActivity.goToPage(getActivity(), 0);
            }
        } else {
            ToastUtil.showToast(response.getMessage());
        }
    }

    @Override
    public void returnBusinessStaffAdd(String response) {
    }

    @Override
    public void returnPost_CountView(List<AlarmNumBean> data) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean data) {
    }

    @Override
    public void returnPostPreconsult(AlipayBean data) {
    }

    @Override
    public void returnPostConsult(IdCareBean data) {

    }

    /**
     * True while this tab is visible, as set by `setShow` and `onHiddenChanged`.
     */
    public boolean nowIsShow = false;

    /**
     * Public so the host can mark this tab shown or hidden when it switches pages.
     */
    public void setShow(boolean show) {
        Log.e("主页fragment的情况", show + "===MyFragment_setShow");
        nowIsShow = show;
    }

    /**
     * The progress dialog is always closed. The toast appears only while visible, so errors from
     * requests that finish while the tab is hidden stay silent.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        if (nowIsShow) {

            ToastUtil.showToast(getActivity(), msg);
        }
    }

    /**
     * Uses the nickname when the real name is empty; otherwise it shows the real name formatted by
     * `OtherUtil.setName`. The company label follows the same rule as `onMessageEvent`: hidden if
     * the company name or staff id is empty.
     */
    @Override
    public void getUserInfo(UserInfoBean data) {
        stopProgressDialog();
        if (data.getUserRealName().equals("")) {
            tvName.setText(data.getUserNikeName());
        } else {
            tvName.setText(OtherUtil.setName(data.getUserRealName()));
        }


        TenantIdCompanyIdBean mComBean = UserManager.getTenComBean();
        if (mComBean.getCompanyName().equals("") || mComBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.GONE);
        } else {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(mComBean.getCompanyName());
        }

        GlideUtils.displayHead(getActivity(), ivHead, data.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean data) {
    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> data) {
    }

    @Override
    public void returnbusinessComPanyAdd(String response) {
    }

    @Override
    public void returnErrPostConsult(String msg) {
    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * The label counts joined plus owned companies. For example, 2 joined and 1 owned shows
     * "企业信息(3)".
     */
    @Override
    public void returnCompanyListByUserView(CompanyListByUserBean data) {

        int joinCount = data.getJoinCompanys().size();
        int myCount = data.getMyCompanys().size();
        img_qyrz.setText("企业信息(" + (joinCount + myCount) + ")");
    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> data) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> data) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * `signType` 10 shows the online text in white. Any other value shows the offline text in the
     * `ccd9` color. Both branches make the label visible.
     */
    @Override
    public void returnCurStateView(CurStateBean data) {
        stopProgressDialog();
        if (data.getSignType() == 10) {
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
    public void getRealCheckInfoView(RealCheckBean response, String s) {

    }

    /**
     * With permission, the order list opens with fixed arguments. Without it, the server's message
     * is shown.
     */
    @Override
    public void returnIsPermissionView(IsPermissionBean data) {
        stopProgressDialog();
        if (data.isIsHavePermission()) {
            NewProcressMyOrderListActivity.goToPage(getActivity(), "我的订单", "我的", 1000, -1);
        } else {
            if (!data.isIsHavePermission()) {
                ToastUtil.showToast(getActivity(), data.getMsg());
            }
        }
    }

    @Override
    public void returnWorkflowOrderNeedToDo(List<DaiBanListBean> data) {

    }

    /**
     * Cached for the `rel_xxbrz` click and replaced on every refresh.
     */
    @Override
    public void returnStaffMagState(Message2Bean data) {
        stopProgressDialog();
        this.mMessageBean = data;
    }

    /**
     * As a sticky subscriber, it also receives the last `HaveNewNoticeBean` posted before
     * registration. The new-data dot is therefore correct as soon as the view is created.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HaveNewNoticeBean event) {
        if (event.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    /**
     * Required by the contract and left empty. The new-data dot is set only by the sticky
     * subscriber above.
     */
    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean response) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean data) {

    }
}
