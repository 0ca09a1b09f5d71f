/*
 * Groups the MQTT broker settings and the video platform settings, each reached through its own
 * getter. The outer getters can return null if a group was never set. Every string getter inside
 * maps null to "", and each port is a plain int that reads 0 when unset.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * MQTT and video platform settings of the user (PostMQTTConfig), saved as JSON under "mqtt_data".
 */
public class MqttPeiZhiBean {
    private MqttBean Mqtt;
    private VedioBean Vedio;

    /**
     * May be null; check it before reading the host, port and credentials.
     */
    public MqttBean getMqtt() {
        return Mqtt;
    }

    public VedioBean getVedio() {
        return Vedio;
    }

    public static class MqttBean {
        private String MqttTcpHost;
        private int MqttTcpPort;
        private String MqttUserName;
        private String MqttPassword;

        public String getMqttTcpHost() {
            return MqttTcpHost == null ? "" : MqttTcpHost;
        }

        /**
         * 0 here means the port was missing or really zero; the getter does not tell which.
         */
        public int getMqttTcpPort() {
            return MqttTcpPort;
        }

        public String getMqttUserName() {
            return MqttUserName == null ? "" : MqttUserName;
        }

        public String getMqttPassword() {
            return MqttPassword == null ? "" : MqttPassword;
        }
    }

    public static class VedioBean {
        private String VedioWebUrl;
        private String VedioTcpHost;
        private int VedioTcpPort;
        private String VedioUserName;
        private String VedioPassword;

        public String getVedioWebUrl() {
            return VedioWebUrl == null ? "" : VedioWebUrl;
        }

        public String getVedioTcpHost() {
            return VedioTcpHost == null ? "" : VedioTcpHost;
        }

        public int getVedioTcpPort() {
            return VedioTcpPort;
        }

        public String getVedioUserName() {
            return VedioUserName == null ? "" : VedioUserName;
        }

        public String getVedioPassword() {
            return VedioPassword == null ? "" : VedioPassword;
        }
    }
}
