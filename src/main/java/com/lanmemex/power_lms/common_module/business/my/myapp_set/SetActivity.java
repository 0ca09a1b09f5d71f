/*
 * Runs the settings actions and reacts to the server's answers. Each server action shows the
 * progress dialog and calls a SetPresenter method. The answer comes back through
 * returnAppUpdateData, returnCloseAccountState, returnAppLogout, logout or showErrorTip, and each
 * of these closes the dialog first. The version check leads to an update dialog and a download.
 * Closing the account asks for a reason before sending it. A confirmed logout and a successful
 * account closing both end in logout().
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SetModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SetPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.UpdateAppDialog;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Settings: change password, version check, close the account and log out. Opened from the "my"
 * pages (tv_sz).
 */
public class SetActivity extends BaseActivity<SetPresenter, SetModel> implements SetContract.View {

    /**
     * True from a deliberate logout until the next login screen. While it is set, a lost MQTT
     * connection is not reported for reconnecting.
     */
    public static boolean isOut = false;

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; every mPresenter call in the click
        // handlers relies on this link being made first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("设置");
        // Shows the installed version name; the version check compares version codes, not this
        // name.
        tvVersion.setText("当前版本号：V " + AppUtils.getVersionName(this));
    }

    @OnClick({R.id.title_bar_back, R.id.tv_update_pwd, R.id.tv_version, R.id.tv_zxzh, R.id.tv_logout})
    public void onViewClicked(View view) {
        // All five bound views share this handler, so the cases must cover each id listed in the
        // annotation and in the generated binder.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_update_pwd:
                UpdatePwdActivity.goToPage(this);
                break;
            case R.id.tv_version:
                startProgressDialog();
                // Passes the installed version code to the presenter; the answer is compared
                // against the installed code again in returnAppUpdateData.
                mPresenter.getAppUpdate(AppUtils.getVersionCode(this));
                break;
            case R.id.tv_zxzh:
                startProgressDialog();
                mPresenter.getCloseAccountState();
                break;
            case R.id.tv_logout:
                // Nothing is sent until the user confirms; cancelling leaves the session
                // untouched.
                new BtnClickMessageDialog(this, "确定退出登录吗？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {
                    }

                    @Override
                    public void selectsure(String str) {
                        startProgressDialog();
                        mPresenter.logout();
                    }
                }).show();
                break;
        }
    }

    /**
     * The server has ended the session: MQTT is closed, the stored login is cleared and the login
     * page opens in a fresh task.
     */
    @Override
    public void logout() {
        stopProgressDialog();
        // Set before the disconnect starts, so the connection loss that follows counts as
        // deliberate.
        isOut = true;
        // Runs the MQTT shutdown on a background thread; the steps below do not wait for it to
        // finish.
        new DisconnectMqttTask().execute();
        UserManager.logout();
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
        intent.putExtra("isNetWork", "yes");
        // The application context is not an activity, so NEW_TASK is needed to start an activity
        // from it; CLEAR_TASK makes the login page the only screen in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
        finish();
    }

    @Override
    public void returnAppUpdateData(AppUpdateBean appUpdateBean) {
        stopProgressDialog();
        // Same rule as the login page: only a newer version code on the server offers an update.
        if (AppUtils.getVersionCode(this) >= appUpdateBean.getAppVersionCode()) {
            ToastUtil.showToast("当前已是最新版本");
            return;
        }
        // Example: installed code 12 and server code 12 stops at the toast above; server code 13
        // reaches this dialog, where only the confirm button does anything.
        new UpdateAppDialog(this, "", appUpdateBean.getAppVersionName(), "暂不更新", "立即更新", new UpdateAppDialog.BtnSelectClick() {
            @Override
            public void selectsure(String sure) {
                startUpdate(appUpdateBean);
            }

            @Override
            public void selectcancel(String cancel) {
            }
        }).show();
    }

    /**
     * Downloads and installs the new version, configured as on the login page.
     */
    private void startUpdate(AppUpdateBean appUpdateBean) {
        // Every value comes from the server answer except the app name and icon, which are read
        // from the installed app; forcedUpgrade is true only when the server flag is exactly 1.
        com.azhon.appupdate.manager.DownloadManager manager = new com.azhon.appupdate.manager.DownloadManager.Builder(this)
                .apkUrl(appUpdateBean.getAppVersionUrl())
                .apkName(AppUtils.getAppName(this))
                .smallIcon(AppUtils.getAppIcon())
                .apkVersionCode(appUpdateBean.getAppVersionCode())
                .apkVersionName(appUpdateBean.getAppVersionName())
                .apkDescription(appUpdateBean.getAppVersionDescription())
                .N(appUpdateBean.isIsForceUpdating() == 1 ? false : true)
                .forcedUpgrade(appUpdateBean.isIsForceUpdating() == 1 ? true : false)
                .O(false)
                .P(true)
                .l(true)
                .M(true)
                .dialogImage(R.drawable.app_update_icon2)
                .h(Color.parseColor("#206EC7"))
                .k(Color.parseColor("#206EC7"))
                .i(Color.WHITE)
                .build();
        manager.download();
    }

    /**
     * The account may be closed: ask for the reason and confirm, then send the request.
     */
    @Override
    public void returnCloseAccountState(CloseAccountStateBean closeAccountStateBean) {
        stopProgressDialog();
        // The reason field is built in code and placed in the dialog, so its text is read only
        // when the confirm button is pressed.
        final EditText etReason = new EditText(this);
        etReason.setHint("请输入注销原因");
        new AlertDialog.Builder(this)
                .setTitle("注销账号")
                .setMessage("注销后账号将无法登录，确定注销吗？")
                .setView(etReason)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are trimmed, so a reason of only spaces counts as
                        // empty: the toast shows and no request is sent.
                        String reason = etReason.getText().toString().trim();
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.showToast("请输入注销原因");
                            return;
                        }
                        startProgressDialog();
                        mPresenter.getAppLogout(reason);
                    }
                })
                .show();
    }

    @Override
    public void returnAppLogout(Boolean isLogout) {
        stopProgressDialog();
        // A null answer is treated like false: the progress dialog closes and nothing else
        // happens.
        if (isLogout != null && isLogout) {
            ToastUitl.showShort("注销成功");
            // Reuses the server-logout path, so a closed account is signed out the same way as a
            // normal logout.
            logout();
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean mqttPeiZhiBean) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog opened by whichever request failed, so a failure does not
        // leave it showing.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * Unsubscribes and closes the MQTT client off the main thread.
     */
    private static class DisconnectMqttTask extends AsyncTask<Void, Void, Void> {
        /**
         * The class is static, so a running task keeps no reference to the activity, which
         * finishes right after starting it.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // A null client means there is nothing to disconnect, and the task just ends.
            if (AppApplication.mqttHelper != null) {
                AppApplication.mqttHelper.disconnect();
            }
            return null;
        }
    }
}
