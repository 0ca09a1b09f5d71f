package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Answer of the video platform's picture capture: Result 0 is success, DownUrl the picture.
 */
public class CARZhuaPai {
    private int Result;
    private String DownUrl;

    public int getResult() {
        return Result;
    }

    public String getDownUrl() {
        return DownUrl == null ? "" : DownUrl;
    }
}
