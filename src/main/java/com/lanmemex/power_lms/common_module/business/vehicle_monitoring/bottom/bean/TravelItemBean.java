/*
 * Gson fills this track point from the track reply, and the same class is reused for parking
 * points. The ten-argument constructor rebuilds a point from already formatted text plus numbers.
 * It leaves gpsTime, acc and mileage_Interval at null, 0 and 0.0, so a rebuilt point must not be
 * read for those values. Position and total have setters so callers can shift coordinates or set a
 * running total after parsing.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;


/** One track point of a trip. The ten-argument constructor rebuilds a point from the text of a clicked map point. */
public class TravelItemBean implements Serializable {
    /**
     * gpsTime is the raw time value, while gpsTimeFormat is the display text. A point built by the
     * ten-argument constructor has only the display text.
     */
    @SerializedName("GpsTime")
    private String gpsTime;
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;
    @SerializedName("ServiceTimeFormat")
    private String serviceTimeFormat;
    @SerializedName("AngleFormat")
    private String angleFormat;
    @SerializedName("Acc")
    private int acc;
    @SerializedName("AccFormat")
    private String accFormat;
    @SerializedName("Speed")
    private double speed;
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lng")
    private double lng;
    @SerializedName("Satellite")
    private int satellite;
    @SerializedName("LocationType")
    private int locationType;
    @SerializedName("Mileage_Interval")
    private double mileage_Interval;
    /**
     * total is the only mileage value the constructor and the setter fill. mileage_Interval comes
     * only from the reply.
     */
    @SerializedName("Total")
    private double total;


    /**
     * Gson uses this no-argument constructor when it is present, so all fields start at their
     * defaults before the JSON values are applied.
     */
    public TravelItemBean() {
    }

    /**
     * The argument order, with total before speed, is different from the field order. Two doubles
     * passed in swapped order compile without error and give wrong values.
     */
    public TravelItemBean(String gpsTimeFormat, String serviceTimeFormat, String angleFormat, String accFormat, double total, double speed, double lat, double lng, int satellite, int locationType) {
        this.gpsTimeFormat = gpsTimeFormat;
        this.serviceTimeFormat = serviceTimeFormat;
        this.angleFormat = angleFormat;
        this.accFormat = accFormat;
        this.total = total;
        this.speed = speed;
        this.lat = lat;
        this.lng = lng;
        this.satellite = satellite;
        this.locationType = locationType;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public String getGpsTimeFormat() {
        return gpsTimeFormat;
    }

    public String getServiceTimeFormat() {
        return serviceTimeFormat;
    }

    public String getAngleFormat() {
        return angleFormat;
    }

    public int getAcc() {
        return acc;
    }

    public String getAccFormat() {
        return accFormat;
    }

    public double getSpeed() {
        return speed;
    }

    public double getLat() {
        return lat;
    }

    /**
     * lat and lng are doubles, not Doubles, so a missing coordinate reads as 0.0 and not as null.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getSatellite() {
        return satellite;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getMileage_Interval() {
        return mileage_Interval;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
