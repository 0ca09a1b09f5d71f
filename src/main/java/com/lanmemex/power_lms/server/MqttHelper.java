/*
 * Keeps one MQTT connection to the server configured in shared preferences and turns incoming
 * messages into app events and system notifications. The constructor or connect() builds the Paho
 * client, and connect() opens it. After every connect or automatic reconnect, connectComplete()
 * subscribes again to the user's announcement topic and to any cached car topic arrays.
 * messageArrived() chooses a decoder by topic: JSON announcements, compressed bulk car data, a
 * fixed binary layout for single-car updates, or compressed JSON alarms. The decoded results go
 * out through EventBus or as notifications. The subscribe and unsubscribe methods keep the cached
 * topic arrays that reconnects use.
 */
package com.lanmemex.power_lms.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.main.bean.FaBuMqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttCarBean2;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttConnetBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttUpdateCarBean;
import com.lanmemex.power_lms.common_module.business.main.bean.YingDaMqttBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.receiver.Mqtt_AlarmBaseBean;
import com.lanmemex.power_lms.receiver.NotificationAlarmClickReceiver;
import com.lanmemex.power_lms.receiver.NotificationClickReceiver;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.BrDecompressor;
import com.lanmemex.power_lms.utils.GZipUtil;
import com.lanmemex.power_lms.utils.SerializeUtil;

import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own Paho callback, so the connection, subscriptions and message decoding share the
 * fields below; all Paho exceptions are caught and logged, so callers never see a failure except
 * through isConnet() and the posted MqttConnetBean events.
 */
public class MqttHelper implements MqttCallbackExtended {

    /**
     * Stays null when no stored config or no logged-in user was found; every public method checks
     * it, and connect() tries to build it again.
     */
    private MqttClient mqttClient;
    /**
     * QoS used for the announcement subscription, the online message and acknowledgements.
     */
    int qos = 2;
    MqttConnectOptions connOpts;

    /**
     * The arrays stored here and in allCarTopics are what connectComplete() subscribes again after
     * a reconnect; they are set only by a subscribe made while connected and cleared by
     * unCarsubscribe().
     */
    String[] carTopics;//车主题
    /**
     * Parallel to carTopics: one QoS per topic, index for index, as Paho's array subscribe
     * expects.
     */
    int[] carTopicQos;
    String[] allCarTopics;//全部车主题
    /**
     * Parallel to allCarTopics, index for index.
     */
    int[] allCarTopicQos;
    MqttPeiZhiBean mqttPeiZhiBean;
    /**
     * Starts as the bare prefix and is replaced by subscribeToTopic() with the prefix plus the
     * user's MQTT id; messageArrived() routes with contains() on its current value.
     */
    private String PUBLISH_TOPIC = "gtbd/publish/";//订阅主题
    /**
     * Receives an online message holding the user's MQTT id each time the announcement topic is
     * subscribed.
     */
    private String FABU_TOPIC = "gtbd/online";//发布主题
    /**
     * Receives acknowledgements for announcement messages that carry an mqttid.
     */
    private String RESPONSE_TOPIC = "gtbd/ack";//响应主题

    /**
     * Shared by all instances and used only to serialize outgoing MqttBean and YingDaMqttBean
     * payloads.
     */
    static Gson gson = new Gson();

    /**
     * Reads the broker settings ("mqtt_data") and the login ("user_data") from preferences; if
     * either is missing the client is not created, and connect() will try again later.
     */
    public MqttHelper() {

        try {
            mqttPeiZhiBean = SerializeUtil.deSerialize
                    (SPDefaultHelper.getString("mqtt_data"), MqttPeiZhiBean.class);
            if (mqttPeiZhiBean == null) {
                return;
            }
            String serverURI = "tcp://" + mqttPeiZhiBean.getMqtt().getMqttTcpHost() + ":" + mqttPeiZhiBean.getMqtt().getMqttTcpPort();        //tcp://服务器ip地址:端口号
            LoginBean userdata = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
            // The empty id is never used: the client is only built inside the userdata branch,
            // where a real id replaces it.
            String clientId = "";//连接时需要的客户端ID
            // 获取当前日期+时间，并格式化为 yyyyMMddHHmmss 的形式
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            Date now = new Date();
            // Appending the time to the second makes each construction use a different client id,
            // so a helper built later does not share its id with an earlier one.
            String timestamp = formatter.format(now);
            if (userdata != null) {
                clientId = "Android_" + userdata.getUserPhone() + "_" + timestamp;
                Log.e(BusinessMainActivity2.TAG, "初始化=========");
                // Memory persistence keeps in-flight QoS 1/2 state only for this process; nothing
                // is written to disk.
                mqttClient = new MqttClient(serverURI, clientId, new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
                mqttClient.setCallback(this);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }

    }

    //连接参数
    public void connect() {
        // Blocking connect: MqttClient is the synchronous Paho client, so this returns once the
        // broker answers or the default connection timeout expires, and it should not run on the
        // main thread.
        Log.e(BusinessMainActivity2.TAG, "正在链接=========");
        // Lazy retry of the constructor: a throwaway helper reads the preferences again (for
        // example after login) and its client and config are adopted here.
        if (mqttClient == null) {
            MqttHelper helper = new MqttHelper();
            mqttClient = helper.mqttClient;
            mqttPeiZhiBean = helper.mqttPeiZhiBean;
            if (mqttClient == null) {
                return;
            }
            // The throwaway helper registered itself as callback, so the callback is pointed back
            // at this instance, which owns the topic caches.
            mqttClient.setCallback(this);
        }
        try {
            // With no broker config nothing happens and the client stays disconnected.
            if (mqttPeiZhiBean != null) {
                String username = mqttPeiZhiBean.getMqtt().getMqttUserName();
                String password = mqttPeiZhiBean.getMqtt().getMqttPassword();
                connOpts = new MqttConnectOptions();
                // Automatic reconnect makes Paho call connectComplete() again after each
                // reconnect, which is where subscriptions are restored.
                connOpts.setAutomaticReconnect(true);
                connOpts.setConnectionTimeout(MqttConnectOptions.CONNECTION_TIMEOUT_DEFAULT);
                // Keep-alive in seconds; the broker treats the client as gone after missing pings
                // for about one and a half times this interval.
                connOpts.setKeepAliveInterval(60);
                connOpts.setUserName(username);
                connOpts.setPassword(password.toCharArray());
                // With a clean session the broker forgets all subscriptions on every reconnect, so
                // the topic caches in this class are the only record and must stay accurate.
                connOpts.setCleanSession(true);//如果设置 MqttConnectOptions.cleanSession 为 false, 那么当客户端断线之后, 服务器端会为客户端保存特定信息。当客户端能够重连的时候，其会话Session仍然存在。
                mqttClient.connect(connOpts);
            }
        } catch (MqttSecurityException e) {
            e.printStackTrace();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void connectComplete(boolean b, String s) {
        Log.e(BusinessMainActivity2.TAG, "=====mqtt链接成功=========");
        // Screens listening on EventBus learn the state from the text of the posted bean, here the
        // success text and in connectionLost() the failure text.
        EventBus.getDefault().post(new MqttConnetBean("链接成功"));
        // The announcement topic is subscribed first, so the online message goes out before car
        // topics are restored.
        subscribeToTopic();
        if (carTopics != null && carTopics.length > 0) {
            if (carTopicQos != null && carTopicQos.length > 0) {
                Log.e(BusinessMainActivity2.TAG, carTopics[0] + "======" + carTopics.length + "=====mqtt链接成功=========" + carTopicQos[0]);
                // Restores the single-car subscriptions cached by subscribeCarTopics();
                // subscribeCarTopics() stores the same arrays again because the client is
                // connected.
                subscribeCarTopics(carTopics, carTopicQos);
            }
        }
        if (allCarTopics != null && allCarTopics.length > 0) {
            if (allCarTopicQos != null && allCarTopicQos.length > 0) {
                Log.e(BusinessMainActivity2.TAG, allCarTopics[0] + "============" + allCarTopics.length + "=====mqtt链接成功=========" + allCarTopicQos.length);
                // Restores the all-car subscriptions the same way from the allCarTopics cache.
                subscribeAllCarTopics(allCarTopics, allCarTopicQos);
            }
        }

    }

    @Override
    public void connectionLost(Throwable throwable) {
        Log.e(BusinessMainActivity2.TAG, "链接丢失=========22");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When SetActivity.isOut is set, no failure event is posted.
                if (!SetActivity.isOut) {
                    EventBus.getDefault().post(new MqttConnetBean("链接失败"));
                }
            }
        }).start();

    }

    @Override
    public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken iMqttDeliveryToken) {

    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
        try {

            String msg = new String(mqttMessage.getPayload());
            if (topic.contains(PUBLISH_TOPIC)) {
                // Announcement payloads are JSON text and are parsed with fastjson into
                // FaBuMqttBean.
                FaBuMqttBean mqttBean = JSON.parseObject(msg, FaBuMqttBean.class);

                if (mqttBean.getData().isIsNotice()) {
                    //推送消息
                    XiaoXiTongZhi(mqttBean, msg);

                }
                //回复消息给服务端
                int replyMqttId;
                // Acknowledgement kind: 10 when the message is a notice, otherwise 20 when it is a
                // popup, otherwise 0; a message flagged as both counts as a notice.
                if (mqttBean.getData().isIsNotice()) {
                    replyMqttId = 10;
                } else if (mqttBean.getData().isIsPopup()) {
                    replyMqttId = 20;
                } else {
                    replyMqttId = 0;
                }
                // Only messages with a non-empty mqttid are acknowledged; the reply echoes kind,
                // mqttid and the data ID so the server can match it.
                if (mqttBean.getMqttid() != null && !mqttBean.getMqttid().equals("")) {
                    //回复消息
                    if (mqttClient != null) {
                        YingDaMqttBean yingDaMqttBean = new YingDaMqttBean(mqttBean.getKind(), replyMqttId, mqttBean.getMqttid(), mqttBean.getData().getID());
                        mqttClient.publish(RESPONSE_TOPIC, gson.toJson(yingDaMqttBean).getBytes(),
                                qos, false);
                    }
                }
            } else if (topic.contains("gtbd/carmore/")) {
                // 获取第一个字节
                byte heartbeatByte = mqttMessage.getPayload()[0];
                // 获取压缩类型（第二个字节）
                byte compress_type = mqttMessage.getPayload()[1];
                // 读取后续的数据字节
                byte[] dataBytes = new byte[mqttMessage.getPayload().length - 2];
                // 将字节数组复制到dataBytes中
                System.arraycopy(mqttMessage.getPayload(), 2, dataBytes, 0, mqttMessage.getPayload().length - 2);
                // Bulk car payload: byte 0 is passed on as a heartbeat value, byte 1 selects the
                // compression, and the rest is the body.
                String quchuyasuoData = "";
                // The signed byte becomes its decimal string, so 1 gives "1"; any value other than
                // 0, 1 or 2 leaves the text empty and nothing is posted.
                switch (String.valueOf(compress_type)) {
                    case "0":
                        //无压缩
                        quchuyasuoData = new String(dataBytes);
                        break;
                    case "1":
                        //gzip解压
                        quchuyasuoData = GZipUtil.unGZip(dataBytes);
                        break;
                    case "2":
                        //br br解压
                        quchuyasuoData = BrDecompressor.decompressBR(dataBytes);
                        break;
                }

                if (quchuyasuoData != null && !quchuyasuoData.equals("")) {
                    // The heartbeat byte is passed as a signed decimal string, so 0x05 gives "5"
                    // and 0xFF gives "-1".
                    MqttCarBean2 carBean2 = new MqttCarBean2(String.valueOf(heartbeatByte), quchuyasuoData);
                    EventBus.getDefault().post(carBean2);
                }
            } else if (topic.contains("c/")) {
                //下行行为主题

                if (mqttMessage.getPayload().length > 1) {
                    // Single-car layout, big-endian: byte 0 push type, 1 status, 2 positioning, 3
                    // ACC, 4-5 angle, 6-11 time (types 1 and 2), 12-15 longitude, 16-19 latitude,
                    // 20-21 speed, 22-23 today's mileage (type 1). Type 1 therefore needs 24
                    // bytes, type 2 needs 12 and type 3 needs 6; a shorter payload throws and is
                    // dropped by the outer catch.
                    byte push_type = mqttMessage.getPayload()[0];
                    if (push_type == 0x01 || push_type == 0x02 || push_type == 0x03) {
                        MqttUpdateCarBean upcarsdUpdateCarsBean = new MqttUpdateCarBean();
                        upcarsdUpdateCarsBean.setPush_type(Byte.toUnsignedInt(push_type));//push_type
                        // The car id is the second path segment, so topic "c/1024" gives 1024; a
                        // non-numeric segment throws and drops the message.
                        upcarsdUpdateCarsBean.setTopic(Integer.valueOf(topic.split("/")[1]));//car_id
                        //车机状态
                        byte carStatus = mqttMessage.getPayload()[1];
                        upcarsdUpdateCarsBean.setCarStatus(Byte.toUnsignedInt(carStatus));//car_status
                        // Adds the status label and display colour for the raw status value;
                        // unknown values leave them unset.
                        upcarsdUpdateCarsBean = carstate(upcarsdUpdateCarsBean, Byte.toUnsignedInt(carStatus));
                        //定位状态
                        upcarsdUpdateCarsBean.setPositioningStatus(Byte.toUnsignedInt(mqttMessage.getPayload()[2]));//car_position_status
                        //acc
                        upcarsdUpdateCarsBean.setAcc(Byte.toUnsignedInt(mqttMessage.getPayload()[3]));//acc
                        //car_angle
                        byte[] anglecode = new byte[2];
                        // 将字节数组的值复制到 data Byte
                        System.arraycopy(mqttMessage.getPayload(), 4, anglecode, 0, 2);
                        // Two unsigned bytes, so the angle is 0 to 65535; 0x01 0x2C gives 300.
                        int car_angle = bytesToInt(anglecode);
                        upcarsdUpdateCarsBean.setCar_angle(car_angle);
                        if (push_type != 0x03) {
                            //时间
                            byte[] timecode = new byte[6];
                            // 将字节数组的值复制到 data Byte
                            System.arraycopy(mqttMessage.getPayload(), 6, timecode, 0, 6);
                            // The time bytes hold two decimal digits each, written as hex nibbles,
                            // so their hex form reads as yyMMddHHmmss digits for strToTime().
                            String hexString = bytesToHex(timecode);
                            String showtime = strToTime(hexString);
                            upcarsdUpdateCarsBean.setTime(showtime);
                        }
                        if (push_type == 0x01) {
                            //lng
                            byte[] lngcode = new byte[4];
                            System.arraycopy(mqttMessage.getPayload(), 12, lngcode, 0, 4);
                            // Four bytes fill all 32 bits, so a set high bit gives a negative int
                            // and therefore a negative longitude.
                            int lng = bytesToInt(lngcode);
                            // Longitude is sent in millionths of a degree, for example 116397128
                            // gives 116.397128.
                            double d_lng = (double) lng / 1000000.0;   //先要转换成double进行计算
                            BigDecimal decimal_lng = new BigDecimal(d_lng);
                            // Rounding to 6 places removes binary noise from the division, so the
                            // value stays at the wire precision.
                            double moni_lng = decimal_lng.setScale(6, RoundingMode.HALF_UP).doubleValue();
                            upcarsdUpdateCarsBean.setLng(moni_lng);
                            //lat
                            byte[] latcode = new byte[4];
                            System.arraycopy(mqttMessage.getPayload(), 16, latcode, 0, 4);
                            // Same millionths-of-a-degree encoding as longitude, including
                            // negative values for southern latitudes.
                            int lat = bytesToInt(latcode);
                            double d_lat = (double) lat / 1000000.0;   //先要转换成double进行计算
                            BigDecimal decimal_lat = new BigDecimal(d_lat);
                            double moni_lat = decimal_lat.setScale(6, RoundingMode.HALF_UP).doubleValue();
                            upcarsdUpdateCarsBean.setLat(moni_lat);
                            //currentSpeed
                            byte[] speedData = new byte[2];
                            System.arraycopy(mqttMessage.getPayload(), 20, speedData, 0, 2);
                            int currentSpeed = bytesToInt(speedData);
                            // Speed is sent in tenths, so 0x00 0x7B (123) gives 12.3.
                            double s_speed = (double) currentSpeed / 10.0;   //先要转换成double进行计算
                            BigDecimal decimal_speed = new BigDecimal(s_speed);
                            double moni_speed = decimal_speed.setScale(1, RoundingMode.HALF_UP).doubleValue();
                            upcarsdUpdateCarsBean.setSpeed(moni_speed);
                            //todaymileage     //当日里程
                            byte[] todaymileage = new byte[2];
                            // 将字节数组的值复制到 data Byte
                            System.arraycopy(mqttMessage.getPayload(), 22, todaymileage, 0, 2);
                            int d_todaymileage = bytesToInt(todaymileage);
                            // Today's mileage is also in tenths, so 0x01 0xF4 (500) gives 50.0.
                            double s_todaymileage = (double) d_todaymileage / 10.0;   //先要转换成double进行计算
                            BigDecimal decimal_todaymileage = new BigDecimal(s_todaymileage);
                            double moni_todaymileage = decimal_todaymileage.setScale(1, RoundingMode.HALF_UP).doubleValue();
                            upcarsdUpdateCarsBean.setTodaymileage(moni_todaymileage);
                        }
                        EventBus.getDefault().post(upcarsdUpdateCarsBean);

                    }
                }

            } else if (topic.contains("n/")) {
                //下行告警主题
                if (mqttMessage.getPayload().length > 1) {
                    // Alarm layout matches the bulk car layout: a type byte, a compression byte,
                    // then the body. The type byte is read and not used further.
                    byte type = mqttMessage.getPayload()[0];
                    byte compress_type = mqttMessage.getPayload()[1];
                    // 读取后续的数据字节
                    byte[] dataBytes = new byte[mqttMessage.getPayload().length - 2];
                    // 将字节数组复制到dataBytes中
                    System.arraycopy(mqttMessage.getPayload(), 2, dataBytes, 0, mqttMessage.getPayload().length - 2);
                    String quchuyasuoData = "";
                    switch (String.valueOf(compress_type)) {
                        case "0":
                            //无压缩
                            quchuyasuoData = new String(dataBytes);
                            break;
                        case "1":
                            //gzip解压
                            quchuyasuoData = GZipUtil.unGZip(dataBytes);
                            break;
                        case "2":
                            //br br解压
                            quchuyasuoData = BrDecompressor.decompressBR(dataBytes);
                            break;
                    }
                    if (quchuyasuoData != null && !quchuyasuoData.equals("")) {
                        // Alarm bodies decode to JSON, which goes to Mqtt_AlarmBaseBean and
                        // straight into a system notification; no EventBus event is posted for
                        // alarms.
                        Mqtt_AlarmBaseBean mqttBaseBean = JSON.parseObject(quchuyasuoData, Mqtt_AlarmBaseBean.class);
                        XiaoXiTongZhi_Alarm(mqttBaseBean, quchuyasuoData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //订阅主题
    public void subscribeToTopic() {
        try {
            LoginBean userdata = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
            if (userdata != null && userdata.getMqttId() != null && !userdata.getMqttId().equals("")) {
                // Overwriting the field narrows the contains() check in messageArrived() to this
                // user's own topic and makes disconnect() unsubscribe it.
                PUBLISH_TOPIC = "gtbd/publish/" + userdata.getMqttId();
                mqttClient.subscribe(PUBLISH_TOPIC, qos);
                Log.e(BusinessMainActivity2.TAG, "=====公告主题订阅成功=========" + mqttClient.isConnected());
                if (mqttClient != null) {
                    // Announces the user as online each time the subscription is made, including
                    // after automatic reconnects.
                    mqttClient.publish(FABU_TOPIC, gson.toJson(new MqttBean(userdata.getMqttId())).getBytes(), qos, false);
                }
            }
        } catch (MqttException e) {
            Log.e(BusinessMainActivity2.TAG, "=====公告主题订阅失败=========", e);
        }
    }

    //订阅车主题(主题，订阅的等级)
    public void subscribeCarTopics(String[] topics, int[] qos) {
        // Subscribes and caches only while connected; a call made while disconnected is dropped
        // and is not restored by connectComplete().
        if (mqttClient == null) {
            return;
        }
        if (topics == null || topics.length == 0) {
            return;
        }
        if (mqttClient == null) {
            return;
        }
        try {
            if (mqttClient.isConnected()) {
                // The caller's arrays are stored by reference, and the caller must not change them
                // if reconnects are to subscribe the same topics.
                this.carTopics = topics;
                this.carTopicQos = qos;
                // topics and qos must be the same length, one QoS per topic.
                mqttClient.subscribe(topics, qos);
                Log.e(BusinessMainActivity2.TAG, carTopics.length + "=====车主题订阅成功=========" + topics[0]);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //订阅所有车主题(主题，订阅的等级)
    public void subscribeAllCarTopics(String[] topics, int[] qos) {

        if (mqttClient == null) {
            return;
        }
        if (topics == null || topics.length == 0) {
            return;
        }
        if (mqttClient == null) {
            return;
        }
        try {
            if (mqttClient.isConnected()) {
                this.allCarTopics = topics;
                this.allCarTopicQos = qos;
                mqttClient.subscribe(topics, qos);
                Log.e(BusinessMainActivity2.TAG, allCarTopics.length + "=====车主题订阅成功=========" + topics[0]);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //取消订阅车主题(没有回调)
    public void unCarsubscribe() {
        if (mqttClient == null) {
            return;
        }
        // Returns early only when both caches are empty; if only one has topics, the other half
        // still runs.
        if ((carTopics == null || carTopics.length == 0) && (allCarTopics == null || allCarTopics.length == 0)) {
            return;
        }
        //关闭ui界面取消mqtt订阅车主题
        try {
            if (mqttClient.isConnected()) {
                if (carTopics != null && carTopics.length > 0) {
                    mqttClient.unsubscribe(carTopics);
                    Log.e(BusinessMainActivity2.TAG, "====取消单独车辆订阅主题=========" + carTopics.length);
                }
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        carTopics = null;
        carTopicQos = null;

        //关闭全部车辆取消mqtt订阅车主题
        if (mqttClient == null) {
            return;
        }
        // This check is what ends the method when the single-car group had topics and the all-car
        // group has none.
        if (allCarTopics == null || allCarTopics.length == 0) {
            return;
        }
        try {
            if (mqttClient.isConnected()) {
                if (allCarTopics != null && allCarTopics.length > 0) {
                    mqttClient.unsubscribe(allCarTopics);
                    Log.e(BusinessMainActivity2.TAG, "====取消全部车辆订阅主题=========" + allCarTopics.length);
                }
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        allCarTopics = null;
        allCarTopicQos = null;
    }

    //取消一个车的订阅
    public void unOneCarsubscribe(String oneCarTopit) {

        if (mqttClient == null) {
            return;
        }
        //关闭ui界面取消mqtt订阅车主题
        try {
            if (mqttClient.isConnected()) {
                mqttClient.unsubscribe(oneCarTopit);
                Log.e(BusinessMainActivity2.TAG, "====取消车辆订阅主题=========" + oneCarTopit);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //断开链接
    public void disconnect() {
        // Order matters: unsubscribe while still connected, then disconnect, then close; one
        // failed unsubscribe skips the remaining unsubscribes but not disconnect or close.
        try {
            if (mqttClient != null) {
                try {
                if (!PUBLISH_TOPIC.equals("")) {
                    //取消公告主题
                    mqttClient.unsubscribe(PUBLISH_TOPIC);
                }

                //取消单独车辆订阅主题
                if (carTopics != null && carTopics.length > 0) {
                    //取消主题
                    mqttClient.unsubscribe(carTopics);

                }

                //取消全部车辆订阅主题
                if (allCarTopics != null && allCarTopics.length > 0) {
                    //取消主题
                    mqttClient.unsubscribe(allCarTopics);

                }
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    // A failed disconnect is logged and close() still runs, releasing the client's
                    // resources.
                    mqttClient.disconnect();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                // A closed Paho client cannot connect again.
                mqttClient.close();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //是否连接上了
    public boolean isConnet() {
        // False both when the client was never built and when it has no live connection.
        if (mqttClient == null) {
            return false;
        }
        return mqttClient.isConnected();
    }

    // 将时间字符串转换为指定格式
    public static String strToTime(String time) {
        // 输入时间字符串的格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyMMddHHmmss");
        // 目标时间字符串的格式
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String formattedDateTime = "";

        try {
            // 将输入的时间字符串解析为Date对象
            Date date = inputFormat.parse(time);

            // 将Date对象格式化为目标时间字符串
            formattedDateTime = outputFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDateTime;
    }

    //将byte数组转换成对应的Hex字符串
    public static String bytesToHex(byte[] bytes) {
        return new BigInteger(1, bytes).toString(16);
    }

    //uint8_t car_status; // 车机状态：0x0A - 异常ACC关，0x14 - 报警，0x1E - 离线，0x28 - 未定位，0x33 - 静止ACC开，0x34 - 静止ACC关，0x35 - 静止休眠，0x3C - 行驶，0xFA - 已过期，0xFF - 未激活
    public static MqttUpdateCarBean carstate(MqttUpdateCarBean carinfo, int carstate) {
        switch (carstate) {
            case 10:
                carinfo.setCarStatusFormat("异常ACC关");
                carinfo.setCarDisplayColor(10);
                carinfo.setCarDisplayColorFormat("purple");
                break;
            case 20:
                carinfo.setCarStatusFormat("报警");
                carinfo.setCarDisplayColor(20);
                carinfo.setCarDisplayColorFormat("red");
                break;
            case 30:
                carinfo.setCarStatusFormat("离线");
                carinfo.setCarDisplayColor(30);
                carinfo.setCarDisplayColorFormat("gray");
                break;
            case 40:
                carinfo.setCarStatusFormat("未定位");
                carinfo.setCarDisplayColor(40);
                carinfo.setCarDisplayColorFormat("orange");
                break;
            case 51:
                carinfo.setCarStatusFormat("静止ACC开启");
                carinfo.setCarDisplayColor(50);
                carinfo.setCarDisplayColorFormat("green");

                break;
            case 52:
                carinfo.setCarStatusFormat("静止ACC关闭");
                carinfo.setCarDisplayColor(50);
                carinfo.setCarDisplayColorFormat("green");

                break;
            case 53:
                carinfo.setCarStatusFormat("静止休眠");
                carinfo.setCarDisplayColor(50);
                carinfo.setCarDisplayColorFormat("green");
                break;
            case 60:
                carinfo.setCarStatusFormat("行驶");
                carinfo.setCarDisplayColor(60);
                carinfo.setCarDisplayColorFormat("blue");
                break;
            case 250:
                carinfo.setCarStatusFormat("已过期");
                carinfo.setCarDisplayColor(30);
                carinfo.setCarDisplayColorFormat("gray");
                break;
            case 255:
                carinfo.setCarStatusFormat("未激活");
                carinfo.setCarDisplayColor(30);
                carinfo.setCarDisplayColorFormat("gray");
                break;
        }
        return carinfo;

    }

    //大端字节数组转int
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value <<= 8;
            value |= (bytes[i] & 0xFF);
        }
        return value;
    }


    /**
     * 推送命令通知栏
     *
     * @param content
     */
    public void XiaoXiTongZhi(FaBuMqttBean bean, String content) {

        //2.配置安卓渠道ID
        String channelId = AppUtils.getPackageName(BaseApplication.getAppContext());
        String channelName = "订单推送通知";
        int importance = NotificationManager.IMPORTANCE_HIGH;//设置通知重要性级别
        //4.点击跳转
        Intent intent = new Intent(BaseApplication.getAppContext(), NotificationClickReceiver.class);
        intent.putExtra("message", content);
        // The stored counter is shared with alarm notifications and increases on every call, so
        // every notification gets its own id and is never replaced by the next one.
        Integer tuisong_id = SPDefaultHelper.getInt("tuisong_id");
        tuisong_id += 1;
        SPDefaultHelper.saveInt("tuisong_id", tuisong_id);
        // The counter is also the request code, so each PendingIntent stays separate and keeps its
        // own "message" extra instead of being merged with an earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BaseApplication.getAppContext(), tuisong_id, intent,
                PendingIntent.FLAG_IMMUTABLE);


        //1.管理器类
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        //3.创建通知栏类
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(true);//是否开启指示灯
            notificationChannel.setShowBadge(true);//是否在久按桌面图标时显示此渠道的通知
            notificationChannel.enableVibration(true);// 是否允许震动
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Creating a channel that already exists does not reset the settings the user changed,
            // so calling this on every notification is harmless.
            notificationManager.createNotificationChannel(notificationChannel);//创建通知渠道

            builder = new NotificationCompat.Builder(BaseApplication.getAppContext(), channelId);
        } else {
            // Before Android 8.0 there are no channels, so importance comes from the builder's
            // priority.
            builder = new NotificationCompat.Builder(BaseApplication.getAppContext());
        }
        builder.setContentTitle(bean.getData().getTitle())//标题
                .setContentText(bean.getData().getContent())//具体信息
                .setWhen(System.currentTimeMillis())//通知的时间
                .setSmallIcon(AppUtils.getAppIcon())//小图标
                .setPriority(Notification.PRIORITY_HIGH)//通知的优先级
                .setLargeIcon(AppUtils.getBitmap(BaseApplication.getAppContext()))//通知大图标 APP图标
                .setContentIntent(pendingIntent)//点击通知意图
                .setDefaults(1)//设置Vibrate需要Default的权限
                .setAutoCancel(true)//点击通知后，该通知是否应该自动取消。
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.build();



        // Shows the notification under the same counter value used as the PendingIntent request
        // code.
        notificationManager.notify(tuisong_id, builder.build());


    }


    /**
     * 告警推送通知栏
     *
     * @param content
     */
    public void XiaoXiTongZhi_Alarm(Mqtt_AlarmBaseBean bean, String content) {

        //2.配置安卓渠道ID
        String channelId = AppUtils.getPackageName(BaseApplication.getAppContext());
        String channelName = "订单推送通知";
        int importance = NotificationManager.IMPORTANCE_HIGH;//设置通知重要性级别
        //4.点击跳转
        Intent intent = new Intent(BaseApplication.getAppContext(), NotificationAlarmClickReceiver.class);
        intent.putExtra("message", content);
        // The shared counter keeps alarm ids from colliding with announcement ids.
        Integer tuisong_id = SPDefaultHelper.getInt("tuisong_id");
        tuisong_id += 1;
        SPDefaultHelper.saveInt("tuisong_id", tuisong_id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BaseApplication.getAppContext(), tuisong_id, intent,
                PendingIntent.FLAG_IMMUTABLE);


        //1.管理器类
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        //3.创建通知栏类
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(true);//是否开启指示灯
            notificationChannel.setShowBadge(true);//是否在久按桌面图标时显示此渠道的通知
            notificationChannel.enableVibration(true);// 是否允许震动
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);//创建通知渠道

            builder = new NotificationCompat.Builder(BaseApplication.getAppContext(), channelId);
        } else {
            builder = new NotificationCompat.Builder(BaseApplication.getAppContext());
        }
        builder.setContentTitle(bean.getData().getAlarmTypeFormat())//标题
                .setContentText(bean.getData().getContent())//具体信息
                .setWhen(System.currentTimeMillis())//通知的时间
                .setSmallIcon(AppUtils.getAppIcon())//小图标
                .setPriority(Notification.PRIORITY_HIGH)//通知的优先级
                .setLargeIcon(AppUtils.getBitmap(BaseApplication.getAppContext()))//通知大图标 APP图标
                .setContentIntent(pendingIntent)//点击通知意图
                .setDefaults(1)//设置Vibrate需要Default的权限
                .setAutoCancel(true)//点击通知后，该通知是否应该自动取消。
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.build();


        // Shows the alarm notification under the same counter value used as the PendingIntent
        // request code.
        notificationManager.notify(tuisong_id, builder.build());


    }


}
