/*
 * Exercises the parking-record screens of the surcharge panel under Robolectric. openParkingList
 * reaches the record list from a workbench, addParking fills and submits the add form, and parking
 * finds the resulting record among the server's surcharges. Every test waits until the add form's
 * company field shows the seeded company name before entering anything. Plates go in through onwc,
 * the callback the plate keyboard calls; amount and entry time go in by setting the fields' text.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A parking record added from the surcharge panel's list, then browsed and opened. */
@RunWith(RobolectricTestRunner.class)
public class SurchargeTest {

    /** The workbench's 附加费用 tile, then the panel's 停车记录 tile. */
    private static Activity openParkingList(BusinessMainActivity2 main) {
        // Both tiles are looked up in the main window. The first opens the panel, and the second
        // starts the list activity that follow then returns.
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "附加费用");
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "停车记录");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        return list;
    }

    private static void addParking(Activity list, String plate) {
        // imgbtn opens the add form for a new record.
        AppFlow.click(list, R.id.imgbtn);
        ParkingRecordAddActivity add = AppFlow.follow(list);
        // The later steps rely on the form having its company filled, so the helper blocks until
        // that text appears.
        AppFlow.waitUntil(() -> ((TextView) add.findViewById(R.id.tv_company)).getText().toString().equals("城东物流有限公司"));
        add.onwc(plate); // what the plate keyboard (AddCarPopwindow) hands back
        AppFlow.settle();
        ((EditText) add.findViewById(R.id.tv_jine)).setText("25");
        ((TextView) add.findViewById(R.id.tv_srsj)).setText("2024-05-01 08:00"); // what the 驶入时间 picker hands back
        // tv_right submits and a confirm dialog follows. The activity finishing and the success
        // toast together show the record was sent.
        AppFlow.click(add, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(add::isFinishing);
        assertEquals("提交成功。", AppFlow.lastToast());
    }

    private static JsonObject parking(String plate) {
        // The first record with the plate is returned. A plate with no record fails the test with
        // the plate in the message.
        for (JsonObject r : AppFlow.server().records("surcharges")) {
            if (plate.equals(r.get("PlateNumber").getAsString())) {
                return r;
            }
        }
        throw new AssertionError("no surcharge record of " + plate);
    }

    @Test
    public void addedParkingRecordIsHeld() {
        addParking(openParkingList(WorkbenchFlow.workbench()), "京A12345");
        JsonObject r = parking("京A12345");
        // A parking record is stored as SurchargeType 30, the typed 25 as Money, and CompanyId
        // company-1.
        assertEquals(30, r.get("SurchargeType").getAsInt());
        assertEquals(25.0, r.get("Money").getAsDouble(), 0.001);
        assertEquals("company-1", r.get("CompanyId").getAsString());
    }

    @Test
    public void parkingListShowsAddedRecordAndOpensIt() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        addParking(openParkingList(main), "京B67890");
        // Going back from the list returns to the main window. Opening the list again must then
        // show the new plate and its entry-time line.
        main.getWindow().getDecorView().findViewById(R.id.title_bar_back).performClick();
        Activity list = openParkingList(main);
        assertNotNull(WorkbenchFlow.findText(list.getWindow().getDecorView(), "京B67890"));
        assertNotNull(WorkbenchFlow.findText(list.getWindow().getDecorView(), "驶入时间：2024-05-01 08:00"));
        WorkbenchFlow.clickText(list.getWindow().getDecorView(), "京B67890");
        // The row click is checked by the Intent it produces, which is then launched by hand to
        // see the details screen show the plate.
        Intent details = AppFlow.nextIntent(list);
        assertEquals(ParkingRecordDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity shown = AppFlow.launch(details);
        AppFlow.settle();
        assertNotNull(WorkbenchFlow.findText(shown.getWindow().getDecorView(), "京B67890"));
    }

    /** A plate not on the platform, declined in the dialog, leaves the shown plate the one submitted. */
    @Test
    public void declinedPlateIsNotSubmitted() {
        Activity list = openParkingList(WorkbenchFlow.workbench());
        AppFlow.click(list, R.id.imgbtn);
        ParkingRecordAddActivity add = AppFlow.follow(list);
        AppFlow.waitUntil(() -> ((TextView) add.findViewById(R.id.tv_company)).getText().toString().equals("城东物流有限公司"));
        // A second plate that the form does not know brings up a dialog. Cancelling it keeps the
        // first plate in tv_carnumber, and that first plate is what gets saved.
        add.onwc("京A12345");
        AppFlow.settle();
        add.onwc("京Z99999");
        AppFlow.settle();
        AppFlow.clickInDialog(R.id.tv_cancel);
        assertEquals("京A12345", ((TextView) add.findViewById(R.id.tv_carnumber)).getText().toString());
        ((EditText) add.findViewById(R.id.tv_jine)).setText("25");
        AppFlow.click(add, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(add::isFinishing);
        List<JsonObject> all = AppFlow.server().records("surcharges");
        // The last stored surcharge is the one just submitted.
        assertEquals("京A12345", all.get(all.size() - 1).get("PlateNumber").getAsString());
    }

    @Test
    public void resetOperatorIsTheOneSubmitted() {
        Activity list = openParkingList(WorkbenchFlow.workbench());
        AppFlow.click(list, R.id.imgbtn);
        ParkingRecordAddActivity add = AppFlow.follow(list);
        AppFlow.waitUntil(() -> ((TextView) add.findViewById(R.id.tv_company)).getText().toString().equals("城东物流有限公司"));
        // The operator field starts with the logged-in user's label, kept as self for the final
        // checks.
        String self = ((TextView) add.findViewById(R.id.tv_select_jbry)).getText().toString();
        AppFlow.click(add, R.id.tv_select_jbry);
        // Choosing the other-person option shows name and phone fields beside it. Once confirmed,
        // the field reads name, a space, then phone.
        WorkbenchFlow.clickText(MaintenanceTest.popup(), "他人");
        View other = (View) WorkbenchFlow.findText(MaintenanceTest.popup(), "他人").getParent();
        ((EditText) other.findViewById(R.id.edt_tryc_xm)).setText("王五");
        ((EditText) other.findViewById(R.id.edt_tryc_sjh)).setText("13900000009");
        MaintenanceTest.popup().findViewById(R.id.tv_wc).performClick();
        assertEquals("王五 13900000009", ((TextView) add.findViewById(R.id.tv_select_jbry)).getText().toString());
        AppFlow.click(add, R.id.tv_select_jbry);
        // Reset followed by closing the popup must bring the operator back to self, both on screen
        // and in the submitted Operator field.
        MaintenanceTest.popup().findViewById(R.id.tv_chongzhi).performClick();
        MaintenanceTest.popup().findViewById(R.id.iv_cancle).performClick();
        add.onwc("京B67890");
        AppFlow.settle();
        ((EditText) add.findViewById(R.id.tv_jine)).setText("25");
        AppFlow.click(add, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(add::isFinishing);
        assertEquals(self, ((TextView) add.findViewById(R.id.tv_select_jbry)).getText().toString());
        // The loop keeps the last record with this plate, so the newest one is checked if the
        // plate occurs more than once.
        JsonObject newest = null;
        for (JsonObject r : AppFlow.server().records("surcharges")) {
            newest = "京B67890".equals(r.get("PlateNumber").getAsString()) ? r : newest;
        }
        assertNotNull(newest);
        assertEquals(self, newest.get("Operator").getAsString());
    }

    @Test
    public void receiptPickerConfirmedWithoutChoiceKeepsTheForm() {
        Activity list = openParkingList(WorkbenchFlow.workbench());
        AppFlow.click(list, R.id.imgbtn);
        ParkingRecordAddActivity add = AppFlow.follow(list);
        AppFlow.waitUntil(() -> ((TextView) add.findViewById(R.id.tv_company)).getText().toString().equals("城东物流有限公司"));
        // Confirming the receipt popup with nothing chosen leaves tv_piaoju empty and shows the
        // choose-receipt toast.
        AppFlow.click(add, R.id.tv_piaoju);
        MaintenanceTest.popup().findViewById(R.id.tv_wc).performClick();
        AppFlow.settle();
        assertEquals("", ((TextView) add.findViewById(R.id.tv_piaoju)).getText().toString());
        assertEquals("请选择收据", AppFlow.lastToast());
    }
}
