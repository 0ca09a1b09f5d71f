package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * The private server chosen on the login screen, saved as JSON under "saveloginip".
 */
public class SaveLoginIPBean {
    private String Type;
    private String V4Ip;
    private String V4Port;
    private String V4YuMing;

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setV4Ip(String V4Ip) {
        this.V4Ip = V4Ip;
    }

    public void setV4Port(String V4Port) {
        this.V4Port = V4Port;
    }

    public void setV4YuMing(String V4YuMing) {
        this.V4YuMing = V4YuMing;
    }
}
