/*
 * Opens the alarm detail screen when an alarm notification is tapped. It parses the intent's
 * message extra as Mqtt_AlarmBaseBean, picks a category from Kind, and launches the screen from
 * whatever activity AppManager reports as current, passing the category, the alarm's AlarmType and
 * its ID.
 */
package com.lanmemex.power_lms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.AppManager;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.AlarmDetailActivity;

public class NotificationAlarmClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("111111111111111111111111", "通知信息是firstByte=..................");
        String message = intent.getStringExtra("message");

        Mqtt_AlarmBaseBean bean = new Gson().fromJson(message, Mqtt_AlarmBaseBean.class);

        // The category defaults to 0. A Kind containing sos gives 5, and one containing fence
        // gives 2. Because sos is checked first, a Kind containing both gives 5.
        int AkarmType = 0;

        if (bean.getKind().contains("sos")) {
            AkarmType = 5;

        } else if (bean.getKind().contains("fence")) {
            AkarmType = 2;
        }

        Log.d("111111111111111111111111", "通知信息是firstByte===============");

        AlarmDetailActivity.goToPage(AppManager.getAppManager().currentActivity(), AkarmType, bean.getData().getAlarmType(), bean.getData().getID());





    }
}
