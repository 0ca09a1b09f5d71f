/*
 * Both tests log in with a password the server rejects as weak. weakLogin checks the warning
 * dialog, confirms it and follows the app to UpdatePwdActivity. submit then fills the old, new and
 * repeated password fields and taps confirm. Each test uses its own account because the server
 * runs once per JVM, so a changed password stays changed for the tests that follow.
 */
package com.lanmemex.power_lms.common_module.Login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A weak password must be changed (dialog → UpdatePwdActivity), under the server's password rule. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /** Logs in with a weak password and takes the dialog's "立即修改" to the change-password screen. */
    private static UpdatePwdActivity weakLogin(String user) {
        New_LoginActivity login = AppFlow.submitLogin(user, "123456");
        // The wait needs a dialog that contains R.id.txt, since a different dialog can be the
        // latest one before the warning shows.
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("密码不达标", ((TextView) dialog.findViewById(R.id.txt)).getText().toString());
        AppFlow.clickInDialog(R.id.tv_sure);
        UpdatePwdActivity page = AppFlow.follow(login);
        // Settling lets the page's own server calls answer, such as the rule text the second test
        // reads from tv_msg.
        AppFlow.settle();
        return page;
    }

    private static void submit(UpdatePwdActivity page, String old, String pwd, String again) {
        ((EditText) page.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) page.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) page.findViewById(R.id.et_sure_pwd)).setText(again);
        AppFlow.click(page, R.id.tv_sure);
    }

    @Test
    public void weakPasswordIsChangedThenTheNewOneLogsIn() {
        UpdatePwdActivity page = weakLogin("weak2");
        submit(page, "123456", "Weak2@2025", "Weak2@2025");
        AppFlow.waitUntil(() -> "修改成功".equals(LoginTest.toast()));
        // After a successful change the app sends the user back to the login screen instead of
        // opening a home screen.
        assertEquals(New_LoginActivity.class.getName(), AppFlow.nextIntent(page).getComponent().getClassName());

        Activity home = AppFlow.loginAs("weak2", "Weak2@2025");
        assertEquals(NewDriverMainActivity.class, home.getClass());
    }

    @Test
    public void changeRefusesMismatchWrongOldAndWeakPasswords() {
        UpdatePwdActivity page = weakLogin("weak1");
        // The rule shown on the page is the same text later expected as the refusal of a weak new
        // password.
        String rule = ((TextView) page.findViewById(R.id.tv_msg)).getText().toString();
        assertTrue(rule, rule.startsWith("密码长度至少8位"));

        submit(page, "123456", "Weak1@2025", "Weak1@2026");
        // This is checked right after the click with no wait, so the mismatch is refused before
        // any server call.
        assertEquals("两次输入的密码不一致", LoginTest.toast());

        submit(page, "654321", "Weak1@2025", "Weak1@2025");
        // A wrong old password is refused only by the server's answer, so the test waits for the
        // toast.
        AppFlow.waitUntil(() -> "原密码错误".equals(LoginTest.toast()));

        submit(page, "123456", "weakweak", "weakweak");
        AppFlow.waitUntil(() -> rule.equals(LoginTest.toast()));
        // After all three refusals the page is still open and has started no activity.
        assertFalse(page.isFinishing());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }
}
