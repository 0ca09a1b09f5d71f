/*
 * Robolectric tests of the car-model picker reached from the order form's 车型信息 row. Each test
 * builds a form with both stops taken from the address book, opens the picker, and ticks a model
 * and level or a listed car. It then confirms with tv_sub, submits the form and reads the stored
 * order back from the test server by the success intent's orderId. The helpers rely on
 * CreateOrderTest for login, address-book picks, layout and text flattening, so a list must be
 * laid out before its rows are searched. One test cancels the form's submit dialog after a plate
 * was typed, then reopens the picker.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressListSelectCarModuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the order form's 车型信息 group the user picks a car model or a concrete car; the order is saved with it. */
@RunWith(RobolectricTestRunner.class)
public class CarModelTest {

    @Test
    public void orderCarriesChosenModel() throws Exception {
        NewProcessListActivity form = form();
        // The picker is a separate activity, so later taps go to it and not to the form.
        Activity picker = openPicker(form);
        // Two grids are ticked in turn, vehicle type then level; with only one ticked, confirming
        // would not take the second grid's value.
        check(picker, R.id.max_RecyclerViewCLCX, "轿车");
        check(picker, R.id.max_RecyclerViewCC, "舒适型");
        // Confirming with both choices ticked closes the picker and writes them back into the
        // form's car row.
        AppFlow.click(picker, R.id.tv_sub);
        assertTrue(picker.isFinishing());
        // The row text is also the failure message, so a mismatch shows what the row did hold; the
        // two choices appear joined by a comma.
        assertTrue(CreateOrderTest.text(carRow(form)), CreateOrderTest.text(carRow(form)).contains("轿车,舒适型"));
        JsonObject order = submit(form);
        // The stored ids come from the ticked options, not their labels, so the assertions compare
        // server ids.
        assertEquals("cartype-1", order.get("CarTypeId").getAsString());
        assertEquals("level-2", order.get("CarTypeLevelId").getAsString());
    }

    /** 自选车辆: a car of the company is picked from the list; the order names that car. */
    @Test
    public void orderCarriesChosenCar() throws Exception {
        NewProcessListActivity form = form();
        Activity picker = openPicker(form);
        check(picker, R.id.max_RecyclerViewCL, "自选车辆");
        // The concrete-car list only holds rows once 自选车辆 is ticked, so it is looked up after that
        // tick.
        RecyclerView cars = picker.findViewById(R.id.recycler_view_zxcl);
        CreateOrderTest.layout(cars);
        // A car row is chosen through its lin_all container, not a radio button as in the model
        // grids.
        row(cars, "京A12345").findViewById(R.id.lin_all).performClick();
        AppFlow.click(picker, R.id.tv_sub);
        assertEquals("car-1", submit(form).get("OutCarId").getAsString());
    }

    /** A typed plate, dropped at the submit dialog for a car of the list, is not sent with that car. */
    @Test
    public void carChosenAfterTypedPlateReplacesIt() throws Exception {
        NewProcessListActivity form = form();
        Activity picker = openPicker(form);
        check(picker, R.id.max_RecyclerViewCL, "自选车辆");
        // The title bar's right text opens a popup for typing a plate instead of choosing a listed
        // car.
        AppFlow.click(picker, R.id.title_bar_right_text);
        View plate = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) plate.findViewById(R.id.edt_cphm)).setText("京C55555");
        plate.findViewById(R.id.tv_sure).performClick();
        assertTrue(picker.isFinishing());
        // Submitting and then cancelling the confirmation dialog leaves the form unsent, still
        // holding the typed plate.
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_cancel);

        picker = openPicker(form);
        // the picker reopens the typed plate once its car list has come
        AppFlow.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // tv_qx dismisses the reopened plate popup so the car list underneath takes the next tap.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_qx).performClick();
        RecyclerView cars = picker.findViewById(R.id.recycler_view_zxcl);
        CreateOrderTest.layout(cars);
        row(cars, "京A12345").findViewById(R.id.lin_all).performClick();
        AppFlow.click(picker, R.id.tv_sub);
        JsonObject order = submit(form);
        assertEquals("car-1", order.get("OutCarId").getAsString());
        // An empty Temp_PlateNumber shows the typed plate was dropped once a listed car replaced
        // it.
        assertEquals("", order.get("Temp_PlateNumber").getAsString());
    }

    /** A model must be chosen before confirming; the picker stays open and the form keeps no model. */
    @Test
    public void refusesWithoutModel() throws Exception {
        NewProcessListActivity form = form();
        Activity picker = openPicker(form);
        // Confirming with nothing ticked must be refused before the picker closes.
        AppFlow.click(picker, R.id.tv_sub);
        assertEquals("请选择车辆车型。", AppFlow.lastToast());
        assertFalse(picker.isFinishing());
    }

    /**
     * Both stops are filled so that submission is not refused for an empty end point, as
     * refusesFormWithoutEndPoint shows it would be.
     */
    private static NewProcessListActivity form() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        NewProcessListActivity form = AppFlow.follow(main);
        AppFlow.settle();
        CreateOrderTest.pickFromAddressBook(form, 0, "公司总部");
        CreateOrderTest.pickFromAddressBook(form, 1, "北站货场");
        return form;
    }

    private static Activity openPicker(NewProcessListActivity form) {
        carRow(form).findViewById(R.id.rel_list).performClick();
        Activity picker = AppFlow.follow(form);
        // Guards that the tap on the car row opened the model picker and not some other screen.
        assertTrue(picker instanceof NewProcressListSelectCarModuleActivity);
        AppFlow.settle();
        return picker;
    }

    /** The form's 车型信息 group row. */
    private static View carRow(Activity form) {
        // Settling first lets pending work redraw the group list, so the row reflects the latest
        // choice.
        AppFlow.settle();
        RecyclerView groups = form.findViewById(R.id.recycler_view);
        CreateOrderTest.layout(groups);
        for (int i = 0; i < groups.getChildCount(); i++) {
            View r = groups.getChildAt(i).findViewById(R.id.rel_list);
            // A row must both show a visible rel_list and mention 车型信息; rows without the tappable
            // area are skipped even if their text matches.
            if (r != null && r.getVisibility() == View.VISIBLE && CreateOrderTest.text(groups.getChildAt(i)).contains("车型信息")) {
                return groups.getChildAt(i);
            }
        }
        // The failure message carries the whole list's flattened text so the missing row can be
        // diagnosed.
        throw new AssertionError("no 车型信息 row in " + CreateOrderTest.text(groups));
    }

    /** Ticks the option of the picker's grid that reads the words. */
    private static void check(Activity picker, int grid, String words) {
        RecyclerView list = picker.findViewById(grid);
        CreateOrderTest.layout(list);
        // The option is ticked through its rb view, and settling afterwards lets the picker react
        // before the next grid is read.
        row(list, words).findViewById(R.id.rb).performClick();
        AppFlow.settle();
    }

    private static View row(RecyclerView list, String words) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first child whose flattened text contains the words wins, so the words should be
            // specific enough to hit only one row.
            if (CreateOrderTest.text(list.getChildAt(i)).contains(words)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + words + " in " + CreateOrderTest.text(list));
    }

    private static JsonObject submit(Activity form) {
        // Submitting needs two steps, the form's tv_sub and then tv_sure in the confirmation
        // dialog.
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        Intent success = AppFlow.nextIntent(form);
        // The success intent's orderId extra is the key of the stored record in the test server's
        // orders collection.
        return AppFlow.server().record("orders", success.getStringExtra("orderId"));
    }
}
