/*
 * Tests the workbench car list and the car details screen it opens, mostly through the UI. cars
 * lays the list out at a fixed size before reading its rows; plates and row build on cars. carList
 * opens the list and waits until both company cars are shown. openCar builds on carList and
 * returns the details screen once it shows the plate. The tests then change the group or the bound
 * drivers and check what the details and a reopened list show.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.CheckFenZuListActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.SelectDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage.My_CarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The workbench's car management (车辆管理), and a car's drivers from its details (添加司机). */
@RunWith(RobolectricTestRunner.class)
public class CarManagementTest {

    /** The car list's rows by plate. */
    private static List<View> cars(Activity list) {
        // Measured at 1080 by 4000 pixels and laid out, so the RecyclerView creates a row for each
        // car. Without this step no rows would exist to read.
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /**
     * Reads tv_txt1 of each row, which the tests treat as the plate.
     */
    private static List<String> plates(Activity list) {
        List<String> out = new ArrayList<>();
        for (View row : cars(list)) {
            out.add(((TextView) row.findViewById(R.id.tv_txt1)).getText().toString());
        }
        return out;
    }

    /** 工作台 → 车辆管理, once the list shows the company's cars. */
    private static My_CarActivity carList(BusinessMainActivity2 main) {
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "车辆管理");
        My_CarActivity list = AppFlow.follow(main);
        // The list loads asynchronously. Waiting for exactly two rows means both company cars have
        // arrived before they are checked.
        AppFlow.waitUntil(() -> plates(list).size() == 2);
        assertTrue(plates(list).containsAll(Arrays.asList("京A12345", "京B67890")));
        return list;
    }

    private static View row(Activity list, String plate) {
        for (View row : cars(list)) {
            if (((TextView) row.findViewById(R.id.tv_txt1)).getText().toString().equals(plate)) {
                return row;
            }
        }
        // Fails the test with the plate in the message, instead of returning null to the caller.
        throw new AssertionError("no row " + plate);
    }

    /** 车辆管理, then the row's 司机管理 or 去详情 (lin_top_cardetails) of the plate. */
    private static My_CarDetailsActivity openCar(BusinessMainActivity2 main, String plate, int rowAction) {
        My_CarActivity list = carList(main);
        // rowAction chooses the target: lin_top_cardetails opens the details, and lin_sijiguanli
        // opens driver management, which is the same details screen.
        row(list, plate).findViewById(rowAction).performClick();
        My_CarDetailsActivity details = AppFlow.follow(list);
        // The details load after start. The wait ends only when txt_cp shows the requested plate.
        AppFlow.waitUntil(() -> ((TextView) details.findViewById(R.id.txt_cp)).getText().toString().equals(plate));
        return details;
    }

    @Test
    public void listsCompanyCarsAndPicksAGroup() {
        My_CarDetailsActivity details = openCar(WorkbenchFlow.workbench(), "京A12345", R.id.lin_top_cardetails);
        // A car reached from the workbench carries type 工作台 in its intent.
        assertEquals("工作台", details.getIntent().getStringExtra("type"));
        assertEquals("运输部", ((TextView) details.findViewById(R.id.tv_sel_clfz)).getText().toString());
        // a company car belongs to a group: the edit form offers the group picker
        AppFlow.click(details, R.id.iv_right);
        AppFlow.click(details, R.id.tv_sel_clfz);
        CheckFenZuListActivity groups = AppFlow.follow(details);
        AppFlow.settle();
        // rows reads tv_number, so the picker is expected to list the two departments in this
        // order.
        assertEquals(Arrays.asList("运输部", "行政部"), DriverCarBindingTest.rows(groups, R.id.recycler_view));
        DriverCarBindingTest.pick(groups, "行政部");
        // Picking a group closes the picker on its own, with no confirm button.
        assertTrue(groups.isFinishing());
        AppFlow.settle();
        assertEquals("行政部", ((TextView) details.findViewById(R.id.tv_sel_clfz)).getText().toString());
    }

    @Test
    public void bindsPickedDriverToCar() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        My_CarDetailsActivity details = openCar(main, "京B67890", R.id.lin_sijiguanli);
        AppFlow.settle();
        // The picked driver must not already be bound before the test, or the final check would
        // prove nothing.
        assertFalse(DriverCarBindingTest.rows(details, R.id.irc1).contains("王强"));
        AppFlow.click(details, R.id.lin_add_driver);
        SelectDriverActivity select = AppFlow.follow(details);
        AppFlow.settle();
        List<String> offered = DriverCarBindingTest.rows(select, R.id.recycler_view);
        assertTrue(offered.containsAll(Arrays.asList("张建国", "王强")));
        // The test expects one other driver to be left out of the picker's offer.
        assertFalse(offered.contains("李明"));
        DriverCarBindingTest.pick(select, "王强");
        // A pick only marks the driver; the title bar's right text confirms the choice and closes
        // the picker.
        AppFlow.click(select, R.id.title_bar_right_text);
        AppFlow.waitUntil(select::isFinishing);
        // the details reload their bound drivers on the picker's "刷新啦"
        AppFlow.waitUntil(() -> DriverCarBindingTest.rows(details, R.id.irc1).equals(Arrays.asList("王强")));
        // the list, opened again, reads the car's level, brand and model and its one bound driver
        View car = row(carList(main), "京B67890");
        // Reopening goes through carList again, so the row is read fresh from the list rather than
        // from the earlier screen.
        assertEquals("商务车 舒适型 | 国产商务车 LM-2700", ((TextView) car.findViewById(R.id.txt1)).getText().toString());
        // The count after 司机管理 becomes 1 once the one picked driver is bound.
        assertEquals("司机管理 1", ((TextView) car.findViewById(R.id.tv_siji_count)).getText().toString());
    }

    @Test
    public void cancelledEditKeepsTheCarsGroup() {
        My_CarDetailsActivity details = openCar(WorkbenchFlow.workbench(), "京A12345", R.id.lin_top_cardetails);
        AppFlow.click(details, R.id.iv_right);
        AppFlow.click(details, R.id.tv_sel_clfz);
        CheckFenZuListActivity groups = AppFlow.follow(details);
        AppFlow.settle();
        DriverCarBindingTest.pick(groups, "行政部");
        AppFlow.settle();
        assertEquals("行政部", ((TextView) details.findViewById(R.id.tv_sel_clfz)).getText().toString());

        // Cancelling the edit puts back the group the car had before, so the picked 行政部 is
        // discarded.
        AppFlow.click(details, R.id.tv_cancle);
        assertEquals("运输部", ((TextView) details.findViewById(R.id.tv_sel_clfz)).getText().toString());
        // editing again starts from the car's own group, not the discarded one
        AppFlow.click(details, R.id.iv_right);
        AppFlow.click(details, R.id.tv_sel_clfz);
        // The picker's intent carries the car's own department id, department-1, not the id of the
        // discarded pick.
        assertEquals("department-1", AppFlow.nextIntent(details).getStringExtra("departmentIds"));
    }
}
