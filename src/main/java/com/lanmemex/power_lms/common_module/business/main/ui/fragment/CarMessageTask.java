/*
 * Defers the handling of one car message to the main thread: run() posts a CarMessageUiUpdate that
 * reads the fragment, data and beans stored here, but only while the fragment still has an
 * activity; once it is detached the message is dropped without any update.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import com.lanmemex.power_lms.common_module.business.main.bean.MqttCarBean2;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;

/**
 * Holds one parsed car message and hands it to the UI thread, where CarMessageUiUpdate updates
 * views and beans.
 */
class CarMessageTask implements Runnable {
    final VehicleMonitoringFragment fragment;
    final String[] carData;
    final NewCompanyBean companyItemBean;
    final MqttCarBean2 mqttCarBean;

    CarMessageTask(VehicleMonitoringFragment fragment, String[] carData, NewCompanyBean companyItemBean, MqttCarBean2 mqttCarBean) {
        this.fragment = fragment;
        this.carData = carData;
        this.companyItemBean = companyItemBean;
        this.mqttCarBean = mqttCarBean;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new CarMessageUiUpdate(this));
        }
    }
}
