package com.lanmemex.power_lms.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity.GongGaoDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.AlarmDetailActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A message the backend pushes when it happens in its store, or an alarm published to a car's
 * topic (broker from the PostMQTTConfig answer: mosquitto on 127.0.0.1:1883), raises a notification;
 * tapping it opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * driver1 logs in; the app then connects to the broker and subscribes to its own topic. The
     * client of an earlier test is disconnected first, as logging out does: a second login within the
     * same second would reuse its client id.
     */
    private static Activity driverOnline() {
        if (AppApplication.mqttHelper != null) {
            AppApplication.mqttHelper.disconnect();
        }
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.waitUntil(() -> AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet());
        AppFlow.settle();
        return home;
    }

    private static void publish(String topic, byte[] payload) throws Exception {
        MqttClient client = new MqttClient("tcp://127.0.0.1:1883", MqttClient.generateClientId(), new MemoryPersistence());
        client.connect();
        client.publish(topic, payload, 1, false);
        client.disconnect();
        client.close();
    }

    /** Waits for the notification with the title, taps it and returns the screen its receiver starts. */
    private static Intent tap(Activity home, String title) throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        AppFlow.waitUntil(() -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    shown[0] = n;
                }
            }
            return shown[0] != null;
        });
        shown[0].contentIntent.send();
        return AppFlow.nextIntent(home);
    }

    /** admin1 on the enterprise side of 城东物流 (the company picker kept, the enterprise role chosen). */
    private static void enterprise() {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        AppFlow.click(roles, R.id.RB_qy);
        AppFlow.click(roles, R.id.img_gomain);
        AppFlow.follow(roles);
        AppFlow.settle();
    }

    /** A car-use order posted by the logged-in user as the order form posts it; its id. */
    private static String postOrder() {
        Api.getDefault(1).Post_Workflow_Order_Save_20251027(StringBodyParamBuilder.create()
                .add("ProcessType", 20).add("CarUsageName", "公务出行").build()).toBlocking().first();
        List<JsonObject> all = AppFlow.server().records("orders");
        return all.get(all.size() - 1).get("OrderId").getAsString();
    }

    /** Approves (10) or rejects (20) the order, or dispatches car-1 with driver1 (staff-1), as the order screens post it. */
    private static void check(String orderId, String node, int state) {
        JsonObject model = new JsonObject();
        model.addProperty("CheckState", String.valueOf(state));
        model.addProperty("Feedback", state == 20 ? "行程重复" : "");
        model.addProperty("CarId", "car-1");
        model.addProperty("DriverId", "staff-1");
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create().add("OrderId", orderId).add("NodeId", node)
                .add(node.equals("check") ? "CheckModel" : "DispatchModel", model).build()).toBlocking().first();
    }

    /** The messages the server has kept (and pushed) for the user since the first n: "BusinessType Title JsonContent". */
    private static List<String> told(String userId, int n) {
        List<String> out = new ArrayList<>();
        List<JsonObject> all = AppFlow.server().records("notices");
        for (JsonObject m : all.subList(n, all.size())) {
            if (userId.equals(m.get("UserId").getAsString())) {
                out.add(m.get("BusinessType").getAsInt() + " " + m.get("Title").getAsString() + " " + m.get("JsonContent").getAsString());
            }
        }
        return out;
    }

    @Test
    public void pushedNoticeOpensTheNotice() throws Exception {
        Activity home = driverOnline();
        AppFlow.server().notice("user-driver1", "系统公告K1", "请查看");
        Intent next = tap(home, "系统公告K1");
        assertEquals(GongGaoDetailsActivity.class.getName(), next.getComponent().getClassName());
        List<JsonObject> notices = AppFlow.server().records("notices");
        assertEquals(notices.get(notices.size() - 1).get("Sys_Notice_InfoId").getAsString(), next.getStringExtra("Sys_Notice_InfoId"));
    }

    /** An order dispatched to driver1 is pushed to him; its notification opens the order, which he can take. */
    @Test
    public void dispatchedOrderOpensForItsDriver() throws Exception {
        enterprise();
        String id = postOrder();
        check(id, "check", 10);
        check(id, "dispatch", 10);
        Activity home = driverOnline();
        Intent next = tap(home, "您有新的派车任务");
        assertEquals(NewProcressOrderDetailsMapActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("orderId"));
        Activity map = AppFlow.launch(next);
        AppFlow.settle();
        assertEquals("接单", ((TextView) map.findViewById(R.id.tv_five)).getText().toString());
    }

    /** Who is told what: the applicant of approvals, rejections and takings, the driver of a dispatch, a partner's members of a link request. */
    @Test
    public void serverTellsTheUsersConcerned() throws Exception {
        enterprise();
        int n = AppFlow.server().records("notices").size();
        String approved = postOrder();
        String rejected = postOrder();
        check(approved, "check", 10);
        check(rejected, "check", 20);
        check(approved, "dispatch", 10);
        Api.getDefault(1).Post_SubmitButton(StringBodyParamBuilder.create().add("ButtonType", 100)
                .add("CompanyId1", "company-2").add("CompanyId2", "company-1").build()).toBlocking().first();
        AppFlow.loginAs("driver1", "Driver@2024");
        Api.getDefault(1).Post_Workflow_Order_Driver_Grab(StringBodyParamBuilder.create().add("OrderId", approved)
                .add("GrabCarId", "car-1").build()).toBlocking().first();

        String a = "{\"OrderId\":\"" + approved + "\"}", r = "{\"OrderId\":\"" + rejected + "\"}";
        String partner = "310 企业关联申请 {\"CompanyId1\":\"company-1\",\"CompanyId2\":\"company-2\"}";
        assertEquals(Arrays.asList("100 用车申请已通过 " + a, "100 用车申请已驳回 " + r, partner, "100 司机已接单 " + a), told("user-admin1", n));
        assertEquals(Arrays.asList("130 您有新的派车任务 " + a, partner), told("user-driver1", n));
        assertEquals(Arrays.asList(partner), told("user-weak1", n));
        assertEquals(new ArrayList<String>(), told("user-support1", n));
    }

    @Test
    public void pushedAlarmOpensTheAlarmDetail() throws Exception {
        Activity home = driverOnline();
        // The car's alarm topic, subscribed as the vehicle monitoring page does for each car ("n/<MqttId>").
        AppApplication.mqttHelper.subscribeCarTopics(new String[]{"n/car-k2"}, new int[]{2});
        String alarm = "{\"Kind\":\"alarm_sos\",\"Data\":{\"ID\":\"alarm-k2\",\"AlarmType\":12,\"AlarmTypeFormat\":\"紧急报警K2\","
                + "\"Content\":\"晋A12345 紧急报警\",\"PlateNumber\":\"晋A12345\"}}";
        byte[] body = alarm.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[body.length + 2];
        payload[0] = 1;
        payload[1] = 0; // not compressed
        System.arraycopy(body, 0, payload, 2, body.length);
        publish("n/car-k2", payload);

        Intent next = tap(home, "紧急报警K2");
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("type", -1));
        assertEquals(12, next.getIntExtra("AlarmType", -1));
        assertEquals("alarm-k2", next.getStringExtra("ID"));
    }
}
