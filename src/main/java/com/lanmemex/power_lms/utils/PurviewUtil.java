package com.lanmemex.power_lms.utils;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Module rights of the signed-in user, taken from the menu tree the server sends (Post_Menus).
 * Every menu item is known by its own name and by its path of names joined with "-" from the top
 * ("司机版-订单-订单轨迹"). A right is granted when an item has that name, or when a path equals it
 * or ends with "-" plus it, so "车辆管理" also finds "企业版-工作台-车辆管理".
 * The tree is read through its JSON form: an item's name is its first text field whose key holds
 * "name" (or "title"), its children are the items in its arrays.
 */
public class PurviewUtil {
    private static final String KEY = "purview_menus";
    private static Set<String> purviews;

    public static void saveAllPurview(List<AppModule> list) {
        String json = list == null ? "[]" : new Gson().toJson(list);
        SPDefaultHelper.saveString(KEY, json);
        purviews = parse(json);
    }

    public static boolean moduleIsExist(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (purviews == null) {
            purviews = parse(SPDefaultHelper.getString(KEY));
        }
        for (String p : purviews) {
            if (p.equals(name) || p.endsWith("-" + name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the view when the module is granted and hides it otherwise.
     */
    public static void moduleIsExist(String name, View view) {
        if (view != null) {
            view.setVisibility(moduleIsExist(name) ? View.VISIBLE : View.GONE);
        }
    }

    private static Set<String> parse(String json) {
        Set<String> set = new HashSet<>();
        if (TextUtils.isEmpty(json)) {
            return set;
        }
        try {
            collect(new JsonParser().parse(json), "", set);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return set;
    }

    private static void collect(JsonElement element, String parentPath, Set<String> set) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonArray()) {
            for (JsonElement child : (JsonArray) element) {
                collect(child, parentPath, set);
            }
            return;
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject obj = element.getAsJsonObject();
        String name = nameOf(obj);
        String path = parentPath;
        if (!TextUtils.isEmpty(name)) {
            path = parentPath.isEmpty() ? name : parentPath + "-" + name;
            set.add(name);
            set.add(path);
        }
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            if (e.getValue().isJsonArray()) {
                collect(e.getValue(), path, set);
            }
        }
    }

    private static String nameOf(JsonObject obj) {
        String title = null;
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) {
                continue;
            }
            String key = e.getKey().toLowerCase();
            if (key.contains("name")) {
                return v.getAsString();
            }
            if (title == null && key.contains("title")) {
                title = v.getAsString();
            }
        }
        return title;
    }
}
