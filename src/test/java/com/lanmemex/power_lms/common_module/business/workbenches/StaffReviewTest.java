/*
 * Drives the staff-review screens of the workbench under Robolectric. Each test reaches the
 * pending-staff list through openList, then opens a review screen either by tapping a row or by
 * calling that screen's goToPage with a staff id. It works the popups and dialogs, then checks
 * both the screen text and the staff record read back from AppFlow.server(). The popup helpers
 * always act on the most recently shown PopupWindow, so each tapRow or tv_wc click must come after
 * the click that opened that popup.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetails2Activity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.ExamineSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Review a staff member waiting to join (人员管理, code 6000): department, position and permissions,
 * then the driver's licence check. Seed: 陈新 (staff-8, a driver) and 周宁 (staff-9) wait for review;
 * 王磊 (staff-10) is approved and waits for the licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffReviewTest {

    /**
     * Each call starts from a fresh login into the workbench, then follows the Intent fired by the
     * staff-management tile to get the list activity.
     */
    private static Activity openList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "人员管理");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        return list;
    }

    /**
     * Searches start from the decor view, so findText only matches views that are shown in the
     * activity's window.
     */
    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static PopupWindow popup() {
        // Robolectric keeps the latest popup the application showed. Asserting non-null turns a
        // click that opened nothing into a clear failure instead of a NullPointerException further
        // on.
        PopupWindow p = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p;
    }

    /** Taps the row of the popup's list (department tree, positions, permissions) whose label is the text. */
    private static void tapRow(int listId, String text) {
        // Each row is built fresh from the adapter with no recycled view, so every index 0 to
        // count-1 is tried whether or not it is on screen.
        ListView list = (ListView) popup().getContentView().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (label(row, text)) {
                // A row with an enabled R.id.cb checkbox is clicked through the checkbox. A row
                // without one, or with a disabled one, is clicked itself. Only the first matching
                // row is used.
                View cb = row.findViewById(R.id.cb);
                (cb != null && cb.isEnabled() ? cb : row).performClick();
                return;
            }
        }
        // Reaching here means no row label matched the text exactly, and the message names the
        // missing label.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the label. Unlike findText it
     * ignores isShown, because rows built by getView are never attached to a window.
     */
    private static boolean label(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        // The instanceof check sits in the loop condition, so a leaf view just skips the loop.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (label(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the server-side record on each call, so a call made after a submit sees the updated
     * fields.
     */
    private static JsonObject staff(String id) {
        return AppFlow.server().record("staff", id);
    }

    @Test
    public void approvesPendingDriverThroughLicenceCheck() {
        Activity list = openList();
        // only the staff waiting for review are listed
        assertNotNull(WorkbenchFlow.findText(decor(list), "陈新"));
        // A seeded staff member who is already approved must not appear on the pending list.
        assertNull(WorkbenchFlow.findText(decor(list), "张建国"));
        WorkbenchFlow.clickText(decor(list), "陈新");
        DSH_YuanGongXInXiDetailsActivity review = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("陈新", text(review, R.id.tv_xm));
        // txt_value_zysj shows this applicant's professional-driver flag as the yes label.
        assertEquals("是", text(review, R.id.txt_value_zysj));

        // Department, position and permissions are each picked in their own popup and confirmed
        // with tv_wc. The position popup is settled before tapRow reads its rows.
        AppFlow.click(review, R.id.rel_ssbm);
        tapRow(R.id.id_tree, "运输部");
        popup().getContentView().findViewById(R.id.tv_wc).performClick();
        AppFlow.click(review, R.id.rel_gw);
        AppFlow.settle();
        tapRow(R.id.recycler_view, "驾驶员");
        popup().getContentView().findViewById(R.id.tv_wc).performClick();
        AppFlow.click(review, R.id.rel_xtglqx);
        tapRow(R.id.recycler_view, "企业设置");
        popup().getContentView().findViewById(R.id.tv_wc).performClick();
        // One ticked permission gives the count label for 1.
        assertEquals("已选1个", text(review, R.id.txt_value_xtgl));

        // Submitting asks for confirmation. Confirming moves on to the licence-check screen
        // instead of ending the review.
        AppFlow.click(review, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        DSH_YuanGongXInXiDetails2Activity licence = AppFlow.follow(review);
        AppFlow.settle();
        // The licence screen shows the ID number from the record and the department chosen just
        // before.
        assertEquals("110101199505056789", text(licence, R.id.tv_jszh));
        assertEquals("运输部", text(licence, R.id.txt_bm2));
        AppFlow.click(licence, R.id.tv_sub);
        ExamineSuccessActivity done = AppFlow.follow(licence);
        assertEquals("审批完成", text(done, R.id.tv_title));

        // Both steps are stored. CheckState becomes 1 from the review, LicenseState becomes 1 from
        // the licence step, and the chosen role is the first entry of RoleIds.
        JsonObject st = staff("staff-8");
        assertEquals(1, st.get("CheckState").getAsInt());
        assertEquals(1, st.get("LicenseState").getAsInt());
        assertEquals("驾驶员", st.get("PositionName").getAsString());
        assertEquals("role-1", st.getAsJsonArray("RoleIds").get(0).getAsString());
        // the list reloads on the review's "刷新列表" and no longer offers 陈新
        AppFlow.settle();
        assertNull(WorkbenchFlow.findText(decor(list), "陈新"));
    }

    @Test
    public void approvalNeedsDepartmentAndPosition() {
        Activity list = openList();
        // 周宁 opened with the Intent the list's row builds (another test may have reviewed 周宁 already)
        DSH_YuanGongXInXiDetailsActivity.goToPage(list, "staff-9", "", false);
        DSH_YuanGongXInXiDetailsActivity review = AppFlow.follow(list);
        AppFlow.settle();
        // Submitting with nothing chosen stops first at the department check. Once a department is
        // set, it stops at the position check. The screen stays open throughout.
        AppFlow.click(review, R.id.tv_sub);
        assertEquals("请选择部门。", AppFlow.lastToast());
        AppFlow.click(review, R.id.rel_ssbm);
        tapRow(R.id.id_tree, "行政部");
        popup().getContentView().findViewById(R.id.tv_wc).performClick();
        AppFlow.click(review, R.id.tv_sub);
        assertEquals("请选择岗位。", AppFlow.lastToast());
        assertFalse(review.isFinishing());
    }

    @Test
    public void rejectedApplicantIsReviewedOnce() {
        Activity list = openList();
        // 周宁 opened with the Intent the list's row builds
        DSH_YuanGongXInXiDetailsActivity.goToPage(list, "staff-9", "", false);
        DSH_YuanGongXInXiDetailsActivity review = AppFlow.follow(list);
        AppFlow.settle();
        // tv_cancle is the reject action. Confirming the alert's right button starts the result
        // screen and stores CheckState 2.
        AppFlow.click(review, R.id.tv_cancle);
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        assertEquals(ExamineSuccessActivity.class.getName(), AppFlow.nextIntent(review).getComponent().getClassName());
        assertEquals(2, staff("staff-9").get("CheckState").getAsInt());
        AppFlow.settle();
        assertNull(WorkbenchFlow.findText(decor(list), "周宁"));

        // Reopening the same staff-9 record and rejecting again ends with the already-reviewed
        // toast and leaves the screen open.
        DSH_YuanGongXInXiDetailsActivity.goToPage(list, "staff-9", "", false);
        DSH_YuanGongXInXiDetailsActivity again = AppFlow.follow(list);
        AppFlow.settle();
        AppFlow.click(again, R.id.tv_cancle);
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertEquals("该人员已审核", AppFlow.lastToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void licenceRejectionNeedsAReason() {
        Activity list = openList();
        // 王磊's licence check, opened with the Intent DSH_YuanGongXInXiDetailsActivity builds after approval
        DSH_YuanGongXInXiDetails2Activity.goToPage(list, "staff-10", "");
        DSH_YuanGongXInXiDetails2Activity licence = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("王磊", text(licence, R.id.tv_xm));
        // Rejecting the licence opens a reason dialog. Pressing its right button with no reason
        // picked only gives the choose-first toast, and LicenseState stays 0.
        AppFlow.click(licence, R.id.tv_cancle);
        AppFlow.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.txt_right).performClick();
        assertEquals("请选择后再提交", AppFlow.lastToast());
        assertEquals(0, staff("staff-10").get("LicenseState").getAsInt());

        // The dialog is measured at width 1080 with unbounded height and laid out to that height,
        // so its reason rows are laid out before clickText searches them.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dialog.layout(0, 0, 1080, dialog.getMeasuredHeight());
        WorkbenchFlow.clickText(dialog, "驾驶证照片不清晰");
        dialog.findViewById(R.id.txt_right).performClick();
        // With a reason picked, the rejection goes through. LicenseState becomes 2, the reason
        // text is stored as CheckComment, and the screen finishes.
        assertEquals(ExamineSuccessActivity.class.getName(), AppFlow.nextIntent(licence).getComponent().getClassName());
        JsonObject st = staff("staff-10");
        assertEquals(2, st.get("LicenseState").getAsInt());
        assertEquals("驾驶证照片不清晰", st.get("CheckComment").getAsString());
        assertTrue(licence.isFinishing());
    }
}
