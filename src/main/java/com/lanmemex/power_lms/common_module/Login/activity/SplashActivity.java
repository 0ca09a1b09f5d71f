/*
 * Launch screen. It animates the logo, normalises the stored server address, and on first run
 * shows a user-notice dialog that must be accepted. goLogin then waits two seconds on a background
 * thread and routes. First run or not logged in goes to login. Otherwise a stored role of 0 opens
 * the driver main screen and 1 opens the enterprise main screen, each after making sure the shared
 * MQTT helper is connected. Any other stored value goes to login. While alive, the activity
 * listens on EventBus for LoginException and then sends the user to a fresh login task. It
 * registers in initView and unregisters in onDestroy.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.Base2Activity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.LoginException;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends Base2Activity {

    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Set in initView before goLogin runs and read by the routing thread. Accepting the notice
     * saves false to preferences but leaves this field true, so that same launch still goes to
     * login.
     */
    boolean isFirst;

    @Override
    public int getLayoutId() {
        // When the intent shows the app's task was only brought to the front, the splash finishes
        // itself; it still returns the layout id.
        if ((getIntent().getFlags() &
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        return R.layout.act_splash;
    }

    /**
     * 跳转
     */
    public void goLogin() {

        ((AppApplication) getApplicationContext()).OtherInitialization();

        // OtherInitialization runs on the calling thread before the delayed routing thread starts.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                boolean isLogin = SPDefaultHelper.getBoolean("isLogin");
                if (isFirst || !isLogin) {
                    New_LoginActivity.goToPage(SplashActivity.this, "yes");
                } else {
                    // 0 and 1 are written by New_SelectRolesActivity when a role is confirmed. The
                    // -1 it writes on opening falls to the login branch.
                    int selectRoles = SPDefaultHelper.getInt("选择身份类型");
                    if (selectRoles == 0) {//启动程序读取       0为选择司机，1为企业用户
                        // 连接MQTT服务
                        if (AppApplication.mqttHelper == null) {
                            AppApplication.mqttHelper = new MqttHelper();
                            AppApplication.mqttHelper.connect();
                        } else {
                            if (!AppApplication.mqttHelper.isConnet()) {
                                AppApplication.mqttHelper.connect();
                            }
                        }
                        NewDriverMainActivity.goToPage(SplashActivity.this);
                    } else if (selectRoles == 1) {
                        // 连接MQTT服务
                        if (AppApplication.mqttHelper == null) {
                            AppApplication.mqttHelper = new MqttHelper();
                            AppApplication.mqttHelper.connect();
                        } else {
                            if (!AppApplication.mqttHelper.isConnet()) {
                                AppApplication.mqttHelper.connect();
                            }
                        }
                        BusinessMainActivity2.goToPage(SplashActivity.this);
                    } else {
                        New_LoginActivity.goToPage(SplashActivity.this, "yes");
                    }
                }
                // The splash finishes after starting the next screen, whichever branch ran.
                finish();
            }
        };
        thread.start();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Both animators share these holders, which fade and scale from 0.3 to 1. The set runs
        // 5000ms with acceleration, longer than the 2000ms routing delay, so navigation can start
        // before the animation ends.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("alpha", 0.3f, 1f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1f);
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1f);

        tvName.setText("");
        ivLogo.setImageResource(R.mipmap.gwc_ic_launcher);//现在用logo
        ObjectAnimator av1 = ObjectAnimator.ofPropertyValuesHolder(tvName, p1, p2, p3);

        ObjectAnimator av2 = ObjectAnimator.ofPropertyValuesHolder(ivLogo, p1, p2, p3);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(av1, av2);
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(5000);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();

        //IP修改
        //取出上一次登录IP
        if (TextUtils.isEmpty(AppPreferenceSetting.getLastServerIP())
                || TextUtils.isEmpty(AppPreferenceSetting.getLastServerPort())) {
            AppPreferenceSetting.setSelectIP("v2");
            AppPreferenceSetting.setLastServerIP("server.example");
            AppPreferenceSetting.setLastServerPort("443");
        } else {
            if (AppPreferenceSetting.getLastServerIP().equals("old-server.example")) {
                AppPreferenceSetting.setLastServerIP("server.example");
                AppPreferenceSetting.setLastServerPort("443");
            }
        }

        //先判断是否是第一次登录，第一次登录提示用户须知
        isFirst = SPDefaultHelper.getBoolean(this, "isFirst", true);


        if (isFirst) {
            // Declining finishes the splash; agreeing stores isFirst=false so later launches skip
            // this dialog, and then routing begins.
            new BtnClickMessageDialog(this, "", "退出APP", "同意", "用户须知", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectcancel(String s) {
                    finish();
                }

                @Override
                public void selectsure(String s) {
                    //写入本地，已同意用户须知
                    SPDefaultHelper.saveBoolean("isFirst", false);

                    goLogin();
                }
            }).show();
        } else {

            goLogin();//不再提示用户须知，直接判断是否登录过
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the splash, and the key event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on the main thread. isNetWork is "no" only when the message equals the error_ip string
     * resource, otherwise "yes". NEW_TASK is needed to start from the application context, and
     * CLEAR_TASK removes existing screens. The user is then logged out and the splash finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginException event) {
        ToastUtil.showToast(event.getMessage());
        Intent intent = new Intent(SplashActivity.this, New_LoginActivity.class);
        if (event.getMessage().equals(mContext.getResources().getString(R.string.error_ip))) {
            intent.putExtra("isNetWork", "no");
        } else {
            intent.putExtra("isNetWork", "yes");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // 清空任务栈后启动登录页
        BaseApplication.getAppContext().startActivity(intent);
        UserManager.logout();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
