package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Real-name check state of the user; 1 is checked (Post_RealCheckInfo).
 */
public class RealCheckBean {
    private int RealCheck;

    public int getRealCheck() {
        return RealCheck;
    }
}
