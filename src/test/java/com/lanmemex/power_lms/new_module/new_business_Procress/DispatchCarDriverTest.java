/*
 * Robolectric tests of the dispatch screen reached from 派车管理. Each test first calls
 * dispatchScreen(), which logs in, posts and approves an order through OrderFlow, keeps its id in
 * the id field and opens 派车 on that order's row. The tests then drive the car picker and the
 * driver picker, including a temporary driver entered by hand. They check what the dispatch screen
 * shows, the toast, and the order's stage and fields on the test server. Because id is set only by
 * dispatchScreen(), that call has to come before anything that reads it.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment.NewProcressCheckCarFragment;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressCheckCarActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressCheckDriverActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The dispatcher picks a car and a driver for an approved order and dispatches it. */
@RunWith(RobolectricTestRunner.class)
public class DispatchCarDriverTest {

    /** 派车 → 选车 (调度选车, 全部 tab) → 选驾驶人 → 立即派车: the order waits for that driver to grab it with that car. */
    @Test
    public void dispatchesChosenCarAndDriver() throws Exception {
        NewProcressDispatchCarActivity dispatch = dispatchScreen();

        AppFlow.click(dispatch, R.id.rel_cl);
        NewProcressCheckCarActivity cars = AppFlow.follow(dispatch);
        AppFlow.settle();
        // The car screen holds one fragment per status tab; only the shown 全部 tab's list is used.
        NewProcressCheckCarFragment all = shownTab(cars);
        pick((ListView) all.getView().findViewById(R.id.listview), "京B67890");
        // Confirmation lives inside the fragment's view, and the car screen then finishes on its
        // own, so the test waits for that.
        all.getView().findViewById(R.id.tv_sure).performClick();
        AppFlow.waitUntil(cars::isFinishing);
        AppFlow.settle();
        assertEquals("京B67890", ((TextView) dispatch.findViewById(R.id.tv_xzcl)).getText().toString());

        AppFlow.click(dispatch, R.id.rel_jsr);
        NewProcressCheckDriverActivity drivers = AppFlow.follow(dispatch);
        AppFlow.settle();
        // The driver screen has a single list, so no tab lookup is needed.
        pick(drivers.findViewById(R.id.listview), "张建国");
        AppFlow.click(drivers, R.id.tv_sure);
        AppFlow.settle();
        // The driver label may carry more than the name, so only containment is checked.
        assertEquals(true, ((TextView) dispatch.findViewById(R.id.tv_xzjsr)).getText().toString().contains("张建国"));

        AppFlow.click(dispatch, R.id.tv_sure);
        // txt_right confirms the dispatch in the dialog that 立即派车 shows.
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "成功调派车辆。".equals(AppFlow.lastToast()));
        JsonObject o = AppFlow.server().record("orders", id);
        // After dispatch the order waits in the grab stage until the assigned driver takes it.
        assertEquals("grab", OrderFlow.stage(id));
        assertEquals("car-2", o.get("CarId").getAsString());
        assertEquals("user-driver1", o.get("DriverUserId").getAsString());
    }

    /** 立即派车 with no car chosen is refused on the screen; nothing reaches the server. */
    @Test
    public void dispatchWithoutCarIsRefused() throws Exception {
        NewProcressDispatchCarActivity dispatch = dispatchScreen();
        AppFlow.click(dispatch, R.id.tv_sure);
        assertEquals("请选择车辆。", AppFlow.lastToast());
        assertEquals("dispatch", OrderFlow.stage(id));
        // A missing DispatchedBy field shows no dispatch was recorded on the server.
        assertNull(AppFlow.server().record("orders", id).get("DispatchedBy"));
    }

    /** 临时司机 typed in the driver picker and confirmed shows on the dispatch screen as the driver. */
    @Test
    public void temporaryDriverShowsAsChosen() throws Exception {
        NewProcressDispatchCarActivity dispatch = dispatchScreen();
        AppFlow.click(dispatch, R.id.rel_jsr);
        NewProcressCheckDriverActivity drivers = AppFlow.follow(dispatch);
        AppFlow.settle();
        // The title bar's right text opens a dialog for entering a driver not in the list.
        AppFlow.click(drivers, R.id.title_bar_right_text);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edt_jiashiren_yongcheren_xm)).setText("孙临时");
        ((EditText) form.findViewById(R.id.edt_jiashiren_yongcheren_sjh)).setText("13700000077");
        // tv_top submits the typed driver, txt_right confirms in the next dialog, and the driver
        // screen then closes.
        form.findViewById(R.id.tv_top).performClick();
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(drivers::isFinishing);
        // One more dialog, confirmed with tv_sure, appears after the driver screen closes and must
        // be accepted before the choice shows.
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.settle();
        assertEquals("孙临时 13700000077", ((TextView) dispatch.findViewById(R.id.tv_xzjsr)).getText().toString());
    }

    /**
     * Set by dispatchScreen() and read by the tests for server lookups; it stays null until that
     * call runs.
     */
    private String id;

    /** An order admin1 has posted and approved, opened with 派车 from 派车管理 as the app leads. */
    private NewProcressDispatchCarActivity dispatchScreen() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        id = OrderFlow.postOrder();
        OrderFlow.approve(id);
        OrderFlow.tile(main, "派车管理");
        Activity list = AppFlow.follow(main);
        // lin_left on the order's row is the 派车 action that opens the dispatch screen.
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.lin_left).performClick();
        NewProcressDispatchCarActivity dispatch = AppFlow.follow(list);
        AppFlow.settle();
        return dispatch;
    }

    /** The car list of the shown status tab. */
    private static NewProcressCheckCarFragment shownTab(FragmentActivity cars) {
        for (Fragment f : cars.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewProcressCheckCarFragment && f.getView() != null && f.isVisible()
                    && "0".equals(f.getArguments().getString("carUseState"))) {
                return (NewProcressCheckCarFragment) f;
            }
        }
        throw new AssertionError("no car tab");
    }

    /** Taps the list row that shows the words. */
    private static void pick(ListView list, String words) {
        CreateOrderTest.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (CreateOrderTest.text(row).contains(words)) {
                // performClick returns false when the row has no click listener of its own. The
                // row is then passed to the ListView's item-click handling with its position and
                // id.
                if (!row.performClick()) {
                    list.performItemClick(row, i, list.getItemIdAtPosition(i));
                }
                AppFlow.settle();
                return;
            }
        }
        throw new AssertionError("no row " + words);
    }
}
