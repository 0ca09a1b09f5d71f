package com.lanmemex.power_lms.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Turns a bean into the string kept in preferences and back. An empty or unreadable string gives
 * null.
 */
public class SerializeUtil {
    private static final Gson GSON = new Gson();

    public static String serialize(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    public static <T> T deSerialize(String str, Class<T> clazz) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return GSON.fromJson(str, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
