/*
 * Robolectric tests of the fleet dashboard and the monitor tab. They check the dashboard's vehicle
 * counts and how the offline row jumps to a filtered monitor, the car markers and the
 * BottomControlPanel they open, plate search inside and outside the company, the work state of a
 * dispatched order, and device messages published over MQTT. newProcess clears the static
 * EventBus, MQTT client and panel before each test, so no earlier test's screens react to this
 * test's events. Tests reach screens through map markers, the panel's grids and intents recorded
 * by AppFlow, and they edit the server's records in place where the data needs it. MQTT messages
 * are published by a separate client, repeated until the app shows their effect.
 */
package com.lanmemex.power_lms.common_module.business.main;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.popwindow.BottomControlPanel;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.LookVideoActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TrackActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.ZuoYeDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.AlarmDetailActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity.NewSearchActivity;
import com.lanmemex.power_lms.server.MqttForegroundService;
import com.lanmemex.power_lms.server.ScreenRecordService;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's vehicle charts and the enterprise side's 监控 tab (VehicleMonitoringFragment in
 * BusinessMainActivity2), its fleet map, the car panel and what it opens, the plate search and a
 * pushed alarm of a company car; then the status counts and the tree filter they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {

    /**
     * Each test starts as a new process would: the MQTT client of an earlier test is closed, as logging
     * out does (client ids go by the second), the shared car panel of its screen is gone, and so are its
     * screens' subscriptions, which would otherwise recount each frame and post their own counts to this
     * test's dashboard.
     */
    @Before
    public void newProcess() throws Exception {
        // Setting EventBus's static defaultInstance to null makes the next getDefault call build a
        // new bus. Subscribers registered by an earlier test's screens are dropped with the old
        // bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The shared client is disconnected before it is dropped. The next test's login can then
        // connect a client of its own, even when its id, which goes by the second, would repeat
        // the old one.
        if (AppApplication.mqttHelper != null) {
            AppApplication.mqttHelper.disconnect();
            AppApplication.mqttHelper = null;
        }
        // BottomControlPanel is held in a static instance. Nulling it makes the next tap build a
        // panel bound to this test's screen.
        Field panel = BottomControlPanel.class.getDeclaredField("instance");
        panel.setAccessible(true);
        panel.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** admin1 in 城东物流, enterprise role, with the fleet loaded (the dashboard has its vehicle counts). */
    private static BusinessMainActivity2 enterprise() {
        // The fixture has two company cars. The dashboard's offline count reading 1 is the sign
        // that the fleet has loaded.
        BusinessMainActivity2 main = BusinessMainTest.enterpriseHome();
        TextView offline = home(main).findViewById(R.id.tv_lixian);
        AppFlow.waitUntil(() -> offline.getText().toString().equals("1"));
        return main;
    }

    private static View home(BusinessMainActivity2 main) {
        // The tab fragments are found by tag: tab0 is the dashboard and tab4 the monitor.
        return main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
    }

    /** The 监控 tab, opened from the bottom bar. */
    private static View monitor(BusinessMainActivity2 main) {
        AppFlow.click(main, R.id.tv_tab_monitor);
        AppFlow.settle();
        return monitorView(main);
    }

    private static View monitorView(BusinessMainActivity2 main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab4");
        // The assertion makes a tab switch that did not happen fail here, rather than later in a
        // lookup on a hidden view.
        assertFalse(f.isHidden());
        return f.getView();
    }

    /** The car marker of that plate, once its icon has loaded. */
    private static Marker marker(View monitor, String plate) {
        BaiduMap map = ((MapView) monitor.findViewById(R.id.bmapView)).getMap();
        Marker[] found = new Marker[1];
        AppFlow.waitUntil(() -> {
            // Car markers carry their NewCompanyBean under "item" in the marker's extra info.
            // Overlays without one, such as the pulse marker, are skipped. If several markers show
            // the plate, the last one wins.
            for (Overlay o : map.getOverlays()) {
                if (o.getExtraInfo() != null && o.getExtraInfo().getSerializable("item") != null
                        && plate.equals(((NewCompanyBean) o.getExtraInfo().getSerializable("item")).getCarNumber())) {
                    found[0] = (Marker) o;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the car's marker and returns the car panel (BottomControlPanel) it opens. */
    private static View panel(View monitor, String plate) {
        BaiduMap map = ((MapView) monitor.findViewById(R.id.bmapView)).getMap();
        map.performMarkerClick(marker(monitor, plate));
        return shownPanel(plate);
    }

    private static View shownPanel(String plate) {
        View[] panel = new View[1];
        AppFlow.waitUntil(() -> {
            // The wait checks that the latest popup is showing and that its tv_number shows this
            // plate. This way a panel still showing the previous car does not end the wait.
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            panel[0] = p != null && p.isShowing() ? p.getContentView() : null;
            return panel[0] != null && panel[0].findViewById(R.id.tv_number) != null
                    && plate.equals(text(panel[0], R.id.tv_number));
        });
        return panel[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The names of the car tree's rows, as the list shows them. */
    private static List<String> treeRows(View monitor) {
        ListView tree = monitor.findViewById(R.id.id_tree);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            // Rows are built from the adapter, one for each entry, and the first non-empty text of
            // each row is taken as its name.
            View row = tree.getAdapter().getView(i, null, tree);
            rows.add(firstText(row));
        }
        return rows;
    }

    private static String firstText(View v) {
        // The search is depth-first. It returns the first TextView with text, or null when the
        // whole subtree has none.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Clicks the tile of that title in the panel's "more" grid. */
    private static void clickGridItem(View panel, String title) {
        RecyclerView grid = panel.findViewById(R.id.recycler_view);
        BusinessMainTest.layout(panel);
        TextView t = BusinessMainTest.find(grid, title);
        assertNotNull("no tile " + title, t);
        View item = t;
        // The climb goes from the title up to the grid's direct child, the whole tile, and that
        // tile is clicked.
        while (item.getParent() != grid && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppFlow.settle();
    }

    /** Publishes as a device would, with a client id of this test's own. */
    private static void publish(String topic, byte[] payload) throws Exception {
        // The client id is made unique with nanoTime, so it cannot clash with the app's own client
        // on the same broker. MemoryPersistence keeps no files.
        MqttClient client = new MqttClient("tcp://127.0.0.1:1883", "monitoring-test-" + System.nanoTime(), new MemoryPersistence());
        client.connect();
        // Each message is sent with QoS 1 and is not retained, so the broker keeps no copy for
        // later subscribers or later tests.
        client.publish(topic, payload, 1, false);
        client.disconnect();
        client.close();
    }

    @Test
    public void dashboardCountRowOpensTheMonitorFiltered() {
        BusinessMainActivity2 main = enterprise();
        View home = home(main);
        // One car online, and the count of 2 in tv_daisuzhong, which both cars reach because of
        // their last ACC state.
        assertEquals("1", text(home, R.id.tv_zaixian));
        // both cars last reported ACC on (their latest track points), in the load as in the terminals' frames
        assertEquals("2", text(home, R.id.tv_daisuzhong));
        assertTrue(((com.github.mikephil.charting.charts.PieChart) home.findViewById(R.id.chart1)).getCenterText().toString().startsWith("2\n设备总数"));
        // The offline row switches to the monitor tab with the offline filter applied. No new
        // activity is started.
        home.findViewById(R.id.rel_lixian).performClick();
        AppFlow.settle();
        View monitor = monitorView(main);
        assertTrue(monitor.findViewById(R.id.ll_right_panel).isShown());
        assertEquals("离线设备", text(monitor, R.id.tv_car_status));
        // only the offline car, under its department; the department without such cars is left out
        List<String> rows = treeRows(monitor);
        // The tree shows three rows: the company, the department 运输部 and the single offline car
        // 京B67890.
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("城东物流有限公司"));
        assertTrue(rows.toString(), rows.get(1).startsWith("运输部"));
        assertEquals("京B67890", rows.get(2));
        // The stored 选择身份类型 value must still be 1 after the jump to the monitor.
        assertEquals(1, SPDefaultHelper.getInt("选择身份类型"));
    }

    @Test
    public void markerOpensTheCarPanelAndWhatItNames() {
        BusinessMainActivity2 main = enterprise();
        View monitor = monitor(main);
        // 京A12345's first two track points (2.8 km apart) were reported today, the others in 2024
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        List<JsonObject> points = AppFlow.server().records("tracks");
        // The records are changed in place before the panel opens, so the panel's mileage request
        // reads the new times.
        points.get(0).addProperty("GpsTime", today + " 00:00:00");
        points.get(1).addProperty("GpsTime", today + " 00:10:00");
        View panel = panel(monitor, "京A12345");
        // the work state of the panel (the server's stand-in lives on between the tests of this class)
        String task = text(panel, R.id.tv_zystate);
        // Any of the three work states is accepted, because orders from earlier tests of this
        // class remain on the server.
        assertTrue(task, task.matches("空闲中|待作业|作业中"));
        assertTrue(text(panel, R.id.tv1), text(panel, R.id.tv1).contains("日里程：2.8公里，月里程：2.8公里"));

        panel.findViewById(R.id.lin_zyzt).performClick();
        ZuoYeDetailsActivity work = AppFlow.follow(main);
        // The work detail screen is followed from main, and its text must repeat the same state
        // that the panel shows.
        AppFlow.waitUntil(() -> text(work.getWindow().getDecorView(), R.id.tv_txt).contains("作业状态：" + task));

        panel.findViewById(R.id.tv_gj).performClick();
        // nextIntent only reads the intent that was started. The track screen is never launched,
        // and the intent's currentData must name the car.
        Intent track = AppFlow.nextIntent(main);
        assertEquals(PointPlayNewLocusActivity.class.getName(), track.getComponent().getClassName());
        assertTrue(track.getStringExtra("currentData").contains("京A12345"));

        // tv_gd opens the panel's "more" grid, where 追踪 starts TrackActivity. tv_gaojing below
        // opens the alarm grid.
        panel.findViewById(R.id.tv_gd).performClick();
        clickGridItem(panel, "追踪");
        assertEquals(TrackActivity.class.getName(), AppFlow.nextIntent(main).getComponent().getClassName());

        panel.findViewById(R.id.tv_gaojing).performClick();
        clickGridItem(panel, "紧急告警");
        Intent alarms = AppFlow.nextIntent(main);
        assertEquals(NewAlarmListActivity.class.getName(), alarms.getComponent().getClassName());
    }

    @Test
    public void liveVideoLogsInPlaysAndSnapshots() {
        BusinessMainActivity2 main = enterprise();
        View panel = panel(monitor(main), "京A12345");
        panel.findViewById(R.id.tv_ksp).performClick();
        LookVideoActivity video = AppFlow.follow(main);
        // the login of the video platform starts the car's two channels
        View screen = video.getWindow().getDecorView();
        // The two channel captions appear only after the video platform login has answered, so the
        // wait is on CH2. CH1 is checked afterwards.
        AppFlow.waitUntil(() -> {
            BusinessMainTest.layout(screen);
            return BusinessMainTest.find(screen, "CH2 5分钟关闭") != null;
        });
        assertNotNull(BusinessMainTest.find(screen, "CH1 5分钟关闭"));
        // img4 takes a snapshot. The save is confirmed by its toast, which may arrive some polls
        // later.
        AppFlow.click(video, R.id.img4);
        AppFlow.waitUntil(() -> "成功保存相册。".equals(AppFlow.lastToast()));

        // A real ScreenRecordService is created and its binder registered for that component. The
        // bind made by tapping img3 then connects through Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(video, ScreenRecordService.class),
                Robolectric.buildService(ScreenRecordService.class).create().get().onBind(new Intent()));
        AppFlow.click(video, R.id.img3);
        AppFlow.settle();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // once bound, the screen capture is asked for
        assertEquals(101, shadowOf(video).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void searchFindsTheCarAndShowsItOnTheMap() {
        BusinessMainActivity2 main = enterprise();
        View monitor = monitor(main);
        monitor.findViewById(R.id.iv_left).performClick();
        Intent open = AppFlow.nextIntent(main);
        // AppFlow.launch starts the search screen from the recorded intent. The same intent is
        // later used to return the search's result to main.
        NewSearchActivity search = AppFlow.launch(open);
        AppFlow.settle();
        // The lin_isXiTongWai toggle for cars outside the system is shown when the search opens.
        assertTrue(search.findViewById(R.id.lin_isXiTongWai).isShown());
        ((EditText) search.findViewById(R.id.et_search)).setText("京A");
        AppFlow.click(search, R.id.tv_search);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        AppFlow.waitUntil(() -> results.getAdapter().getItemCount() > 0);
        // The prefix 京A matches exactly one of the company's two cars.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(search.findViewById(R.id.lin_ssjg).isShown());
        AppFlow.click(search, R.id.tv_right);
        assertTrue(search.isFinishing());
        // The search's result code and intent are passed back to main by hand. Main then opens the
        // panel of the car that was found.
        shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shownPanel("京A12345");
    }

    @Test
    public void pushedAlarmOfACompanyCarOpensItsDetail() throws Exception {
        BusinessMainActivity2 main = enterprise();
        monitor(main);
        // Opening the monitor starts MqttForegroundService, but Robolectric only records the
        // intent. The service is therefore built, created and started here with startId 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MqttForegroundService.class.getName(), service.getComponent().getClassName());
        ServiceController<MqttForegroundService> running = Robolectric.buildService(MqttForegroundService.class, service).create().startCommand(0, 1);
        assertNotNull(shadowOf(running.get()).getLastForegroundNotification());
        // Nothing is published until the app's client reports a connection. A message sent earlier
        // would have no subscriber to receive it.
        AppFlow.waitUntil(() -> AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet());

        // nanoTime makes the id and title unique, so only this test's notification matches the
        // title check.
        String id = "alarm-h1-" + System.nanoTime();
        String title = "紧急报警" + id;
        String alarm = "{\"Kind\":\"alarm_sos\",\"Data\":{\"ID\":\"" + id + "\",\"AlarmType\":12,\"AlarmTypeFormat\":\"" + title
                + "\",\"Content\":\"京A12345 紧急报警\",\"PlateNumber\":\"京A12345\"}}";
        byte[] body = alarm.getBytes(StandardCharsets.UTF_8);
        // A two-byte header comes before the UTF-8 JSON. Its first byte is 1 and its second is 0,
        // which marks the body as not compressed.
        byte[] payload = new byte[body.length + 2];
        payload[0] = 1;
        payload[1] = 0; // not compressed
        System.arraycopy(body, 0, payload, 2, body.length);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        // the car's alarm topic is subscribed once the fleet has loaded; the device repeats its alarm until it is heard
        for (int i = 0; i < 5 && shown[0] == null; i++) {
            publish("n/1001", payload);
            for (int j = 0; j < 25 && shown[0] == null; j++) {
                AppFlow.settle();
                for (Notification n : shadowOf(nm).getAllNotifications()) {
                    if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                        shown[0] = n;
                    }
                }
            }
        }
        assertNotNull("no notification", shown[0]);
        // Sending the notification's content intent must start AlarmDetailActivity with the
        // alarm's ID.
        shown[0].contentIntent.send();
        Intent next = AppFlow.nextIntent(main);
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("ID"));
    }

    @Test
    public void workStateFollowsTheCarsOrder() {
        BusinessMainActivity2 main = enterprise();
        // an order approved and dispatched with 京A12345, as the approval and dispatch screens post them
        BusinessMainTest.postOrder();
        List<JsonObject> orders = AppFlow.server().records("orders");
        // The order just posted is the last record in "orders". Its OrderId drives both process
        // calls below.
        JsonObject order = orders.get(orders.size() - 1);
        String id = order.get("OrderId").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("CheckState", "10");
        // The approval node is posted first and then the dispatch node, which names car-1 and
        // staff-1. toBlocking().first() waits for each answer, so both are stored before the
        // monitor opens.
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", id).add("NodeId", "check").add("CheckModel", check).build()).toBlocking().first();
        JsonObject car = new JsonObject();
        car.addProperty("CheckState", "10");
        car.addProperty("CarId", "car-1");
        car.addProperty("DriverId", "staff-1");
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", id).add("NodeId", "dispatch").add("DispatchModel", car).build()).toBlocking().first();

        View panel = panel(monitor(main), "京A12345");
        // With the dispatched order, the panel's work state for 京A12345 must be 待作业.
        assertEquals("待作业", text(panel, R.id.tv_zystate));
        panel.findViewById(R.id.lin_zyzt).performClick();
        ZuoYeDetailsActivity work = AppFlow.follow(main);
        String code = order.get("OrderCode").getAsString();
        // The detail text loads asynchronously. The wait is on the order code, and the state,
        // route and driver are read afterwards.
        AppFlow.waitUntil(() -> text(work.getWindow().getDecorView(), R.id.tv_txt).contains("订单编号：" + code));
        assertTrue(text(work.getWindow().getDecorView(), R.id.tv_txt).contains("作业状态：待作业"));
        assertTrue(text(work.getWindow().getDecorView(), R.id.tv_txt).contains("起点：公司总部\n终点：北站货场"));
        assertTrue(text(work.getWindow().getDecorView(), R.id.tv_txt).contains("司机：张建国"));
    }

    @Test
    public void carsOutsideTheCompanyAreFoundOnlyByTheWholePlateAndColour() {
        BusinessMainActivity2 main = enterprise();
        View monitor = monitor(main);
        monitor.findViewById(R.id.iv_left).performClick();
        Intent open = AppFlow.nextIntent(main);
        NewSearchActivity search = AppFlow.launch(open);
        AppFlow.settle();
        EditText plate = search.findViewById(R.id.et_search);
        // 津C24680 belongs to 城西运输: not among this company's cars
        plate.setText("津C");
        AppFlow.click(search, R.id.tv_search);
        AppFlow.waitUntil(() -> "没有可监控车辆".equals(AppFlow.lastToast()));
        // The toasts are cleared, so the next wait cannot pass on the toast that is already shown.
        ShadowToast.reset();
        // In the outside-system search the whole plate with rb_2 still finds nothing. With rb_1,
        // at 614, the same plate finds exactly one car.
        AppFlow.click(search, R.id.lin_isXiTongWai);
        AppFlow.click(search, R.id.rb_2);
        plate.setText("津C24680");
        AppFlow.click(search, R.id.tv_search);
        AppFlow.waitUntil(() -> "没有可监控车辆".equals(AppFlow.lastToast()));
        AppFlow.click(search, R.id.rb_1);
        AppFlow.click(search, R.id.tv_search);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        AppFlow.waitUntil(() -> results.getAdapter().getItemCount() == 1);
        AppFlow.click(search, R.id.tv_right);
        // a car outside the system is followed through its real-time location
        shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        View panel = shownPanel("津C24680");
        // Everything from the first digit on is cut away, so only the state words are compared,
        // not the numbers after them.
        assertEquals("静止ACC关闭", text(panel, R.id.state_state).replaceAll("\\d.*", ""));
    }

    @Test
    public void tapOnThePulseOverTheSelectedCarKeepsItsPanel() {
        BusinessMainActivity2 main = enterprise();
        View monitor = monitor(main);
        Marker car = marker(monitor, "京A12345");
        panel(monitor, "京A12345");
        // the pulsing marker under the selected car carries no car of its own
        BaiduMap map = ((MapView) monitor.findViewById(R.id.bmapView)).getMap();
        // The pulse is the visible marker with no extra info. It must sit at the car's latitude,
        // and tapping it must leave the car's panel open.
        Marker pulse = null;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && o.getExtraInfo() == null && o.isVisible()) {
                pulse = (Marker) o;
            }
        }
        assertNotNull(pulse);
        assertEquals(car.getPosition().latitude, pulse.getPosition().latitude, 0);
        map.performMarkerClick(pulse);
        AppFlow.settle();
        shownPanel("京A12345");
    }

    @Test
    public void nextAndPreviousGoRoundAllTheCars() {
        BusinessMainActivity2 main = enterprise();
        View monitor = monitor(main);
        marker(monitor, "京A12345");
        marker(monitor, "京B67890");
        // the buttons take the cars in the order their markers reached the map
        List<String> cars = new ArrayList<>();
        // Car plates are gathered in overlay order, which is the order the next and previous
        // buttons follow.
        for (Overlay o : ((MapView) monitor.findViewById(R.id.bmapView)).getMap().getOverlays()) {
            if (o.getExtraInfo() != null && o.getExtraInfo().getSerializable("item") != null) {
                cars.add(((NewCompanyBean) o.getExtraInfo().getSerializable("item")).getCarNumber());
            }
        }
        assertEquals(2, cars.size());
        panel(monitor, cars.get(0));
        // previous on the first car goes to the last, next on the last back to the first
        monitor.findViewById(R.id.rel_car_left).performClick();
        shownPanel(cars.get(1));
        monitor.findViewById(R.id.rel_car_right).performClick();
        shownPanel(cars.get(0));
        // a company switch clears the map before the new company's cars load; the buttons stay shown
        EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        assertTrue(monitor.findViewById(R.id.lin_car).isShown());
        monitor.findViewById(R.id.rel_car_right).performClick();
        monitor.findViewById(R.id.rel_car_left).performClick();
        marker(monitor, "京B67890");
    }

    /** A device's state frame on c/<MqttId>: push type 3, state, positioning, ACC, heading. */
    private static byte[] state(int status, int positioning) {
        return new byte[]{3, (byte) status, (byte) positioning, 0, 0, 0};
    }

    @Test
    public void statusTilesCountTheCarsByState() throws Exception {
        BusinessMainActivity2 main = enterprise();
        View monitor = monitor(main);
        // the terminals report within a few seconds of the tab opening: 京A12345 driving, 京B67890 offline
        AppFlow.waitUntil(() -> text(monitor, R.id.tv_all).equals("全部设备(2)"));
        assertEquals("1\n行驶", text(monitor, R.id.tv_xingshi));
        assertEquals("1\n离线", text(monitor, R.id.tv_lixian));
        assertEquals("离线设备(1)", text(monitor, R.id.tv_outline));
        marker(monitor, "京B67890");
        AppFlow.waitUntil(() -> AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet());
        // 京B67890 reports an alarm without a position fix: counted as alarm and as unlocated, no longer offline
        for (int i = 0; i < 5 && !text(monitor, R.id.tv_baojing).startsWith("1"); i++) {
            publish("c/1002", state(20, 0));
            for (int j = 0; j < 25 && !text(monitor, R.id.tv_baojing).startsWith("1"); j++) {
                AppFlow.settle();
            }
        }
        assertEquals("1\n报警", text(monitor, R.id.tv_baojing));
        assertEquals("1\n未定位", text(monitor, R.id.tv_weidingwei));
        assertEquals("0\n离线", text(monitor, R.id.tv_lixian));
        assertEquals("1\n在线", text(monitor, R.id.tv_zaixian));
        assertEquals("全部设备(2)", text(monitor, R.id.tv_all));
        // The dashboard's offline count drops to 0 along with the monitor's, so the frame updates
        // both screens.
        assertEquals("0", text(home(main), R.id.tv_lixian));
    }
}
