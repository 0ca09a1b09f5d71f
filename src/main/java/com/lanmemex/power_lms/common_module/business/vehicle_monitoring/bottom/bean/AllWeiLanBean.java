/*
 * Gson maps the fence-alarm query reply into these classes: a count, and a list of alarms that
 * each carry their fence's outline points plus readings at the alarm's start and end. The top
 * class and both nested classes are Serializable, so the whole tree can be passed through an
 * Intent or Bundle. Gson leaves fields missing from the reply at their defaults: null for strings
 * and lists, 0 for numbers.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;


/** Fence alarms of a car in a time span, with the fences' shapes. */
public class AllWeiLanBean implements Serializable {
    /**
     * The count is a separate number sent by the server. It is not computed from the size of data.
     */
    @SerializedName("CountItems")
    private int countItems;
    /**
     * This is null when the reply has no "Data" key, so callers must check it before iterating.
     */
    @SerializedName("Data")
    private List<DataBean> data;


    public static class DataBean implements Serializable {
        @SerializedName("AlarmTypeName")
        private String alarmTypeName;
        @SerializedName("FenceName")
        private String fenceName;
        @SerializedName("FenceType")
        private int fenceType;
        /**
         * The range is kept as the server sends it. Nothing in this class ties it to fenceType or
         * points.
         */
        @SerializedName("FenceRange")
        private int fenceRange;
        /**
         * These are the fence's vertices as latitude/longitude pairs. The list is null when the
         * reply omits it.
         */
        @SerializedName("Points")
        private List<PointsBean> points;
        @SerializedName("StartTimeFormat")
        private String startTimeFormat;
        @SerializedName("EndTimeFormat")
        private String endTimeFormat;
        @SerializedName("SumMileage")
        private double sumMileage;
        @SerializedName("Satellite")
        private int satellite;
        /**
         * Lat, Lng, AngleFormat, Speed and Acc describe the car at the alarm's start. The End_
         * fields with the same names describe it at the alarm's end.
         */
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        @SerializedName("AngleFormat")
        private String angleFormat;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Acc")
        private int acc;
        @SerializedName("End_Lat")
        private double end_Lat;
        @SerializedName("End_Lng")
        private double end_Lng;
        @SerializedName("End_AngleFormat")
        private String end_AngleFormat;
        @SerializedName("End_Speed")
        private double end_Speed;
        @SerializedName("End_Acc")
        private int end_Acc;


        /**
         * This must stay Serializable, because a DataBean with a non-serializable element in
         * points would fail Java serialization.
         */
        public static class PointsBean implements Serializable {
            @SerializedName("Lat")
            private double lat;
            @SerializedName("Lng")
            private double lng;


            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getFenceName() {
            return fenceName;
        }

        public int getFenceType() {
            return fenceType;
        }

        public int getFenceRange() {
            return fenceRange;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public String getStartTimeFormat() {
            return startTimeFormat;
        }

        public String getEndTimeFormat() {
            return endTimeFormat;
        }

        public double getSumMileage() {
            return sumMileage;
        }

        public int getSatellite() {
            return satellite;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getAngleFormat() {
            return angleFormat;
        }

        public double getSpeed() {
            return speed;
        }

        public int getAcc() {
            return acc;
        }

        public double getEnd_Lat() {
            return end_Lat;
        }

        public double getEnd_Lng() {
            return end_Lng;
        }

        public String getEnd_AngleFormat() {
            return end_AngleFormat;
        }

        public double getEnd_Speed() {
            return end_Speed;
        }

        public int getEnd_Acc() {
            return end_Acc;
        }
    }

    public int getCountItems() {
        return countItems;
    }

    public List<DataBean> getData() {
        return data;
    }
}
