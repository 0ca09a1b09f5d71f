/*
 * Holds the track reply for one waybill as Gson builds it: the track points with heading, the
 * offline stretches, and the start and end coordinates. Fields are set by reflection from the
 * annotated keys and are only read through getters. A missing list stays null, and a missing boxed
 * coordinate stays null.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import java.util.List;


/** The track of a waybill: its points, offline stretches and start and end coordinates. */
public class TransFlowOrderBean {
    /**
     * Each PoisBean is one track sample, kept in the JSON array's order.
     */
    @SerializedName("Pois")
    private List<PoisBean> pois;
    @SerializedName("OfflinePoints")
    private List<OfflinePointsBean> offlinePoints;
    /**
     * Boxed, so a reply without StartLat gives null. Check before unboxing.
     */
    @SerializedName("StartLat")
    private Double startLat;
    @SerializedName("StartLng")
    private Double startLng;
    @SerializedName("EndLat")
    private Double endLat;
    @SerializedName("EndLng")
    private Double endLng;


    public static class PoisBean {
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        /**
         * A float heading for the sample. It is 0 when the key is absent.
         */
        @SerializedName("Angle")
        private float angle;


        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public float getAngle() {
            return angle;
        }
    }

    public List<PoisBean> getPois() {
        return pois;
    }

    public List<OfflinePointsBean> getOfflinePoints() {
        return offlinePoints;
    }

    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }
}
