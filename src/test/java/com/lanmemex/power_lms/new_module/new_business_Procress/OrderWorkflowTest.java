package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;
import com.lanmemex.power_lms.new_module.new_driver.OutCarRecordsTest;
import com.lanmemex.power_lms.utils.BDMapUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An order approved, rejected, grabbed, cancelled, boarded, driven (its route on the map), rated and its rating read. */
@RunWith(RobolectricTestRunner.class)
public class OrderWorkflowTest {

    /** The approver opens the order from 业务审批 and approves it on the map; it moves on to dispatch. */
    @Test
    public void approverApprovesOnMap() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.tile(main, "业务审批");
        Activity list = AppFlow.follow(main);
        NewProcressOrderDetailsMapActivity2 map = open(list, id);
        assertEquals("同意", text(map, R.id.tv_five));
        AppFlow.click(map, R.id.tv_five);
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "订单审批成功".equals(AppFlow.lastToast()));
        assertEquals("dispatch", OrderFlow.stage(id));
    }

    /** Rejecting from the approval list needs a reason; with one the order is rejected. */
    @Test
    public void rejectNeedsReason() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.tile(main, "业务审批");
        Activity list = AppFlow.follow(main);
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.lin_right).performClick();
        AppFlow.clickInDialog(R.id.txt_right);
        assertEquals("请输入驳回原因。", AppFlow.lastToast());
        assertEquals("check", OrderFlow.stage(id));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("行程重复");
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "rejected".equals(OrderFlow.stage(id)));
        assertEquals("行程重复", AppFlow.server().record("orders", id).get("CheckFeedback").getAsString());
    }

    /** The dispatched driver opens the order from his order list and takes it with the dispatched car. */
    @Test
    public void driverGrabsDispatchedOrder() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        NewProcressMyOrderListActivity.goToPage(home, "订单列表", "司机", 4100, -1);
        Activity list = AppFlow.follow(home);
        NewProcressOrderDetailsMapActivity2 map = open(list, id);
        assertEquals("接单", text(map, R.id.tv_five));
        AppFlow.click(map, R.id.tv_five);
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "接单成功。".equals(AppFlow.lastToast()));
        assertEquals("board", OrderFlow.stage(id));
        assertEquals("京A12345", AppFlow.server().record("orders", id).get("PlateNumber").getAsString());
    }

    /** The manager cancels an open order from 订单管理 with a reason; a closed order can no longer be cancelled. */
    @Test
    public void managerCancelsOrder() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.tile(main, "订单管理");
        Activity list = AppFlow.follow(main);
        View row = OrderFlow.row(list, OrderFlow.code(id));
        row.findViewById(R.id.lin_left).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("不再用车");
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "cancelled".equals(OrderFlow.stage(id)));
        assertEquals("不再用车", AppFlow.server().record("orders", id).get("CancelReason").getAsString());
        // the reloaded list shows the order cancelled, with nothing left to act on
        AppFlow.waitUntil(() -> {
            View again = OrderFlow.row(list, OrderFlow.code(id));
            return again != null && "已取消".equals(CreateOrderTest.text(again.findViewById(R.id.stateTV)))
                    && again.findViewById(R.id.lin_jd).getVisibility() == View.GONE;
        });
    }

    /** The passenger confirms boarding on the map; the driver then checks in the trip nodes until the order is done. */
    @Test
    public void boardingThenTripNodes() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        com.lanmemex.power_lms.api.Api.getDefault(1).Post_Workflow_Order_Driver_Grab(com.lanmemex.power_lms.api.StringBodyParamBuilder.create()
                .add("OrderId", id).add("GrabCarId", "car-1").build()).toBlocking().first();
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        NewProcressOrderDetailsMapActivity2 mine = mapAs(main, id, "我的");
        assertEquals("确认上车", text(mine, R.id.tv_five));
        AppFlow.click(mine, R.id.tv_five);
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "trip".equals(OrderFlow.stage(id)));

        home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        for (String node : new String[]{"出发", "到达目的地"}) {
            NewProcressOrderDetailsMapActivity2 map = mapAs(home, id, "司机");
            assertEquals("出行打卡", text(map, R.id.tv_one));
            AppFlow.click(map, R.id.tv_one);
            AppFlow.waitUntil(() -> AppFlow.server().records("nodeLogs").toString().contains(node));
        }
        assertEquals("done", OrderFlow.stage(id));
    }

    /**
     * Where the driver's phone is when he takes the order (南郊仓库) and checks in its trip nodes
     * (公司总部, 北站货场) is the order's 实际路线: its map shows those nodes there, with their addresses, and
     * the route through the car's points of the order.
     */
    @Test
    public void mapShowsTheRouteDriven() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        double[][] at = {{39.82, 116.39}, {39.9087, 116.3975}, {39.95, 116.35}};
        OutCarRecordsTest.place(at[0][0], at[0][1]);
        AppFlow.click(mapAs(home, id, "司机"), R.id.tv_five);
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "board".equals(OrderFlow.stage(id)));
        move("Post_Confirm_UseUser", id);
        String[] nodes = {"出发", "到达目的地"};
        for (int i = 0; i < nodes.length; i++) {
            OutCarRecordsTest.place(at[i + 1][0], at[i + 1][1]);
            AppFlow.click(mapAs(home, id, "司机"), R.id.tv_one);
            String node = nodes[i];
            AppFlow.waitUntil(() -> AppFlow.server().records("nodeLogs").toString().contains(node));
        }
        NewProcressOrderDetailsMapActivity2 map = mapAs(home, id, "司机");
        // (乘客上车确认 between them posts no place)
        AppFlow.waitUntil(() -> OutCarRecordsTest.nodeAddresses(map).replace("||", "|").endsWith("|北京市丰台区南苑路20号|北京市东城区建国路1号|北京市海淀区北站路8号"));
        List<LatLng> driven = new ArrayList<>();
        for (double[] p : at) {
            driven.add(BDMapUtils.convert(new LatLng(p[0], p[1])));
        }
        AppFlow.waitUntil(() -> ((MapView) map.findViewById(R.id.map)).getMap().getOverlays().stream()
                .anyMatch(o -> o instanceof Polyline && driven.equals(((Polyline) o).getPoints())));
    }

    /**
     * The car stood a quarter of an hour where the driver took the order before it moved on: the order's
     * map marks the stop with a P, put on the map by the main thread (which draws the map and reads its
     * markers), not by the task that finds the stops.
     */
    @Test
    public void trackStopIsMarkedByTheMainThread() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        at("Post_Workflow_Order_Driver_Grab", id, 39.8123, 116.3789);
        at("Post_Confirm_UseUser", id, 39.9087, 116.3975);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        AppFlow.server().record("orders", id).addProperty("CreateTime", format.format(new Date(System.currentTimeMillis() - 20 * 60000)));
        for (JsonObject p : AppFlow.server().records("tracks")) {
            if (p.get("Lat").getAsDouble() == 39.8123) {
                p.addProperty("GpsTime", format.format(new Date(System.currentTimeMillis() - 15 * 60000)));
            }
        }
        // the map's tasks do their work when the test lets them, on a thread of their own
        List<Runnable> held = new CopyOnWriteArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        NewProcressOrderDetailsMapActivity2 map = mapAs(home, id, "司机");
        AppFlow.waitUntil(() -> !held.isEmpty());
        runHeld(held);
        AppFlow.waitUntil(() -> !held.isEmpty());
        runHeld(held);
        ShadowPausedAsyncTask.overrideExecutor(null);
        // the main thread has not run since the stop task worked: nothing of it is on the map yet
        assertFalse(parked(map));
        AppFlow.settle();
        assertTrue(parked(map));
    }

    /**
     * The driver looks at a dispatched order (its planned route is drawn), takes it, and comes back to
     * the screen: it now shows where he took the order, and tapping that node lists what was logged there.
     */
    @Test
    public void nodeOpensAfterThePlannedRoute() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        NewProcressOrderDetailsMapActivity2.goToPage(home, id, "司机", "");
        ActivityController<NewProcressOrderDetailsMapActivity2> screen =
                Robolectric.buildActivity(NewProcressOrderDetailsMapActivity2.class, AppFlow.nextIntent(home)).setup();
        BaiduMap map = ((MapView) screen.get().findViewById(R.id.map)).getMap();
        AppFlow.waitUntil(() -> map.getOverlays().stream().anyMatch(o -> o instanceof Polyline));
        at("Post_Workflow_Order_Driver_Grab", id, 39.82, 116.39);
        screen.pause().resume();
        AppFlow.waitUntil(() -> marker(map, "车载位置") != null);
        Marker node = marker(map, "车载位置");
        map.performMarkerClick(node);
        // the nodes logged there come up to choose from
        assertTrue(node.getInfoWindow().getView().findViewById(R.id.recycler_view) != null);
    }

    /** On the order the car drives, tapping the car or the place it heads for is no node to open: the screen stays. */
    @Test
    public void carMarkerTapOpensNothing() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        at("Post_Workflow_Order_Driver_Grab", id, 39.82, 116.39);
        AppFlow.server().record("orders", id).addProperty("OrderType", 10);
        NewProcressOrderDetailsMapActivity2 screen = mapAs(home, id, "司机");
        BaiduMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        AppFlow.waitUntil(() -> marker(map, null) != null);
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && o.getExtraInfo() == null) {
                assertFalse(map.performMarkerClick((Marker) o));
            }
        }
        assertFalse(screen.isFinishing());
    }

    /** Confirming the delete that the map's car picker asks for (onclickbtn type 4) unbinds the car from the driver. */
    @Test
    public void carPickerDeleteUnbindsTheCar() throws Exception {
        String id = dispatched();
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        Api.getDefault(1).WF_AddCarBind(StringBodyParamBuilder.create().add("PlateNumber", "京B67890").build())
                .toBlocking().first();
        NewProcressOrderDetailsMapActivity2 map = mapAs(home, id, "司机");
        map.onclickbtn("是否确认删除车辆“京B67890”", 4, "car-2", "取消", "删除");
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "删除成功".equals(AppFlow.lastToast()));
        assertEquals("", AppFlow.server().record("cars", "car-2").get("DriverUserId").getAsString());
    }

    /** The first marker on the map whose extra info has the type, or that has none when type is null. */
    private static Marker marker(BaiduMap map, String type) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && (type == null ? o.getExtraInfo() == null
                    : o.getExtraInfo() != null && type.equals(o.getExtraInfo().getString("type")))) {
                return (Marker) o;
            }
        }
        return null;
    }

    private static void runHeld(List<Runnable> held) throws InterruptedException {
        while (!held.isEmpty()) {
            Thread t = new Thread(held.remove(0));
            t.start();
            t.join();
        }
    }

    private static boolean parked(Activity map) {
        return ((MapView) map.findViewById(R.id.map)).getMap().getOverlays().stream()
                .anyMatch(o -> o.getExtraInfo() != null && "P".equals(o.getExtraInfo().getString("type")));
    }

    /** An order call that carries the phone's place, as the driver's app posts it. */
    private static void at(String call, String id, double lat, double lng) throws Exception {
        Object api = com.lanmemex.power_lms.api.Api.getDefault(1);
        okhttp3.RequestBody body = com.lanmemex.power_lms.api.StringBodyParamBuilder.create().add("OrderId", id)
                .add("PhoneLat", lat).add("PhoneLng", lng).build();
        ((rx.Observable<?>) api.getClass().getMethod(call, okhttp3.RequestBody.class).invoke(api, body)).toBlocking().first();
    }

    @After
    public void phoneBackToItsDefaultPlace() {
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
    }

    /** After the trip the passenger rates the order on the map: stars, a tag, then submit. */
    @Test
    public void passengerRatesFinishedOrder() throws Exception {
        String id = dispatched();
        AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        move("Post_Workflow_Order_Driver_Grab", id);
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        move("Post_Confirm_UseUser", id);
        AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        node(id, 110);
        node(id, 120);
        main = CreateOrderTest.enterprise();
        NewProcressOrderDetailsMapActivity2 map = mapAs(main, id, "我的");
        assertEquals("评价", text(map, R.id.tv_four));
        AppFlow.click(map, R.id.tv_four);
        AppFlow.settle();
        View panel = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CreateOrderTest.layout(panel);
        View star = panel.findViewById(R.id.star);
        star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, star.getWidth() * 0.7f, 1, 0));
        CreateOrderTest.layout(panel);
        assertEquals("满意", ((TextView) panel.findViewById(R.id.tv_start)).getText().toString());
        androidx.recyclerview.widget.RecyclerView tags = panel.findViewById(R.id.max_RecyclerView);
        CreateOrderTest.layout(tags);
        CreateOrderTest.item(tags, R.id.rb, 0).findViewById(R.id.rb).performClick();
        panel.findViewById(R.id.tv_sm_sub).performClick();
        AppFlow.waitUntil(() -> AppFlow.server().record("orders", id).get("CommentState").getAsInt() == 30);
        assertEquals(4, AppFlow.server().record("orders", id).get("StarLevel").getAsInt());
        // the order's details then show the rating
        NewProcressOrderDetailsMapActivity2 rated = mapAs(main, id, "我的");
        AppFlow.click(rated, R.id.tv_godetails);
        Activity details = AppFlow.follow(rated);
        AppFlow.settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.lin_pingjia).getVisibility());
        assertEquals(4, ((com.lanmemex.power_lms.widget.StarRatingBar) details.findViewById(R.id.star)).getStar());
    }

    /** An order admin1 has posted, approved and dispatched to driver1 with 京A12345. */
    private static String dispatched() throws Exception {
        CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.approve(id);
        OrderFlow.dispatch(id);
        return id;
    }

    private static void move(String call, String id) throws Exception {
        Object api = com.lanmemex.power_lms.api.Api.getDefault(1);
        okhttp3.RequestBody body = com.lanmemex.power_lms.api.StringBodyParamBuilder.create().add("OrderId", id).build();
        ((rx.Observable<?>) api.getClass().getMethod(call, okhttp3.RequestBody.class).invoke(api, body)).toBlocking().first();
    }

    private static void node(String id, int code) {
        com.lanmemex.power_lms.api.Api.getDefault(1).PostSubmitFastNode(com.lanmemex.power_lms.api.StringBodyParamBuilder.create()
                .add("OrderId", id).add("NodeCode", code).build()).toBlocking().first();
    }

    /** The map screen of the order as the list of that role opens it (the row's own goToPage). */
    private static NewProcressOrderDetailsMapActivity2 mapAs(Activity from, String id, String role) {
        NewProcressOrderDetailsMapActivity2.goToPage(from, id, role, "");
        NewProcressOrderDetailsMapActivity2 map = AppFlow.follow(from);
        AppFlow.settle();
        return map;
    }

    private static NewProcressOrderDetailsMapActivity2 open(Activity list, String id) {
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.shadbg).performClick();
        NewProcressOrderDetailsMapActivity2 map = AppFlow.follow(list);
        AppFlow.settle();
        return map;
    }

    private static String text(Activity a, int id) {
        TextView t = a.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }
}
