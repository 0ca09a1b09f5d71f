/*
 * Drives the register and forgotten-password pages of NewForgetPwdActivity from the login screen
 * in Robolectric, the way a user reaches them. open starts the login screen, taps one of its links
 * and returns the page that the tap starts. fill types the phone and password, asks for a code and
 * types the code that the object from AppFlow.server() reports for that phone. Each test judges
 * the outcome by waiting for a toast text through LoginTest.toast(). Where it applies, the test
 * then logs in with the new credentials.
 */
package com.lanmemex.power_lms.common_module.Login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.NewForgetPwdActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register an account; reset a forgotten password (NewForgetPwdActivity types 1 and 2). */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    /** Opens the login screen and follows its link (tv_register or tv_forget_pwd). */
    private static NewForgetPwdActivity open(int link) {
        AppFlow.server();
        New_LoginActivity login = AppFlow.launch(new Intent(RuntimeEnvironment.getApplication(), New_LoginActivity.class)
                .putExtra("isNetWork", "yes"));
        AppFlow.settle();
        // The link id decides which page opens: R.id.tv_register gives the page titled 注册账号 and
        // R.id.tv_forget_pwd the one titled 忘记密码, as the tests assert.
        AppFlow.click(login, link);
        // follow takes the activity that the click started, so it must come after the click;
        // settle then lets the new page finish starting before any field is typed.
        NewForgetPwdActivity page = AppFlow.follow(login);
        AppFlow.settle();
        return page;
    }

    /** Asks for a text-message code for the phone and types the one that arrives. */
    private static void fill(NewForgetPwdActivity page, String phone, String password) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(password);
        AppFlow.click(page, R.id.tv_send);
        // The code is read back only once it exists for this phone, so the wait has to come before
        // it is typed into et_yzm.
        AppFlow.waitUntil(() -> AppFlow.server().smsCode(phone) != null);
        AppFlow.settle();
        ((EditText) page.findViewById(R.id.et_yzm)).setText(AppFlow.server().smsCode(phone));
    }

    @Test
    public void registerAnAccountThenLogIn() {
        NewForgetPwdActivity page = open(R.id.tv_register);
        assertEquals("注册账号", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        EditText nickname = page.findViewById(R.id.et_nickname);
        assertTrue(nickname.onCheckIsTextEditor());
        nickname.setText("周新");
        // the password is masked, as on the login screen
        assertTrue(((EditText) page.findViewById(R.id.et_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CheckBox) page.findViewById(R.id.rb_ysxy)).setChecked(true);
        // Phone 13900000011 is used by no other test in this class, so the duplicate check at the
        // end meets only the account made here.
        fill(page, "13900000011", "New@2024x");
        AppFlow.click(page, R.id.tv_sure);
        AppFlow.waitUntil(() -> "注册成功".equals(LoginTest.toast()));
        assertTrue(page.isFinishing());

        // the new account logs in (it belongs to no company yet, so the login screen stays)
        AppFlow.submitLogin("13900000011", "New@2024x");
        // Login is judged by the stored login bean holding the phone, not by a new screen; the
        // nickname typed at register comes back as the real name.
        AppFlow.waitUntil(() -> "13900000011".equals(UserManager.getLoginBean().getUserPhone()));
        assertEquals("周新", UserManager.getLoginBean().getUserRealName());

        // The phone is now taken.
        NewForgetPwdActivity again = open(R.id.tv_register);
        ((EditText) again.findViewById(R.id.et_phone)).setText("13900000011");
        // Only the code request is sent for the taken phone, with no password or nickname typed,
        // and the refusal arrives as a toast.
        AppFlow.click(again, R.id.tv_send);
        AppFlow.waitUntil(() -> "该手机号已注册".equals(LoginTest.toast()));
    }

    @Test
    public void tappingTheConsentRowTogglesTheConsent() {
        NewForgetPwdActivity page = open(R.id.tv_register);
        CheckBox consent = page.findViewById(R.id.rb_ysxy);
        assertFalse(consent.isChecked());
        AppFlow.click(page, R.id.lin_ysxy);
        assertTrue(consent.isChecked());
    }

    @Test
    public void registerRefusesAWeakPasswordAndAWrongCodeThenTakesTheCode() {
        NewForgetPwdActivity page = open(R.id.tv_register);
        String rule = ((TextView) page.findViewById(R.id.tv_msg)).getText().toString();
        // The rule text is read from the page and later compared with the toast, so the test holds
        // whatever wording follows the opening phrase.
        assertTrue(rule, rule.startsWith("密码长度至少8位"));
        ((TextView) page.findViewById(R.id.et_nickname)).setText("吴敏");
        ((CheckBox) page.findViewById(R.id.rb_ysxy)).setChecked(true);
        // 12345678 has eight characters and is still refused, so the rule checks more than length.
        fill(page, "13900000012", "12345678");
        AppFlow.click(page, R.id.tv_sure);
        AppFlow.waitUntil(() -> rule.equals(LoginTest.toast()));

        ((EditText) page.findViewById(R.id.et_pwd)).setText("New@2024x");
        ((EditText) page.findViewById(R.id.et_yzm)).setText("000000".equals(AppFlow.server().smsCode("13900000012")) ? "111111" : "000000");
        AppFlow.click(page, R.id.tv_sure);
        AppFlow.waitUntil(() -> "验证码错误".equals(LoginTest.toast()));
        assertFalse(page.isFinishing());

        // the code refused with the weak password still holds
        ((EditText) page.findViewById(R.id.et_yzm)).setText(AppFlow.server().smsCode("13900000012"));
        AppFlow.click(page, R.id.tv_sure);
        AppFlow.waitUntil(() -> "注册成功".equals(LoginTest.toast()));
    }

    @Test
    public void resetAForgottenPasswordThenLogIn() {
        NewForgetPwdActivity page = open(R.id.tv_forget_pwd);
        assertEquals("忘记密码", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // 13800000005 has to be a registered phone, since resetRefusesAnUnregisteredPhone shows
        // that the code request is refused otherwise.
        fill(page, "13800000005", "Reset@2025");
        AppFlow.click(page, R.id.tv_sure);
        AppFlow.waitUntil(() -> "修改成功".equals(LoginTest.toast()));
        // nextIntent takes the started intent off the queue, so the null check below shows that no
        // second start was made during settle.
        assertEquals(New_LoginActivity.class.getName(), AppFlow.nextIntent(page).getComponent().getClassName());
        AppFlow.settle();
        // login opens once, in a new cleared task
        assertNull(shadowOf(page).getNextStartedActivity());

        // loginAs with the password just set must reach the driver home for the test to pass.
        Activity home = AppFlow.loginAs("reset1", "Reset@2025");
        assertEquals(NewDriverMainActivity.class, home.getClass());
    }

    @Test
    public void resetRefusesAnUnregisteredPhone() {
        NewForgetPwdActivity page = open(R.id.tv_forget_pwd);
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000099");
        AppFlow.click(page, R.id.tv_send);
        AppFlow.waitUntil(() -> "该手机号未注册".equals(LoginTest.toast()));
    }
}
