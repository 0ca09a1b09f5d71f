/*
 * Holds the server's answer about the newest version. The text getters turn an unset field into an
 * empty string, so callers need no null checks, while the two int fields keep Java's default 0
 * unless set.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * Latest app version the server offers (getAppVersionModel).
 */
public class AppUpdateBean {
    private int AppVersionCode;
    private String AppVersionName;
    private String AppVersionUrl;
    private String AppVersionDescription;
    // 1 means the update is forced.
    private int IsForceUpdating;

    public int getAppVersionCode() {
        return AppVersionCode;
    }

    public String getAppVersionName() {
        return AppVersionName == null ? "" : AppVersionName;
    }

    public String getAppVersionUrl() {
        return AppVersionUrl == null ? "" : AppVersionUrl;
    }

    public String getAppVersionDescription() {
        return AppVersionDescription == null ? "" : AppVersionDescription;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it with 1 themselves.
     */
    public int isIsForceUpdating() {
        return IsForceUpdating;
    }
}
