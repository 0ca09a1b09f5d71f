/*
 * A single screen that serves both account registration and password reset, chosen by the "type"
 * intent extra. Tapping send asks the presenter for an SMS code. Its callback (returnResult or
 * returnOtherResult) starts a one-second Timer that posts MessageEvent 1003 and counts
 * msgReSendInterval down, and onMessageEvent shows the countdown on the main thread until
 * resetTime restores it. Tapping submit validates the fields and fetches an RSA public key.
 * returnRSAPublicKeyView then encrypts the password and either registers or resets it. A
 * successful reset logs out and restarts at the login screen. The Timer thread and the main thread
 * share msgReSendInterval, and both change it while synchronized on the activity.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.ExRegistFirstStepBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.SendSmsConstract;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.Login.model.SendSmsModel;
import com.lanmemex.power_lms.common_module.Login.presenter.SendSmsPresenter;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.ProtocolActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.edittext.EdittextBean;
import com.lanmemex.power_lms.widget.edittext.ErrorEditText;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewForgetPwdActivity extends BaseActivity<SendSmsPresenter, SendSmsModel> implements SendSmsConstract.View {


    //忘记密码
    public static final int TYPE_FORGET = 2;
    //注册
    public static final int TYPE_REGISTER = 1;

    /**
     * Read from the intent in initView, defaulting to TYPE_REGISTER. Any other value takes the
     * password-reset branches.
     */
    private int type;
    /**
     * Phone is captured on send and captured again on submit, so the submitted number is whatever
     * the field holds at submit time.
     */
    private String Phone, Password, VerificationId, StepToken, EdNickname;
    String userInputCode, VerificationCode;

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Dismisses the progress dialog started by either the send tap or the submit tap.
        stopProgressDialog();
        // Error "1", or any error while no countdown is running, re-enables the send button so
        // the code can be requested again.
        if (msg.equals("1") || msgReSendInterval == 180) {
            resetTime();
        }
    }

    @Override
    public void registerMessage(String result) {
        ToastUitl.showShort("注册成功");
        finish();
    }

    /**
     * Password reset succeeded. The user is logged out, every activity is finished, and login
     * opens in a fresh task. FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
     * application context, not an activity.
     */
    @Override
    public void returnCheck(ExRegistFirstStepBean result) {
        ToastUitl.showShort("修改成功");
        UserManager.logout();
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
        intent.putExtra("isNetWork", "yes");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
        finish();
    }

    /**
     * Code-sent callback for the reset flow. Any running timer is cancelled first so only one
     * countdown ticks. The first tick fires at once, and after 180 ticks the interval reaches 0,
     * so the next event resets the button.
     */
    @Override
    public void returnOtherResult(ExVerificationBean result) {
        stopProgressDialog();
        VerificationId = result.getVerificationId();
        VerificationCode = result.getVerificationCode();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageEvent<>(1003));
                // Locks the same monitor as resetTime so a decrement and a reset to 180 cannot
                // interleave.
                synchronized (NewForgetPwdActivity.this) {
                    msgReSendInterval--;
                }
            }
        }, 0, 1000);
    }

    /**
     * Underlines the tail of the password-rule message, starting six characters after the index of
     * the five-character marker "特殊符号为", which skips the marker plus one character. For a marker
     * at index 10, the underline spans index 16 to the end. If the marker is absent, indexOf gives
     * -1 and the underline starts at 5.
     */
    @Override
    public void returnPwdView(PassWordBean result) {
        SpannableString str = new SpannableString(result.getMessage());
        int length = result.getMessage().indexOf("特殊符号为") + 6;
        int length1 = result.getMessage().length();
        str.setSpan(new UnderlineSpan(), length, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg.setText(str);
    }

    /**
     * Second half of submit. The server key encrypts the password, and that same key string is
     * sent along with the request. In registration the privacy checkbox is checked only here: if
     * it is unchecked, a toast is shown and no request is made. Any exception is printed and
     * nothing is sent.
     */
    @Override
    public void returnRSAPublicKeyView(RSAPublicKeyBean bean) {
        stopProgressDialog();
        PublicKey publicKey = null;
        try {
            publicKey = New_LoginActivity.getPublicKey(bean.getPublicKey());
            String encyptedFinalPassWord = null;
            encyptedFinalPassWord = New_LoginActivity.encryptData(Password, publicKey);
            if (type == TYPE_REGISTER) {
                if (!rbysxy.isChecked()) {
                    ToastUtil.showToast("请您阅读并同意隐私政策。");
                } else
                    mPresenter.userRegister(Phone, encyptedFinalPassWord, EdNickname, bean.getPublicKey(), VerificationId, userInputCode);
            } else {
                mPresenter.checkSms(encyptedFinalPassWord, bean.getPublicKey(), VerificationId, userInputCode, Phone);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code-sent callback for the registration flow. It stores the verification id and starts the
     * same one-second countdown as returnOtherResult.
     */
    @Override
    public void returnResult(ExVerificationBean result) {
        stopProgressDialog();
        VerificationId = result.getVerificationId();
        VerificationCode = result.getVerificationCode();
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageEvent<>(1003));
                synchronized (NewForgetPwdActivity.this) {
                    msgReSendInterval--;
                }
            }
        }, 0, 1000);
    }


    @Override
    public int getLayoutId() {
        return R.layout.new_activity_forget_pwd;
    }

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_nickname)
    TextView edNickname;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_yzm)
    EditText etYzm;

    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_sure)
    TextView tvComplete;
    @Bind(R.id.iv_show_password)
    ImageView iv_show_password;

    @Bind(R.id.tv_msg)
    TextView tv_msg;

    @Bind(R.id.tv_title)
    TextView tv_title;

    //服务协议
    @Bind(R.id.lin_ysxy)
    LinearLayout linysxy;
    @Bind(R.id.rb_ysxy)
    CheckBox rbysxy;
    @Bind(R.id.tv_yszc)
    TextView tvyszc;

    /**
     * Pass TYPE_REGISTER or TYPE_FORGET. The value selects the title, the visible fields and the
     * presenter calls.
     */
    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, NewForgetPwdActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Seconds left before another code may be requested. A value of 180 means no countdown is
     * running, which showErrorTip relies on. It is volatile because the Timer thread decrements it
     * and the main thread reads it.
     */
    private volatile int msgReSendInterval = 180;
    private Timer sendMsgTimer;

    /**
     * Opens ProtocolActivity with argument 1. It is drawn blue with no underline and attached to
     * 《隐私政策》 in initView.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //点击事件
            ProtocolActivity.goToPage(NewForgetPwdActivity.this, 1, true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false); //设置无下划线
            ds.clearShadowLayer();
        }
    };

    /**
     * Same styling as clickableSpan but opens ProtocolActivity with argument 0. It is attached to
     * 《使用协议》.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //点击事件
            ProtocolActivity.goToPage(NewForgetPwdActivity.this, 0, true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false); //设置无下划线
            ds.clearShadowLayer();
        }
    };

    @Override
    public void initView() {
        // On API 21 and up, lays content under a transparent status bar and uses dark status-bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Subscription must exist before any countdown tick is posted. The guard avoids EventBus
        // rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this))    //尚未注册时才注册
            EventBus.getDefault().register(this);//订阅，注册
        type = getIntent().getIntExtra("type", TYPE_REGISTER);

        if (type == TYPE_REGISTER) {
            tvComplete.setText("立即注册");
            tv_title.setText("注册账号");
            linysxy.setVisibility(View.VISIBLE);
            edNickname.setVisibility(View.VISIBLE);
            // The prefix 请您阅读并同意 is 7 characters, so 7–13 covers 《隐私政策》. 和 sits at 13, and 14–20
            // covers 《使用协议》, ending at the string length of 20.
            SpannableString spannableString = new SpannableString("请您阅读并同意《隐私政策》和《使用协议》");
            spannableString.setSpan(clickableSpan, 7, 13, Spannable.SPAN_MARK_MARK);
            spannableString.setSpan(clickableSpan1, 14, 20, Spannable.SPAN_MARK_MARK);
            tvyszc.setMovementMethod(LinkMovementMethod.getInstance());
            tvyszc.setText(spannableString);
        } else {
            tvComplete.setText("提交");
            tv_title.setText("忘记密码");
            linysxy.setVisibility(View.GONE);
            edNickname.setVisibility(View.GONE);
        }
        tv_msg.setVisibility(View.VISIBLE);
        // Requests the password-rule text, which arrives in returnPwdView.
        mPresenter.getPwdPresenter();

        // Starts in the idle state: 180 seconds and a clickable send button.
        resetTime();
    }

    /**
     * Ends a countdown and re-enables sending. A cancelled Timer cannot be rescheduled, so every
     * send creates a new one. The grey background set during the countdown is not restored here.
     */
    private void resetTime() {
        synchronized (this) {
            msgReSendInterval = 180;
        }
        tvSend.setText("发送验证码");
        tvSend.setClickable(true);
        if (sendMsgTimer != null)
            sendMsgTimer.cancel();
    }

    /**
     * Cancelling the timer stops ticks from posting after the screen is gone.
     * removeAllStickyEvents clears every sticky event on the default bus, not only this screen's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each tick. For example, with 42 seconds left the button reads
     * 验证码（42s） and stays disabled, and at 0 or below resetTime re-enables it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMsgWhat() == 1003) {
            if (msgReSendInterval <= 0) {
                resetTime();
            } else {
                tvSend.setText("验证码（" + msgReSendInterval + "s）");
                tvSend.setBackgroundResource(R.drawable.new_bg_e6e_8);
                tvSend.setClickable(false);
            }
        }
    }

    /**
     * Tracks the visibility toggle. Each tap flips it and passes the opposite state to
     * OtherUtil.setHidePassword.
     */
    private boolean isHidePassword = false; //设置密码显示隐藏

    @OnClick({R.id.img_back, R.id.tv_sure, R.id.tv_send, R.id.iv_show_password, R.id.lin_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_show_password:
                if (isHidePassword) {
                    isHidePassword = false;
                    OtherUtil.setHidePassword(NewForgetPwdActivity.this, etPwd, iv_show_password, true);
                } else {
                    isHidePassword = true;
                    OtherUtil.setHidePassword(NewForgetPwdActivity.this, etPwd, iv_show_password, false);
                }
                // Moves the cursor to the end of the text after the visibility change.
                etPwd.setSelection(etPwd.getText().toString().length());
                break;

            // An empty phone number stops the request here. Otherwise the button is disabled at
            // once so repeat taps cannot send twice before the callback starts the countdown or an
            // error resets it.
            case R.id.tv_send:
                Phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(Phone)) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }
                tvSend.setBackgroundResource(R.drawable.new_bg_e6e_8);
                tvSend.setClickable(false);
                startProgressDialog();
                if (type == TYPE_REGISTER)
                    mPresenter.sendPhone(Phone);
                else
                    mPresenter.sendOtherPhone(Phone);
                break;

            // Registration first requires a nickname. Then phone, password and code are checked
            // together. Only when ErrorEditText.seterror accepts the list does the flow continue,
            // by fetching the RSA key; the request itself is sent from returnRSAPublicKeyView.
            case R.id.tv_sure:
                Password = etPwd.getText().toString();
                EdNickname = edNickname.getText().toString();
                Phone = etPhone.getText().toString();
                userInputCode = etYzm.getText().toString();
                if (type == TYPE_REGISTER) {
                    ErrorEditText.seterror(edNickname, "请填写姓名（昵称）");
                    if (edNickname.getError() != null)
                        return;
                }
                List<EdittextBean> list = new ArrayList<>();
                list.add(new EdittextBean(etPhone, "请输入手机号"));
                list.add(new EdittextBean(etPwd, "请填写密码"));
                list.add(new EdittextBean(etYzm, "请填写验证码"));


                if (ErrorEditText.seterror(list)) {
                    startProgressDialog();
                    mPresenter.getRSAPublicKeyPresenter();
                }
                break;
            // Tapping anywhere on the agreement row toggles the checkbox that
            // returnRSAPublicKeyView checks.
            case R.id.lin_ysxy:
                rbysxy.setChecked(!rbysxy.isChecked());
                break;
        }
    }
}
