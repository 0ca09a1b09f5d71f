/*
 * Robolectric tests that drive the current-order controls on the driver home screen and check the
 * outcome. The controls covered are the 更多 grid, the contacts popup, navigation, the 去往 button and
 * the detail link. Each outcome is checked either in the order's fields as the server reports them
 * or in the Intent the home starts next. Each test builds an order through DriverTaskTest, usually
 * dispatched and then grabbed. onBar then puts the order on the task bar and reopens the home
 * until its status label matches the server's state. After every test, cancelOrders drops the
 * extra car binding and cancels each order DriverTaskTest recorded.
 */
package com.lanmemex.power_lms.new_module.new_driver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the driver does with the current order of the home task bar. */
@RunWith(RobolectricTestRunner.class)
public class DriverOrderTest {

    /** 更多 → 终止订单 with a reason ends the running order, and the home goes back to 出车. */
    @Test
    public void terminatesRunningOrder() {
        // The first home only serves as the context for relaunching; onBar returns the screen that
        // actually shows the order, and all later clicks go to that one.
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        more(home, "终止订单");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("用车人取消行程");
        // txt_right is the confirm button of the reason dialog, so the reason must already be in
        // edt_bh when it is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_right).performClick();
        // Waiting on the class label instead of the order state means the home has reloaded after
        // the order ended; only then are the server fields read.
        AppFlow.waitUntil(() -> "出车".equals(DriverHomeTest.text(home, R.id.tv_class_name)));
        assertEquals("已终止", DriverTaskTest.field(order, "OrderStateFormat"));
        assertEquals("用车人取消行程", DriverTaskTest.field(order, "CancelReason"));
    }

    /** 终止订单 sends where the phone is, so the car stands there on the server. */
    @Test
    public void terminateSendsThePhonesPosition() {
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        // The track count is taken before terminating, so the loop below checks only points sent
        // by this action and not older ones.
        int before = AppFlow.server().records("tracks").size();
        more(home, "终止订单");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("用车人取消行程");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_right).performClick();
        // Two separate waits: one for the state change and one for at least one new track record.
        // Neither result depends on which of the two reaches the server first.
        AppFlow.waitUntil(() -> "已终止".equals(DriverTaskTest.field(order, "OrderStateFormat")));
        AppFlow.waitUntil(() -> AppFlow.server().records("tracks").size() > before);
        List<JsonObject> tracks = AppFlow.server().records("tracks");
        // Every point after the earlier count must match 39.915, 116.404 to within 1e-6, the phone
        // position this test expects the app to report.
        for (JsonObject point : tracks.subList(before, tracks.size())) {
            assertEquals(39.915, point.get("Lat").getAsDouble(), 1e-6);
            assertEquals(116.404, point.get("Lng").getAsDouble(), 1e-6);
        }
    }

    /** An order not yet taken up offers 取消订单 instead, which cancels it. */
    @Test
    public void cancelsOrderNotYetGrabbed() {
        Activity first = DriverTaskTest.home();
        // This order is dispatched without running, so it is assigned but not grabbed. That is why
        // the grid offers 取消订单 here instead of 终止订单.
        JsonObject order = DriverTaskTest.dispatched(true);
        Activity home = onBar(first, order);
        more(home, "取消订单");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("不顺路");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_right).performClick();
        AppFlow.waitUntil(() -> "已取消".equals(DriverTaskTest.field(order, "OrderStateFormat")));
    }

    /** 申请换车 with another bound car and a reason reaches the server on the order. */
    @Test
    public void appliesForAnotherCar() {
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        // Binds a second car, 京B67890, so the car picker has another row to choose. The test later
        // expects this car's id to be car-2, which cancelOrders unbinds.
        DriverHomeTest.api("WF_AddCarBind", "PlateNumber", "京B67890");
        more(home, "申请换车");
        // Keeps the change-car form's view. After the car picker opens, popup() returns the
        // picker, so the form is reached again only through this reference.
        View change = DriverHomeTest.popup().getContentView();
        change.findViewById(R.id.lin_newcar).performClick();
        AppFlow.settle();
        ListView cars = (ListView) DriverHomeTest.popup().getContentView().findViewById(R.id.recycler_view);
        clickRow(cars, "京B67890");
        // Confirms the picked car in the picker popup; the form's tv_newcar should then show the
        // plate.
        DriverHomeTest.clickInPopup(R.id.tv_sure);
        assertEquals("京B67890", ((TextView) change.findViewById(R.id.tv_newcar)).getText().toString());
        ((TextView) change.findViewById(R.id.edit)).setText("空调故障");
        // Submitting the form brings up a confirm dialog, and the request is sent only after its
        // tv_sure is clicked.
        change.findViewById(R.id.tv_sure).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "car-2".equals(DriverTaskTest.field(order, "NewCarId")));
        assertEquals("空调故障", DriverTaskTest.field(order, "ChangeReason"));
    }

    /** 添加费用 → 通行费用 opens the toll record screen for this order and its car. */
    @Test
    public void feeTypeOpensCostScreenWithOrder() {
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        more(home, "添加费用");
        View fees = DriverHomeTest.popup().getContentView();
        // Fee types are found by their label, so clickText lays out the popup and clicks the cell
        // that shows 通行费用; tv_wc then confirms the choice.
        clickText(fees, "通行费用");
        fees.findViewById(R.id.tv_wc).performClick();
        Intent next = AppFlow.nextIntent(home);
        assertEquals(TravelRecordAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DriverTaskTest.id(order), next.getStringExtra("orderId"));
        // 京A12345 is the plate of car-1, the car every order from DriverTaskTest.dispatched is
        // sent with.
        assertEquals("京A12345", next.getStringExtra("carnumber"));
    }

    /** 联系客服 offers the company's contacts; 拨打电话 then the number opens the dialer with it. */
    @Test
    public void callsCustomerService() {
        // CALL_PHONE is granted on the application before the home opens, so it is already held
        // when 拨打电话 is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        more(home, "联系客服");
        // The first popup's tv_sure leads on to the contacts popup, whose tv_tel shows the company
        // number that is then dialled.
        DriverHomeTest.clickInPopup(R.id.tv_sure);
        assertEquals("13800000002", ((TextView) DriverHomeTest.popup().getContentView().findViewById(R.id.tv_tel)).getText().toString());
        DriverHomeTest.clickInPopup(R.id.tv_tel);
        Intent dial = AppFlow.nextIntent(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    /** The contacts popup dials the order's car user. */
    @Test
    public void callsTheOrdersUser() {
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        AppFlow.click(home, R.id.telTV);
        DriverHomeTest.clickInPopup(R.id.tv_usecar);
        Intent dial = AppFlow.nextIntent(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // 13911112222 is the UseUserPhone set on every order in DriverTaskTest.dispatched.
        assertEquals("tel:13911112222", dial.getDataString());
    }

    /** 导航 with the Baidu map app installed starts it towards the order's first place. */
    @Test
    public void navigatesWithMapApp() {
        // Registers a package under the map app's name with the shadow package manager, so the app
        // finds that map app installed and builds its direction URI.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        AppFlow.click(home, R.id.tv_two);
        DriverHomeTest.clickInPopup(R.id.tv_sure);
        Intent nav = AppFlow.nextIntent(home);
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("baidumap://map/direction?"));
        // 东站 at 39.9, 116.4 is the first mark of every order created by dispatched.
        assertTrue(nav.getDataString(), nav.getDataString().contains("destination=name:东站|latlng:39.9,116.4"));
    }

    /** Before boarding 去往 offers the order's first node and leads the way to the pickup place. */
    @Test
    public void headsForThePickupBeforeBoarding() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Activity first = DriverTaskTest.home();
        Activity home = onBar(first, DriverTaskTest.running(DriverTaskTest.dispatched(true)));
        // Before the passenger is confirmed on board, the 去往 button reads 出发.
        assertEquals("出发", DriverHomeTest.text(home, R.id.tv_qw));
        AppFlow.click(home, R.id.tv_qw);
        ListView places = (ListView) DriverHomeTest.popup().getContentView().findViewById(R.id.recycler_view);
        // getView(0, null, places) builds row 0, the first node 东站, straight from the adapter. Its
        // tv_car_location is clicked without the list being laid out.
        places.getAdapter().getView(0, null, places).findViewById(R.id.tv_car_location).performClick();
        Intent nav = AppFlow.nextIntent(home);
        assertTrue(nav.getDataString(), nav.getDataString().contains("destination=name:东站|latlng:39.9,116.4"));
    }

    /**
     * On a running trip 去往 offers the places still ahead (the start is passed) and departs towards
     * the one picked; at the destination it asks to confirm, and the last node completes the order.
     */
    @Test
    public void headsForThePlacesAheadThenArrives() {
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        // Post_Confirm_UseUser is sent before the home opens, so the screen shows the on-board
        // stage in which 去往 lists only the places still ahead.
        DriverTaskTest.post("Post_Confirm_UseUser", DriverTaskTest.kv("OrderId", DriverTaskTest.id(order)));
        Activity home = onBar(first, order);
        assertEquals("出发", DriverHomeTest.text(home, R.id.tv_qw));
        AppFlow.click(home, R.id.tv_qw);
        ListView places = (ListView) DriverHomeTest.popup().getContentView().findViewById(R.id.recycler_view);
        View start = places.getAdapter().getView(0, null, places), end = places.getAdapter().getView(1, null, places);
        // Row 0 is the start that has been passed and carries no click listener; row 1, the
        // destination, must carry one.
        assertTrue(!start.hasOnClickListeners() && end.hasOnClickListeners());
        end.performClick();
        // Confirms departure towards 西站; the button label then changes to 到达目的地 once the home has
        // updated.
        DriverHomeTest.clickInPopup(R.id.tv_sure);
        AppFlow.waitUntil(() -> "到达目的地".equals(DriverHomeTest.text(home, R.id.tv_qw)));
        AppFlow.click(home, R.id.tv_qw);
        // Confirming arrival at the last node completes the order; the test then waits for the
        // server state 已完成 and for a popup that holds tv_3.
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "已完成".equals(DriverTaskTest.field(order, "OrderStateFormat")));
        AppFlow.waitUntil(() -> DriverHomeTest.popup().getContentView().findViewById(R.id.tv_3) != null);
    }

    /** The order's detail link opens its map as the driver sees it. */
    @Test
    public void opensOrderMap() {
        Activity first = DriverTaskTest.home();
        JsonObject order = DriverTaskTest.running(DriverTaskTest.dispatched(true));
        Activity home = onBar(first, order);
        AppFlow.click(home, R.id.tv_right);
        Intent map = AppFlow.nextIntent(home);
        assertEquals(NewProcressOrderDetailsMapActivity2.class.getName(), map.getComponent().getClassName());
        assertEquals(DriverTaskTest.id(order), map.getStringExtra("orderId"));
        // The map screen is given 司机 as str, together with the order id.
        assertEquals("司机", map.getStringExtra("str"));
    }

    @After
    public void cancelOrders() {
        DriverHomeTest.api("WF_DeleteCarBind", "CarId", "car-2");
        DriverTaskTest.cleanUp();
    }

    // ------------------------------------------------------------ helpers

    /** driver1's home opened again with the order as the current task of the bar, its details loaded. */
    private static Activity onBar(Activity home, JsonObject order) {
        // Adds the order to the driver's task bar on the server, then opens a fresh home, because
        // the given one was built before the order was on the bar.
        DriverTaskTest.post("Post_AddRelationTaskOrder", DriverTaskTest.kv("OrderId", DriverTaskTest.id(order)));
        Activity again = DriverTaskTest.relaunch(home);
        // The state is read from the server once, before waiting, so the wait compares tv_zt
        // against a fixed string. For a grabbed order that string is 待上车.
        String state = DriverTaskTest.field(order, "OrderStateFormat");
        AppFlow.waitUntil(() -> state.equals(DriverHomeTest.text(again, R.id.tv_zt)));
        return again;
    }

    /** Opens 更多 and taps the grid item with the title. */
    private static void more(Activity home, String title) {
        // tv_four opens the 更多 grid, lin_more, whose cells are found by their title and not by id.
        AppFlow.click(home, R.id.tv_four);
        clickText(home.findViewById(R.id.lin_more), title);
        AppFlow.settle();
    }

    /** Lays the views out, then clicks the clickable view that shows the text. */
    private static void clickText(View root, String text) {
        // The tree is measured and laid out at a fixed 1080 by 4000 before the search, so its
        // items are positioned before one is looked up and clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        View v = find(root, text);
        // Climbs from the matching TextView to the nearest ancestor with a click listener, such as
        // a grid cell whose label itself is not clickable. If no view shows the text, find returns
        // null and this loop throws a NullPointerException.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppFlow.settle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given string, or null if there is none. Buttons are TextViews, so they match too.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Each row is built fresh through the adapter's getView, so rows are checked whether or not
     * the list has laid them out. The climb stops at the row itself, and if no row shows the text,
     * an AssertionError names it.
     */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                View v = find(row, text);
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
}
