package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Event: a kind and a value, e.g. "饼状图" and the chosen car state.
 */
public class EventbusBean {
    private String Type;
    private String Message;

    public EventbusBean() {
    }

    public EventbusBean(String Type, String Message) {
        this.Type = Type;
        this.Message = Message;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }

    public String getMessage() {
        return Message == null ? "" : Message;
    }
}
