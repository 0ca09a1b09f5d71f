/*
 * Lets the logged-in user change their password. On start, the screen shows the user's phone
 * number and asks the presenter for the password rules, which come back through returnPwdView.
 * Tapping the confirm button checks the three fields and then requests an RSA public key.
 * returnRSAPublicKeyView uses that key to encrypt the old, new and confirmation passwords and
 * passes them to the presenter. On success, isUpdate clears the saved credentials, logs the user
 * out and restarts the app at the login screen. The three password fields are filled on the click
 * and read later in the key callback.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.NewForgetPwdActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.UpdatePwdConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.UpdatePwdModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.UpdatePwdPresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.widget.edittext.EdittextBean;
import com.lanmemex.power_lms.widget.edittext.ErrorEditText;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改密码页面
 */
public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter, UpdatePwdModel> implements UpdatePwdConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_yhm_value)
    TextView tv_yhm_value;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.iv_show_password)
    ImageView iv_show_password;
    @Bind(R.id.iv_show_password2)
    ImageView iv_show_password2;
    @Bind(R.id.iv_show_password3)
    ImageView iv_show_password3;
    @Bind(R.id.et_sure_pwd)
    EditText etSurePwd;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Each flag tracks one show/hide toggle for one field. A click flips the flag and passes its
     * previous value to OtherUtil.setHidePassword. On the first click of each toggle, false is
     * passed and the flag becomes true.
     */
    private boolean isHidePassword = false;
    private boolean isHidePassword2 = false;
    private boolean isHidePassword3 = false;
    /**
     * These are captured from the inputs when confirm is clicked. The public key arrives later
     * through a separate callback, so they must be saved before getRSAPublicKeyPresenter is
     * called.
     */
    private String OldPassword;
    private String NewPassword;
    private String ConfirmNewPassword;

    /**
     * 跳转页面
     */
    public static void goToPage(Activity mContext) {
        // Starts the screen from the caller's activity without any extras.
        Intent intentAccount = new Intent(mContext, UpdatePwdActivity.class);
        mContext.startActivity(intentAccount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initPresenter() {
        // Links this view and its model to the presenter. Every later mPresenter call in this
        // class relies on that link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registers this screen in the app-wide activity stack kept by AppManager.
        AppManager.getAppManager().addActivity(this);
        titleBarTitle.setText("修改密码");
        // Without a login bean, or with an empty phone value, the label keeps whatever text the
        // layout gives it.
        if (null != UserManager.getLoginBean()) {
            if (!UserManager.getLoginBean().getUserPhone().equals("")) {
                tv_yhm_value.setText(UserManager.getLoginBean().getUserPhone());
            }
        }
        tv_sure.setText("下一步");
        // Asks for the password rule text, which arrives in returnPwdView.
        mPresenter.getPwdPresenter();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void isUpdate(String message) {
        stopProgressDialog();
        ToastUitl.showShort("修改成功");
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context is used here. Together
        // with CLEAR_TASK, it makes the login screen the only activity left in the new task.
        Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
        intent.putExtra("isNetWork", "yes");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
        // Turns off "remember me" and blanks the stored id and password, so the old credentials
        // are not kept after the change.
        SPDefaultHelper.saveBoolean("user_rember", false);
        SPDefaultHelper.saveString("user_id", "");
        SPDefaultHelper.saveString("user_pwd", "");
        UserManager.logout();
        finish();

    }

    @OnClick({R.id.title_bar_back, R.id.tv_forget_pwd, R.id.iv_show_password, R.id.iv_show_password2, R.id.iv_show_password3, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_forget_pwd:
                NewForgetPwdActivity.goToPage(UpdatePwdActivity.this,NewForgetPwdActivity.TYPE_FORGET);
                break;
            case R.id.iv_show_password:
                if (isHidePassword) {
                    isHidePassword = false;
                    OtherUtil.setHidePassword(UpdatePwdActivity.this, etOldPwd, iv_show_password, true);
                } else {
                    isHidePassword = true;
                    OtherUtil.setHidePassword(UpdatePwdActivity.this, etOldPwd, iv_show_password, false);
                }
                // Moves the cursor to the end of the text, for example to index 8 for an
                // 8-character entry.
                etOldPwd.setSelection(etOldPwd.getText().toString().length());
                break;
            case R.id.iv_show_password2:
                if (isHidePassword2) {
                    isHidePassword2 = false;
                    OtherUtil.setHidePassword(UpdatePwdActivity.this, etNewPwd, iv_show_password2, true);
                } else {
                    isHidePassword2 = true;
                    OtherUtil.setHidePassword(UpdatePwdActivity.this, etNewPwd, iv_show_password2, false);
                }
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
                break;
            case R.id.iv_show_password3:
                if (isHidePassword3) {
                    isHidePassword3 = false;
                    OtherUtil.setHidePassword(UpdatePwdActivity.this, etSurePwd, iv_show_password3, true);
                } else {
                    isHidePassword3 = true;
                    OtherUtil.setHidePassword(UpdatePwdActivity.this, etSurePwd, iv_show_password3, false);
                }
                etSurePwd.setSelection(etSurePwd.getText().toString().length());
                break;
            case R.id.tv_sure:
                OldPassword = etOldPwd.getText().toString();
                NewPassword = etNewPwd.getText().toString();
                ConfirmNewPassword = etSurePwd.getText().toString();
                List<EdittextBean> eList = new ArrayList<>();
                eList.add(new EdittextBean(etOldPwd, "请输入旧密码"));
                eList.add(new EdittextBean(etNewPwd, "请输入新密码"));
                eList.add(new EdittextBean(etSurePwd, "请输入确认的新密码"));
                // The next steps run only when ErrorEditText.seterror returns true for the three
                // fields and their prompts.
                if (ErrorEditText.seterror(eList)) {
                    // The comparison is exact and case-sensitive. The new password is not compared
                    // with the old one.
                    if (!ConfirmNewPassword.equals(NewPassword)) {
                        ToastUitl.showShort("两次输入的密码不一致");
                        return;
                    }
                    // This dialog is closed either in returnRSAPublicKeyView or, if the key
                    // request fails, in showErrorTip.
                    startProgressDialog();
                    mPresenter.getRSAPublicKeyPresenter();
                }
                break;
        }

    }

    @Override
    public void returnPwdView(PassWordBean passWordBean) {
        SpannableString spannableString=new SpannableString(passWordBean.getMessage());
          // The underline starts 6 characters after the match: the 5-character marker plus one
          // more character. For example, with the marker at index 10, start is 16 and the
          // underline runs to the end of the message. If the marker is missing, indexOf returns
          // -1, so start is 5.
          int start =  passWordBean.getMessage().indexOf("特殊符号为")+6;
          int end  =passWordBean.getMessage().length();
        spannableString.setSpan(new UnderlineSpan(),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg.setText(spannableString);
    }

    @Override
    public void returnRSAPublicKeyView(RSAPublicKeyBean rsaPublicKeyBean) {
        // Closes the dialog opened on the click; a new one is opened below for the update request
        // itself.
        stopProgressDialog();
        try {
            // The same key string is used to encrypt all three values and is also sent with the
            // update request.
            PublicKey publicKey = New_LoginActivity.getPublicKey(rsaPublicKeyBean.getPublicKey());

            String encryOldStr = New_LoginActivity.encryptData(OldPassword, publicKey);

            String encryStr = New_LoginActivity.encryptData(NewPassword, publicKey);

            String encryConficenStr = New_LoginActivity.encryptData(ConfirmNewPassword, publicKey);

            startProgressDialog();
            mPresenter.updatePwd(encryOldStr, encryStr, encryConficenStr, rsaPublicKeyBean.getPublicKey());
        } catch (Exception e) {
            e.printStackTrace();
            stopProgressDialog();
            ToastUitl.showShort("修改失败");
        }
    }

    @Override
    public void showErrorTip(String error) {
        // This is the shared error path for presenter requests. It closes any open progress dialog
        // and shows the error with a warning icon.
        stopProgressDialog();
        ToastUitl.showToastWithImg(error, R.drawable.ic_wrong);
    }
}
