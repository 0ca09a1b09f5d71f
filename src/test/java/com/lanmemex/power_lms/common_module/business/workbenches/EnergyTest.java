package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fuel records added on the energy form, listed by review state and reviewed. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest {

    /** The workbench's 能耗管理 tile, then the list's add button. */
    private static Activity openList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "能耗管理");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the fuel form the way a user does and submits it. */
    private static void addFuel(Activity list, String plate) {
        submit(fillFuel(list, plate));
    }

    /** Fills the fuel form the way a user does: 40 litres at 7.5, 300 in all. */
    private static NengHaoAddActivity fillFuel(Activity list, String plate) {
        AppFlow.click(list, R.id.imgbtn);
        NengHaoAddActivity add = AppFlow.follow(list);
        AppFlow.waitUntil(() -> text(add, R.id.tv_company).equals("城东物流有限公司"));
        add.onwc(plate); // what the plate keyboard (AddCarPopwindow, opened by tv_addcarnumber) hands back
        AppFlow.waitUntil(() -> text(add, R.id.tv_addcarnumber).equals(plate));
        ((EditText) add.findViewById(R.id.edt_licheng)).setText("12000");
        AppFlow.click(add, R.id.lin_tab1);
        Activity picker = AppFlow.follow(add);
        WorkbenchFlow.clickText(picker.getWindow().getDecorView(), "95号");
        AppFlow.click(picker, R.id.tv_right);
        assertEquals("汽油 95号", text(add, R.id.tab1));
        ((EditText) add.findViewById(R.id.tab2)).setText("40");
        ((EditText) add.findViewById(R.id.tab3)).setText("7.5");
        ((EditText) add.findViewById(R.id.tab4)).setText("300");
        AppFlow.click(add, R.id.tv_select_zfzh);
        PopupWindow pay = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pay.getContentView().findViewById(R.id.tv_wc).performClick();
        AppFlow.click(add, R.id.tab5);
        assertEquals(NewProcessMapAddressActivity.class.getName(), AppFlow.nextIntent(add).getComponent().getClassName());
        ProcessAddressBean station = new ProcessAddressBean();
        station.setNeedMarkSimpleAddress("城东加油站");
        station.setNeedMarkFullAddress("北京市东城区建国路9号");
        station.setNeedMarkLat(39.9);
        station.setNeedMarkLng(116.4);
        EventBus.getDefault().post(station); // the map picker's result
        return add;
    }

    private static void submit(NengHaoAddActivity add) {
        AppFlow.click(add, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(add::isFinishing);
        assertEquals("提交成功", AppFlow.lastToast());
    }

    /** The fuel record the server holds for the plate. */
    private static JsonObject fuel(String plate) {
        for (JsonObject r : AppFlow.server().records("fuel")) {
            if (plate.equals(r.get("PlateNumber").getAsString())) {
                return r;
            }
        }
        throw new AssertionError("no fuel record of " + plate);
    }

    @Test
    public void addedFuelRecordWaitsForReview() {
        addFuel(openList(), "京A12345");
        JsonObject r = fuel("京A12345");
        assertEquals("京A12345", r.get("PlateNumber").getAsString());
        assertEquals("car-1", r.get("CarId").getAsString());
        assertEquals("fuel-95-1", r.get("FuelTypeId2").getAsString());
        assertEquals("城东加油站", r.get("StationName").getAsString());
        assertEquals(20, r.get("State").getAsInt());
    }

    /** A record's detail names what the ids posted stand for: fuel type and grade, pay account, company. */
    @Test
    public void detailNamesThePickedFuelAccountAndCompany() {
        Activity list = openList();
        addFuel(list, "京A12345");
        NengHaoAddActivity detail = openRecord(list, "京A12345");
        AppFlow.waitUntil(() -> text(detail, R.id.tab1).equals("汽油 95号"));
        assertEquals("现金", text(detail, R.id.tv_select_zfzh));
        assertEquals("城东物流有限公司", text(detail, R.id.tv_company));
    }

    /** The listed record's row, opened on its detail. */
    private static NengHaoAddActivity openRecord(Activity list, String plate) {
        AppFlow.settle();
        View row = WorkbenchFlow.findText(list.getWindow().getDecorView(), plate);
        while (row.findViewById(R.id.lin_top) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.lin_top).performClick();
        return AppFlow.follow(list);
    }

    /** A finger-down on the view, which the form reads to fill that number field from the other two. */
    private static void touch(Activity a, int id) {
        int[] at = new int[2];
        a.findViewById(id).getLocationOnScreen(at);
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
    }

    /** A zero divisor leaves the touched field as typed: quantity 0 keeps the price, price 0 the quantity, and the record goes out. */
    @Test
    public void zeroDivisorKeepsTheTypedValue() {
        NengHaoAddActivity add = fillFuel(openList(), "京A12345");
        ((EditText) add.findViewById(R.id.tab2)).setText("0");
        touch(add, R.id.tab3);
        assertEquals("7.50", text(add, R.id.tab3));
        ((EditText) add.findViewById(R.id.tab2)).setText("40");
        ((EditText) add.findViewById(R.id.tab3)).setText("0");
        touch(add, R.id.tab2);
        assertEquals("40.00", text(add, R.id.tab2));
        submit(add);
        assertEquals(40.0, fuel("京A12345").get("Quantity").getAsDouble(), 0.001);
    }

    /** Editing a record of another operator, the picker's confirm without a choice keeps that operator. */
    @Test
    public void operatorPickerConfirmedWithoutChoiceKeepsTheStoredOperator() {
        Activity list = openList();
        NengHaoAddActivity add = fillFuel(list, "京A12345");
        AppFlow.click(add, R.id.tv_select_jbry);
        WorkbenchFlow.clickText(MaintenanceTest.popup(), "他人");
        View other = (View) WorkbenchFlow.findText(MaintenanceTest.popup(), "他人").getParent();
        ((EditText) other.findViewById(R.id.edt_tryc_xm)).setText("王五");
        ((EditText) other.findViewById(R.id.edt_tryc_sjh)).setText("13900000009");
        MaintenanceTest.popup().findViewById(R.id.tv_wc).performClick();
        submit(add);
        NengHaoAddActivity detail = openRecord(list, "京A12345");
        AppFlow.waitUntil(() -> text(detail, R.id.tv_select_jbry).equals("王五 13900000009"));
        AppFlow.click(detail, R.id.iv_right);
        AppFlow.click(detail, R.id.tv_select_jbry);
        MaintenanceTest.popup().findViewById(R.id.tv_wc).performClick();
        assertEquals("王五 13900000009", text(detail, R.id.tv_select_jbry));
    }

    /** A record added while 已审核 is open waits for review, so 已审核 still leaves it out after the lists refresh. */
    @Test
    public void reviewedTabLeavesOutAddedPendingRecord() {
        Activity list = openList();
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(1).select();
        AppFlow.settle();
        addFuel(list, "京A12345");
        View all = tab(list, -1).getView();
        AppFlow.waitUntil(() -> WorkbenchFlow.findText(all, "京A12345") != null);
        AppFlow.settle();
        assertNull(WorkbenchFlow.findText(tab(list, 40).getView(), "京A12345"));
    }

    /** The list page of the tab that shows the given state. */
    static Fragment tab(Activity list, int state) {
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("State") == state) {
                return f;
            }
        }
        throw new AssertionError("no tab of state " + state);
    }

    @Test
    public void pendingTabShowsRecordAndApproveMovesIt() {
        Activity list = openList();
        addFuel(list, "京B67890");
        AppFlow.settle();
        View row = WorkbenchFlow.findText(list.getWindow().getDecorView(), "京B67890");
        assertTrue(row != null);
        WorkbenchFlow.clickText(list.getWindow().getDecorView(), "通过");
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.waitUntil(() -> fuel("京B67890").get("State").getAsInt() == 40);
    }
}
