package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * When the home page pictures were last fetched, and for which company; saved as JSON.
 */
public class LunBoTuSaveBean {
    private String Time;
    private String CompanyId;

    public String getTime() {
        return Time == null ? "" : Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }
}
