package com.lanmemex.power_lms.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;

/**
 * Server addresses. NETEAST_HOST is the business server chosen on the login screen (ServerDialog,
 * New_LoginActivity.returnAppUpdateData); it starts from the choice saved there. NETEAST_HOST2 is
 * the car icon address on that server. Setting HOST_CHANGE makes Api build a new client on the
 * next request.
 */
public class ApiConstants {
    /** The public server, the same default SplashActivity saves. */
    private static final String DEFAULT_HOST = "https://server.example:443/";
    private static final String CAR_ICON_PATH = "api/v1.0/WebCommon/GetCarIcon?";

    public static String NETEAST_HOST = savedHost();

    public static String NETEAST_HOST2 = getHost(1) + CAR_ICON_PATH;

    /** True at first, so the first request builds its client. */
    public static boolean HOST_CHANGE = true;

    /**
     * Base URL of a host: 1 is the business server, 2 the video platform named in the saved MQTT
     * configuration (its web address), or the business server when none is saved.
     */
    public static String getHost(int hostType) {
        String host = NETEAST_HOST;
        if (hostType == 2) {
            String video = videoHost();
            if (!TextUtils.isEmpty(video)) {
                host = video;
            }
        }
        return host.endsWith("/") ? host : host + "/";
    }

    /** The server chosen on the login screen, as New_LoginActivity puts it together. */
    private static String savedHost() {
        if (BaseApplication.getAppContext() == null) {
            return DEFAULT_HOST;
        }
        if ("v4_ym".equals(AppPreferenceSetting.getSelectIP())) {
            String ym = AppPreferenceSetting.getLastServerDomainName();
            if (!TextUtils.isEmpty(ym)) {
                return ym.contains("http://") || ym.contains("https://") ? ym : "https://" + ym;
            }
        }
        String ip = AppPreferenceSetting.getLastServerIP();
        if (TextUtils.isEmpty(ip)) {
            return DEFAULT_HOST;
        }
        return "https://" + ip + ":" + AppPreferenceSetting.getLastServerPort() + "/";
    }

    private static String videoHost() {
        String json = SPDefaultHelper.getString("mqtt_data");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        MqttPeiZhiBean bean = new Gson().fromJson(json, MqttPeiZhiBean.class);
        return bean == null || bean.getVedio() == null ? null : bean.getVedio().getVedioWebUrl();
    }
}
