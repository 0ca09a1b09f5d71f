/*
 * Holds one page of alarm records that Gson parses from a JSON response. The outer object carries
 * the page counters, a code and message, an ExtendInfoBean with car and alarm-type totals, and a
 * Data list of AlarmListItemBean rows. Each row holds the alarm's position, speed, ACC and
 * satellite readings in start and End* pairs, plus fence details, driver and handler contacts,
 * media links and a list of PointsBean track points. Gson fills every field by its @SerializedName
 * key, so Java field names and setters play no part in parsing. Many string getters swap null for
 * "--" or "", while the rest return exactly what was parsed.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:报警记录列表Bean类
 */
public class AlarmListBean implements Serializable{


    /**
     * The paging counters are copied as sent and nothing here checks them against each other. For
     * example, CountItems 45 with PageSize 20 keeps whatever CountPage the response carries,
     * whether 3 or not. A key missing from the JSON leaves the int at 0.
     */
    @SerializedName("CountPage")
    private int countPage;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    /**
     * Typed Object, so Gson builds whatever the JSON holds: a String, a Double for any number, a
     * Boolean, a map for an object, a list for an array, or null. Callers must check the type
     * before casting.
     */
    @SerializedName("Description")
    private Object description;
    /**
     * Null when the response has no ExtendInfo key, so read it behind a null check.
     */
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    /**
     * Code and Message form the response envelope. This class gives no meaning to any code value
     * and only keeps both for callers to inspect.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    /**
     * The rows of this page. It is null rather than an empty list when Data is absent or JSON
     * null, so check it before iterating.
     */
    @SerializedName("Data")
    private List<AlarmListItemBean> data;

    public int getCountPage() {
        return countPage;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getDescription() {
        return description;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AlarmListItemBean> getData() {
        return data;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<AlarmListItemBean>  data) {
        this.data = data;
    }

    /*报警车辆列表Item*/
    public static class AlarmListItemBean  implements  Serializable{

        /**
         * Gson writes these fields directly and bypasses the setters. A key absent from the JSON
         * leaves a String or Object field null, a number 0 and a boolean false. The getters with
         * fallbacks below turn that null into display text.
         */
        @SerializedName("Name")
        private String name;
        @SerializedName("DeviceId")
        private String deviceId;
        @SerializedName("AlarmTimeStr")
        private String alarmTimeStr;
        @SerializedName("AlarmTypeName")
        private String AlarmTypeName;
        /**
         * AlarmType holds a numeric code and AlarmTypeName holds text. They are parsed separately
         * and nothing here keeps them in step.
         */
        @SerializedName("AlarmType")
        private int alarmType;
        @SerializedName("AlarmId")
        private String alarmId;
        /**
         * Speed, Lat, Lng and Acc pair with EndSpeed, EndLat, EndLng and EndAcc further down.
         * Coordinates are parsed as doubles with no range check, so a missing key reads as 0.0.
         */
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        @SerializedName("Acc")
        private int acc;
        @SerializedName("Remark")
        private String remark;
        /**
         * IsHandled and IsHandledStr, like Acc and AccFormat above, arrive as separate raw and
         * text values. Setting one through its setter does not update the other.
         */
        @SerializedName("IsHandled")
        private int isHandled;
        @SerializedName("IsHandledStr")
        private String isHandledStr;
        @SerializedName("UserTime")
        private String userTime;
        @SerializedName("AccFormat")
        private String accFormat;
        @SerializedName("UserRemark")
        private String userRemark;
        /**
         * CarId and CarColorStr are typed Object like Description, so they may come back as a
         * String, a Double, a map, a list or null, depending on the JSON.
         */
        @SerializedName("CarId")
        private Object carId;
        @SerializedName("CarColorStr")
        private Object carColorStr;
        @SerializedName("CarTypeStr")
        private String carTypeStr;
        @SerializedName("CarTypeLevelStr")
        private String carTypeLevelStr;
        @SerializedName("FenceAlarmId")
        private String FenceAlarmId;
        @SerializedName("FenceName")
        private String fenceName;
        /**
         * FenceType and FenceRange are plain ints. FenceTypeFormat is a separate text field that
         * nothing here derives from FenceType.
         */
        @SerializedName("FenceType")
        private int fenceType;
        @SerializedName("FenceRange")
        private int fenceRange;
        @SerializedName("CompanyName")
        private String CompanyName;
        @SerializedName("FenceTypeFormat")
        private String fenceTypeFormat;
        @SerializedName("EndAlarmTimeStr")
        private String endAlarmTimeStr;
        @SerializedName("EndSpeed")
        private double endSpeed;
        @SerializedName("EndAddress")
        private String endAddress;
        @SerializedName("EndLat")
        private double endLat;
        @SerializedName("EndLng")
        private double endLng;
        @SerializedName("EndAcc")
        private int endAcc;
        @SerializedName("EndAccFormat")
        private String endAccFormat;
        @SerializedName("EndSatellite")
        private int endSatellite;
        @SerializedName("StartAddress")
        private String startAddress;
        /**
         * Defaults to false when the key is missing. It is read by isNeedUpdateDetail() and
         * written by setNeedUpdateDetail().
         */
        @SerializedName("IsNeedUpdateDetail")
        private boolean IsNeedUpdateDetail;
        @SerializedName("JJUserName")
        private String JJUserName;
        @SerializedName("JJUserPhone")
        private String JJUserPhone;
        /**
         * Read by both isHaveEnd() and isIsHaveEnd() and written by both setHaveEnd and
         * setIsHaveEnd, so all four accessors see one value.
         */
        @SerializedName("IsHaveEnd")
        private boolean isHaveEnd;
        @SerializedName("TimeSpanStr")
        private String timeSpanStr;
        @SerializedName("VedioUrl")
        private String vedioUrl;
        @SerializedName("UserPhone")
        private String UserPhone;
        @SerializedName("DriverCardId")
        private String driverCardId;
        @SerializedName("DriverPhone")
        private String driverPhone;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("UserRealName")
        private String UserRealName;
        @SerializedName("DriverName")
        private String driverName;
        @SerializedName("EndGpsTime")
        private String endGpsTime;
        @SerializedName("StartGpsTime")
        private String startGpsTime;
        /**
         * Track points in the order the JSON array lists them. The list is null when Points is
         * absent.
         */
        @SerializedName("Points")
        private List<PointsBean> points;
        /**
         * Image link strings. The list is null rather than empty when the key is missing.
         */
        @SerializedName("ImageUrl")
        private List<String> imageUrl;
        @SerializedName("StartSatellite")
        private int startSatellite;

        /**
         * Returns "--" in place of a null name. getAlarmTimeStr, getDriverCardId, getDriverPhone
         * and getDriverName use the same "--" fallback, and every other fallback getter in this
         * row uses an empty string.
         */
        public String getName() {
            return name == null ? "--" :name;
        }

        /**
         * There is no fallback here, so a missing DeviceId comes back as null. The same holds for
         * every getter that returns its field directly.
         */
        public String getDeviceId() {
            return deviceId;
        }

        public String getAlarmTimeStr() {
            return alarmTimeStr == null ? "--" : alarmTimeStr;
        }

        public String getAlarmTypeName() {
            return AlarmTypeName;
        }


        public int getAlarmType() {
            return alarmType;
        }

        /**
         * Returns an empty string rather than null when AlarmId is missing, so it can be passed on
         * or compared without a null check. A caller still has to tell an empty id apart from a
         * real one.
         */
        public String getAlarmId() {
            return alarmId == null ? "" : alarmId;
        }

        public double getSpeed() {
            return speed;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getAcc() {
            return acc;
        }

        public String getRemark() {
            return remark;
        }

        public int getIsHandled() {
            return isHandled;
        }

        /**
         * Returns null when IsHandledStr is missing, even though getIsHandled() reads 0 in the
         * same case.
         */
        public String getIsHandledStr() {
            return isHandledStr;
        }

        public String getUserTime() {
            return userTime;
        }

        public String getAccFormat() {
            return accFormat;
        }

        public String getUserRemark() {
            return userRemark == null ? "" : userRemark;
        }

        public Object getCarId() {
            return carId;
        }

        public Object getCarColorStr() {
            return carColorStr;
        }

        public String getCarTypeStr() {
            return carTypeStr == null ? "" : carTypeStr;
        }

        public String getCarTypeLevelStr() {
            return carTypeLevelStr == null ? "" : carTypeLevelStr;
        }

        public String getFenceAlarmId() {
            return FenceAlarmId;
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

        public String getCompanyName() {
            return CompanyName == null ? "" : CompanyName;
        }

        public String getFenceTypeFormat() {
            return fenceTypeFormat;
        }

        /**
         * Unlike getAlarmTimeStr, this getter has no "--" fallback and returns null when
         * EndAlarmTimeStr is absent.
         */
        public String getEndAlarmTimeStr() {
            return endAlarmTimeStr;
        }

        public double getEndSpeed() {
            return endSpeed;
        }

        /**
         * Returns "" for a missing end address, as getStartAddress does for the start address.
         * Both can be shown without a null check.
         */
        public String getEndAddress() {
            return endAddress == null ? "" : endAddress;
        }

        public double getEndLat() {
            return endLat;
        }

        public double getEndLng() {
            return endLng;
        }

        public int getEndAcc() {
            return endAcc;
        }

        public String getEndAccFormat() {
            return endAccFormat;
        }

        public int getEndSatellite() {
            return endSatellite;
        }

        public String getStartAddress() {
            return startAddress == null ? "" : startAddress;
        }


        public boolean isNeedUpdateDetail() {
            return IsNeedUpdateDetail;
        }

        public String getJJUserName() {
            return JJUserName == null ? "" : JJUserName;
        }

        public String getJJUserPhone() {
            return JJUserPhone == null ? "" :  JJUserPhone;
        }

        public boolean isHaveEnd() {
            return isHaveEnd;
        }

        // Same flag as isHaveEnd(), kept under both accessor names
        public boolean isIsHaveEnd() {
            return isHaveEnd;
        }

        public String getTimeSpanStr() {
            return timeSpanStr == null ? "" : timeSpanStr;
        }

        /**
         * Returns an empty string when VedioUrl is missing, so a caller checking for a video only
         * needs isEmpty().
         */
        public String getVedioUrl() {
            return vedioUrl == null ? "" : vedioUrl;
        }

        public String getUserPhone() {
            return UserPhone == null ? "" :  UserPhone;
        }

        public String getDriverCardId() {
            return driverCardId == null ? "--" : driverCardId;
        }

        public String getDriverPhone() {
            return driverPhone == null ? "--" : driverPhone;
        }

        /**
         * Returns null when PlateNumber is missing, unlike getDriverName just below it, which
         * falls back to "--".
         */
        public String getPlateNumber() {
            return plateNumber;
        }

        public String getUserRealName() {
            return UserRealName == null ? "" : UserRealName;
        }

        public String getDriverName() {
            return driverName == null ? "--" : driverName;
        }

        public String getEndGpsTime() {
            return endGpsTime;
        }

        public String getStartGpsTime() {
            return startGpsTime;
        }

        /**
         * Returns the parsed list itself, so any change a caller makes to it is seen by this row
         * as well.
         */
        public List<PointsBean> getPoints() {
            return points;
        }

        /**
         * Returns the parsed list itself, which may be null.
         */
        public List<String> getImageUrl() {
            return imageUrl;
        }

        public void setFenceRange(int fenceRange) {
            this.fenceRange = fenceRange;
        }

        public void setFenceType(int fenceType) {
            this.fenceType = fenceType;
        }

        public void setEndAlarmTimeStr(String endAlarmTimeStr) {
            this.endAlarmTimeStr = endAlarmTimeStr;
        }

        public void setEndSpeed(double endSpeed) {
            this.endSpeed = endSpeed;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public void setEndAcc(int endAcc) {
            this.endAcc = endAcc;
        }

        public void setEndAccFormat(String endAccFormat) {
            this.endAccFormat = endAccFormat;
        }

        public void setEndSatellite(int endSatellite) {
            this.endSatellite = endSatellite;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setNeedUpdateDetail(boolean needUpdateDetail) {
            IsNeedUpdateDetail = needUpdateDetail;
        }

        public void setJJUserName(String JJUserName) {
            this.JJUserName = JJUserName;
        }

        public void setJJUserPhone(String JJUserPhone) {
            this.JJUserPhone = JJUserPhone;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            AlarmTypeName = alarmTypeName;
        }

        public void setIsHandledStr(String isHandledStr) {
            this.isHandledStr = isHandledStr;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIsHandled(int isHandled) {
            this.isHandled = isHandled;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }

        public void setCarColorStr(Object carColorStr) {
            //车身颜色
            this.carColorStr = carColorStr;
        }

        public void setCarTypeStr(String carTypeStr) {
            //车辆类型
            this.carTypeStr = carTypeStr;
        }

        public void setCarTypeLevelStr(String carTypeLevelStr) {
            this.carTypeLevelStr = carTypeLevelStr;
        }

        public void setAlarmTimeStr(String alarmTimeStr) {
            this.alarmTimeStr = alarmTimeStr;
        }

        public void setPlateNumber(String plateNumber) {
            //车牌号码
            this.plateNumber = plateNumber;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        /**
         * One of two setters for the IsHaveEnd flag; setIsHaveEnd further down writes the same
         * field.
         */
        public void setHaveEnd(boolean haveEnd) {
            isHaveEnd = haveEnd;
        }

        public void setTimeSpanStr(String timeSpanStr) {
            this.timeSpanStr = timeSpanStr;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public void setFenceAlarmId(String fenceAlarmId) {
            FenceAlarmId = fenceAlarmId;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }

        public void setFenceTypeFormat(String fenceTypeFormat) {
            this.fenceTypeFormat = fenceTypeFormat;
        }

        public void setIsHaveEnd(boolean isHaveEnd) {
            this.isHaveEnd = isHaveEnd;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public void setDriverCardId(String driverCardId) {
            this.driverCardId = driverCardId;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setUserRealName(String userRealName) {
            UserRealName = userRealName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public int getStartSatellite() {
            return startSatellite;
        }

        public void setEndGpsTime(String endGpsTime) {
            this.endGpsTime = endGpsTime;
        }

        public void setStartGpsTime(String startGpsTime) {
            this.startGpsTime = startGpsTime;
        }

        public void setStartSatellite(int startSatellite) {
            this.startSatellite = startSatellite;
        }

        public void setUserTime(String userTime) {
            this.userTime = userTime;
        }

        public void setCarId(Object carId) {
            //车辆Id
            this.carId = carId;
        }

        /**
         * The UserTimeFormat field is declared after these accessors. Java allows that, and Gson
         * maps the field regardless of where it is declared.
         */
        public void setUserTimeFormat(String userTimeFormat) {
            this.userTimeFormat = userTimeFormat;
        }

        public String getUserTimeFormat() {
            return userTimeFormat;
        }


        @SerializedName("UserTimeFormat")
        private String userTimeFormat;


        /**
         * One track point with coordinates, an address and a Sort value. Nothing here reorders a
         * list of points by Sort.
         */
        public static class PointsBean implements Serializable {

            @SerializedName("Lng")
            private double lng;
            @SerializedName("Lat")
            private double lat;
            @SerializedName("Address")
            private String address;
            @SerializedName("Sort")
            private int sort;


            public double getLng() {
                return lng;
            }


            public double getLat() {
                return lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public String getAddress() {
                return address;
            }

            public int getSort() {
                return sort;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }

    /*扩展信息附加*/
    public static class ExtendInfoBean implements Serializable {

        /**
         * A summary attached to the page rather than to any row. CarCount and AlarmTypeCount are
         * parsed as sent and are not derived from the Data list or from AlarmTypeList; for
         * example, an AlarmTypeCount of 4 does not promise four list entries.
         */
        @SerializedName("CarCount")
        private int carCount;
        @SerializedName("AlarmTypeCount")
        private int alarmTypeCount;
        /**
         * Null when AlarmTypeList is missing. Each element is parsed through AlarmTypeBean's own
         * field mapping.
         */
        @SerializedName("AlarmTypeList")
        private List<AlarmTypeBean> alarmTypeList;


        public int getAlarmTypeCount() {
            return alarmTypeCount;
        }

        public List<AlarmTypeBean> getAlarmTypeList() {
            return alarmTypeList;
        }

        public int getCarCount() {
            return carCount;
        }

        public void setAlarmTypeCount(int alarmTypeCount) {
            this.alarmTypeCount = alarmTypeCount;
        }

        public void setAlarmTypeList(List<AlarmTypeBean> alarmTypeList) {
            this.alarmTypeList = alarmTypeList;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }
    }
}
