/*
 * Robolectric tests that drive the app's company screens through the AppFlow helpers. In the
 * first, a driver applies to join a company and an admin of that company then approves the
 * applicant. In the others, an enterprise user creates a company and finds it already joined,
 * creation is refused without a name, and an admin asks for help for a company from the company
 * picker. Each flow moves between screens with AppFlow.follow and checks the result through a
 * row's button label, a toast or the server's "staff" records. The shared helpers search, pick and
 * has find rows by their visible text, not by position.
 */
package com.lanmemex.power_lms.common_module.business.main;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.HelpBusinessActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.ExamineSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Join a company (and be approved), create one, ask the platform to help one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJoinCreateHelpTest {

    /**
     * The enterprise home; 企业信息 (CreateOrAddBusinessActivity, another part) opens the join and
     * create screens with the intents their own goToPage builds, so these are started from here.
     */
    private static BusinessMainActivity2 home() {
        return BusinessMainTest.enterpriseHome();
    }

    /**
     * Waits for the screen's pending search (its onResume one asks with no text) to answer, so that
     * answer cannot land after this one's; then types the text in edt_search, taps tv_search and
     * returns the result row with that name.
     */
    private static View search(Activity screen, String text, String row) {
        // If no dialog has ever been shown, getLatestDialog is null and the wait ends at once.
        // Otherwise it holds until the loading dialog is gone.
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) screen.findViewById(R.id.edt_search)).setText(text);
        AppFlow.click(screen, R.id.tv_search);
        // A one-element array lets the lambda hand out the row it finds, because a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        AppFlow.waitUntil(() -> {
            BusinessMainTest.layout(screen.getWindow().getDecorView());
            TextView name = BusinessMainTest.find(screen.getWindow().getDecorView(), row);
            // The row is the parent of the matching name TextView. The assignment inside the
            // return stores the row and ends the wait once it is not null.
            return (found[0] = name == null ? null : (View) name.getParent()) != null;
        });
        return found[0];
    }

    /**
     * tv_add is the row's action button, and its label carries the row's state. In these tests it
     * reads 已加入, 申请加入, 审核中, 邀请协助 or 已申请.
     */
    private static String button(View row) {
        return ((TextView) row.findViewById(R.id.tv_add)).getText().toString();
    }

    /**
     * driver1, 我的 → 企业信息 → 加入企业, applies to join 城西运输 on the personal-info page; the
     * company's admin finds the applicant under 人员管理 and approves.
     */
    @Test
    public void driverAppliesToJoinAndTheCompanyApproves() {
        // The location permissions are granted on the shadow application before login, because the
        // flow goes on to tap myPositionIV.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        AppFlow.click(home, R.id.myPositionIV);
        AppFlow.settle();
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.rel_qyrz);
        Activity companies = AppFlow.follow(my);
        AppFlow.click(companies, R.id.rel_other_business);
        PutBusinessActivity put = AppFlow.follow(companies);
        // A company the driver already belongs to is checked first, so the list is shown to tell a
        // joined row from an open one.
        assertEquals("已加入", button(search(put, "物流", "城东物流有限公司")));
        View row = search(put, "城西", "城西运输有限公司");
        assertEquals("申请加入", button(row));
        row.findViewById(R.id.tv_add).performClick();
        GeRenXinXiActivity apply = AppFlow.follow(put);
        assertEquals("企业：城西运输有限公司", ((TextView) apply.findViewById(R.id.tv_txt)).getText().toString());
        AppFlow.click(apply, R.id.tv_sure);
        AppFlow.waitUntil(apply::isFinishing);
        // The label changes only after the server has stored the application. The search is
        // repeated inside waitUntil until the row reads 审核中.
        AppFlow.waitUntil(() -> "审核中".equals(button(search(put, "城西", "城西运输有限公司"))));

        // admin1 enters 城西运输 (a manager there: the enterprise side opens) → 工作台 → 人员管理
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        // After this login a popup lists the companies. Tapping the parent of the name selects
        // 城西运输, and tv_wc confirms the choice.
        View picker = BusinessMainTest.popup();
        ((View) BusinessMainTest.find(picker, "城西运输有限公司").getParent()).performClick();
        picker.findViewById(R.id.tv_wc).performClick();
        BusinessMainActivity2 main = AppFlow.follow(select);
        AppFlow.settle();
        // Index 2 selects the work tab through BusinessMainTest.tab before its 人员管理 tile is
        // clicked.
        BusinessMainTest.clickTile(BusinessMainTest.tab(main, R.id.tv_tab_work, 2), "人员管理");
        Activity list = AppFlow.follow(main);
        AppFlow.waitUntil(() -> BusinessMainTest.find(decor(list), "张建国") != null);
        View v = BusinessMainTest.find(decor(list), "张建国");
        // The matched name view may carry no click listener itself. The loop climbs its ancestors
        // until it reaches one that does, which is the clickable list row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        DSH_YuanGongXInXiDetailsActivity review = AppFlow.follow(list);
        AppFlow.settle();
        AppFlow.click(review, R.id.rel_ssbm);
        // The department is picked from the tree popup before the position, and each pick is
        // confirmed with 完成.
        pick(R.id.id_tree, "车队");
        AppFlow.click(review, R.id.rel_gw);
        AppFlow.settle();
        pick(R.id.recycler_view, "驾驶员");
        AppFlow.click(review, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        assertEquals(ExamineSuccessActivity.class, AppFlow.follow(review).getClass());
        JsonObject joined = null;
        // Every staff record is scanned and the last one matching the driver and company-2 is
        // kept. The approval must have stored State 1 and the chosen department 车队 on it.
        for (JsonObject st : AppFlow.server().records("staff")) {
            if (st.get("UserId").getAsString().equals("user-driver1") && st.get("CompanyId").getAsString().equals("company-2")) {
                joined = st;
            }
        }
        assertEquals(1, joined.get("State").getAsInt());
        assertEquals("车队", joined.get("DepartmentName").getAsString());
    }

    /**
     * The window is laid out before it is returned, so a text lookup also sees rows that were
     * bound after the last pass.
     */
    private static View decor(Activity a) {
        View d = a.getWindow().getDecorView();
        BusinessMainTest.layout(d);
        return d;
    }

    /** Ticks the row with the text in the latest popup's list (department tree, positions), then 完成. */
    private static void pick(int listId, String text) {
        View content = BusinessMainTest.popup();
        ListView list = content.findViewById(listId);
        // Each row is built afresh through getView with no view to reuse. Every row that matches
        // is ticked, not only the first.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            BusinessMainTest.layout(row);
            if (has(row, text)) {
                View cb = row.findViewById(R.id.cb);
                (cb != null && cb.isEnabled() ? cb : row).performClick();
            }
        }
        content.findViewById(R.id.tv_wc).performClick();
    }

    /**
     * A depth-first search that matches only exact, whole text, so 车队 does not match a longer
     * label that contains it.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void createdCompanyIsJoined() {
        BusinessMainActivity2 info = home();
        // goToPage opens the create screen empty in 新增 mode, with the name, contact person and
        // phone left to be typed.
        CreateBusiness2Activity.goToPage(info, "", "", "新增");
        CreateBusiness2Activity create = AppFlow.follow(info);
        ((EditText) create.findViewById(R.id.edt_mc)).setText("新城速运有限公司");
        ((EditText) create.findViewById(R.id.edt_xm)).setText("李明");
        ((EditText) create.findViewById(R.id.edt_lxdh)).setText("13800000002");
        AppFlow.click(create, R.id.tv_sure);
        AppFlow.waitUntil(create::isFinishing);
        // The join list is reopened from the same home once the create screen has finished. There
        // the creator's new company must already read 已加入.
        PutBusinessActivity.goToPage(info);
        PutBusinessActivity put = AppFlow.follow(info);
        assertEquals("已加入", button(search(put, "新城速运", "新城速运有限公司")));
    }

    @Test
    public void createNeedsAName() {
        BusinessMainActivity2 info = home();
        CreateBusiness2Activity.goToPage(info, "", "", "新增");
        CreateBusiness2Activity create = AppFlow.follow(info);
        // The form is submitted without a name. After settling, the screen must still be open,
        // meaning the submission was refused.
        AppFlow.click(create, R.id.tv_sure);
        AppFlow.settle();
        assertFalse(create.isFinishing());
    }

    @Test
    public void askPlatformToHelpFromCompanyPicker() {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        assertEquals(SelectCompanyActivity.class, select.getClass());
        // tv_xz on the company picker popup opens HelpBusinessActivity instead of entering a
        // company.
        BusinessMainTest.popup().findViewById(R.id.tv_xz).performClick();
        HelpBusinessActivity help = AppFlow.follow(select);
        View row = search(help, "城西", "城西运输有限公司");
        assertEquals("邀请协助", button(row));
        row.findViewById(R.id.tv_add).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        // 已申请 appears only after the server answers, so the search is repeated until the label
        // changes.
        AppFlow.waitUntil(() -> "已申请".equals(button(search(help, "城西", "城西运输有限公司"))));
        View again = search(help, "城西", "城西运输有限公司");
        // Once applied, the row's button is disabled and the success toast 申请成功。 is the last one
        // shown.
        assertFalse(again.findViewById(R.id.tv_add).isEnabled());
        assertEquals("申请成功。", AppFlow.lastToast());
    }
}
