/*
 * Exercises maintenance records through the workbench screens, checking both what the screens show
 * and what the test server stores. Records are added through the form, its item popup and the item
 * picker, then approved, rejected, edited, revoked, filtered and refreshed across tabs. Each test
 * starts from openList, and addMaintenance drives one add through to its success toast. record,
 * row and openDetail then find the result on the server, in the list and on the detail screen. The
 * asserted State values are 20 for pending, 40 after approval, 50 after rejection and -10 after
 * revoke. popup is shared with EnergyTest, and EnergyTest.tab is used here to find list pages by
 * state.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance records added with the item picker, listed, filtered, reviewed, edited and revoked. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    /** The workbench's 维修保养 tile (code 20000). */
    private static Activity openList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "维修保养");
        Activity list = AppFlow.follow(main);
        // Settling after the screen opens lets the list's first load finish before a test reads
        // its count or rows.
        AppFlow.settle();
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View popup() {
        // Returns the content of the latest popup the app has shown and fails if none has opened.
        // A caller must read it right after the click that opened the wanted popup, because any
        // newer popup replaces it.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }

    /** Fills the maintenance form: one 保养 item picked from the item list, then submits it. */
    private static void addMaintenance(Activity list, String plate, String part) {
        AppFlow.click(list, R.id.imgbtn);
        MaintenanceAddActivity add = AppFlow.follow(list);
        // The company name appearing shows that the form's initial load has returned, so the plate
        // set next is not overwritten.
        AppFlow.waitUntil(() -> text(add, R.id.tv_dwmc).equals("城东物流有限公司"));
        add.onwc(plate); // what the plate keyboard (AddCarPopwindow, opened by tv_carnumber) hands back
        AppFlow.waitUntil(() -> text(add, R.id.tv_carnumber).equals(plate));
        AppFlow.click(add, R.id.lin_add);
        // The item popup's view is kept in a local. The picker opened from it writes the chosen
        // part back into this same view, which is then filled and confirmed.
        View item = popup();
        item.findViewById(R.id.rel_bujian).performClick();
        Activity picker = AppFlow.follow(add);
        AppFlow.settle();
        WorkbenchFlow.clickText(picker.getWindow().getDecorView(), part);
        AppFlow.click(picker, R.id.tv_right);
        // The picker's confirm writes the part name into tv_bujian, so this proves the picker
        // passed its choice back to the open popup.
        assertEquals(part, ((TextView) item.findViewById(R.id.tv_bujian)).getText().toString());
        ((RadioGroup) item.findViewById(R.id.rg_wxby)).check(R.id.rb_by);
        ((EditText) item.findViewById(R.id.edt_cailiao)).setText("80");
        ((EditText) item.findViewById(R.id.edt_gongshi)).setText("20");
        item.findViewById(R.id.tv_wc).performClick();
        AppFlow.settle();
        // 80 for material plus 20 for labour gives the form total of 100, shown with two decimals.
        assertEquals("100.00", text(add, R.id.tv_jin_e));
        ((EditText) add.findViewById(R.id.tv_bcbylc)).setText("12000");
        AppFlow.click(add, R.id.tv_right);
        // The form finishing and the 添加成功 toast together show the server accepted the record. The
        // trailing settle lets the list reload before the caller searches it.
        AppFlow.waitUntil(add::isFinishing);
        assertEquals("添加成功", AppFlow.lastToast());
        AppFlow.settle();
    }

    /** The newest maintenance record the server holds for the plate. */
    private static JsonObject record(String plate) {
        JsonObject found = null;
        // Each match overwrites found, so when a plate has several records, the last one in the
        // server's list order is returned.
        for (JsonObject r : AppFlow.server().records("maintain")) {
            if (plate.equals(r.get("PlateNumber").getAsString())) {
                found = r;
            }
        }
        assertNotNull("no maintenance record of " + plate, found);
        return found;
    }

    /** The list row (newest first) that shows the text, scrolling the shown tab's list down to it. */
    private static View row(Activity list, String plate) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Scrolls one position at a time and idles the main looper after each, so the RecyclerView
        // binds that row before it is searched. It returns the parent of the matching text view,
        // in which callers look up tv_jdzt, lin_top and the review buttons, and it throws once
        // every position has been tried.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View v = WorkbenchFlow.findText(rv, plate);
            if (v != null) {
                return (View) v.getParent();
            }
        }
        throw new AssertionError("no row of " + plate);
    }

    @Test
    public void addedRecordHoldsPickedItemAndWaitsForReview() {
        addMaintenance(openList(), "京A12345", "机油");
        JsonObject r = record("京A12345");
        assertEquals("car-1", r.get("CarId").getAsString());
        // Mileage 12000 and the subtotal of 100 come straight from the form.
        assertEquals(12000, r.get("Mileage").getAsInt());
        assertEquals(100.0, r.get("Subtotal").getAsDouble(), 0.001);
        JsonObject d = r.getAsJsonArray("Details").get(0).getAsJsonObject();
        assertEquals("机油", d.get("Name").getAsString());
        assertEquals("maintain-model-1", d.get("DataListId").getAsString());
        // DetailType 20 corresponds to the 保养 radio button checked in the popup; State 20 is the
        // pending state that later tests move on.
        assertEquals(20, d.get("DetailType").getAsInt());
        assertEquals(20, r.get("State").getAsInt());
    }

    @Test
    public void customItemAddedInPickerIsListed() {
        Activity list = openList();
        AppFlow.click(list, R.id.imgbtn);
        MaintenanceAddActivity add = AppFlow.follow(list);
        AppFlow.click(add, R.id.lin_add);
        popup().findViewById(R.id.rel_bujian).performClick();
        Activity picker = AppFlow.follow(add);
        AppFlow.settle();
        // The title bar's right text opens an alert with an edt field for a new item name. Its
        // confirm adds the item, and the wait polls until the picker lists it.
        AppFlow.click(picker, R.id.title_bar_right_text);
        android.app.Dialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.edt)).setText("雨刮器");
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.waitUntil(() -> WorkbenchFlow.findText(picker.getWindow().getDecorView(), "雨刮器") != null);
    }

    @Test
    public void pendingRecordIsApprovedFromList() {
        Activity list = openList();
        addMaintenance(list, "京B67890", "刹车片");
        // Searching inside this record's row makes sure the 通过 clicked belongs to it and not to
        // another pending row.
        WorkbenchFlow.clickText(row(list, "京B67890"), "通过");
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.waitUntil(() -> record("京B67890").get("State").getAsInt() == 40);
        // After approval the list is refreshed and the row fetched again. Its state text reads 已审核
        // and its 通过 button is gone.
        AppFlow.settle();
        View row = row(list, "京B67890");
        assertEquals("已审核", ((TextView) row.findViewById(R.id.tv_jdzt)).getText().toString());
        assertNull(WorkbenchFlow.findText(row, "通过"));
    }

    @Test
    public void rejectNeedsReason() {
        Activity list = openList();
        addMaintenance(list, "京A12345", "轮胎");
        WorkbenchFlow.clickText(row(list, "京A12345"), "驳回");
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        // Confirming with an empty reason only shows a toast and leaves State at 20. The same
        // dialog is then filled and confirmed, which moves the record to 50 and stores the reason
        // as CheckContent.
        assertEquals("请输入驳回原因。", AppFlow.lastToast());
        assertEquals(20, record("京A12345").get("State").getAsInt());
        android.app.Dialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.edt_bh)).setText("发票不全");
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.waitUntil(() -> record("京A12345").get("State").getAsInt() == 50);
        assertEquals("发票不全", record("京A12345").get("CheckContent").getAsString());
    }

    /** The row's top part opens the record's detail screen. */
    private static Activity openDetail(Activity list, String rowText, String plate) {
        row(list, rowText).findViewById(R.id.lin_top).performClick();
        Activity detail = AppFlow.follow(list);
        // Waiting for tv_cph to show the plate means the detail's data has loaded before callers
        // read or edit it.
        AppFlow.waitUntil(() -> text(detail, R.id.tv_cph).equals(plate));
        return detail;
    }

    @Test
    public void reviewedRecordShowsItsDetailsWithoutRevoke() {
        Activity detail = openDetail(openList(), "项目：例行保养", "京A12345"); // the seed's approved record
        assertEquals("城东汽修厂", text(detail, R.id.tv_wbzddz));
        assertEquals("11000", text(detail, R.id.edt_bcbylc));
        assertNotNull(WorkbenchFlow.findText(detail.getWindow().getDecorView(), "李明 13800000002"));
        // isShown is false when the view or any ancestor is hidden, so these two checks mean the
        // approved record offers neither edit nor revoke.
        assertFalse(detail.findViewById(R.id.iv_right).isShown()); // no edit pencil
        assertFalse(detail.findViewById(R.id.tv_left).isShown()); // no 撤销
    }

    @Test
    public void pendingRecordIsEditedFromDetail() {
        Activity list = openList();
        addMaintenance(list, "京B67890", "机油");
        Activity detail = openDetail(list, "京B67890", "京B67890");
        // The detail lists each item as type, part name, an empty field, quantity, then material
        // and labour fees, joined by commas.
        assertNotNull(WorkbenchFlow.findText(detail.getWindow().getDecorView(), "保养,机油,,1件,材料费80元,工时费20元"));
        // iv_right switches the detail into editing. Saving after changing the mileage leaves
        // State at 20, so an edit does not approve the record.
        AppFlow.click(detail, R.id.iv_right);
        ((EditText) detail.findViewById(R.id.edt_bcbylc)).setText("13000");
        AppFlow.click(detail, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(detail::isFinishing);
        assertEquals("提交成功", AppFlow.lastToast());
        JsonObject r = record("京B67890");
        assertEquals(13000, r.get("Mileage").getAsInt());
        assertEquals(20, r.get("State").getAsInt());
    }

    @Test
    public void pendingRecordIsRevokedFromDetail() {
        Activity list = openList();
        addMaintenance(list, "京B67890", "轮胎");
        Activity detail = openDetail(list, "京B67890", "京B67890");
        assertEquals("撤销", text(detail, R.id.tv_left));
        AppFlow.click(detail, R.id.tv_left);
        // Revoking asks for a reason through the same edt_bh dialog as rejecting, and moves State
        // to -10.
        android.app.Dialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.edt_bh)).setText("重复录入");
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.waitUntil(detail::isFinishing);
        assertEquals("撤销成功", AppFlow.lastToast());
        assertEquals(-10, record("京B67890").get("State").getAsInt());
    }

    @Test
    public void filterByPlateNarrowsTheList() {
        Activity list = openList();
        int all = AppFlow.server().records("maintain").size();
        // The header count is compared with the number of server records, first all of them and
        // then those of 京B67890 counted the same way, so the test does not depend on how many
        // records are seeded.
        assertEquals(String.valueOf(all), text(list, R.id.tv_allcar));
        AppFlow.click(list, R.id.img_select);
        Activity select = AppFlow.follow(list);
        ((EditText) select.findViewById(R.id.edt_cph)).setText("京B67890");
        AppFlow.click(select, R.id.tv_sure);
        AppFlow.settle();
        int plateB = 0;
        for (JsonObject r : AppFlow.server().records("maintain")) {
            plateB += r.get("PlateNumber").getAsString().equals("京B67890") ? 1 : 0;
        }
        assertEquals(String.valueOf(plateB), text(list, R.id.tv_allcar)); // the seed's 京A12345 record drops out
        assertNull(WorkbenchFlow.findText(list.getWindow().getDecorView(), "京A12345"));
    }

    @Test
    public void recordAddedWithoutTimeHasNoneAndItsTimeCanBePicked() {
        Activity list = openList();
        addMaintenance(list, "京B67890", "刹车片");
        JsonObject r = record("京B67890");
        // Either a missing MaintainTime or a JSON null counts as no time.
        assertTrue(!r.has("MaintainTime") || r.get("MaintainTime").isJsonNull());
        Activity detail = openDetail(list, "京B67890", "京B67890");
        AppFlow.click(detail, R.id.tv_rwsj);
        // Tapping the time field opens a popup holding the time wheel, so the missing time can be
        // picked afterwards.
        assertNotNull(popup().findViewById(R.id.timewheellayout));
    }

    @Test
    public void editedRecordKeepsItsStoredSite() {
        Activity list = openList();
        addMaintenance(list, "京B67890", "轮胎");
        JsonObject stored = record("京B67890"); // a record whose site the server holds
        // The site is written onto the record object that record() returns, as a site the server
        // holds. The edit then saves without touching the site, and both values must read back
        // unchanged.
        stored.addProperty("SiteLat", 39.91);
        stored.addProperty("SiteLng", 116.41);
        Activity detail = openDetail(list, "京B67890", "京B67890");
        AppFlow.click(detail, R.id.iv_right);
        AppFlow.click(detail, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(detail::isFinishing);
        assertEquals(39.91, record("京B67890").get("SiteLat").getAsDouble(), 0.0001);
        assertEquals(116.41, record("京B67890").get("SiteLng").getAsDouble(), 0.0001);
    }

    /** A record added while 已审核 is open waits for review, so 已审核 still leaves it out after the lists refresh. */
    @Test
    public void reviewedTabLeavesOutAddedPendingRecord() {
        Activity list = openList();
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(1).select();
        AppFlow.settle();
        addMaintenance(list, "京B67890", "机油");
        View all = EnergyTest.tab(list, -1).getView();
        // Waiting until the all page shows the new plate proves the lists refreshed before the
        // reviewed page is checked.
        AppFlow.waitUntil(() -> WorkbenchFlow.findText(all, "京B67890") != null);
        AppFlow.settle();
        assertNull(WorkbenchFlow.findText(EnergyTest.tab(list, 40).getView(), "京B67890"));
    }

    @Test
    public void resetFilterDropsThePickedStatus() {
        Activity list = openList();
        int all = AppFlow.server().records("maintain").size();
        AppFlow.click(list, R.id.img_select);
        Activity select = AppFlow.follow(list);
        AppFlow.click(select, R.id.lin_type);
        AppFlow.settle();
        // popup() is read again after the click because the status popup's confirm lives in the
        // same, latest popup.
        WorkbenchFlow.clickText(popup(), "已审核");
        popup().findViewById(R.id.tv_sure).performClick();
        assertEquals("已审核", text(select, R.id.tv_type));
        // tv_cancle resets the filter before tv_sure applies it; the count returning to the full
        // total shows the picked status was dropped.
        AppFlow.click(select, R.id.tv_cancle);
        AppFlow.click(select, R.id.tv_sure);
        AppFlow.settle();
        assertEquals(String.valueOf(all), text(list, R.id.tv_allcar));
    }
}
