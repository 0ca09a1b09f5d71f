/*
 * Carries the detail of one order as parsed by Gson: amount and mileage figures, car and driver
 * data, start and end places with coordinates and times, a state code and its label, the using
 * person and company, and two nested lists, label-value DetailFieldsBean rows and NodeLogsBean
 * entries. Gson writes each field straight from its annotated key, and the getters shape what
 * callers see, replacing null with "" for many String fields but not all of them. Nothing is
 * computed or checked; every value stays as received until a setter changes it.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GWC_OrderDetailsBean {
    /**
     * The primitive fields amount, carDisplayColor, iconCode, isAmount, isEnd, mileage and
     * orderState fall back to 0 or false when their key is absent, so a missing value cannot be
     * told apart from a real zero or false.
     */
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CarBrand")
    private String carBrand;
    @SerializedName("CarClass")
    private String carClass;
    /**
     * The int color and its text form carDisplayColorFormat are separate keys; the class never
     * derives one from the other.
     */
    @SerializedName("CarDisplayColor")
    private int carDisplayColor;
    @SerializedName("CarDisplayColorFormat")
    private String carDisplayColorFormat;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CarStatusFormat")
    private String CarStatusFormat;
    @SerializedName("CarTypeLevelName")
    private String carTypeLevelName;
    @SerializedName("CarTypeName")
    private String carTypeName;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("CurStateTime")
    private String curStateTime;
    @SerializedName("CurStateTimeFormat")
    private String curStateTimeFormat;
    /**
     * Both list fields are returned as stored, with no copy and no null replacement; when the JSON
     * lacks DetailFields or NodeLogs, the getters return null.
     */
    @SerializedName("DetailFields")
    private List<DetailFieldsBean> detailFields;
    @SerializedName("DriverAge")
    private String driverAge;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("DriverPhone")
    private String driverPhone;
    @SerializedName("DriverStaffId")
    private String driverStaffId;
    @SerializedName("EndAddress")
    private String endAddress;
    @SerializedName("EndCity")
    private String endCity;
    /**
     * The four coordinates use boxed Double so an absent key leaves null instead of 0.0; assigning
     * a null getEndLat() to a primitive double throws NullPointerException, so a caller that
     * unboxes has to test for null first.
     */
    @SerializedName("EndLat")
    private Double EndLat;
    @SerializedName("EndLng")
    private Double EndLng;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("EndTimeFormat")
    private String endTimeFormat;
    @SerializedName("IconCode")
    private int iconCode;
    @SerializedName("IconVersion")
    private String iconVersion;
    @SerializedName("IsAmount")
    private boolean isAmount;
    @SerializedName("IsEnd")
    private boolean isEnd;
    @SerializedName("Mileage")
    private double mileage;
    /**
     * Mileage2Format and MileageFormat hold preformatted text beside the raw mileage number; their
     * getters map null to "", and this class does not keep the number and the texts in step.
     */
    @SerializedName("Mileage2Format")
    private String Mileage2Format;
    @SerializedName("MileageFormat")
    private String MileageFormat;
    /**
     * Entries arrive as NodeLogsBean objects in the order they appear in the NodeLogs array.
     */
    @SerializedName("NodeLogs")
    private List<NodeLogsBean> nodeLogs;
    @SerializedName("OrderCode")
    private String orderCode;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("StartAddress")
    private String startAddress;
    @SerializedName("StartCity")
    private String startCity;
    @SerializedName("StartLat")
    private Double StartLat;
    @SerializedName("StartLng")
    private Double StartLng;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("StartTimeFormat")
    private String startTimeFormat;
    /**
     * timeSpanStr is taken as text from TimeSpanStr; nothing here computes it from the start and
     * end times.
     */
    @SerializedName("TimeSpanStr")
    private String timeSpanStr;
    @SerializedName("UseCompanyName")
    private String UseCompanyName;
    @SerializedName("UseUserName")
    private String useUserName;
    @SerializedName("UseUserPhone")
    private String useUserPhone;

    public double getAmount() {
        return amount;
    }

    /**
     * Getters written with this null check yield "" for a missing key, so their result can be
     * concatenated or shown without a null test.
     */
    public String getCarBrand() {
        return carBrand == null?"":carBrand;
    }

    public String getCarClass() {
        return carClass == null?"":carClass;
    }

    public int getCarDisplayColor() {
        return carDisplayColor;
    }

    /**
     * Returns the field as stored, so it can be null; the same holds for getCarId,
     * getCarStatusFormat, getCreateTime, getCurStateTime, getCurStateTimeFormat, getDriverStaffId,
     * getEndTime, getEndTimeFormat, getIconVersion, getOrderCode, getStartTime and
     * getStartTimeFormat.
     */
    public String getCarDisplayColorFormat() {
        return carDisplayColorFormat;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarStatusFormat() {
        return CarStatusFormat;
    }

    public String getCarTypeLevelName() {
        return carTypeLevelName == null?"":carTypeLevelName;
    }

    public String getCarTypeName() {
        return carTypeName == null?"":carTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime and createTimeFormat are separate keys and only the formatted one gets the ""
     * fallback, so when both keys are missing getCreateTime() returns null while
     * getCreateTimeFormat() returns "".
     */
    public String getCreateTimeFormat() {
        return createTimeFormat == null?"":createTimeFormat;
    }

    public String getCurStateTime() {
        return curStateTime;
    }

    public String getCurStateTimeFormat() {
        return curStateTimeFormat;
    }

    public List<DetailFieldsBean> getDetailFields() {
        return detailFields;
    }

    public String getDriverAge() {
        return driverAge == null?"":driverAge;
    }

    public String getDriverName() {
        return driverName == null?"":driverName;
    }

    public String getDriverPhone() {
        return driverPhone == null?"":driverPhone;
    }

    public String getDriverStaffId() {
        return driverStaffId;
    }

    public String getEndAddress() {
        return endAddress == null?"":endAddress;
    }

    public String getEndCity() {
        return endCity == null?"":endCity;
    }

    public Double getEndLat() {
        return EndLat;
    }

    public Double getEndLng() {
        return EndLng;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeFormat() {
        return endTimeFormat;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getIconVersion() {
        return iconVersion;
    }

    public double getMileage() {
        return mileage;
    }

    public String getMileage2Format() {
        return Mileage2Format == null?"":Mileage2Format;
    }

    public String getMileageFormat() {
        return MileageFormat == null?"":MileageFormat;
    }

    public List<NodeLogsBean> getNodeLogs() {
        return nodeLogs;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * orderId gets the "" fallback while orderCode does not, so an empty result here means OrderId
     * was absent or empty, whereas getOrderCode() returns null for an absent key.
     */
    public String getOrderId() {
        return orderId == null?"":orderId;
    }

    /**
     * The state is kept as a plain int with its display label in orderStateFormat; the class does
     * not check that the two agree.
     */
    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateFormat() {
        return orderStateFormat == null?"":orderStateFormat;
    }

    public String getPlateNumber() {
        return plateNumber == null?"":plateNumber;
    }

    public String getStartAddress() {
        return startAddress == null?"":startAddress;
    }

    public String getStartCity() {
        return startCity == null?"":startCity;
    }

    public Double getStartLat() {
        return StartLat;
    }

    public Double getStartLng() {
        return StartLng;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    public String getTimeSpanStr() {
        return timeSpanStr == null?"":timeSpanStr;
    }

    public String getUseCompanyName() {
        return UseCompanyName == null?"":UseCompanyName;
    }

    public String getUseUserName() {
        return useUserName == null?"":useUserName;
    }

    public String getUseUserPhone() {
        return useUserPhone == null?"":useUserPhone;
    }

    /**
     * The boolean getters carry a doubled Is prefix, isIsAmount and isIsEnd; Gson maps by field
     * and annotation, so these method names do not affect parsing.
     */
    public boolean isIsAmount() {
        return isAmount;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public void setCarDisplayColor(int carDisplayColor) {
        this.carDisplayColor = carDisplayColor;
    }

    public void setCarDisplayColorFormat(String carDisplayColorFormat) {
        this.carDisplayColorFormat = carDisplayColorFormat;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarStatusFormat(String CarStatusFormat) {
        this.CarStatusFormat = CarStatusFormat;
    }

    public void setCarTypeLevelName(String carTypeLevelName) {
        this.carTypeLevelName = carTypeLevelName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public void setCurStateTime(String curStateTime) {
        this.curStateTime = curStateTime;
    }

    public void setCurStateTimeFormat(String curStateTimeFormat) {
        this.curStateTimeFormat = curStateTimeFormat;
    }

    public void setDetailFields(List<DetailFieldsBean> detailFields) {
        this.detailFields = detailFields;
    }

    public void setDriverAge(String driverAge) {
        this.driverAge = driverAge;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverStaffId(String driverStaffId) {
        this.driverStaffId = driverStaffId;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    /**
     * Setters take boxed Double and store it directly, so passing null returns a coordinate to the
     * same state as an absent key.
     */
    public void setEndLat(Double EndLat) {
        this.EndLat = EndLat;
    }

    public void setEndLng(Double EndLng) {
        this.EndLng = EndLng;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeFormat(String endTimeFormat) {
        this.endTimeFormat = endTimeFormat;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setIconVersion(String iconVersion) {
        this.iconVersion = iconVersion;
    }

    public void setIsAmount(boolean isAmount) {
        this.isAmount = isAmount;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMileage2Format(String Mileage2Format) {
        this.Mileage2Format = Mileage2Format;
    }

    public void setMileageFormat(String MileageFormat) {
        this.MileageFormat = MileageFormat;
    }

    public void setNodeLogs(List<NodeLogsBean> nodeLogs) {
        this.nodeLogs = nodeLogs;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        this.orderStateFormat = orderStateFormat;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setStartLat(Double StartLat) {
        this.StartLat = StartLat;
    }

    public void setStartLng(Double StartLng) {
        this.StartLng = StartLng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeFormat(String startTimeFormat) {
        this.startTimeFormat = startTimeFormat;
    }

    public void setTimeSpanStr(String timeSpanStr) {
        this.timeSpanStr = timeSpanStr;
    }

    public void setUseCompanyName(String UseCompanyName) {
        this.UseCompanyName = UseCompanyName;
    }

    public void setUseUserName(String useUserName) {
        this.useUserName = useUserName;
    }

    public void setUseUserPhone(String useUserPhone) {
        this.useUserPhone = useUserPhone;
    }

    /**
     * One row of extra detail: a label, a value, an optional image address and an int type; its
     * getters return the stored values with no null replacement, so the String getters may return
     * null and getType() reads 0 when Type is absent.
     */
    public static class DetailFieldsBean {
        @SerializedName("FieldLabel")

        private String fieldLabel;
        @SerializedName("FieldValue")

        private String fieldValue;
        @SerializedName("ImageUrl")

        private String imageUrl;
        @SerializedName("Type")

        private int type;

        /**
         * Rows built in code through this constructor start with imageUrl null and type 0 until
         * their setters run. With no no-argument constructor, Gson allocates parsed instances
         * without calling this one, so those rows get every field from JSON alone.
         */
        public DetailFieldsBean(String fieldLabel, String fieldValue) {
            this.fieldLabel = fieldLabel;
            this.fieldValue = fieldValue;
        }

        public String getFieldLabel() {
            return fieldLabel;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setFieldLabel(String fieldLabel) {
            this.fieldLabel = fieldLabel;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
