/*
 * Static helpers read and write one private preferences file. Every string getter returns "" when
 * its key was never saved, so callers cannot tell an unset value from an empty one. Every write
 * goes through apply, so a later read in the same process sees it at once. The file is written to
 * disk in the background.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * The login screen's server choice (which kind of address, last IP, port and domain name) and a
 * few app-wide switches, kept in their own preferences file.
 */
public class AppPreferenceSetting {
    private static final String NAME = "app_preference_setting";
    private static final String SELECT_IP = "select_ip";
    private static final String LAST_SERVER_IP = "last_server_ip";
    private static final String LAST_SERVER_PORT = "last_server_port";
    private static final String LAST_SERVER_DOMAIN_NAME = "last_server_domain_name";

    /**
     * BaseApplication must have its app context before any call. Android caches the preferences
     * object per name, so fetching it on each call stays cheap.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply does not report whether the disk write succeeded.
     */
    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void setSelectIP(String type) {
        put(SELECT_IP, type);
    }

    /**
     * An empty string means no server type has been chosen yet.
     */
    public static String getSelectIP() {
        return sp().getString(SELECT_IP, "");
    }

    public static void setLastServerIP(String ip) {
        put(LAST_SERVER_IP, ip);
    }

    public static String getLastServerIP() {
        return sp().getString(LAST_SERVER_IP, "");
    }

    public static void setLastServerPort(String port) {
        put(LAST_SERVER_PORT, port);
    }

    public static String getLastServerPort() {
        return sp().getString(LAST_SERVER_PORT, "");
    }

    public static void setLastServerDomainName(String domainName) {
        put(LAST_SERVER_DOMAIN_NAME, domainName);
    }

    public static String getLastServerDomainName() {
        return sp().getString(LAST_SERVER_DOMAIN_NAME, "");
    }

    /**
     * The key is free-form and lands in the same file as the server settings, so it must not clash
     * with the five string keys above.
     */
    public static void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
