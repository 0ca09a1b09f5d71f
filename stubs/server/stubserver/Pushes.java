// Stand-in for the app's backend: its pushes. What happens in the store that a user is told of (a
// notice, an order of the user's moved, a partner link asked for, a request for remote help) is kept
// as a message of that user (the notices the message centre reads) and published over MQTT to
// gtbd/publish/<MqttId>, in the JSON that FaBuMqttBean reads, on the broker the PostMQTTConfig answer
// names. The app acknowledges a message on gtbd/ack and says it is online on gtbd/online; a message
// not yet acknowledged is published again when its user comes online.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Pushes implements MqttCallback {
    static final int NOTICE = 10, MINE = 100, DRIVER = 130, PARTNER = 310, REMOTE_HELP = 410;
    /** The message centre's name of each BusinessType. */
    private static final Map<Integer, String> TYPE_NAMES = new LinkedHashMap<>();

    static {
        TYPE_NAMES.put(NOTICE, "系统公告");
        TYPE_NAMES.put(MINE, "订单消息");
        TYPE_NAMES.put(DRIVER, "司机消息");
        TYPE_NAMES.put(PARTNER, "企业关联");
        TYPE_NAMES.put(REMOTE_HELP, "远程协助");
    }

    private final Store store;
    /** Added to the MqttIds this server hands out, so that servers sharing one broker do not cross. */
    private final String run = "-" + UUID.randomUUID().toString().substring(0, 8);
    /** Messages not yet acknowledged, by their Mqttid: {topic, payload}. */
    private final Map<String, String[]> pending = new LinkedHashMap<>();
    private MqttClient client;

    Pushes(Store store) {
        this.store = store;
        JsonObject mqtt = store.settings.getAsJsonObject("mqtt").getAsJsonObject("Mqtt");
        try {
            client = new MqttClient("tcp://" + Store.str(mqtt, "MqttTcpHost") + ":" + Store.str(mqtt, "MqttTcpPort"),
                    "stubserver" + run, new MemoryPersistence());
            client.setCallback(this);
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            if (!Store.str(mqtt, "MqttUserName").isEmpty()) {
                options.setUserName(Store.str(mqtt, "MqttUserName"));
                options.setPassword(Store.str(mqtt, "MqttPassword").toCharArray());
            }
            client.connect(options);
            client.subscribe(new String[]{"gtbd/online", "gtbd/ack"}, new int[]{1, 1});
        } catch (MqttException e) {
            System.out.println("[stubserver] no MQTT broker, messages are kept but not pushed: " + e);
            client = null;
        }
    }

    /** The MqttId the app subscribes with (gtbd/publish/<MqttId>). */
    String mqttId(JsonObject account) {
        return Store.str(account, "MqttId") + run;
    }

    /** Keeps a message for the user and publishes it to the user's topic. */
    void send(String userId, String companyId, int type, String title, String content, JsonObject json) {
        JsonObject account = null;
        for (JsonObject a : store.all("accounts")) {
            if (Store.str(a, "UserId").equals(userId)) {
                account = a;
            }
        }
        if (account == null) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("UserId", userId);
        n.addProperty("CompanyId", companyId);
        n.addProperty("BusinessType", type);
        n.addProperty("TypeName", TYPE_NAMES.get(type));
        n.addProperty("Title", title);
        n.addProperty("Content", content);
        n.addProperty("JsonContent", json == null ? "" : json.toString());
        n.addProperty("IsRead", false);
        n = store.add("notices", new JsonObject(), n);
        JsonObject data = new JsonObject();
        data.addProperty("ID", Store.str(n, "Sys_Notice_InfoId"));
        data.addProperty("IsNotice", true);
        data.addProperty("IsPopup", false);
        for (String k : new String[]{"BusinessType", "Title", "Content", "JsonContent"}) {
            data.add(k, n.get(k));
        }
        JsonObject message = new JsonObject();
        message.addProperty("Kind", "notice");
        message.addProperty("Mqttid", Store.str(n, "Sys_Notice_InfoId") + run);
        message.add("Data", data);
        String[] push = {"gtbd/publish/" + mqttId(account), message.toString()};
        synchronized (pending) {
            pending.put(Store.str(message, "Mqttid"), push);
        }
        publish(push);
    }

    /** An order moved (approved, rejected, dispatched to its driver, taken): its applicant or driver is told. */
    void order(JsonObject o, String event) {
        JsonObject json = new JsonObject();
        json.addProperty("OrderId", Store.str(o, "OrderId"));
        String code = "订单" + Store.str(o, "OrderCode");
        String company = Store.str(o, "CompanyId");
        switch (event) {
            case "approved":
                send(Store.str(o, "ApplyUserId"), company, MINE, "用车申请已通过", code + "已审批通过，等待派车", json);
                break;
            case "rejected":
                send(Store.str(o, "ApplyUserId"), company, MINE, "用车申请已驳回", code + "已被驳回", json);
                break;
            case "dispatched":
                send(Store.str(o, "DriverUserId"), company, DRIVER, "您有新的派车任务", code + "，车辆" + Store.str(o, "PlateNumber"), json);
                break;
            case "taken":
                send(Store.str(o, "ApplyUserId"), company, MINE, "司机已接单", code + "由" + Store.str(o, "DriverName") + "接单", json);
                break;
            default:
                break;
        }
    }

    /** A company asks the platform for remote help: every platform staff member is told. */
    void remoteHelp(JsonObject request) {
        JsonObject json = new JsonObject();
        json.addProperty("CompanyId", Store.str(request, "CompanyId"));
        for (JsonObject a : new ArrayList<>(store.all("accounts"))) {
            if (Store.integer(a, "TenantUserType", 20) == 10) {
                send(Store.str(a, "UserId"), Store.str(request, "CompanyId"), REMOTE_HELP, "远程协助申请",
                        Store.str(request, "CompanyName") + "申请远程协助", json);
            }
        }
    }

    /** A company asks another to link as partners: the other company's members are told, its relations page named. */
    void partner(JsonObject from, String toCompanyId) {
        JsonObject json = new JsonObject();
        json.addProperty("CompanyId1", toCompanyId);
        json.addProperty("CompanyId2", Store.str(from, "CompanyId"));
        for (JsonObject st : new ArrayList<>(store.all("staff"))) {
            if (Store.str(st, "CompanyId").equals(toCompanyId) && Store.integer(st, "State", 1) == 1) {
                send(Store.str(st, "UserId"), toCompanyId, PARTNER, "企业关联申请", Store.str(from, "CompanyName") + "申请与贵企业关联", json);
            }
        }
    }

    private void publish(String[] push) {
        publish(push[0], push[1].getBytes(StandardCharsets.UTF_8), 1);
    }

    /** Publishes on the broker when it is there (the pushes, and the terminals' frames). */
    void publish(String topic, byte[] payload, int qos) {
        try {
            if (client != null && client.isConnected()) {
                client.publish(topic, payload, qos, false);
            }
        } catch (MqttException e) {
            System.out.println("[stubserver] push to " + topic + " failed: " + e);
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        JsonObject o;
        try {
            o = new JsonParser().parse(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        List<String[]> again = new ArrayList<>();
        synchronized (pending) {
            if (topic.equals("gtbd/ack")) {
                pending.remove(Store.str(o, "Mqttid"));
                return;
            }
            for (String[] push : pending.values()) {
                if (push[0].equals("gtbd/publish/" + Store.str(o, "MqttId"))) {
                    again.add(push);
                }
            }
        }
        for (String[] push : again) {
            publish(push);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
