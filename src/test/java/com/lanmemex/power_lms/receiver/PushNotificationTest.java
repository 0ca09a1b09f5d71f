package com.lanmemex.power_lms.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lanmemex.power_lms.AppFlow;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * K1, K2: a message or an alarm published to the app's MQTT topics (broker from the PostMQTTConfig
 * answer: mosquitto on 127.0.0.1:1883) raises a notification; tapping it opens its screen.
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

    private static byte[] notice(int businessType, String id, String title, String json) {
        return ("{\"Kind\":\"notice\",\"Mqttid\":\"m-" + id + "\",\"Data\":{\"ID\":\"" + id + "\",\"IsNotice\":true,"
                + "\"IsPopup\":false,\"BusinessType\":" + businessType + ",\"Title\":\"" + title + "\","
                + "\"Content\":\"请查看\",\"JsonContent\":\"" + json.replace("\"", "\\\"") + "\"}}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void pushedNoticeOpensTheNotice() throws Exception {
        Activity home = driverOnline();
        publish("gtbd/publish/user-driver1", notice(10, "notice-k1", "系统公告K1", ""));
        Intent next = tap(home, "系统公告K1");
        assertEquals(GongGaoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("notice-k1", next.getStringExtra("Sys_Notice_InfoId"));
    }

    @Test
    public void pushedOrderMessageOpensTheOrderMap() throws Exception {
        Activity home = driverOnline();
        publish("gtbd/publish/user-driver1", notice(130, "msg-k1b", "新的派车单K1", "{\"OrderId\":\"order-k1\"}"));
        Intent next = tap(home, "新的派车单K1");
        assertEquals(NewProcressOrderDetailsMapActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pushedAlarmOpensTheAlarmDetail() throws Exception {
        Activity home = driverOnline();
        // The car's alarm topic, subscribed as the vehicle monitoring page does for each car ("n/<MqttId>").
        AppApplication.mqttHelper.topicconnet(new String[]{"n/car-k2"}, new int[]{2});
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
