package com.lanmemex.power_lms.new_module.new_driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListChildActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListDetailsActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListDetailsMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Out-car records made by going out with a car, the orders taken during one, their map and details. */
@RunWith(RobolectricTestRunner.class)
public class OutCarRecordsTest {

    /** 我的 → 出车管理 lists the out-car the driver is on, with its car and state. */
    @Test
    public void listShowsTheOutCarTheDriverIsOn() {
        NewOutCarApiListActivity list = records(DriverHomeTest.outWith("京A12345"));
        View row = openRow(list);
        assertEquals("京A12345", text(row, R.id.tv_cph));
        assertEquals("订单总数（0)", text(row, R.id.tv_order_count));
    }

    /** Once the car is returned its record says so and carries the return time. */
    @Test
    public void returnedCarShowsReturnTime() {
        Activity home = DriverHomeTest.outWith("京A12345");
        DriverHomeTest.offDuty();
        NewOutCarApiListActivity list = records(home);
        AppFlow.waitUntil(() -> first(list.getWindow().getDecorView(), R.id.tv_carstate) != null);
        TextView state = first(list.getWindow().getDecorView(), R.id.tv_carstate);
        View row = rowOf(state, R.id.tv_zhong_time);
        assertEquals("已收车", state.getText().toString());
        assertTrue(text(row, R.id.tv_zhong_time).length() > 0);
    }

    /** The filter screen's driver name narrows the list; a name no driver has leaves it empty. */
    @Test
    public void filterByDriverName() {
        NewOutCarApiListActivity list = records(DriverHomeTest.outWith("京A12345"));
        openRow(list);
        AppFlow.click(list, R.id.iv_right);
        Activity filter = AppFlow.follow(list);
        ((EditText) filter.findViewById(R.id.tv_sjxm)).setText("李明");
        AppFlow.click(filter, R.id.tv_sure);
        AppFlow.waitUntil(() -> list.findViewById(R.id.loadedTip).getVisibility() == View.VISIBLE);
        assertNull(first(list.getWindow().getDecorView(), R.id.tv_cph));
    }

    /** An out-car without orders has no order list to open. */
    @Test
    public void outCarWithoutOrdersOpensNoOrderList() {
        NewOutCarApiListActivity list = records(DriverHomeTest.outWith("京A12345"));
        rowOf(find(openRow(list), "订单总数（0)"), R.id.lin_show).findViewById(R.id.lin_show).performClick();
        assertEquals("暂无子订单", AppFlow.lastToast());
    }

    /** An order taken while out with the car is listed under that out-car, in its state's tab. */
    @Test
    public void ordersOfTheOutCarByState() {
        Activity home = DriverHomeTest.outWith("京A12345");
        String code = takeOrder("car-1", "staff-1");
        NewOutCarApiListChildActivity child = orders(records(home));
        assertEquals("出车订单", DriverHomeTest.text(child, R.id.title_bar_title));
        assertNull(find(child.getWindow().getDecorView(), code));
        selectTab(child, "执行中");
        AppFlow.waitUntil(() -> find(child.getWindow().getDecorView(), code) != null);
    }

    /** A record opens the out-car on the map with its car and the nodes driven. */
    @Test
    public void recordOpensOutCarMap() {
        NewOutCarApiListActivity list = records(DriverHomeTest.outWith("京A12345"));
        openRow(list).findViewById(R.id.lin_top).performClick();
        NewOutCarApiListDetailsMapActivity map = AppFlow.follow(list);
        AppFlow.waitUntil(() -> "京A12345".equals(DriverHomeTest.text(map, R.id.tv_cph)));
        assertEquals("出车详情", DriverHomeTest.text(map, R.id.title_bar_title));
        assertEquals("出车中", DriverHomeTest.text(map, R.id.tv_states));
        AppFlow.waitUntil(() -> map.findViewById(R.id.rel_car).getVisibility() == View.VISIBLE);
    }

    /** Leaving the out-car map releases the map with the screen. */
    @Test
    public void leavingOutCarMapReleasesTheMap() {
        NewOutCarApiListActivity list = records(DriverHomeTest.outWith("京A12345"));
        openRow(list).findViewById(R.id.lin_top).performClick();
        ActivityController<NewOutCarApiListDetailsMapActivity> screen = Robolectric.buildActivity(NewOutCarApiListDetailsMapActivity.class, AppFlow.nextIntent(list)).setup();
        NewOutCarApiListDetailsMapActivity map = screen.get();
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map)).getMap();
        AppFlow.waitUntil(() -> !baiduMap.getOverlays().isEmpty());
        AppFlow.click(map, R.id.title_bar_back);
        screen.pause().stop().destroy();
        assertTrue(baiduMap.getOverlays().isEmpty());
    }

    /**
     * The places the app posts while the car is out (a step at 北站货场, 收车 at 南苑路) are the out-car's
     * track: its nodes on the map carry them with their addresses, and 查看轨迹 plays them.
     */
    @Test
    public void outCarTrackPlaysForItsCar() {
        place(39.82, 116.39);
        Activity home = DriverHomeTest.outWith("京A12345");
        DriverHomeTest.api("PostSubmitFastNode", "PhoneLat", "39.95", "PhoneLng", "116.35");
        AppFlow.click(home, R.id.tv_putcar2);
        AppFlow.settle();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "收车成功".equals(DriverHomeTest.dialogText()));

        NewOutCarApiListActivity list = records(home);
        AppFlow.waitUntil(() -> first(list.getWindow().getDecorView(), R.id.tv_carstate) != null);
        rowOf(first(list.getWindow().getDecorView(), R.id.tv_carstate), R.id.lin_top).findViewById(R.id.lin_top).performClick();
        NewOutCarApiListDetailsMapActivity map = AppFlow.follow(list);
        AppFlow.waitUntil(() -> nodeAddresses(map).endsWith("|北京市海淀区北站路8号|北京市丰台区南苑路20号"));
        AppFlow.click(map, R.id.lin_ckgj);
        PointPlayNewLocusActivity track = AppFlow.follow(map);
        assertTrue(track.getIntent().getStringExtra("currentData").contains("京A12345"));
        Calendar today = Calendar.getInstance();
        ((CalendarView) track.findViewById(R.id.calendarView)).scrollToCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false, true);
        AppFlow.click(track, R.id.tv_confirm);
        AppFlow.waitUntil(() -> DriverHomeTest.text(track, R.id.tv_gjd).startsWith("2个"));
    }

    /** An order of the out-car opens on the map with the customer and the order's state. */
    @Test
    public void orderOpensOrderMap() {
        Activity home = DriverHomeTest.outWith("京A12345");
        String code = takeOrder("car-1", "staff-1");
        NewOutCarApiListChildActivity child = orders(records(home));
        selectTab(child, "执行中");
        AppFlow.waitUntil(() -> find(child.getWindow().getDecorView(), code) != null);
        item(find(child.getWindow().getDecorView(), code)).performClick();
        NewOutCarApiListDetailsMapActivity map = AppFlow.follow(child);
        AppFlow.waitUntil(() -> "执行中".equals(DriverHomeTest.text(map, R.id.tv_states)));
        assertEquals("订单详情", DriverHomeTest.text(map, R.id.title_bar_title));
        assertEquals("张建国", DriverHomeTest.text(map, R.id.tv_name));
    }

    /** The map's 详情 shows the out-car's facts and the steps done. */
    @Test
    public void outCarDetailsShowFactsAndSteps() {
        Activity home = DriverHomeTest.outWith("京A12345");
        DriverHomeTest.api("PostSubmitFastNode", "Mileage", "77");
        NewOutCarApiListActivity list = records(home);
        openRow(list).findViewById(R.id.lin_top).performClick();
        NewOutCarApiListDetailsMapActivity map = AppFlow.follow(list);
        AppFlow.click(map, R.id.tv_godetails);
        NewOutCarApiListDetailsActivity details = AppFlow.follow(map);
        AppFlow.waitUntil(() -> "出车中".equals(DriverHomeTest.text(details, R.id.stateTV)));
        assertEquals("京A12345", DriverHomeTest.text(details, R.id.tv_cph));
        AppFlow.waitUntil(() -> find(details.getWindow().getDecorView(), "张建国") != null);
        AppFlow.click(details, R.id.lin_ycjl);
        AppFlow.waitUntil(() -> find(details.getWindow().getDecorView(), "装料") != null);
    }

    // ------------------------------------------------------------ helpers

    /** Where the phone locates (the Baidu location stand-in's place). */
    public static void place(double lat, double lng) {
        System.setProperty("baidu.location.lat", String.valueOf(lat));
        System.setProperty("baidu.location.lng", String.valueOf(lng));
    }

    @After
    public void phoneBackToItsDefaultPlace() {
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
    }

    /** The addresses of the car's nodes on the map, joined with |. */
    public static String nodeAddresses(Activity map) {
        StringBuilder out = new StringBuilder();
        for (Overlay o : ((MapView) map.findViewById(R.id.map)).getMap().getOverlays()) {
            if (o.getExtraInfo() != null && "车载位置".equals(o.getExtraInfo().getString("type"))) {
                out.append('|').append(((OutCarOrderDetailsTravelBean.Nodes) o.getExtraInfo().getSerializable("bean")).getAddress());
            }
        }
        return out.toString();
    }

    /** 我的 → 出车管理 (lin_ccgl), as the driver reaches it. */
    private static NewOutCarApiListActivity records(Activity home) {
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.lin_ccgl);
        return AppFlow.follow(my);
    }

    /** The row of the out-car the driver is on (only one is open at a time). */
    private static View openRow(NewOutCarApiListActivity list) {
        AppFlow.waitUntil(() -> find(list.getWindow().getDecorView(), "出车中") != null);
        return rowOf(find(list.getWindow().getDecorView(), "出车中"), R.id.lin_show);
    }

    /** The open out-car's order count (lin_show) opens its orders by state. */
    private static NewOutCarApiListChildActivity orders(NewOutCarApiListActivity list) {
        View row = openRow(list);
        AppFlow.waitUntil(() -> !text(row, R.id.tv_order_count).endsWith("0)"));
        row.findViewById(R.id.lin_show).performClick();
        NewOutCarApiListChildActivity child = AppFlow.follow(list);
        AppFlow.waitUntil(() -> ((TabLayout) child.findViewById(R.id.tabs)).getTabCount() > 1);
        AppFlow.settle();
        return child;
    }

    static void selectTab(Activity a, String name) {
        TabLayout tabs = a.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        AppFlow.settle();
    }

    /**
     * Sets up, through the server as the driver, an order that is approved, dispatched to this driver
     * and car, and taken by him; returns its code.
     */
    private static String takeOrder(String carId, String staffId) {
        JsonObject order = post("Post_Workflow_Order_Save_20251027", new JsonObject()).getAsJsonObject("Data");
        String id = order.get("OrderId").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("OrderId", id);
        JsonObject model = new JsonObject();
        model.addProperty("CheckState", 10);
        check.add("CheckModel", model);
        post("NormalProcess_CheckOrder", check);
        JsonObject dispatch = new JsonObject();
        dispatch.addProperty("OrderId", id);
        JsonObject dm = new JsonObject();
        dm.addProperty("CheckState", 10);
        dm.addProperty("CarId", carId);
        dm.addProperty("DriverId", staffId);
        dispatch.add("DispatchModel", dm);
        post("NormalProcess_CheckOrder", dispatch);
        JsonObject grab = new JsonObject();
        grab.addProperty("OrderId", id);
        grab.addProperty("GrabCarId", carId);
        JsonObject r = post("Post_Workflow_Order_Driver_Grab", grab);
        assertEquals(r.toString(), 200, r.get("Code").getAsInt());
        return order.get("OrderCode").getAsString();
    }

    /** Posts a JSON body to the backend stand-in with the logged-in user's token. */
    static JsonObject post(String name, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppFlow.server().url() + "api/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + UserManager.getLoginBean().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The shown TextView with this text under root, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first shown TextView with this id under root, or null. */
    private static TextView first(View root, int id) {
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = first(((ViewGroup) root).getChildAt(i), id);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The nearest parent of the view that holds a view with the id (a list row). */
    static View rowOf(View v, int id) {
        assertNotNull(v);
        View p = v;
        while (p.findViewById(id) == null) {
            p = (View) p.getParent();
        }
        return p;
    }

    /** The list item (a child of the list) that holds the view. */
    private static View item(View v) {
        View p = v;
        while (!(p.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            p = (View) p.getParent();
        }
        return p;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
