package com.lanmemex.power_lms.app;

/**
 * App-wide switches set at start-up.
 */
public class AppConstant {
    /**
     * Set by AppApplication.onCreate.
     */
    public static boolean isKaiFangV2;
}
