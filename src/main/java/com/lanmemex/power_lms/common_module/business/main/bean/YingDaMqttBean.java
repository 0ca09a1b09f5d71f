package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * The answer the app publishes for a server message.
 */
public class YingDaMqttBean {
    private String Kind;
    private int ReplyMqttId;
    private String Mqttid;
    private String ID;

    public YingDaMqttBean(String Kind, int ReplyMqttId, String Mqttid, String ID) {
        this.Kind = Kind;
        this.ReplyMqttId = ReplyMqttId;
        this.Mqttid = Mqttid;
        this.ID = ID;
    }
}
