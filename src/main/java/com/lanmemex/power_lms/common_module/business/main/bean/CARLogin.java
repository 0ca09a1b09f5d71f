package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Answer of the video platform's login: Result 0 is success, JSESSIONID the session.
 */
public class CARLogin {
    private int Result;
    private String JSESSIONID;

    public int getResult() {
        return Result;
    }

    public String getJSESSIONID() {
        return JSESSIONID == null ? "" : JSESSIONID;
    }
}
