/*
 * On each start, onStartCommand first puts the service in the foreground with a low-importance
 * ongoing notification. It then starts a new thread, which creates AppApplication.mqttHelper if
 * none exists and connects it if isConnet reports false. Because MqttHelper lives in
 * AppApplication rather than in this service, stopping the service does not close the connection.
 */
package com.lanmemex.power_lms.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;

/**
 * Keeps the MQTT connection of the vehicle monitor alive while the app is in the background: it
 * runs in the foreground with an ongoing notification and connects the shared MqttHelper when it
 * is not connected. Started by VehicleMonitoringFragment.
 */
public class MqttForegroundService extends Service {
    /**
     * Reusing one id means every start replaces the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "mqtt_foreground";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground comes before any MQTT work. When the service is started as a foreground
        // service, the system requires this call soon after starting.
        startForeground(NOTIFICATION_ID, buildNotification());
        // The connect runs off the main thread that calls onStartCommand, so a slow network cannot
        // block it.
        new Thread() {
            @Override
            public void run() {
                if (AppApplication.mqttHelper == null) {
                    AppApplication.mqttHelper = new MqttHelper();
                }
                if (!AppApplication.mqttHelper.isConnet()) {
                    AppApplication.mqttHelper.connect();
                }
            }
        }.start();
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, which is harmless because it is never read.
        return START_STICKY;
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating one that already exists with this
        // id adds nothing new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "车辆监控", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("车辆监控")
                .setContentText("实时位置推送运行中")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // true removes the notification along with the foreground state; the MQTT helper is left
        // connected.
        stopForeground(true);
        super.onDestroy();
    }
}
