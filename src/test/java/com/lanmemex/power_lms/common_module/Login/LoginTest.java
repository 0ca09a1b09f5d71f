package com.lanmemex.power_lms.common_module.Login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, and the refusals of a wrong password, a wrong picture code and empty fields. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void driverLogsInToDriverHome() {
        Activity next = AppFlow.loginAs("driver1", "Driver@2024");
        assertEquals(NewDriverMainActivity.class, next.getClass());
    }

    @Test
    public void emptyFieldsAreRefusedOnTheScreen() {
        New_LoginActivity login = AppFlow.submitLogin("", "");
        AppFlow.settle();
        assertEquals("请输入用户名", ((EditText) login.findViewById(R.id.et_name)).getError().toString());
        assertEquals("请输入密码", ((EditText) login.findViewById(R.id.et_pwd)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordThenAskForThePictureCode() throws Exception {
        New_LoginActivity login = AppFlow.submitLogin("driver1", "Wrong@2024");
        AppFlow.waitUntil(() -> "用户名或密码错误".equals(toast()));
        // After a failed login the server wants the picture code, and the screen shows it.
        AppFlow.waitUntil(() -> login.findViewById(R.id.rl_pic_yzm).getVisibility() == View.VISIBLE);

        ((EditText) login.findViewById(R.id.et_pwd)).setText("Driver@2024");
        AppFlow.click(login, R.id.tv_sure);
        assertEquals("请输入验证码", toast());

        EditText code = login.findViewById(R.id.et_pic_yzm);
        code.setText("abcd");
        AppFlow.click(login, R.id.tv_sure);
        AppFlow.waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The code drawn in the (refreshed) picture lets the driver in.
        AppFlow.settle();
        code.setText(AppFlow.server().captchaCode(shownPicture(login).getVerificationId()));
        AppFlow.click(login, R.id.tv_sure);
        assertEquals(NewDriverMainActivity.class, AppFlow.follow(login).getClass());
    }

    /** The picture the login screen shows (its code is what the user reads off it). */
    private static VerificationBean shownPicture(New_LoginActivity login) throws Exception {
        Field f = New_LoginActivity.class.getDeclaredField("mVerificationBean");
        f.setAccessible(true);
        return (VerificationBean) f.get(login);
    }

    /** The text of the last toast, plain or with an icon. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() instanceof ViewGroup) {
            ViewGroup box = (ViewGroup) t.getView();
            for (int i = 0; i < box.getChildCount(); i++) {
                if (box.getChildAt(i) instanceof TextView) {
                    return ((TextView) box.getChildAt(i)).getText().toString();
                }
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
