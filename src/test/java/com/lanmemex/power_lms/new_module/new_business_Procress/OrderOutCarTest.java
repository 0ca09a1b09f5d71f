/*
 * Robolectric tests of what a driver does from an order's map screen: apply for another car,
 * relate the order to home tasks, and return the car after the last trip node. grabbed() builds
 * the starting point in a fixed order: the enterprise user posts, approves and dispatches an
 * order, then driver1 logs in and grabs it with car-1. driverMap opens the map through goToPage
 * with 司机. The change-car tests step through a chain of popups, using popup() for the newest one,
 * clickText and clickRow to tap by shown text, and body() to build request bodies.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the driver does with the car of an order on the order's map. */
@RunWith(RobolectricTestRunner.class)
public class OrderOutCarTest {

    /**
     * 申请换车: 更多 → 申请换车 → 新车辆; the driver has no bound car, so he adds 京B67890 in the car
     * picker (编辑 → 添加车辆), picks it, gives a reason and submits: the order holds the change request.
     */
    @Test
    public void driverAppliesForAnotherCarOnMap() throws Exception {
        String id = grabbed();
        // Unbinding before the map opens makes the picker start empty, which is why the test adds
        // a car.
        unbindCars();
        NewProcressOrderDetailsMapActivity2 map = driverMap(id);
        AppFlow.click(map, R.id.tv_four);
        clickText(map.getWindow().getDecorView(), "申请换车");
        View change = popup().getContentView();
        change.findViewById(R.id.lin_newcar).performClick();
        // popup() gives the newest popup, so waiting for a different content view waits for the
        // car picker to replace the change sheet.
        AppFlow.waitUntil(() -> popup().getContentView() != change);
        View picker = popup().getContentView();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_txt).getVisibility());
        picker.findViewById(R.id.tv_gl).performClick();
        picker.findViewById(R.id.lin_add_car).performClick();
        AppFlow.settle();
        View add = popup().getContentView();
        ((EditText) add.findViewById(R.id.edt_cphm)).setText("京B67890");
        add.findViewById(R.id.tv_sure).performClick();
        // The add is confirmed in a dialog, and the toast marks the server's reply.
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "添加成功".equals(AppFlow.lastToast()));
        AppFlow.settle();
        // The picker is fetched again because the add form was the newest popup.
        picker = popup().getContentView();
        clickRow((ListView) picker.findViewById(R.id.recycler_view), "京B67890");
        picker.findViewById(R.id.tv_sure).performClick();
        // The change sheet captured before the picker opened now shows the chosen plate.
        assertEquals("京B67890", ((TextView) change.findViewById(R.id.tv_newcar)).getText().toString());
        ((EditText) change.findViewById(R.id.edit)).setText("车辆故障");
        change.findViewById(R.id.tv_sure).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "提交成功，等待审核。".equals(AppFlow.lastToast()));
        JsonObject o = AppFlow.server().record("orders", id);
        // car-2 is the id the server record is expected to hold for the car added above.
        assertEquals("car-2", o.get("NewCarId").getAsString());
        assertEquals("车辆故障", o.get("ChangeReason").getAsString());
    }

    /** Confirming the car picker with no bound car is refused and leaves the request empty. */
    @Test
    public void changeCarPickerNeedsACar() throws Exception {
        String id = grabbed();
        unbindCars();
        NewProcressOrderDetailsMapActivity2 map = driverMap(id);
        AppFlow.click(map, R.id.tv_four);
        clickText(map.getWindow().getDecorView(), "申请换车");
        View change = popup().getContentView();
        change.findViewById(R.id.lin_newcar).performClick();
        AppFlow.waitUntil(() -> popup().getContentView() != change);
        // Confirming the picker with nothing chosen must toast and leave tv_newcar empty.
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
        AppFlow.settle();
        assertEquals("请选择车辆后在出车", AppFlow.lastToast());
        assertEquals("", ((TextView) change.findViewById(R.id.tv_newcar)).getText().toString());
    }

    /** 关联任务: tv_addorder puts the order on the driver's home task bar as the current task. */
    @Test
    public void driverRelatesOrderToHomeTasks() throws Exception {
        String id = grabbed();
        NewProcressOrderDetailsMapActivity2 map = driverMap(id);
        AppFlow.click(map, R.id.tv_addorder);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "订单添加成功".equals(AppFlow.lastToast()));
        JsonObject o = AppFlow.server().record("orders", id);
        // The task is tied to driver1's user id and marked current.
        assertEquals("user-driver1", o.get("TaskUserId").getAsString());
        assertEquals(true, o.get("IsCurrent").getAsBoolean());
    }

    /**
     * 收车: the driver is out with the order's car; checking in the last trip node completes the
     * order and offers 收车, which returns the car (WF_InCar) and closes the map.
     */
    @Test
    public void lastNodeThenReturnsCar() throws Exception {
        String id = grabbed();
        // These three calls put the driver out with car-1 before the map opens, so its first
        // button reads 出行打卡 and the first outCars record has State 1.
        Api.getDefault(1).Post_Confirm_UseUser(body("OrderId", id)).toBlocking().first();
        Api.getDefault(1).PostSubmitFastNode(body("OrderId", id, "NodeCode", 110)).toBlocking().first();
        Api.getDefault(1).WF_OutCar(body("CarId", "car-1", "IsConfirm", true)).toBlocking().first();
        JsonObject out = AppFlow.server().records("outCars").get(0);
        assertEquals(1, out.get("State").getAsInt());

        NewProcressOrderDetailsMapActivity2 map = driverMap(id);
        assertEquals("出行打卡", ((TextView) map.findViewById(R.id.tv_one)).getText().toString());
        AppFlow.click(map, R.id.tv_one);
        AppFlow.waitUntil(() -> "done".equals(OrderFlow.stage(id)));
        AppFlow.settle();
        // Once the order is done, tv_3 in the newest popup returns the car.
        popup().getContentView().findViewById(R.id.tv_3).performClick();
        AppFlow.waitUntil(map::isFinishing);
        out = AppFlow.server().records("outCars").get(0);
        // Returning the car moves the same outCars record to State 2 and clears car-1's OutCarId.
        assertEquals(2, out.get("State").getAsInt());
        assertEquals("", AppFlow.server().record("cars", "car-1").get("OutCarId").getAsString());
    }

    /** An order admin1 has posted, approved and dispatched with 京A12345, grabbed by driver1, who is now logged in. */
    private static String grabbed() throws Exception {
        CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.approve(id);
        OrderFlow.dispatch(id);
        AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        // The grab call follows driver1's login, after the order was posted, approved and
        // dispatched under the enterprise login.
        Api.getDefault(1).Post_Workflow_Order_Driver_Grab(body("OrderId", id, "GrabCarId", "car-1")).toBlocking().first();
        return id;
    }

    /** driver1 starts with no bound car (the stand-in lives on between the tests of this class). */
    private static void unbindCars() {
        for (JsonObject car : AppFlow.server().records("cars")) {
            // Every car bound to user-driver1 loses its bind; other drivers' cars are left alone.
            if ("user-driver1".equals(car.get("DriverUserId").getAsString())) {
                Api.getDefault(1).WF_DeleteCarBind(body("CarId", car.get("CarId").getAsString())).toBlocking().first();
            }
        }
    }

    /** The order's map as the driver's order list opens it (the row's own goToPage). */
    private static NewProcressOrderDetailsMapActivity2 driverMap(String id) {
        // A bare Activity serves as the launcher, so the map's Intent can be followed from it.
        Activity home = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        NewProcressOrderDetailsMapActivity2.goToPage(home, id, "司机", "");
        NewProcressOrderDetailsMapActivity2 map = AppFlow.follow(home);
        AppFlow.settle();
        return map;
    }

    /**
     * Takes alternating keys and values; the loop stops when no value follows, so a trailing key
     * is dropped. Integer and Boolean values keep their type, and any other value is cast to
     * String, so a Long or Double would throw ClassCastException. Example: body("OrderId", id,
     * "NodeCode", 110) adds a string, then an int.
     */
    private static okhttp3.RequestBody body(Object... kv) {
        StringBodyParamBuilder b = StringBodyParamBuilder.create();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) {
                b.add((String) kv[i], (Integer) kv[i + 1]);
            } else if (kv[i + 1] instanceof Boolean) {
                b.add((String) kv[i], (Boolean) kv[i + 1]);
            } else {
                b.add((String) kv[i], (String) kv[i + 1]);
            }
        }
        return b.build();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lays the views out, then clicks the clickable view that shows the text. */
    private static void clickText(View root, String text) {
        CreateOrderTest.layout(root);
        View v = find(root, text);
        if (v == null) {
            // The failure message shows whether the root is visible and all its text.
            throw new AssertionError(root.isShown() + " " + CreateOrderTest.text(root));
        }
        // Climbs from the matched text to the nearest ancestor with a click listener, since the
        // text view itself may have none.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppFlow.settle();
    }

    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so it can be
            // searched without layout.
            View row = list.getAdapter().getView(i, null, list);
            View v = find(row, text);
            if (v != null) {
                // The climb stops at the row itself, so a row with no listener below it gets the
                // click on the row view.
                while (v != row && !v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                AppFlow.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View find(View v, String text) {
        // Matches on contains, not equality, and returns the first match in depth-first child
        // order.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
