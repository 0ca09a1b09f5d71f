package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Event: the MQTT connection state ("链接成功" or "链接失败").
 */
public class MqttConnetBean {
    private String Type;

    public MqttConnetBean(String Type) {
        this.Type = Type;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }
}
