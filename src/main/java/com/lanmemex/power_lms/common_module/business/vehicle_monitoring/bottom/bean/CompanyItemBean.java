/*
 * Gson parses the car tree from the server into these objects. Each node refers to its parent
 * through pid and holds its own children, so the same class serves both group nodes and car
 * leaves. Fields that come from the tree only, such as ids, device data and type, have no setters
 * and stay fixed after parsing. Live fields such as position, speed, ACC, status, mileage, oil and
 * temperature have setters, so a live update can change the existing object and every list holding
 * that object sees the new values. Many live values come in pairs, a raw number and its display
 * text, and an update must set both or they disagree.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import android.graphics.Bitmap;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;


/** A car (or a group node of the car tree) as the monitoring list, search and bottom panel show it; MQTT updates write into it through the setters. */
public class CompanyItemBean implements Serializable {
    /**
     * The id and pid link the flat and nested forms of the tree: a node's pid is the id of its
     * parent.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Pid")
    private String pid;
    /**
     * The type is kept as the raw server number. This class does not interpret it.
     */
    @SerializedName("Type")
    private int type;
    @SerializedName("Status")
    private int status;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CarNumber")
    private String carNumber;
    @SerializedName("CarType")
    private String carType;
    @SerializedName("CarNumberColor")
    private int carNumberColor;
    @SerializedName("CarNumberColorFormat")
    private String carNumberColorFormat;
    @SerializedName("CarDisplayColor")
    private int carDisplayColor;
    @SerializedName("CarDisplayColorFormat")
    private String carDisplayColorFormat;
    @SerializedName("IconCode")
    private int iconCode;
    @SerializedName("IconVersion")
    private String iconVersion;
    /**
     * iconAngle has no setter, so live updates change only angle. The two can therefore differ
     * after an update.
     */
    @SerializedName("IconAngle")
    private float iconAngle;
    /**
     * mqttId is an int, so a missing value parses to 0, not null.
     */
    @SerializedName("MqttId")
    private int mqttId;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    @SerializedName("DeviceType")
    private int deviceType;
    /**
     * This is the number of video channels the device reports. Zero means the server sent none.
     */
    @SerializedName("VideoChannelNumber")
    private int videoChannelNumber;
    @SerializedName("Source")
    private int source;
    @SerializedName("PositioningStatus")
    private int positioningStatus;
    /**
     * acc is a boxed Integer, unlike most counters here, so it stays null when the server omits
     * it. Unboxing getAcc() into an int in that case throws NullPointerException.
     */
    @SerializedName("Acc")
    private Integer acc;
    @SerializedName("AccFormat")
    private String accFormat;
    @SerializedName("Angle")
    private float angle;
    @SerializedName("AngleFormat")
    private String angleFormat;
    @SerializedName("Speed")
    private double speed;
    /**
     * lat and lng are boxed and can be null, for example when a car has no position yet. Code that
     * builds a map point from them must check for null first.
     */
    @SerializedName("Lat")
    private Double lat;
    @SerializedName("Lng")
    private Double lng;
    @SerializedName("Satellite")
    private int satellite;
    /**
     * voltage and electricQuantity are also nullable Doubles. Null and 0.0 are different states.
     */
    @SerializedName("Voltage")
    private Double voltage;
    @SerializedName("ElectricQuantity")
    private Double electricQuantity;
    @SerializedName("LocationType")
    private int locationType;
    @SerializedName("CarStatus")
    private int carStatus;
    @SerializedName("CarStatusFormat")
    private String carStatusFormat;
    /**
     * This is a server-formatted start time for the current car status. It is replaced as a
     * string, not computed from anything.
     */
    @SerializedName("Status_StartTime")
    private String status_StartTime;
    @SerializedName("TaskState")
    private int taskState;
    @SerializedName("TaskStateFormat")
    private String taskStateFormat;
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;
    /**
     * The day mileage has a numeric field with no setter, while its display text has one. After a
     * live update, getMileage_Day() can lag behind getMileage_DayFormat().
     */
    @SerializedName("Mileage_Day")
    private double mileage_Day;
    @SerializedName("Mileage_DayFormat")
    private String mileage_DayFormat;
    @SerializedName("Mileage_MonthFormat")
    private String mileage_MonthFormat;
    /**
     * These two flags are ints, not booleans, and are kept exactly as the server sends them.
     */
    @SerializedName("IsOilSensor")
    private int isOilSensor;
    @SerializedName("IsTemperatureSensor")
    private int isTemperatureSensor;
    @SerializedName("OilQuantity")
    private String oilQuantity;
    @SerializedName("OilPercent")
    private String oilPercent;
    @SerializedName("TemperatureFormat")
    private String temperatureFormat;
    @SerializedName("TravelExceptionState")
    private String travelExceptionState;
    /**
     * The start-location description and coordinates are set together by their setters. The
     * coordinates are boxed and can be null.
     */
    @SerializedName("StartlocationDescribe")
    private String startlocationDescribe;
    @SerializedName("StartlocationLat")
    private Double startlocationLat;
    @SerializedName("StartlocationLng")
    private Double startlocationLng;
    /**
     * The field is transient because Bitmap is not Serializable. It is skipped both by Java
     * serialization and by Gson. Nothing in this class assigns it, so getBitmap() returns null
     * unless it is set from outside.
     */
    private transient Bitmap bitmap;
    /**
     * The same class nests recursively to form the tree. The list is null when a node has no
     * "Children" key in the reply.
     */
    @SerializedName("Children")
    private List<CompanyItemBean> children;
    /**
     * These are the drivers attached to the car, each with a label, name and phone. The list is
     * null when the reply omits it.
     */
    @SerializedName("DriverList")
    private List<DriverListBean> driverList;


    /**
     * This must be Serializable so that passing a CompanyItemBean through an Intent can serialize
     * its driver list.
     */
    public static class DriverListBean implements Serializable {
        @SerializedName("Label")
        private String label;
        @SerializedName("UserName")
        private String userName;
        @SerializedName("UserPhone")
        private String userPhone;


        public String getLabel() {
            return label;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    /**
     * The plate is the one tree field that can still be rewritten after parsing.
     */
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public int getCarNumberColor() {
        return carNumberColor;
    }

    public String getCarNumberColorFormat() {
        return carNumberColorFormat;
    }

    public int getCarDisplayColor() {
        return carDisplayColor;
    }

    public void setCarDisplayColor(int carDisplayColor) {
        this.carDisplayColor = carDisplayColor;
    }

    public String getCarDisplayColorFormat() {
        return carDisplayColorFormat;
    }

    public void setCarDisplayColorFormat(String carDisplayColorFormat) {
        this.carDisplayColorFormat = carDisplayColorFormat;
    }

    public int getIconCode() {
        return iconCode;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public String getIconVersion() {
        return iconVersion;
    }

    public void setIconVersion(String iconVersion) {
        this.iconVersion = iconVersion;
    }

    public float getIconAngle() {
        return iconAngle;
    }

    public int getMqttId() {
        return mqttId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getVideoChannelNumber() {
        return videoChannelNumber;
    }

    public int getSource() {
        return source;
    }

    public int getPositioningStatus() {
        return positioningStatus;
    }

    public Integer getAcc() {
        return acc;
    }

    /**
     * Set accFormat in the same update so that the raw value and the shown text agree.
     */
    public void setAcc(Integer acc) {
        this.acc = acc;
    }

    public String getAccFormat() {
        return accFormat;
    }

    public void setAccFormat(String accFormat) {
        this.accFormat = accFormat;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getAngleFormat() {
        return angleFormat;
    }

    public void setAngleFormat(String angleFormat) {
        this.angleFormat = angleFormat;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public Double getLat() {
        return lat;
    }

    /**
     * Passing null here is allowed and clears the position, because the fields are boxed.
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public int getSatellite() {
        return satellite;
    }

    public void setSatellite(int satellite) {
        this.satellite = satellite;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    public Double getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(Double electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getCarStatus() {
        return carStatus;
    }

    /**
     * Update carStatusFormat together with this value, because screens show the text and may also
     * test the number.
     */
    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public String getCarStatusFormat() {
        return carStatusFormat;
    }

    public void setCarStatusFormat(String carStatusFormat) {
        this.carStatusFormat = carStatusFormat;
    }

    public String getStatus_StartTime() {
        return status_StartTime;
    }

    public void setStatus_StartTime(String status_StartTime) {
        this.status_StartTime = status_StartTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTaskStateFormat() {
        return taskStateFormat;
    }

    public String getGpsTimeFormat() {
        return gpsTimeFormat;
    }

    public void setGpsTimeFormat(String gpsTimeFormat) {
        this.gpsTimeFormat = gpsTimeFormat;
    }

    public double getMileage_Day() {
        return mileage_Day;
    }

    public String getMileage_DayFormat() {
        return mileage_DayFormat;
    }

    public void setMileage_DayFormat(String mileage_DayFormat) {
        this.mileage_DayFormat = mileage_DayFormat;
    }

    public String getMileage_MonthFormat() {
        return mileage_MonthFormat;
    }

    public void setMileage_MonthFormat(String mileage_MonthFormat) {
        this.mileage_MonthFormat = mileage_MonthFormat;
    }

    public int getIsOilSensor() {
        return isOilSensor;
    }

    public int getIsTemperatureSensor() {
        return isTemperatureSensor;
    }

    public String getOilQuantity() {
        return oilQuantity;
    }

    /**
     * The oil quantity is held as text. There is no setter for the oil percentage, so it keeps its
     * parsed value.
     */
    public void setOilQuantity(String oilQuantity) {
        this.oilQuantity = oilQuantity;
    }

    public String getOilPercent() {
        return oilPercent;
    }

    public String getTemperatureFormat() {
        return temperatureFormat;
    }

    public void setTemperatureFormat(String temperatureFormat) {
        this.temperatureFormat = temperatureFormat;
    }

    public String getTravelExceptionState() {
        return travelExceptionState;
    }

    public String getStartlocationDescribe() {
        return startlocationDescribe;
    }

    public void setStartlocationDescribe(String startlocationDescribe) {
        this.startlocationDescribe = startlocationDescribe;
    }

    public Double getStartlocationLat() {
        return startlocationLat;
    }

    public void setStartlocationLat(Double startlocationLat) {
        this.startlocationLat = startlocationLat;
    }

    public Double getStartlocationLng() {
        return startlocationLng;
    }

    public void setStartlocationLng(Double startlocationLng) {
        this.startlocationLng = startlocationLng;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * This returns the live list, not a copy, so changes made through it change the tree.
     */
    public List<CompanyItemBean> getChildren() {
        return children;
    }

    public List<DriverListBean> getDriverList() {
        return driverList;
    }
}
