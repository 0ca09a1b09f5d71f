/*
 * Confirms a login that was started by scanning a code. The scanned content arrives as an intent
 * extra. Tapping login shows a progress dialog and hands that content to the presenter. On success
 * the presenter calls returnScanCodeConfirmView, which shows a toast and closes the screen two
 * seconds later. Back and cancel simply close the screen.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.contract.ScanLoginContract;
import com.lanmemex.power_lms.common_module.Login.model.ScanLoginModel;
import com.lanmemex.power_lms.common_module.Login.presenter.ScanLoginPresenter;

public class ScanLoginActivity extends BaseActivity<ScanLoginPresenter, ScanLoginModel> implements ScanLoginContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    String content;

    /**
     * content is the scanned text; it is forwarded unchanged as the confirmation request's
     * argument.
     */
    public static void goToPage(Activity activity, String content) {
        Intent intent = new Intent(activity, ScanLoginActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Binds this view and its model to the presenter, which the login click relies on.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void initView() {
        content = getIntent().getStringExtra("content");

        titleBarTitle.setText("登录确认");
    }

    @OnClick({R.id.title_bar_back, R.id.tv_cancle_login, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_cancle_login:
                finish();
                break;
            case R.id.tv_login:
                startProgressDialog();
                // The progress dialog stays up until returnScanCodeConfirmView stops it.
                mPresenter.getScanCodeConfirmPresenter(content);
                break;
        }
    }

    @Override
    public void returnScanCodeConfirmView(String msg) {
        stopProgressDialog();
        ToastUitl.showLong("登录成功");
        // Waits two seconds on a separate thread so the success toast is visible before the screen
        // closes.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        }.start();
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
