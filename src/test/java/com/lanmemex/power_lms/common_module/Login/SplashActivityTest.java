package com.lanmemex.power_lms.common_module.Login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SplashActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A1: the first run shows the user notice and leads to login; a later run routes by the stored login and role. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunNoticeThenLogin() {
        AppFlow.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("用户须知", ((TextView) notice.findViewById(R.id.txt)).getText().toString());

        notice.findViewById(R.id.tv_sure).performClick();
        Intent next = AppFlow.nextIntent(splash);
        assertEquals(New_LoginActivity.class.getName(), next.getComponent().getClassName());

        New_LoginActivity login = Robolectric.buildActivity(New_LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_name).isShown());
        assertTrue(login.findViewById(R.id.et_pwd).isShown());
        assertNotNull(login.findViewById(R.id.et_pic_yzm));
    }

    @Test
    public void laterRunOpensTheHomeOfTheStoredRole() {
        // The notice was accepted on an earlier run; the driver logged in then.
        SPDefaultHelper.saveBoolean("isFirst", false);
        AppFlow.loginAs("driver1", "Driver@2024");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewDriverMainActivity.class.getName(), AppFlow.nextIntent(splash).getComponent().getClassName());
    }
}
