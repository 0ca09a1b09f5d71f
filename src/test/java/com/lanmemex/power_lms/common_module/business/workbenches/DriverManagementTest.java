/*
 * Drives the add-driver flow under Robolectric. It opens the driver list from the workbench and
 * checks that the seeded driver is listed and the new name is not. It then fills and confirms the
 * add form, checks the staff record the test server stored, and waits for the list to show the new
 * name. Small helpers set text by view id, find staff records by phone, and lay the window out
 * tall so that every list row is bound before its text is searched.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.AddDriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Add a driver (司机管理). Seed: 张建国 drives for 城东物流. */
@RunWith(RobolectricTestRunner.class)
public class DriverManagementTest {

    /**
     * Sets the text in one step instead of sending key events. It is also used on the
     * licence-class and date views that the pickers would normally fill.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static JsonObject staffByPhone(String phone) {
        // A linear scan of the test server's staff records. It returns the first record whose
        // Phone equals the argument, or null when none does, which the test asserts against.
        for (JsonObject st : AppFlow.server().records("staff")) {
            if (phone.equals(st.get("Phone").getAsString())) {
                return st;
            }
        }
        return null;
    }


    /** Lays the screen out tall enough for every row of the list to be bound (the list holds all the company's drivers). */
    private static android.view.View tall(Activity a) {
        android.view.View d = a.getWindow().getDecorView();
        // Exact specs of 1080 by 20000 pixels give the list room to bind all its rows. tall is
        // called before each search so that later changes are laid out too.
        d.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 20000);
        return d;
    }

    @Test
    public void addsDriverToCompanyList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "司机管理");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        assertNotNull(WorkbenchFlow.findText(tall(list), "张建国"));
        // Checking that the new name is absent before the add means the final wait proves it
        // arrived through the list's reload.
        assertNull(WorkbenchFlow.findText(tall(list), "吴超"));

        AppFlow.click(list, R.id.iv_right);
        AddDriverActivity add = AppFlow.follow(list);
        AppFlow.settle();
        type(add, R.id.edt_xm, "吴超");
        type(add, R.id.edt_sjh, "13800000099");
        // the licence class and first-issue date pickers write these texts
        type(add, R.id.tv_sel_zjcx, "B2");
        type(add, R.id.edt_jszh, "110101199101019999");
        type(add, R.id.tv_sel_cclzrq, "2016-03-01");
        AppFlow.click(add, R.id.tv_sure);
        // The save goes through only after the alert's txt_right confirms; the add screen
        // finishing is taken as the sign that it did.
        WorkbenchFlow.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertTrue(add.isFinishing());

        JsonObject st = staffByPhone("13800000099");
        assertNotNull("driver not stored", st);
        assertEquals("吴超", st.get("Name").getAsString());
        assertEquals("B2", st.get("CarClass").getAsString());
        // CompanyId is not typed on the form, so this checks that the save attaches the operator's
        // company.
        assertEquals("company-1", st.get("CompanyId").getAsString());
        // the list reloads on the add screen's "刷新啦" and shows the new driver
        AppFlow.waitUntil(() -> WorkbenchFlow.findText(tall(list), "吴超") != null);
    }
}
