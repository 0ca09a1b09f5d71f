/*
 * Gson fills this read-only holder from a car detail reply, and it has getters only. Text such as
 * status, ACC, mileage and GPS time arrives already formatted by the server and is shown as-is,
 * while position, heading and speed stay numeric for placing the car on the map. Missing strings
 * are null and missing numbers are 0, so a reply without coordinates puts the car at 0,0.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;


/** Position and state of one car, as the video screen shows it. */
public class CarDetailsBean implements Serializable {
    @SerializedName("CarNumber")
    private String carNumber;
    /**
     * The icon code and version together choose the car's map icon. They are kept exactly as the
     * server sends them.
     */
    @SerializedName("IconCode")
    private int iconCode;
    @SerializedName("IconVersion")
    private String iconVersion;
    @SerializedName("CarDisplayColor")
    private int carDisplayColor;
    @SerializedName("CarDisplayColorFormat")
    private String carDisplayColorFormat;
    /**
     * The heading is a float so it can be used directly as a marker rotation.
     */
    @SerializedName("Angle")
    private float angle;
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lng")
    private double lng;
    @SerializedName("Speed")
    private double speed;
    @SerializedName("Mileage_DayFormat")
    private String mileage_DayFormat;
    @SerializedName("CarStatusFormat")
    private String carStatusFormat;
    @SerializedName("AccFormat")
    private String accFormat;
    /**
     * This is a display string, not a parsed time, so it cannot be compared or used in arithmetic.
     */
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;


    public String getCarNumber() {
        return carNumber;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getIconVersion() {
        return iconVersion;
    }

    public int getCarDisplayColor() {
        return carDisplayColor;
    }

    public String getCarDisplayColorFormat() {
        return carDisplayColorFormat;
    }

    public float getAngle() {
        return angle;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getSpeed() {
        return speed;
    }

    public String getMileage_DayFormat() {
        return mileage_DayFormat;
    }

    public String getCarStatusFormat() {
        return carStatusFormat;
    }

    public String getAccFormat() {
        return accFormat;
    }

    public String getGpsTimeFormat() {
        return gpsTimeFormat;
    }
}
