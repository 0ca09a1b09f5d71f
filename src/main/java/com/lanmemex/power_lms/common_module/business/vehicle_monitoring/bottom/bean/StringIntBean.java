/*
 * Wraps one string label, which can be read through the public field or through the getter.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;


/** One playback speed choice ("1", "2", "4" ...). */
public class StringIntBean {
    public String beishu;


    public StringIntBean(String beishu) {
        this.beishu = beishu;
    }

    public String getBeishu() {
        return beishu;
    }
}
