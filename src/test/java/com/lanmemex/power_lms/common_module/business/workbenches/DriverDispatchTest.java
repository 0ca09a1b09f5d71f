/*
 * Opens the driver dispatch list from the workbench and checks its three tab counts, opening a
 * driver, and the name search. openList is the shared start for both tests. tab reads a tab's
 * title text by position.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch.SiJiDiaoDuDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The driver dispatch list (司机调度, code 9000), counted and filtered by schedule. */
@RunWith(RobolectricTestRunner.class)
public class DriverDispatchTest {

    /**
     * The list loads asynchronously, so settle runs before any tab or row is read.
     */
    private static Activity openList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "司机调度");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        return list;
    }

    private static String tab(Activity list, int i) {
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tablayout);
        return String.valueOf(tabs.getTabAt(i).getText());
    }

    @Test
    public void listsDriversAndOpensOne() {
        Activity list = openList();
        // company-1's drivers: only 张建国 (staff-1) is scheduled, in the seed's 东城片区
        int drivers = 0;
        for (JsonObject st : AppFlow.server().records("staff")) {
            drivers += "driver".equals(st.get("Role").getAsString()) && "company-1".equals(st.get("CompanyId").getAsString())
                    && st.get("CheckState").getAsInt() == 1 ? 1 : 0;
        }
        assertEquals("全部(" + drivers + ")", tab(list, 0));
        assertEquals("已排班(1)", tab(list, 1));
        // The unscheduled count is the total minus the one scheduled driver.
        assertEquals("未排班(" + (drivers - 1) + ")", tab(list, 2));
        View decor = list.getWindow().getDecorView();
        assertNotNull(WorkbenchFlow.findText(decor, "已排班"));
        WorkbenchFlow.clickText(decor, "张建国");
        // Only the started intent is checked: it must name the details activity and carry staff-1
        // as id.
        Intent details = AppFlow.nextIntent(list);
        assertEquals(SiJiDiaoDuDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("staff-1", details.getStringExtra("id"));
    }

    @Test
    public void searchNarrowsTheListByName() {
        Activity list = openList();
        ((EditText) list.findViewById(R.id.edt_search)).setText("赵");
        AppFlow.settle();
        View decor = list.getWindow().getDecorView();
        assertNotNull(WorkbenchFlow.findText(decor, "赵磊"));
        assertNull(WorkbenchFlow.findText(decor, "张建国"));
        assertEquals("全部(1)", tab(list, 0));
    }
}
