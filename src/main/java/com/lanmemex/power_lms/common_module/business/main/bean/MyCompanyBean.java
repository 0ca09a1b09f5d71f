/*
 * A join request row: company name, creation time, and the state as a raw int and as display text.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * A company the user asked to join (Post_MyCompanyList).
 */
public class MyCompanyBean {
    private String CompanyName;
    private String CreateTime;
    /**
     * The int State and StateFormat arrive separately; neither is derived from the other here.
     */
    private int State;
    private String StateFormat;

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getState() {
        return State;
    }

    public String getStateFormat() {
        return StateFormat == null ? "" : StateFormat;
    }
}
