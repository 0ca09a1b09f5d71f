/*
 * Checks the driver's my page and the screens it leads to, each test starting from openMy, which
 * grants location, logs in as driver1 and follows tv_my to DriverMyActivity. Tests then tap a view
 * and either read text views by id or follow the started intent to check the class of the next
 * screen; open chains those two steps. The close-account test stops at the empty-reason toast, so
 * driver1 stays usable for the other tests.
 */
package com.lanmemex.power_lms.common_module.business.my;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.business.my.help_center.ui.HelpCenterActivity;
import com.lanmemex.power_lms.common_module.business.my.my_application.MyUseActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;
import com.lanmemex.power_lms.common_module.business.my.my_documents.activity.MyZhengJianActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMyActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, entries, placeholder tiles and settings on the driver's "my" page, opened from the driver home's tv_my. */
@RunWith(RobolectricTestRunner.class)
public class DriverMyTest {

    /**
     * This method is package-level so CloseAccountTest and MyCarsTest can start from the same
     * logged-in page.
     */
    static DriverMyActivity openMy() {
        // Granting both location permissions up front lets the home get its fix without stopping
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        // the home answers taps only once it has a location fix: the first tap may just start it
        AppFlow.click(home, R.id.tv_my);
        AppFlow.settle();
        // peekNextStartedActivity looks without consuming, so when the first tap already started
        // the page, follow below still finds it; a second tap is made only when nothing was
        // started.
        if (shadowOf(home).peekNextStartedActivity() == null) {
            AppFlow.click(home, R.id.tv_my);
        }
        DriverMyActivity my = AppFlow.follow(home);
        AppFlow.settle();
        return my;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the page and opens the screen it starts. */
    private static Activity open(Activity from, int id) {
        AppFlow.click(from, id);
        return AppFlow.follow(from);
    }

    @Test
    public void showsProfileCompanyAndState() {
        DriverMyActivity my = openMy();
        // The state text fills in after the page opens, so the test waits for it to be non-empty
        // before comparing exact values.
        AppFlow.waitUntil(() -> text(my, R.id.tv_state).length() > 0);
        assertEquals("当前离线", text(my, R.id.tv_state));
        assertEquals("城东物流有限公司", text(my, R.id.tv_qymc));
        assertEquals("张**", text(my, R.id.tv_name));
        // The enterprise-info count is waited for rather than asserted at once, so a value that
        // arrives later still passes.
        AppFlow.waitUntil(() -> text(my, R.id.img_qyrz).equals("企业信息(1)"));
    }

    @Test
    public void placeholderTileHasNoPermission() {
        DriverMyActivity my = openMy();
        AppFlow.click(my, R.id.rel_ysz);
        assertEquals("暂无权限", AppFlow.lastToast());
        // A null next activity shows the tile only toasts and starts nothing.
        assertEquals(null, shadowOf(my).peekNextStartedActivity());
    }

    @Test
    public void entriesOpenTheirScreens() {
        DriverMyActivity my = openMy();
        // Every open taps on the same my page and follows the newest start, so the screens are
        // checked one after another without going back.
        Activity info = open(my, R.id.rel_xxbrz);
        assertEquals(GeRenXinXiActivity.class, info.getClass());
        assertEquals("企业：城东物流有限公司", text(info, R.id.tv_txt));
        assertEquals(My_CarActivity_oneTab.class, open(my, R.id.tv_wdcl).getClass());
        assertEquals(HelpCenterActivity.class, open(my, R.id.tv_bzzx).getClass());
        assertEquals(MyUseActivity.class, open(my, R.id.tv_wdyy).getClass());
        assertEquals(MyZhengJianActivity.class, open(my, R.id.tv_wdzj).getClass());
        assertEquals(NewOutCarApiListActivity.class, open(my, R.id.lin_ccgl).getClass());
    }

    @Test
    public void settingsRowsShowTheirWords() {
        SetActivity set = (SetActivity) open(openMy(), R.id.tv_sz);
        assertEquals("修改密码", text(set, R.id.tv_update_pwd));
        assertEquals("注销账号", text(set, R.id.tv_zxzh));
        assertEquals("退出", text(set, R.id.tv_logout));
    }

    @Test
    public void settingsLogOut() {
        SetActivity set = (SetActivity) open(openMy(), R.id.tv_sz);
        AppFlow.click(set, R.id.tv_logout);
        AppFlow.clickInDialog(R.id.tv_sure);
        Intent next = AppFlow.nextIntent(set);
        assertEquals(New_LoginActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing confirms that the settings screen closes itself as it sends the user to
        // login.
        assertTrue(set.isFinishing());
    }

    @Test
    public void closeAccountAsksForAReason() {
        SetActivity set = (SetActivity) open(openMy(), R.id.tv_sz);
        AppFlow.click(set, R.id.tv_zxzh);
        AlertDialog[] dialog = new AlertDialog[1];
        AppFlow.waitUntil(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null);
        // The reason field is left empty here, which is the case this test checks.
        dialog[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.settle();
        assertEquals("请输入注销原因", AppFlow.lastToast());
        assertEquals(null, shadowOf(set).peekNextStartedActivity());
        // closing with a reason: CloseAccountTest (it closes driver1's account)
    }
}
