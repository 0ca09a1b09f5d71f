/*
 * Holds one vehicle's reported position as parsed from JSON by Gson. It carries car and device
 * identifiers, latitude and longitude as doubles, the GPS time as an unparsed string, an icon
 * code, a heading angle and a validity flag. Gson fills the annotated fields through their
 * @SerializedName keys. The accessors only read and write fields, except the display-colour
 * getter, which never returns null.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import com.google.gson.annotations.SerializedName;

public class CarLatLngBean {

    @SerializedName("CarId")
    private String carId;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    /**
     * lat, lng, IconCode, Angle and IsValid are primitives. When the JSON lacks their key they
     * keep Java's defaults, so a record with no position reads as 0.0, 0.0 and counts as not
     * valid.
     */
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lng")
    private double lng;
    @SerializedName("GpsTime")
    private String GpsTime;
    private String CarDisplayColorFormat;
    @SerializedName("IconCode")
    private int IconCode;
    @SerializedName("Angle")
    private int Angle;
    @SerializedName("IsValid")
    private boolean IsValid;

    public int getAngle() {
        return Angle;
    }

    public String getCarDisplayColorFormat() {

        // Both null and "" come back as "", so callers can call string methods on the result
        // without a null check.
        if (CarDisplayColorFormat == null || CarDisplayColorFormat.equals("")) {
            return "";
        }
        return CarDisplayColorFormat;
    }

    public String getCarId() {
        return carId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getGpsTime() {
        return GpsTime;
    }

    public int getIconCode() {
        return IconCode;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public boolean isValid() {
        return IsValid;
    }

    public void setAngle(int angle) {
        Angle = angle;
    }

    public void setCarDisplayColorFormat(String carDisplayColorFormat) {
        CarDisplayColorFormat = carDisplayColorFormat;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setGpsTime(String gpsTime) {
        GpsTime = gpsTime;
    }

    public void setIconCode(int iconCode) {
        IconCode = iconCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
