package com.lanmemex.power_lms.common_module.Login;

import android.app.Activity;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A2: logging in with a driver account leads to the driver home. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void driverLogsInToDriverHome() {
        Activity next = AppFlow.loginAs("driver1", "Driver@2024");
        assertEquals(NewDriverMainActivity.class, next.getClass());
    }
}
