/*
 * Holds one node of a tree of entries read from JSON through Gson; each node may carry a list of
 * child nodes of the same type and a nested block of vehicle readings. The @SerializedName keys
 * tie each field to its capitalised JSON key, so a Java field can be renamed without harm, but
 * changing a key string stops that field from being filled. Some getters turn null into an empty
 * string or a fresh empty object so callers can read them without null checks. The others return
 * the raw field and may yield null.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewCompanyBean implements Serializable {
    @SerializedName("CarData")
    private CarDataBean carData;
    @SerializedName("CarNumber")
    private String carNumber;
    @SerializedName("ID")
    private String id;
    /**
     * ID and ParentId are plain strings and nothing here checks them against the Children list, so
     * the two ways of describing the tree are not kept in step.
     */
    @SerializedName("ParentId")
    private String parentId;
    @SerializedName("Path")
    private String path;
    /**
     * If the Type key is absent, type stays at the int default of 0, so a real 0 cannot be told
     * apart from a missing key.
     */
    @SerializedName("Type")
    private int type;
    /**
     * Children nest recursively to any depth; when a node arrives without this key the list stays
     * null rather than empty.
     */
    @SerializedName("Children")
    private List<NewCompanyBean> children;

    public CarDataBean getCarData() {
        // A missing CarData yields a new empty CarDataBean on every call, and that object is never
        // stored, so values set on it are lost; call setCarData to keep them. The fallback reads 0
        // for its numbers and null for Lat, Lng and Acc.
        return carData == null ? new CarDataBean() : carData;
    }

    public String getCarNumber() {
        // Returns "" for a missing CarNumber, so callers cannot tell an absent number from an
        // empty one.
        return carNumber == null ? "" : carNumber;
    }

    public List<NewCompanyBean> getChildren() {
        // Unlike the string getters, this returns null when the JSON had no Children key, so check
        // for null before iterating.
        return children;
    }

    public String getID() {
        // Returns the raw ID, which may be null, unlike getParentId, which falls back to "".
        return id;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public String getPath() {
        // No default is applied, so this can return null.
        return path;
    }

    public int getType() {
        return type;
    }

    public void setCarData(CarDataBean carData) {
        this.carData = carData;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setChildren(List<NewCompanyBean> children) {
        this.children = children;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Lat, Lng and Acc are boxed, so a missing value stays null instead of 0; unboxing one of them
     * into a double or int throws NullPointerException when it is absent.
     */
    public static class CarDataBean implements Serializable {
        @SerializedName("MqttId")
        private int mqttId;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Mileage_Day")
        private double mileage_Day;
        @SerializedName("Lat")
        private Double lat;
        @SerializedName("Lng")
        private Double lng;
        private String time;
        @SerializedName("Angle")
        private float angle;
        @SerializedName("CarId")
        private String carId;
        @SerializedName("VideoChannelNumber")
        private int videoChannelNumber;
        @SerializedName("CarStatus")
        private int carStatus;
        @SerializedName("Color")
        private int color;
        @SerializedName("ColorFormat")
        private String colorFormat;
        @SerializedName("TaskState")
        private int taskState;
        @SerializedName("Acc")
        private Integer acc;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("Source")
        private int source;
        @SerializedName("IsShare")
        private boolean isShare;
        @SerializedName("DeviceNumber")
        private String deviceNumber;
        @SerializedName("IconCode")
        private int iconCode;
        @SerializedName("IconVersion")
        private String iconVersion;
        @SerializedName("IconAngle")
        private float iconAngle;

        /**
         * Sets every field except time and isShare, which stay null and false until setTime or
         * setIsShare runs.
         */
        public CarDataBean(int mqttId, double speed, double mileage_Day, Double lat, Double lng, float angle, String carId, int videoChannelNumber, int carStatus, int color, String colorFormat, int taskState, Integer acc, int positioningStatus, int source, String deviceNumber, int iconCode, String iconVersion, float iconAngle) {
            this.mqttId = mqttId;
            this.speed = speed;
            this.mileage_Day = mileage_Day;
            this.lat = lat;
            this.lng = lng;
            this.angle = angle;
            this.carId = carId;
            this.videoChannelNumber = videoChannelNumber;
            this.carStatus = carStatus;
            this.color = color;
            this.colorFormat = colorFormat;
            this.taskState = taskState;
            this.acc = acc;
            this.positioningStatus = positioningStatus;
            this.source = source;
            this.deviceNumber = deviceNumber;
            this.iconCode = iconCode;
            this.iconVersion = iconVersion;
            this.iconAngle = iconAngle;
        }

        /**
         * getCarData uses this constructor for its empty fallback, and Gson can build instances
         * through it; primitives start at 0 or false and object fields at null.
         */
        public CarDataBean() {
        }

        public Integer getAcc() {
            return acc;
        }

        public float getAngle() {
            return angle;
        }

        public String getCarId() {
            // Among this class's strings only carId falls back to ""; colorFormat, deviceNumber,
            // iconVersion and time can come back null.
            return carId == null ? "" : carId;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public int getColor() {
            return color;
        }

        public String getColorFormat() {
            return colorFormat;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public float getIconAngle() {
            return iconAngle;
        }

        public int getIconCode() {
            return iconCode;
        }

        public String getIconVersion() {
            return iconVersion;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public double getMileage_Day() {
            return mileage_Day;
        }

        public int getMqttId() {
            return mqttId;
        }

        public int getPositioningStatus() {
            return positioningStatus;
        }

        public int getSource() {
            return source;
        }

        public double getSpeed() {
            return speed;
        }

        public int getTaskState() {
            return taskState;
        }

        public String getTime() {
            return time;
        }

        public int getVideoChannelNumber() {
            return videoChannelNumber;
        }

        /**
         * The getter is named isIsShare and the setter setIsShare because the field itself is
         * isShare; its JSON key is IsShare.
         */
        public boolean isIsShare() {
            return isShare;
        }

        public void setAcc(Integer acc) {
            this.acc = acc;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setColorFormat(String colorFormat) {
            this.colorFormat = colorFormat;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public void setIconAngle(float iconAngle) {
            this.iconAngle = iconAngle;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public void setIconVersion(String iconVersion) {
            this.iconVersion = iconVersion;
        }

        public void setIsShare(boolean IsShare) {
            this.isShare = IsShare;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setMileage_Day(double mileage_Day) {
            this.mileage_Day = mileage_Day;
        }

        public void setMqttId(int mqttId) {
            this.mqttId = mqttId;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setVideoChannelNumber(int videoChannelNumber) {
            this.videoChannelNumber = videoChannelNumber;
        }
    }
}
