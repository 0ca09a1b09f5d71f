/*
 * Only the nested DataBean carries data: a car's raw readings (ACC, angle, speed, icon code and
 * version, status) next to ready display strings. String getters turn null into "", while numbers
 * come back as they are.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * A car's state sent over MQTT.
 */
public class MqttHearbeatOnlineBean {
    public static class DataBean {
        /**
         * Acc is a boxed Integer, unlike the other numbers, so it can be null; unboxing getAcc()
         * into an int without a check throws a NullPointerException.
         */
        private Integer Acc;
        private String AccFormat;
        /**
         * Angle and Speed default to 0 when never set, so a zero reading cannot be told from a
         * missing one.
         */
        private float Angle;
        private String AngleFormat;
        private double Speed;
        private int IconCode;
        private String IconVersion;
        private int CarStatus;
        private String CarStatusFormat;
        private String Mileage_DayFormat;
        private String TemperatureFormat;
        private String GpsTimeFormat;

        public Integer getAcc() {
            return Acc;
        }

        public String getAccFormat() {
            return AccFormat == null ? "" : AccFormat;
        }

        public float getAngle() {
            return Angle;
        }

        public String getAngleFormat() {
            return AngleFormat == null ? "" : AngleFormat;
        }

        public double getSpeed() {
            return Speed;
        }

        public int getIconCode() {
            return IconCode;
        }

        public String getIconVersion() {
            return IconVersion == null ? "" : IconVersion;
        }

        public int getCarStatus() {
            return CarStatus;
        }

        public String getCarStatusFormat() {
            return CarStatusFormat == null ? "" : CarStatusFormat;
        }

        public String getMileage_DayFormat() {
            return Mileage_DayFormat == null ? "" : Mileage_DayFormat;
        }

        public String getTemperatureFormat() {
            return TemperatureFormat == null ? "" : TemperatureFormat;
        }

        public String getGpsTimeFormat() {
            return GpsTimeFormat == null ? "" : GpsTimeFormat;
        }
    }
}
