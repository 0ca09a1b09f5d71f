package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.bean;

/**
 * Event: the unread message and notice counts.
 */
public class EventBusXiaoXiBean {
    private String Type;
    private int Total;
    private int GongGaoTotal;

    public EventBusXiaoXiBean(String Type, int Total, int GongGaoTotal) {
        this.Type = Type;
        this.Total = Total;
        this.GongGaoTotal = GongGaoTotal;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }

    public int getTotal() {
        return Total;
    }

    public int getGongGaoTotal() {
        return GongGaoTotal;
    }
}
