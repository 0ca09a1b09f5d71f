/*
 * Holds one vehicle location message. An outer wrapper pairs a Kind string with a nested DataBean
 * of vehicle readings. Both are read from and written to JSON by Gson through the @SerializedName
 * keys, and both can go through Java serialization. Fields marked transient are skipped by Gson
 * and by Java serialization, so after parsing they keep 0 or null and hold only what their setters
 * put there. No method depends on call order: each getter reads one field and each setter writes
 * one.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Top-level message whose JSON keys are Kind and Data. Parsing a payload fills both fields, and
 * either one stays null when its key is absent.
 */
public class MqttLocationBean implements Serializable {

    /**
     * Stays null when the payload has no Data key, and getData then returns that null unchanged,
     * so callers check it before reading readings.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * Read from the Kind key. Unlike many DataBean strings, getKind does not turn null into an
     * empty string.
     */
    @SerializedName("Kind")
    private String kind;

    public DataBean getData() {
        return data;
    }

    public String getKind() {
        return kind;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Flat record of one vehicle's readings. Many numeric readings have a companion String under a
     * key ending in Format, kept as a separate field that the getters do not derive from the
     * number.
     */
    public static class DataBean implements Serializable {
        /**
         * m, mm, sp, acc, icon, iconOpen and iconClose are transient. Gson neither reads nor
         * writes them, and Java serialization drops them, so a parsed or deserialized copy has 0
         * or null here until a setter runs.
         */
        private transient double m;
        private transient double mm;
        private transient double sp;
        private transient int acc;
        private transient Object icon;
        private transient Object iconOpen;
        private transient Object iconClose;
        /**
         * rotate is neither transient nor annotated, so Gson maps it under the key rotate itself
         * and it survives Java serialization, unlike the transient fields above.
         */
        private int rotate;

        /**
         * Key and field name match. getCarId turns a missing or null value into an empty string.
         */
        @SerializedName("CarId")
        private String CarId;
        @SerializedName("CarNumber")
        private String carNumber;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON value: an object
         * becomes a map, an array a list, a number a Double, a string a String.
         */
        @SerializedName("CarTask")
        private Object carTask;
        /**
         * Lat and Lng are primitives, so a missing key leaves 0.0, which reads the same as a real
         * zero coordinate.
         */
        @SerializedName("Lat")
        private double Lat;
        @SerializedName("Lng")
        private double Lng;
        @SerializedName("Alt")
        private int alt;
        /**
         * This capitalised Acc is the field Gson fills from the Acc key. The lowercase acc above
         * is a separate transient field, and getAcc and setAcc both work on this one.
         */
        @SerializedName("Acc")
        private int Acc;
        @SerializedName("AccFormat")
        private String accFormat;
        @SerializedName("Temperature")
        private double temperature;
        @SerializedName("TemperatureFormat")
        private String temperatureFormat;
        /**
         * Boxed Double, so it is null when the key is missing or the JSON value is null. Unboxing
         * getVoltage into a double then throws NullPointerException.
         */
        @SerializedName("Voltage")
        private Double voltage;
        @SerializedName("VoltageFormat")
        private String voltageFormat;
        /**
         * The day, month and GPS mileage figures are separate keys, each with its own Format
         * string, and none is computed from another here.
         */
        @SerializedName("Mileage_Day")
        private double mileage_Day;
        @SerializedName("Mileage_DayFormat")
        private String mileage_DayFormat;
        @SerializedName("Mileage_Month")
        private double mileage_Month;
        @SerializedName("Mileage_MonthFormat")
        private String mileage_MonthFormat;
        @SerializedName("Mileage_Gps")
        private double mileage_Gps;
        @SerializedName("Mileage_GpsFormat")
        private String mileage_GpsFormat;

        @SerializedName("OiltankMax")
        private double oiltankMax;
        @SerializedName("Oil_1")
        private double oil_1;
        @SerializedName("OilQuantity")
        private double oilQuantity;
        /**
         * Arrives as a String, not a number, and getOilPercent passes null through.
         */
        @SerializedName("OilPercent")
        private String oilPercent;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("SpeedFormat")
        private String speedFormat;
        /**
         * A JSON number here is narrowed by Gson to a float, so it keeps less precision than the
         * double fields.
         */
        @SerializedName("Angle")
        private float angle;
        @SerializedName("AngleFormat")
        private String angleFormat;
        /**
         * Kept as the raw string from the payload. No parsing into a date happens in this class.
         */
        @SerializedName("GpsTime")
        private String gpsTime;
        @SerializedName("GpsTimeFormat")
        private String gpsTimeFormat;
        @SerializedName("IconCode")
        private int iconCode;
        @SerializedName("IconVersion")
        private String iconVersion;
        @SerializedName("CarStatus")
        private int carStatus;
        @SerializedName("CarStatusFormat")
        private String carStatusFormat;
        @SerializedName("CarStatusMoreInfo")
        private String carStatusMoreInfo;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("PositioningStatusFormat")
        private String positioningStatusFormat;
        @SerializedName("Status_StartTime")
        private String status_StartTime;
        @SerializedName("CarDisplayColor")
        private int carDisplayColor;
        @SerializedName("CarDisplayColorFormat")
        private String carDisplayColorFormat;
        @SerializedName("CarDisplayColorFormat1")
        private String carDisplayColorFormat1;
        @SerializedName("HeartbeatTime")
        private String heartbeatTime;
        @SerializedName("HeartbeatTimeFormat")
        private String heartbeatTimeFormat;
        @SerializedName("ServiceTime")
        private String serviceTime;
        @SerializedName("ServiceTimeFormat")
        private String serviceTimeFormat;
        @SerializedName("HeartbeatOnlyTime")
        private String heartbeatOnlyTime;
        @SerializedName("HeartbeatOnlyTimeFormat")
        private String heartbeatOnlyTimeFormat;
        @SerializedName("OnLine")
        private int onLine;
        @SerializedName("LocationType")
        private int locationType;
        @SerializedName("PlateDisplayColorFormat")
        private String plateDisplayColorFormat;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("Satellite")
        private int satellite;
        @SerializedName("IsHasCarTask")
        private int isHasCarTask;
        /**
         * Also Object, so its runtime type depends on the JSON shape, as with carTask.
         */
        @SerializedName("CarType")
        private Object carType;
        @SerializedName("DeviceNumber")
        private String deviceNumber;
        @SerializedName("GSMFormat")
        private String gSMFormat;
        /**
         * s, gt and st are transient like the fields at the top. sta, declared between them, is
         * serialized under the Sta key.
         */
        private transient int s;

        private transient Object gt;
        @SerializedName("Sta")
        private int sta;
        private transient Object st;

        /**
         * No annotation, so Gson uses the field name id as the key, lowercase unlike the
         * capitalised keys around it.
         */
        private String id;

        /**
         * Returns an empty string for null, so callers can compare or display the id without a
         * null check.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getGt() {
            return gt;
        }

        public void setGt(Object gt) {
            this.gt = gt;
        }

        /**
         * Reads the transient s, which stays 0 after parsing unless setS has been called.
         */
        public int getS() {
            return s;
        }

        public void setS(int s) {
            this.s = s;
        }


        public double getM() {
            return m;
        }

        public void setM(double m) {
            this.m = m;
        }

        public double getMm() {
            return mm;
        }

        public void setMm(double mm) {
            this.mm = mm;
        }

        /**
         * Works on the capitalised Acc field, so a value set here goes into Gson output under Acc
         * and survives Java serialization. The transient lowercase acc is not touched.
         */
        public int getAcc() {
            return Acc;
        }

        public void setAcc(int acc) {
            Acc = acc;
        }

        /**
         * Turns null into an empty string. Many String getters in this class do the same, while
         * others return null unchanged.
         */
        public String getAccFormat() {
            return accFormat == null ? "" : accFormat;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public double getSp() {
            return sp;
        }

        public void setSp(double sp) {
            this.sp = sp;
        }

        public Object getIcon() {
            return icon;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public Object getIconOpen() {
            return iconOpen;
        }

        public void setIconOpen(Object iconOpen) {
            this.iconOpen = iconOpen;
        }

        public int getRotate() {
            return rotate;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }


        public Object getIconClose() {
            return iconClose;
        }

        public void setIconClose(Object iconClose) {
            this.iconClose = iconClose;
        }

        public Object getSt() {
            return st;
        }

        public void setSt(Object st) {
            this.st = st;
        }

        /**
         * sta is serialized under Sta, unlike the transient s, gt and st next to it.
         */
        public int getSta() {
            return sta;
        }

        public void setSta(int sta) {
            this.sta = sta;
        }

        /**
         * Same null-to-empty rule as getId.
         */
        public String getCarId() {
            return CarId == null ? "" : CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCarNumber() {
            return carNumber == null ? "" : carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public Object getCarTask() {
            return carTask;
        }

        public void setCarTask(Object carTask) {
            this.carTask = carTask;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public int getAlt() {
            return alt;
        }

        public void setAlt(int alt) {
            this.alt = alt;
        }

        public double getTemperature() {
            return temperature;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        public String getTemperatureFormat() {
            return temperatureFormat == null ? "" : temperatureFormat;
        }

        public void setTemperatureFormat(String temperatureFormat) {
            this.temperatureFormat = temperatureFormat;
        }

        /**
         * Can return null, so check it before arithmetic or unboxing.
         */
        public Double getVoltage() {
            return voltage;
        }

        public void setVoltage(Double voltage) {
            this.voltage = voltage;
        }

        /**
         * Returns null unchanged when the key was absent, unlike getTemperatureFormat just above.
         */
        public String getVoltageFormat() {
            return voltageFormat;
        }

        public void setVoltageFormat(String voltageFormat) {
            this.voltageFormat = voltageFormat;
        }

        public double getMileage_Day() {
            return mileage_Day;
        }

        public void setMileage_Day(double mileage_Day) {
            this.mileage_Day = mileage_Day;
        }

        /**
         * Returns an empty string for null. The month getter does the same, but
         * getMileage_GpsFormat does not.
         */
        public String getMileage_DayFormat() {
            return mileage_DayFormat == null ? "" : mileage_DayFormat;
        }

        public void setMileage_DayFormat(String mileage_DayFormat) {
            this.mileage_DayFormat = mileage_DayFormat;
        }

        public double getMileage_Month() {
            return mileage_Month;
        }

        public void setMileage_Month(double mileage_Month) {
            this.mileage_Month = mileage_Month;
        }

        public String getMileage_MonthFormat() {
            return mileage_MonthFormat == null ? "" : mileage_MonthFormat;
        }

        public void setMileage_MonthFormat(String mileage_MonthFormat) {
            this.mileage_MonthFormat = mileage_MonthFormat;
        }

        public double getMileage_Gps() {
            return mileage_Gps;
        }

        public void setMileage_Gps(double mileage_Gps) {
            this.mileage_Gps = mileage_Gps;
        }

        /**
         * Not null-guarded, so it can return null where the day and month Format getters return an
         * empty string.
         */
        public String getMileage_GpsFormat() {
            return mileage_GpsFormat;
        }

        public void setMileage_GpsFormat(String mileage_GpsFormat) {
            this.mileage_GpsFormat = mileage_GpsFormat;
        }

        public double getOiltankMax() {
            return oiltankMax;
        }

        public void setOiltankMax(double oiltankMax) {
            this.oiltankMax = oiltankMax;
        }

        public double getOil_1() {
            return oil_1;
        }

        public void setOil_1(double oil_1) {
            this.oil_1 = oil_1;
        }

        public double getOilQuantity() {
            return oilQuantity;
        }

        public void setOilQuantity(double oilQuantity) {
            this.oilQuantity = oilQuantity;
        }

        public String getOilPercent() {
            return oilPercent;
        }

        public void setOilPercent(String oilPercent) {
            this.oilPercent = oilPercent;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        /**
         * Returns null unchanged when SpeedFormat is missing.
         */
        public String getSpeedFormat() {
            return speedFormat;
        }

        public void setSpeedFormat(String speedFormat) {
            this.speedFormat = speedFormat;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        /**
         * Null-guarded, so a missing AngleFormat reads as an empty string.
         */
        public String getAngleFormat() {
            return angleFormat == null ? "" : angleFormat;
        }

        public void setAngleFormat(String angleFormat) {
            this.angleFormat = angleFormat;
        }

        /**
         * Raw value, possibly null. getGpsTimeFormat below returns an empty string instead.
         */
        public String getGpsTime() {
            return gpsTime;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public String getGpsTimeFormat() {
            return gpsTimeFormat == null ? "" : gpsTimeFormat;
        }

        public void setGpsTimeFormat(String gpsTimeFormat) {
            this.gpsTimeFormat = gpsTimeFormat;
        }

        public int getIconCode() {
            return iconCode;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public String getIconVersion() {
            return iconVersion == null ? "" : iconVersion;
        }

        public void setIconVersion(String iconVersion) {
            this.iconVersion = iconVersion;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public String getCarStatusFormat() {
            return carStatusFormat == null ? "" : carStatusFormat;
        }

        public void setCarStatusFormat(String carStatusFormat) {
            this.carStatusFormat = carStatusFormat;
        }

        /**
         * Returns null unchanged when the key is missing.
         */
        public String getCarStatusMoreInfo() {
            return carStatusMoreInfo;
        }

        public void setCarStatusMoreInfo(String carStatusMoreInfo) {
            this.carStatusMoreInfo = carStatusMoreInfo;
        }

        public int getPositioningStatus() {
            return positioningStatus;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
        }

        /**
         * Returns null unchanged, unlike getCarStatusFormat above.
         */
        public String getPositioningStatusFormat() {
            return positioningStatusFormat;
        }

        public void setPositioningStatusFormat(String positioningStatusFormat) {
            this.positioningStatusFormat = positioningStatusFormat;
        }

        /**
         * Null-guarded, so a missing start time reads as an empty string.
         */
        public String getStatus_StartTime() {
            return status_StartTime == null ? "" : status_StartTime;
        }

        public void setStatus_StartTime(String status_StartTime) {
            this.status_StartTime = status_StartTime;
        }

        public int getCarDisplayColor() {
            return carDisplayColor;
        }

        public void setCarDisplayColor(int carDisplayColor) {
            this.carDisplayColor = carDisplayColor;
        }

        public String getCarDisplayColorFormat() {
            return carDisplayColorFormat == null ? "" : carDisplayColorFormat;
        }

        public void setCarDisplayColorFormat(String carDisplayColorFormat) {
            this.carDisplayColorFormat = carDisplayColorFormat;
        }

        /**
         * Unlike getCarDisplayColorFormat, this getter for the CarDisplayColorFormat1 key returns
         * null unchanged.
         */
        public String getCarDisplayColorFormat1() {
            return carDisplayColorFormat1;
        }

        public void setCarDisplayColorFormat1(String carDisplayColorFormat1) {
            this.carDisplayColorFormat1 = carDisplayColorFormat1;
        }

        /**
         * The heartbeat and service time getters, both raw and Format, all return null unchanged
         * when their keys are absent.
         */
        public String getHeartbeatTime() {
            return heartbeatTime;
        }

        public void setHeartbeatTime(String heartbeatTime) {
            this.heartbeatTime = heartbeatTime;
        }

        public String getHeartbeatTimeFormat() {
            return heartbeatTimeFormat;
        }

        public void setHeartbeatTimeFormat(String heartbeatTimeFormat) {
            this.heartbeatTimeFormat = heartbeatTimeFormat;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getServiceTimeFormat() {
            return serviceTimeFormat;
        }

        public void setServiceTimeFormat(String serviceTimeFormat) {
            this.serviceTimeFormat = serviceTimeFormat;
        }

        public String getHeartbeatOnlyTime() {
            return heartbeatOnlyTime;
        }

        public void setHeartbeatOnlyTime(String heartbeatOnlyTime) {
            this.heartbeatOnlyTime = heartbeatOnlyTime;
        }

        public String getHeartbeatOnlyTimeFormat() {
            return heartbeatOnlyTimeFormat;
        }

        public void setHeartbeatOnlyTimeFormat(String heartbeatOnlyTimeFormat) {
            this.heartbeatOnlyTimeFormat = heartbeatOnlyTimeFormat;
        }

        /**
         * Primitive int, so a missing OnLine key reads as 0.
         */
        public int getOnLine() {
            return onLine;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        public int getLocationType() {
            return locationType;
        }

        public void setLocationType(int locationType) {
            this.locationType = locationType;
        }

        public String getPlateDisplayColorFormat() {
            return plateDisplayColorFormat;
        }

        public void setPlateDisplayColorFormat(String plateDisplayColorFormat) {
            this.plateDisplayColorFormat = plateDisplayColorFormat;
        }

        /**
         * Can return null, whereas getCarNumber turns null into an empty string.
         */
        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public int getSatellite() {
            return satellite;
        }

        public void setSatellite(int satellite) {
            this.satellite = satellite;
        }

        public int getIsHasCarTask() {
            return isHasCarTask;
        }

        public void setIsHasCarTask(int isHasCarTask) {
            this.isHasCarTask = isHasCarTask;
        }

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        /**
         * The field is named gSMFormat and is filled from the GSMFormat key, while the getter and
         * setter use GSMFormat in their names. Renaming the field alone does not change the JSON
         * key.
         */
        public String getGSMFormat() {
            return gSMFormat;
        }

        public void setGSMFormat(String gSMFormat) {
            this.gSMFormat = gSMFormat;
        }
    }


}
