/*
 * openLogin points the app at the test server, launches the login screen with the same isNetWork
 * extra that submitLogin uses, and settles. Tapping tv_version compares the installed version with
 * the server's. With them equal the label shows the current version, and with versionCode forced
 * to 0 a dialog offers the update. The last test clicks each link span in tv_yszc and checks the
 * title of the page it opens.
 */
package com.lanmemex.power_lms.common_module.Login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The version check behind tv_version; the terms pages behind the login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    private static New_LoginActivity openLogin() {
        AppFlow.server();
        New_LoginActivity login = AppFlow.launch(new Intent(RuntimeEnvironment.getApplication(), New_LoginActivity.class)
                .putExtra("isNetWork", "yes"));
        AppFlow.settle();
        return login;
    }

    @Test
    public void versionCheckShowsTheCurrentVersion() {
        New_LoginActivity login = openLogin();
        AppFlow.click(login, R.id.tv_version);
        TextView version = login.findViewById(R.id.tv_version);
        AppFlow.waitUntil(() -> version.getText().toString().equals("当前版本号：V 1.0"));
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        // The installed versionCode is changed before the login screen launches, so the version
        // check sees 0.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionCode = 0;
        New_LoginActivity login = openLogin();
        AppFlow.click(login, R.id.tv_version);
        // The test waits for a dialog that has tv_message2, the update offer, since another dialog
        // may be the latest one first.
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message2) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：V1.0", ((TextView) offer.findViewById(R.id.tv_message2)).getText().toString());
        assertEquals("立即更新", ((TextView) offer.findViewById(R.id.tv_sure)).getText().toString());
    }

    @Test
    public void termsLinksOpenPrivacyPolicyAndUserAgreement() {
        New_LoginActivity login = openLogin();
        TextView terms = login.findViewById(R.id.tv_yszc);
        // Spans are paired with titles by index, so the first span is expected to open the privacy
        // policy and the second the user agreement.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        String[] titles = {"隐私政策", "使用协议"};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(terms);
            // Each link click starts an activity. follow launches it, and the check reads its
            // title bar.
            TextView title = AppFlow.follow(login).findViewById(R.id.title_bar_title);
            assertEquals(titles[i], title.getText().toString());
        }
        // With fewer than two spans the loop passes and this assertion fails. With more than two,
        // titles[2] throws inside the loop first.
        assertEquals(2, links.length);
    }
}
