/*
 * Tests of the real-name prompt, covering driver2, who has no real-name check, and driver1, who
 * has one. driver2 gets a dialog with 去认证 on the home and again at 创建企业, while driver1 goes
 * straight to the company search. login grants location permissions, logs in and locates the home.
 * companies walks 我的 → 企业信息 and checks that it reached CreateOrAddBusinessActivity. verifyButton
 * scans the shown dialogs for the 去认证 button.
 */
package com.lanmemex.power_lms.new_module.new_driver;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CreateOrAddBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Real-name check (Post_RealCheckInfo) on the driver home, and before joining or creating a company. */
@RunWith(RobolectricTestRunner.class)
public class DriverRealNameTest {

    /** A driver without a real-name check is asked for it on the home; 去认证 opens the person page. */
    @Test
    public void homeAsksUncheckedDriverToVerify() {
        // driver2 has no real-name check, so the request dialog appears on the home right after
        // login.
        Activity home = login("driver2", "Driver2@2024");
        View sure = verifyButton();
        sure.performClick();
        Intent next = AppFlow.nextIntent(home);
        assertEquals(NewPersonDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("user-driver2", next.getStringExtra("userId"));
        assertEquals("staff-7", next.getStringExtra("staffId"));
    }

    /** A checked driver goes from 企业信息 → 加入企业 to the company search. */
    @Test
    public void checkedDriverJoinsCompany() {
        // driver1 is checked, so no prompt blocks 加入企业 and the next started activity is the
        // company search.
        Activity companies = companies(login("driver1", "Driver@2024"));
        AppFlow.click(companies, R.id.rel_other_business);
        assertEquals(PutBusinessActivity.class.getName(), AppFlow.nextIntent(companies).getComponent().getClassName());
    }

    /** An unchecked driver is stopped at 创建企业 with the real-name request, and no company form opens. */
    @Test
    public void uncheckedDriverCannotCreateCompany() {
        Activity home = login("driver2", "Driver2@2024");
        // Waits for the home's own prompt first, so the dialog count taken below already includes
        // it, and the later wait needs a new dialog raised by 创建企业.
        verifyButton();
        Activity companies = companies(home);
        int before = ShadowDialog.getShownDialogs().size();
        AppFlow.click(companies, R.id.rel_create);
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().size() > before && verify(ShadowDialog.getLatestDialog()) != null);
        AppFlow.settle();
        // A null next started activity means clicking 创建企业 opened no screen, so no company form
        // was shown.
        assertNull(shadowOf(companies).getNextStartedActivity());
    }

    // ------------------------------------------------------------ helpers

    private static Activity login(String user, String password) {
        // Location permissions are granted before login, so the home can be located by
        // DriverHomeTest.locate right after.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs(user, password);
        AppFlow.settle();
        DriverHomeTest.locate(home);
        return home;
    }

    /** 我的 → 企业信息, as the app opens it. */
    private static Activity companies(Activity home) {
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.rel_qyrz);
        Activity companies = AppFlow.follow(my);
        assertEquals(CreateOrAddBusinessActivity.class.getName(), companies.getClass().getName());
        AppFlow.settle();
        return companies;
    }

    /** The 去认证 button of the real-name request shown now. */
    private static View verifyButton() {
        // A one-element array lets the polling lambda hand the found view back out.
        View[] sure = new View[1];
        AppFlow.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also keeps dialogs that have since been dismissed, so only those
                // still showing are searched.
                if (d.isShowing() && (sure[0] = verify(d)) != null) {
                    return true;
                }
            }
            return false;
        });
        return sure[0];
    }

    private static View verify(Dialog d) {
        // Returns null for a missing dialog or one without a window, so the polling loop can pass
        // any entry in.
        return d == null || d.getWindow() == null ? null : find(d.getWindow().getDecorView(), "去认证");
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
