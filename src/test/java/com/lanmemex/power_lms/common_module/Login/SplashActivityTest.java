package com.lanmemex.power_lms.common_module.Login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1: the first run shows the user notice; accepting it leads to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunNoticeThenLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("用户须知", ((TextView) notice.findViewById(R.id.txt)).getText().toString());

        notice.findViewById(R.id.tv_sure).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(New_LoginActivity.class.getName(), next.getComponent().getClassName());

        New_LoginActivity login = Robolectric.buildActivity(New_LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_name).isShown());
        assertTrue(login.findViewById(R.id.et_pwd).isShown());
        assertNotNull(login.findViewById(R.id.et_pic_yzm));
    }
}
