/*
 * Goes from the driver's my page into settings, closes the account through the reason dialog, and
 * then checks that logging in again with the same password is refused. It starts from
 * DriverMyTest.openMy, so the driver is already logged in and located, and it leaves driver1
 * closed afterwards.
 */
package com.lanmemex.power_lms.common_module.business.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.LoginTest;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 设置 → 注销账号 with a reason closes driver1's account; the same account is then refused at login. */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {

    @Test
    public void closedAccountIsRefusedAtLogin() {
        DriverMyActivity my = DriverMyTest.openMy();
        AppFlow.click(my, R.id.tv_sz);
        SetActivity set = AppFlow.follow(my);
        AppFlow.click(set, R.id.tv_zxzh);
        // A one-element array lets the lambda below store the dialog it finds, because a lambda
        // can only capture effectively final locals.
        AlertDialog[] dialog = new AlertDialog[1];
        AppFlow.waitUntil(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null);
        ((EditText) shadowOf(dialog[0]).getView()).setText("不再使用");
        dialog[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil(() -> "注销成功".equals(AppFlow.lastToast()));
        assertEquals(New_LoginActivity.class.getName(), AppFlow.nextIntent(set).getComponent().getClassName());

        New_LoginActivity login = AppFlow.submitLogin("driver1", "Driver@2024");
        AppFlow.waitUntil(() -> "该账号已注销".equals(LoginTest.toast()));
        // Settling first lets any pending navigation run, so the null start below shows that the
        // login did not move on.
        AppFlow.settle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
