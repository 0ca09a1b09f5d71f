package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean;


/** EventBus message: a number (or "刷新啦" to ask for a refresh) with its type and type name. */
public class SetBean {
    private String number;
    private String type = "";
    private String typeName = "";


    public SetBean(String number) {
        this.number = number;
    }

    public SetBean(String number, String type, String typeName) {
        this.number = number;
        this.type = type;
        this.typeName = typeName;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
