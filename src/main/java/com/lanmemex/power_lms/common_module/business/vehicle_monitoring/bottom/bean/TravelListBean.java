/*
 * Gson fills a track reply with its time span, moving points, parking points and offline
 * stretches. Moving and parking points share TravelItemBean, so both go through the same point
 * handling. Any list missing from the reply is null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;


/** A car's track for a time span: its points, parking points and offline stretches. */
public class TravelListBean implements Serializable {
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("Pois")
    private List<TravelItemBean> pois;
    @SerializedName("Parking")
    private List<TravelItemBean> parking;
    /**
     * The offline list has its own element type, separate from the moving points.
     */
    @SerializedName("OfflinePoints")
    private List<OfflinePointsBean> offlinePoints;


    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<TravelItemBean> getPois() {
        return pois;
    }

    public List<TravelItemBean> getParking() {
        return parking;
    }

    public List<OfflinePointsBean> getOfflinePoints() {
        return offlinePoints;
    }
}
