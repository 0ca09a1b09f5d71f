/*
 * Checks that the workbench's insurance tile opens InsuranceListActivity with the matching title,
 * and that the list's record count settles at zero once the server answers.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.insurance.InsuranceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The workbench's 保险管理 tile (privilege 40000) opens the insurance list. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Test
    public void tileOpensInsuranceList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "保险管理");
        Activity list = AppFlow.follow(main);
        // Compares the exact class, so a subclass or any other screen fails here.
        assertEquals(InsuranceListActivity.class, list.getClass());
        assertEquals("保险管理", ((TextView) list.findViewById(R.id.title_bar_title)).getText().toString());
        // the list asks the server for its records and shows their count
        AppFlow.waitUntil(() -> ((TextView) list.findViewById(R.id.tv_allcar)).getText().toString().equals("0"));
    }
}
