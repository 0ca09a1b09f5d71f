package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * The user's MQTT id, published when the client connects.
 */
public class MqttBean {
    private String MqttId;

    public MqttBean(String MqttId) {
        this.MqttId = MqttId;
    }
}
