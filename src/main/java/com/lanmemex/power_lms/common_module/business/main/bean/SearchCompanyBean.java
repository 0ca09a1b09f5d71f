/*
 * Holds one company entry parsed from JSON via Gson, pairing an id and a name with a numeric state
 * and the display text for that state.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class SearchCompanyBean {
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * Stays 0 if the State key is absent.
     */
    @SerializedName("State")
    private int state;
    @SerializedName("StateFormat")
    private String stateFormat;

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    /**
     * Can return null, whereas companyId and stateFormat fall back to "" when missing.
     */
    public String getCompanyName() {
        return companyName;
    }

    public int getState() {
        return state;
    }

    public String getStateFormat() {
        return stateFormat == null ? "" : stateFormat;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateFormat(String stateFormat) {
        this.stateFormat = stateFormat;
    }
}
