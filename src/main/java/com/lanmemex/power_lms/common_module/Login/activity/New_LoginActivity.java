/*
 * Drives the login screen: it restores remembered credentials, asks the presenter whether an image
 * captcha is required, and on login fetches an RSA public key, encrypts the space-stripped user
 * name and password with it and submits them. Presenter callbacks then chain the rest in order:
 * login result, MQTT config and connection, company list, and finally menu permissions, which
 * decide whether the driver home, the business home or the role chooser opens. A server dialog
 * lets the user pick an IP or domain, which returnAppUpdateData applies before the captcha is
 * refreshed. mVerificationBean, isLogin and the server fields carry state between these
 * asynchronous callbacks.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.hugeterry.updatefun.UpdateFunGO;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.SaveLoginIPBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.LoginContract;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.Login.model.LoginModel;
import com.lanmemex.power_lms.common_module.Login.presenter.LoginPresenter;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.ProtocolActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ServerDialog;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.BlockPuzzleDialog;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.UpdateAppDialog;
import com.lanmemex.power_lms.widget.edittext.EdittextBean;
import com.lanmemex.power_lms.widget.edittext.ErrorEditText;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Implements LoginContract.View, so the presenter bound in initPresenter can report its results
 * through the overridden methods below.
 */
public class New_LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {
    /**
     * User name input; every space is stripped from its text before encryption and before it is
     * saved as the remembered id.
     */
    @Bind(R.id.et_name)
    EditText etName;

    /**
     * Captcha answer; it is checked and sent only while the current verification state requires a
     * captcha.
     */
    @Bind(R.id.et_pic_yzm)
    EditText etPicYzm;

    /**
     * Password input; the eye icon masks or reveals it, and spaces are removed before encryption.
     */
    @Bind(R.id.et_pwd)
    EditText etPwd;


    /**
     * Alternates between a plain '版本号 ' prompt with an info icon and the current version name
     * after a version check.
     */
    @Bind(R.id.tv_version)
    TextView tv_version;

    @Bind(R.id.lin_login_bg)
    LinearLayout lin_login_bg;

    @Bind(R.id.iv_imagecode)
    ImageView ivImagecode;

    @Bind(R.id.tv_name)
    TextView tv_name;

    /**
     * Captcha row, visible only while the last verification state says a captcha is required.
     */
    @Bind(R.id.rl_pic_yzm)
    RelativeLayout rl_pic_yzm;


    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Remember-me; its state at a successful login decides whether the id and password are written
     * to preferences.
     */
    @Bind(R.id.cb_rember)
    CheckBox cbRember;

    /**
     * Consent box; login stops with a toast until it is checked.
     */
    @Bind(R.id.rb_ysxy)
    CheckBox rbysxy;

    @Bind(R.id.tv_filings)
    TextView tv_filings;
    @Bind(R.id.tv_yszc)
    TextView tvyszc;

    @Bind(R.id.iv_show_password)
    ImageView iv_show_password;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only if it
     * still points to this instance, so an older screen finishing does not clear a newer one.
     */
    public static New_LoginActivity mcontext;
    /**
     * Link span over the privacy policy title; opens ProtocolActivity with page type 1 and draws
     * in blue without an underline or shadow.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            ProtocolActivity.goToPage(New_LoginActivity.this, 1, true);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setColor(Color.parseColor("#2A78FE"));
            paint.setUnderlineText(false);
            paint.clearShadowLayer();
        }
    };

    /**
     * Same styling over the usage agreement title, but opens page type 0.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            ProtocolActivity.goToPage(New_LoginActivity.this, 0, true);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setColor(Color.parseColor("#2A78FE"));
            paint.setUnderlineText(false);
            paint.clearShadowLayer();
        }
    };


    /**
     * Latest captcha state from returnImgVaild; it is null until the first reply arrives, so a
     * login tap before then fetches the captcha state first.
     */
    VerificationBean mVerificationBean;
    /**
     * Last login response, kept by returnLoginData.
     */
    LoginBean mnewsDetail;

    /**
     * Credentials as sent (spaces removed), captured in returnRSAPublicKeyView and written to
     * preferences only if remember-me is checked when login succeeds.
     */
    String name = "";
    String pwd = "";

    String publicKeyString = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtU8H2L0M6OP5lacufGxAO0EDg5BKfsK3XDEM3ViLtjYrI6pGPDnri+wWzPcVhzFuZp/jQ1X6HO4C4s55WtQXkEyxiDqITqY9sFMtwZ7Ze+H2UjwJuQNfkZCsYk501mzovry0TUXvHHrDT4tjqshW87MYta7dlolbASdCcSa6tJgzEhU5LgP79660bFxBC/gMLo5lVofd6cWsi4Ez2ZfXdY3BdH/vvkVnDrETvEn4FdqGYk52gj6cn609zsWqNrHxIyM1+aFMbXGRSky1D1nbGYE2mWSD4P2UTpjJo2kt8e1EHEafu8srpUe/wHXgctdmY39Ml0uDGTzvLHe3d+NZDQIDAQAB";
    /**
     * Starts false; each eye tap flips it and its inverse is passed as hidden, so the first tap
     * reveals the password.
     */
    private boolean isHidePassword = false;

    /**
     * Entry point for other screens; passes isNetWork as an intent extra.
     */
    public static void goToPage(Activity activity, String isNetWork) {
        Intent intent = new Intent(activity, New_LoginActivity.class);
        intent.putExtra("isNetWork", isNetWork);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_login;
    }

    /**
     * Binds the presenter to this view and the model, both inherited from BaseActivity.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Set when login is tapped before the captcha state is known, so returnImgVaild can finish
     * that login when the state arrives; it is cleared there.
     */
    public boolean isLogin = false;

    /**
     * Resets session state before the form shows: identity type to -1, SetActivity.isOut to false
     * and the stored user through UserManager.logout(); then it asks whether a captcha is needed.
     */
    @Override
    public void initView() {
        // Stays -1 until returnPost_MenusView writes 0 or 1.
        SPDefaultHelper.saveInt("选择身份类型", -1);
        UpdateFunGO.init(this);
        SetActivity.isOut = false;
        //设置全透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // From API 21 the layout extends under a transparent status bar with dark status
            // icons.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        tv_sure.setText("登录");


        mcontext = this;
        // Prefill happens only when remember-me was saved true at the last successful login.
        if (SPDefaultHelper.getBoolean("user_rember")) {
            etName.setText(SPDefaultHelper.getString("user_id"));
            etPwd.setText(SPDefaultHelper.getString("user_pwd"));
            cbRember.setChecked(true);
        } else {
            cbRember.setChecked(false);
        }
        tv_name.setText("公务用车管理平台");
        tv_filings.setVisibility(View.VISIBLE);
        tv_filings.setText("晋ICP备09003373号-8A");

        // The 20-character sentence puts 《隐私政策》 at offsets 7 to 12, covered by span 7..13, and
        // 《使用协议》 at 14 to 19, covered by 14..20; changing the text means recounting both ranges.
        SpannableString ss = new SpannableString("请您阅读并同意《隐私政策》与《使用协议》");
        ss.setSpan(clickableSpan, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan1, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable spans receive no taps.
        tvyszc.setMovementMethod(LinkMovementMethod.getInstance());
        tvyszc.setText(ss);
        UserManager.logout();
        // The reply arrives in returnImgVaild and decides whether the captcha row is shown.
        mPresenter.getImgVaild();
    }


    /**
     * Any presenter error closes the progress dialog and simulates a tap on the captcha image,
     * which fetches a new captcha through onViewClicked; errorTip itself is not shown here.
     */
    @Override
    public void showErrorTip(String errorTip) {
        stopProgressDialog();
        ivImagecode.performClick();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle forwarding paired with UpdateFunGO.init in initView.
        UpdateFunGO.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UpdateFunGO.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mcontext == this) {
            mcontext = null;
        }
    }


    /**
     * Encrypts with RSA OAEP (SHA-256 digest, MGF1) and returns standard Base64. data.getBytes()
     * uses the platform default charset. OAEP adds random padding, so the same input gives a
     * different result on each call. The input may be at most key bytes minus 66, e.g. 190 bytes
     * for a 2048-bit key; longer input makes doFinal throw, and returnRSAPublicKeyView catches
     * that.
     */
    public static String encryptData(String data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        return Base64.getEncoder().encodeToString(encryptedData);
    }
    /**
     * True when the focused view is an EditText and the touch falls outside it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A focus that is not an EditText, or no focus at all, never hides the keyboard.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // Bounds are exclusive: with left 40 and width 600, an x of 40 or 640 counts as
            // outside, while 41 to 639 is inside.
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token, as from a view with no window, is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Inclusive screen-coordinate hit test using the measured size; a null view returns false.
     * With left 100 and width 200, x from 100 to 300 counts as a hit.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }
    /**
     * On each ACTION_DOWN outside the version label, hides the keyboard when the touch is away
     * from the focused EditText and resets the version label to its prompt and info icon, undoing
     * what a version check wrote. The event always goes on to super, so taps still reach their
     * targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Touches on the label itself are excluded, so tapping it does not reset the text that
            // its own version check is about to write.
            if (!(isTouchPointInView(findViewById(R.id.tv_version), (int) ev.getX(), (int) ev.getY()))) {
                if (isShouldHideKeyboard(v, ev)) {
                    hideKeyboard(v.getWindowToken());
                    // Clearing focus also removes the cursor from the field once the keyboard is
                    // hidden.
                    v.clearFocus();
                }
                tv_version.setText("版本号 ");
                // The bounds are set explicitly because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, draws nothing when the bounds are empty.
                Drawable aboutIcon = mContext.getResources().getDrawable(R.mipmap.icon_about_white);
                aboutIcon.setBounds(0, 0, aboutIcon.getMinimumWidth(), aboutIcon.getMinimumHeight());
                tv_version.setCompoundDrawables(null, null, aboutIcon, null);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Decodes a Base64 X.509 SubjectPublicKeyInfo into an RSA key; bad Base64 or a non-RSA key
     * throws.
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] keyBytes = Base64.getDecoder().decode(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * First step of submitting: shows progress and requests the server's RSA key; the flow
     * continues in returnRSAPublicKeyView.
     */
    public void gologin() {
        startProgressDialog();
        mPresenter.getRSAPublicKeyPresenter();
    }

    /**
     * One click handler for all bound controls, dispatched by view id.
     */
    @OnClick({R.id.tv_filings, R.id.tv_version, R.id.tv_sure, R.id.tv_register, R.id.iv_imagecode, R.id.rel_rember, R.id.tv_forget_pwd,R.id.iv_show_password,R.id.lin_ysxy,R.id.fuwuqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the captcha image fetches a new captcha.
            case R.id.iv_imagecode:
                mPresenter.getImgVaild();
                break;
            // The surrounding rows toggle their checkboxes, so the whole row responds to taps.
            case R.id.rel_rember:
                cbRember.setChecked(!cbRember.isChecked());
                break;
            case R.id.lin_ysxy:
                rbysxy.setChecked(!rbysxy.isChecked());
                break;
            // Login checks run in this order: both fields non-empty, consent checked, then captcha
            // state. If no captcha is needed login goes straight on, if one is needed an answer is
            // required, and an unknown state is fetched first with isLogin set.
            case R.id.tv_sure:
                List<EdittextBean> list = new ArrayList<>();
                list.add(new EdittextBean(etName, "请输入用户名"));
                list.add(new EdittextBean(etPwd, "请输入密码"));
                // seterror takes field and message pairs; login continues only when it returns
                // true.
                if (ErrorEditText.seterror(list)) {
                    if (!rbysxy.isChecked()) {
                        ToastUtil.showToast("请您阅读并同意隐私政策。");
                    } else {
                        if (mVerificationBean != null && !mVerificationBean.isIsVerification()) {
                            gologin();
                        } else if (mVerificationBean != null && mVerificationBean.isIsVerification()) {
                            if (TextUtils.isEmpty(etPicYzm.getText().toString())) {
                                ToastUitl.showShort("请输入验证码");
                                return;
                            }
                            gologin();
                        } else {
                            // Captcha state is not loaded yet; returnImgVaild finishes this tap.
                            isLogin = true;
                            startProgressDialog();
                            mPresenter.getImgVaild();
                        }
                    }

                }
                break;
            // Both this and the next case open NewForgetPwdActivity, in register or
            // forgot-password mode.
            case R.id.tv_register:
                NewForgetPwdActivity.goToPage(this, NewForgetPwdActivity.TYPE_REGISTER);
                break;
            case R.id.tv_forget_pwd:
                NewForgetPwdActivity.goToPage(this, NewForgetPwdActivity.TYPE_FORGET);
                break;
            // Opens the filing lookup page in an external browser through ACTION_VIEW.
            case R.id.tv_filings:
                Uri uri = Uri.parse("https://beian.miit.gov.cn/#/Integrated/index");
                Intent intent_01 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent_01);
                break;
            // Version check; returnAppUpdateData with type 版本号 then writes the current version
            // into the label or offers an update.
            case R.id.tv_version:
                mPresenter.getAppUpdate("版本号", AppUtils.getVersionCode(this));
                break;
            case R.id.iv_show_password:
                //密码可见或隐藏
                isHidePassword = !isHidePassword;
                // hidden is the inverse of the flag, so a true flag shows plain text.
                setHidePassword(New_LoginActivity.this, etPwd, iv_show_password, !isHidePassword);
                //密码一直末尾对齐
                int position = etPwd.getText().toString().length();
                // The cursor goes to the text length, e.g. 8 for an 8-character password, so it
                // stays after the last character once the transformation changes.
                etPwd.setSelection(position);
                break;
            case R.id.fuwuqi:
                // Kept in a field so returnAppUpdateData can dismiss it once the chosen server has
                // been applied.
                materialDialog = new ServerDialog(this);
                materialDialog.show();
                materialDialog.setOnSelectListener(new ServerDialog.onSelectListener() {
                    // Cancelling keeps the current server and only refreshes the captcha.
                    @Override
                    public void onCancleSelect() {
                        mPresenter.getImgVaild();
                    }

                    // Choosing a server ends the session, keeps the choice in fields and runs an
                    // update check against it: tag 2 takes the 服务器专网 path, which also saves and
                    // applies the address, tag 1 only checks the version, and any other tag sends
                    // no request.
                    @Override
                    public void onSelect(int tag, String serverType, String serverIp, String serverPort, String serverDomain) {
 
                        UserManager.logout();
                        // When remember-me is not saved, the stored id and password are blanked;
                        // remembered credentials are kept across the switch.
                        if (!SPDefaultHelper.getBoolean("user_rember")) {
                            SPDefaultHelper.saveBoolean("user_rember", false);
                            SPDefaultHelper.saveString("user_id", "");
                            SPDefaultHelper.saveString("user_pwd", "");
                        }
                        // The dialog values are copied into fields because returnAppUpdateData
                        // reads them later, after the network reply.
                        New_LoginActivity.this.tag = tag;
                        New_LoginActivity.this.serverType = serverType;
                        New_LoginActivity.this.serverIp = serverIp;
                        New_LoginActivity.this.serverPort = serverPort;
                        New_LoginActivity.this.serverDomain = serverDomain;
                        startProgressDialog();
                        if (New_LoginActivity.this.tag == 2) {
                            mPresenter.getAppUpdate("服务器专网", AppUtils.getVersionCode(New_LoginActivity.this));
                        } else if (New_LoginActivity.this.tag == 1) {
                            mPresenter.getAppUpdate("服务器", AppUtils.getVersionCode(New_LoginActivity.this));
                        }
                    }
                });
                break;
        }
    }

    int tag = 0;
    ServerDialog materialDialog;
    String serverType = "";
    String serverIp = "";
    String serverPort = "";
    String serverDomain = "";



    /**
     * 显示或者隐藏密码
     */
    public void setHidePassword(Activity activity, final EditText editText, final ImageView imageView, final boolean hidden) {
        // Work runs on the UI thread, so any thread may call this; a null activity or view makes
        // it do nothing.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (editText == null || imageView == null) return;
                    // hidden true masks the text and shows the gone icon; false shows plain text
                    // and the show icon.
                    if (hidden) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        imageView.setImageResource(R.mipmap.pwd_gone_blue);
                    } else {
                        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        imageView.setImageResource(R.mipmap.pwd_show_blue);
                    }
                }
            });
        }
    }

    /**
     * Second step of login: strips spaces from both fields and encrypts each with the key from
     * this response. It submits them together with the key text, adding the captcha id and answer
     * only when a captcha is required.
     */
    @Override
    public void returnRSAPublicKeyView(RSAPublicKeyBean bean) {
        stopProgressDialog();
        try {
            // replace removes every space, not just those at the ends, so 'a b' is sent as 'ab'.
            name = etName.getText().toString().replace(" ", "");
            pwd = etPwd.getText().toString().replace(" ", "");
            PublicKey publicKey = getPublicKey(bean.getPublicKey());
            String encryptedData = encryptData(name, publicKey);
            String encryptedPwd = encryptData(pwd, publicKey);
            System.out.println("Encrypted Text: " + encryptedData);
            // If mVerificationBean is still null, neither branch runs and no login request is
            // sent.
            if (mVerificationBean != null && !mVerificationBean.isIsVerification()) {
                startProgressDialog();
                mPresenter.loginRequest(bean.getPublicKey(),encryptedData,encryptedPwd, "", "");
            } else if (mVerificationBean != null && mVerificationBean.isIsVerification()) {
                // If the captcha answer is empty at this point, login stops with a toast and the
                // progress dialog stays closed.
                if (TextUtils.isEmpty(etPicYzm.getText().toString())) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                startProgressDialog();
                mPresenter.loginRequest(bean.getPublicKey(),encryptedData,encryptedPwd, mVerificationBean.getVerificationId(), etPicYzm.getText().toString());
            }
        } catch (Exception e) {
            // Key parsing or encryption failures only print a stack trace; no message is shown and
            // the user can tap login again.
            e.printStackTrace();
        }

    }

    /**
     * versionType tells which action made the request: 版本号 for the label tap, 服务器 for the tag 1
     * server choice, 服务器专网 for tag 2. Only 服务器专网 saves and applies an address. After that, the app
     * version is compared with the server's to warn, offer an update or carry on to the captcha.
     */
    @Override //发起更新应用请求后的View事件
    public void returnAppUpdateData(AppUpdateBean
                                            appUpdateBean, String versionType) {
        stopProgressDialog();
        if (versionType.equals("服务器专网")) {
            SaveLoginIPBean serverIP = new SaveLoginIPBean();
            // IP mode applies when the dialog's type equals the str_ip resource text; any other
            // type uses the domain.
            if (serverType.equals(getResources().getString(R.string.str_ip))) {
                serverIP.setType("v4IP");
                serverIP.setV4Ip(serverIp);
                serverIP.setV4Port(serverPort);

                AppPreferenceSetting.setSelectIP("v4");
                AppPreferenceSetting.setLastServerIP(serverIp);
                AppPreferenceSetting.setLastServerPort(serverPort);
                ApiConstants.NETEAST_HOST = "https://" + AppPreferenceSetting.getLastServerIP() + ":"
                        + AppPreferenceSetting.getLastServerPort() + "/";
                // The car-icon URL is the base plus a fixed path ending in '?' for query
                // parameters.
                ApiConstants.NETEAST_HOST2 = ApiConstants.NETEAST_HOST + "api/v1.0/WebCommon/GetCarIcon?";

            } else {
                String ym = serverDomain;
                serverIP.setType("v4Ym");
                if (!ym.contains("http://") && !ym.contains("https://")) {
                    serverIP.setV4YuMing("https://" + ym);
                } else {
                    serverIP.setV4YuMing(ym);
                }
                AppPreferenceSetting.setSelectIP("v4_ym");
                AppPreferenceSetting.setLastServerDomainName(ym);
                // The live base URL follows the same scheme rule; no trailing slash is added in
                // this branch, unlike the IP branch.
                if (!ym.contains("http://") && !ym.contains("https://")) {
                    ApiConstants.NETEAST_HOST = "https://" + AppPreferenceSetting.getLastServerDomainName();
                } else {
                    ApiConstants.NETEAST_HOST = AppPreferenceSetting.getLastServerDomainName();
                }
                ApiConstants.NETEAST_HOST2 = ApiConstants.NETEAST_HOST + "api/v1.0/WebCommon/GetCarIcon?";
            }
            // The chosen address is stored as JSON under saveloginip.
            SPDefaultHelper.saveString("saveloginip", new Gson().toJson(serverIP));
        }
        //        当前版本大于或等于新版本
        if (AppUtils.getVersionCode(this) >= appUpdateBean.getAppVersionCode()) {
            // The app is newer than the private server's version: a mismatch warning is shown and
            // the flow continues only through the dialog's sure callback.
            if (AppUtils.getVersionCode(this) > appUpdateBean.getAppVersionCode() && versionType.equals("服务器专网")) {
                // This local dialog shadows the materialDialog field, so inside selectsure the
                // field still refers to the server dialog.
                Dialog materialDialog = new UpdateAppDialog(this, "当前下载版本与服务器版本不一致，如需下载与服务器匹配一致的版本请联系单位管理员。" + "<span style='color:red'>（注：如使用版本不一致，登录系统后可能会出现部分功能的操作使用）</span>", "", "取消操作", "继续操作", new UpdateAppDialog.BtnSelectClick() {
                    @Override
                    public void selectsure(String sure) {
                        if (New_LoginActivity.this.materialDialog != null) {
                            New_LoginActivity.this.materialDialog.dismiss();
                        }
                        // Continuing refreshes the captcha against the newly applied server.
                        mPresenter.getImgVaild();
                    }

                    @Override
                    public void selectcancel(String cancel) {
                    }
                });
                materialDialog.show();
                materialDialog.setCanceledOnTouchOutside(true);
            } else {
                // Versions match, or the app is newer on a 服务器 check: the server switch finishes
                // by closing its dialog and refreshing the captcha.
                if (versionType.equals("服务器") || versionType.equals("服务器专网")) {
                    if (materialDialog != null) {
                        materialDialog.dismiss();
                    }
                    mPresenter.getImgVaild();
                } else if (versionType.equals("版本号")) {
                    // Shows text such as '当前版本号：V 2.1' and drops the info icon until the next
                    // touch resets the label.
                    tv_version.setText("当前版本号：V " + AppUtils.getVersionName(this));
                    tv_version.setCompoundDrawables(null, null, null, null);
                }
            }
        } else {
            if (versionType.equals("版本号")) {
                tv_version.setText("当前版本号：V " + AppUtils.getVersionName(this));
                tv_version.setCompoundDrawables(null, null, null, null);
            } else if (versionType.equals("服务器")) {
                // For 服务器 the server dialog is closed before the update offer; for 服务器专网 this
                // branch leaves it open.
                if (materialDialog != null) {
                    materialDialog.dismiss();
                }
            }
            // Update offer: confirming starts the download, and declining after a 服务器 check
            // refreshes the captcha.
            Dialog materialDialog = new UpdateAppDialog(this, "", appUpdateBean.getAppVersionName(), "暂不更新", "立即更新", new UpdateAppDialog.BtnSelectClick() {
                @Override
                public void selectsure(String sure) {
                    startUpdate(appUpdateBean);
                }

                @Override
                public void selectcancel(String cancel) {
                    if (versionType.equals("服务器")) {
                        mPresenter.getImgVaild();
                    }
                }
            });
            materialDialog.show();
            materialDialog.setCanceledOnTouchOutside(true);
        }

    }

    public com.azhon.appupdate.manager.DownloadManager manager;

    /**
     * Builds the download manager from the server's update info and starts the download, keeping
     * the manager in a field; forcedUpgrade is true only when isIsForceUpdating() returns 1.
     */
    public void startUpdate(AppUpdateBean appUpdateBean) {
        manager = new com.azhon.appupdate.manager.DownloadManager.Builder(this)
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
     * Stores the captcha state and shows or hides the captcha row; a null bean counts as no
     * captcha. If a login tap is waiting (isLogin), it is finished here: a required captcha
     * prompts the user to type it, otherwise gologin runs.
     */
    @Override
    public void returnImgVaild(VerificationBean verificationBean) {
        stopProgressDialog();
        mVerificationBean = verificationBean;
        if (mVerificationBean!=null&&mVerificationBean.isIsVerification()) {
            rl_pic_yzm.setVisibility(View.VISIBLE);
            // The same placeholder image is used while loading and on error.
            GlideUtils.displayimg(this, ivImagecode, mVerificationBean.getVerificationImgUrl(), R.drawable.ic_image_loading, R.drawable.ic_image_loading);
            if (isLogin) {
                isLogin = false;
                ToastUtil.showToast("请输入验证码。");
            }
        } else {
            rl_pic_yzm.setVisibility(View.GONE);
            if (isLogin) {
                isLogin = false;
                gologin();
            }
        }

    }

    /**
     * Passes a sliding-puzzle challenge to the dialog field.
     */
    @Override
    public void returnImgLoginVaild(LoginImageVerificationBean bean) {
        dialog.getimgVerification(bean);

    }

    @Override
    public void returnCheckImgLoginVaild(String resul) {
        // Only the words 成功 and 失败 go to the puzzle dialog; any other result just closes the
        // progress dialog.
        if (resul.equals("成功") || resul.equals("失败")) {
            dialog.checkimgVerification(resul);
        } else {
            stopProgressDialog();

        }
    }

    /**
     * Puzzle dialog used by the two puzzle callbacks above; it has to be set before either of them
     * runs.
     */
    BlockPuzzleDialog dialog;

    /**
     * Third step: copies session fields from the response into the stored LoginBean and the tenant
     * id into the tenant-company record. A weak password forces a choice between quitting and
     * changing it. Otherwise login is marked, credentials are saved according to remember-me, and
     * the MQTT config is requested.
     */
    @Override
    public void returnLoginData(LoginBean newsDetail) {
        this.mnewsDetail = newsDetail;
        stopProgressDialog();
        // Exactly the eleven fields listed below are copied from the response.
        LoginBean loginBean = UserManager.getLoginBean();
        loginBean.setIsNewDevice(mnewsDetail.getIsNewDevice());
        loginBean.setMqttId(mnewsDetail.getMqttId());
        loginBean.setIdCard(mnewsDetail.getIdCard());
        loginBean.setToken(mnewsDetail.getToken());
        loginBean.setCommonDevice(mnewsDetail.getCommonDevice());
        loginBean.setRealCheck(mnewsDetail.getRealCheck());
        loginBean.setTenantId(mnewsDetail.getTenantId());
        loginBean.setUserId(mnewsDetail.getUserId());
        loginBean.setUserPhone(mnewsDetail.getUserPhone());
        loginBean.setUserRealName(mnewsDetail.getUserRealName());
        loginBean.setRemoteUserId(mnewsDetail.getRemoteUserId());
        UserManager.saveSerialize(loginBean);
        TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
        tenantIdCompanyIdBean.setTenantId(mnewsDetail.getTenantId());
        UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
        // With a weak password nothing is marked as logged in and no credentials are written.
        if (!newsDetail.isPasswordStrong()) {
            new BtnClickMessageDialog(this, newsDetail.getPasswordTip(), "退出应用", "立即修改", "密码不达标", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectcancel(String cancel) {
                    //退出应用
                    AppManager.getAppManager().finishAllActivity();
                    // Quitting finishes every activity tracked by AppManager, then this one.
                    New_LoginActivity.this.finish();
                }

                @Override
                public void selectsure(String text) {
                    //先修改密码
                    UpdatePwdActivity.goToPage(New_LoginActivity.this);
                    New_LoginActivity.this.finish();
                }
            }).show();
        } else {
            // The remembered values are the space-stripped plain credentials captured in
            // returnRSAPublicKeyView.
            SPDefaultHelper.saveBoolean("isLogin", true);
            if (cbRember.isChecked()) {
                SPDefaultHelper.saveBoolean("user_rember", true);
                SPDefaultHelper.saveString("user_id", name);
                SPDefaultHelper.saveString("user_pwd", pwd);
            } else {
                SPDefaultHelper.saveBoolean("user_rember", false);
            }
            startProgressDialog();
            mPresenter.getPostPostMQTTConfigPresenter();
        }
    }

    /**
     * Fourth step: saves the MQTT settings as JSON under mqtt_data, replaces the app-wide
     * MqttHelper and connects it, then requests the company list and the grey-theme flag together.
     */
    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean mqttBean) {
        stopProgressDialog();
        SPDefaultHelper.saveString("mqtt_data", new Gson().toJson(mqttBean));
        AppApplication.mqttHelper = new MqttHelper();
        AppApplication.mqttHelper.connect();
        startProgressDialog();
        mPresenter.getChangeCompany();
        mPresenter.getHuise();
    }


    /**
     * Chooses the company. An empty list stops here; exactly one company is saved as current and
     * the menus are fetched; more than one hands off to SelectCompanyActivity and closes this
     * screen.
     */
    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> resultData) {
        stopProgressDialog();
        // An empty list ends the flow on this screen with no message.
        if (resultData.size() == 0) {
            return;
        } else if (resultData.size() == 1) {
            ChangeCompanyBean bean = resultData.get(0);
            TenantIdCompanyIdBean bean2 = UserManager.getTenComBean();
            bean2.setCompanyId(bean.getCompanyId());
            bean2.setCompanyName(bean.getCompanyName());
            bean2.setStaffId(bean.getStaffId());

            bean2.setTenantId(bean.getTenantId());
            // Marks the company choice as saved, together with the tenant, staff and company ids.
            bean2.setSaveCompany(true);
            UserManager.saveTenComSerialize(bean2);
            startProgressDialog();
            mPresenter.Post_MenusModelPresenter();

        } else {
            SelectCompanyActivity.goToPage(this);
            finish();

        }

    }

    @Override
    public void returnisHuiSeView(HuiBaiData mhuibai) {
        // Stores the grey-theme flag under ZhuTi; this callback leaves the progress dialog alone.
        AppPreferenceSetting.setBooleanValue("ZhuTi", mhuibai.isIsGrey());
    }

    /**
     * Last step: saves the permitted modules and routes by edition. Both 司机版 and 企业版 open the role
     * chooser; exactly one records identity type 0 for driver or 1 for business and opens that
     * home; neither leaves the user on this screen.
     */
    @Override
    public void returnPost_MenusView(List<AppModule> data) {
        stopProgressDialog();
        PurviewUtil.saveAllPurview(data);
        boolean driver = PurviewUtil.moduleIsExist("司机版");
        boolean business = PurviewUtil.moduleIsExist("企业版");
        if (driver && business) {
            New_SelectRolesActivity.goToPage(this, -1);
        } else if (driver && !business) {
            // 0 matches the driver home opened next; initView resets the value to -1 on every
            // visit.
            SPDefaultHelper.saveInt("选择身份类型", 0);
            NewDriverMainActivity.goToPage(this);

        } else if (business && !driver) {
            SPDefaultHelper.saveInt("选择身份类型", 1);
            BusinessMainActivity2.goToPage(this);
        }
    }

}
