/*
 * Walks the driver's car list from the my page: checks which plates it shows, fills the add-car
 * form through its popups and text fields, submits it, and reads the stored record back from
 * AppFlow.server() to compare it with what the form showed. rows forces a layout so the
 * RecyclerView has child rows, plates reads tv_txt1 from each, and pickFirst confirms each picker
 * popup as soon as it opens. The new car is then opened from its row to reach the details screen.
 */
package com.lanmemex.power_lms.common_module.business.my;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_Add_CarActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarDetailsActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My cars from the driver's "my" page, adding a car and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {

    /** The plates the list shows, with the row of each. */
    private static List<View> rows(Activity list) {
        // Measuring and laying the list out over a 1080x4000 box makes it create rows for what
        // fits; rows beyond that height would not be returned.
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    private static List<String> plates(Activity list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(((TextView) row.findViewById(R.id.tv_txt1)).getText().toString());
        }
        return out;
    }

    private static void pickFirst(Activity add, int id) {
        AppFlow.click(add, id);
        // Confirming with tv_wc right after opening keeps whatever the picker has selected when it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wc).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void addACarAndOpenIt() {
        DriverMyActivity my = DriverMyTest.openMy();
        AppFlow.click(my, R.id.tv_wdcl);
        My_CarActivity_oneTab list = AppFlow.follow(my);
        // The list fills after a load, so the test waits for exactly two rows; 津C24680 must not
        // appear for this driver.
        AppFlow.waitUntil(() -> plates(list).size() == 2);
        assertTrue(plates(list).contains("京A12345"));
        assertTrue(plates(list).contains("京B67890"));
        assertFalse(plates(list).contains("津C24680"));

        AppFlow.click(list, R.id.title_bar_right_text);
        My_Add_CarActivity add = AppFlow.follow(list);
        AppFlow.settle();
        AppFlow.click(add, R.id.rel_cltb);
        AppFlow.settle();
        View icons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView grid = (RecyclerView) icons.findViewById(R.id.recycler_view_cx);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        // Every child whose holder is a ViewHolderHelper is clicked, walking backwards, so the
        // topmost icon gets the last click; children with other holder types are skipped.
        for (int i = grid.getChildCount() - 1; i >= 0; i--) {
            if (grid.getChildViewHolder(grid.getChildAt(i)) instanceof com.aspsine.irecyclerview.universaladapter.ViewHolderHelper) {
                grid.getChildAt(i).performClick();
            }
        }
        icons.findViewById(R.id.tv_wc).performClick();
        // the plate keyboard popup hands the plate back through onwc
        add.onwc("京C55555");
        pickFirst(add, R.id.tv_sel_cpys);
        pickFirst(add, R.id.tv_sel_cllx);
        pickFirst(add, R.id.tv_sel_dllx);
        pickFirst(add, R.id.tv_sel_hbdj);
        pickFirst(add, R.id.tv_sel_yclgx);
        type(add, R.id.edt_pp, "比亚迪");
        type(add, R.id.edt_xh, "秦");
        type(add, R.id.tv_zhnh_dw, "6");
        type(add, R.id.edt_hdzrs, "5");
        type(add, R.id.edt_czxm, "张三");
        type(add, R.id.edt_lxdh, "13800000000");
        type(add, R.id.edt_cxcd, "4");
        type(add, R.id.edt_hdzzl, "1");
        // The type text is read after picking so that the assertion below can compare it with the
        // stored type name and level joined by a space.
        String typeShown = ((TextView) add.findViewById(R.id.tv_sel_cllx)).getText().toString();
        AppFlow.click(add, R.id.tv_sub);
        // Submitting opens a confirm dialog; txt_right confirms it, and the test then waits for
        // the form activity to finish.
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(add::isFinishing);

        JsonObject car = null;
        // The loop keeps the last record with the new plate; if none matches, car stays null and
        // the first assertion throws NullPointerException.
        for (JsonObject c : AppFlow.server().records("cars")) {
            if ("京C55555".equals(c.get("PlateNumber").getAsString())) {
                car = c;
            }
        }
        assertEquals(typeShown, car.get("CarTypeName").getAsString() + " " + car.get("CarTypeLevelName").getAsString());
        assertEquals("比亚迪", car.get("CarBrand").getAsString());
        assertEquals("汽油", car.get("VehiclePowerTypeId").getAsString());
        assertEquals("company-1", car.get("CompanyId").getAsString());
        AppFlow.waitUntil(() -> plates(list).contains("京C55555"));

        // The new row is found by its plate, not by position, and the click goes to
        // lin_top_cardetails inside the row rather than to the row itself.
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(R.id.tv_txt1)).getText().toString().equals("京C55555")) {
                row.findViewById(R.id.lin_top_cardetails).performClick();
            }
        }
        My_CarDetailsActivity details = AppFlow.follow(list);
        // The details screen fills txt_cp after it opens, so the test waits for the new plate to
        // appear there.
        AppFlow.waitUntil(() -> ((TextView) details.findViewById(R.id.txt_cp)).getText().toString().equals("京C55555"));
    }
}
