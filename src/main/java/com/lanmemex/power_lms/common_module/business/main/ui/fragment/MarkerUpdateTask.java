package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.Activity;

import com.baidu.mapapi.map.Marker;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttUpdateCarBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;

/**
 * Holds one car update (its marker, the MQTT values and the car bean) and hands it to the UI
 * thread, where MarkerUpdateBatch queues and applies it.
 */
class MarkerUpdateTask implements Runnable {
    final VehicleMonitoringFragment.ChildCallback childCallback;
    final Marker marker;
    final MqttUpdateCarBean mqttUpdateCarBean;
    final NewCompanyBean addMarkerBean;

    MarkerUpdateTask(VehicleMonitoringFragment.ChildCallback childCallback, Marker marker, MqttUpdateCarBean mqttUpdateCarBean, NewCompanyBean addMarkerBean) {
        this.childCallback = childCallback;
        this.marker = marker;
        this.mqttUpdateCarBean = mqttUpdateCarBean;
        this.addMarkerBean = addMarkerBean;
    }

    @Override
    public void run() {
        // If the fragment is no longer attached to an activity, the update is dropped.
        Activity activity = childCallback.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MarkerUpdateBatch(this));
        }
    }
}
