/*
 * Logs in as a driver, then checks that a scanned web login is confirmed and that a code never
 * scanned is refused. driverHome grants location and camera permissions, logs in and taps the
 * position button so the home answers later taps. One test runs the scanner hand-off by hand; the
 * other opens the confirm screen directly. Both wait for a toast. The scan result travels through
 * a system property, which one test sets and noScan clears.
 */
package com.lanmemex.power_lms.common_module.Login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Confirm a web login by scanning its QR code from the driver home (img_scan_login). */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @After
    public void noScan() {
        // Clearing after each test stops a result set for one scan from being returned by a
        // capture screen in a later test.
        System.clearProperty(CaptureActivity.RESULT_PROPERTY);
    }

    private static Activity driverHome() {
        // Permissions are granted before login so that the home starts with location and camera
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        // The home answers taps only once it knows where the phone is: the first tap starts locating.
        AppFlow.click(home, R.id.myPositionIV);
        AppFlow.settle();
        return home;
    }

    @Test
    public void scannedWebLoginIsConfirmed() {
        Activity home = driverHome();
        // The property is set before the tap so that the capture screen launched below returns
        // this text.
        System.setProperty(CaptureActivity.RESULT_PROPERTY, "weblogin-7f3a21");
        AppFlow.click(home, R.id.img_scan_login);

        // The scanner answers request 1001 with the text it read.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        Activity capture = AppFlow.launch(scan.intent);
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // capture screen's result code and intent are handed to the home by hand.
        shadowOf(home).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        // A one-element array lets the lambda keep the intent it took. Each poll removes the next
        // started intent, so any intent started earlier is skipped until one for ScanLoginActivity
        // appears.
        Intent[] next = new Intent[1];
        AppFlow.waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ScanLoginActivity.class.getName()));
        ScanLoginActivity confirm = AppFlow.launch(next[0]);
        assertEquals("登录确认", ((TextView) confirm.findViewById(R.id.title_bar_title)).getText().toString());
        AppFlow.click(confirm, R.id.tv_login);
        AppFlow.waitUntil(() -> "登录成功".equals(LoginTest.toast()));
    }

    @Test
    public void aCodeThatWasNotScannedIsRefused() {
        Activity home = driverHome();
        // ScanLoginActivity as returnScanCodeView opens it, for a code this phone never scanned.
        ScanLoginActivity confirm = AppFlow.launch(new Intent(home, ScanLoginActivity.class).putExtra("content", "weblogin-unscanned"));
        AppFlow.click(confirm, R.id.tv_login);
        AppFlow.waitUntil(() -> "请先扫描二维码".equals(LoginTest.toast()));
        assertFalse(confirm.isFinishing());
    }
}
