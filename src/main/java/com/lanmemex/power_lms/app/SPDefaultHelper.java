/*
 * Reads and writes one private SharedPreferences file. Writes go through apply, so a later read
 * sees the new value at once while the disk write runs in the background and any failure goes
 * unreported. The methods that take no Context reach the file through
 * BaseApplication.getAppContext().
 */
package com.lanmemex.power_lms.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * The app's default preferences file: login state, saved account, chosen role and the JSON or
 * serialized beans the screens keep between runs. Missing values read as "", 0 or false.
 */
public class SPDefaultHelper {
    /**
     * Changing this file name would leave every value already saved on installed devices behind,
     * since reads would open a new, empty file.
     */
    private static final String NAME = "sp_default";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(BaseApplication.getAppContext());
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    /**
     * This is the only overload that takes a caller's Context and a default, for callers that need
     * a value other than false when the key is absent.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
