/*
 * Holds one waybill's details as Gson builds them from the server reply. Each field is filled by
 * reflection from the JSON key in its @SerializedName, and the class exposes only getters, so
 * callers cannot change a value once it is parsed. Coordinates are boxed Double, so a step the
 * reply leaves out reads as null rather than 0.0, while int and boolean fields fall back to 0 and
 * false. Every step (out car, in factory, load, out factory, forwarding, unload) carries a lat,
 * lng, formatted time and address, and only load and unload add a city, a fence name and a fence.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/** Details of a waybill: car, driver, the time and place of each step, the load and unload fences and the state. */
public class OrderDetailsBean {
    /**
     * The order-detail request in OrderDetailsModel posts the id under this same "OrderId" key.
     */
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("CarBrand")
    private String carBrand;
    @SerializedName("CarClass")
    private String carClass;
    @SerializedName("CarTypeLevelName")
    private String carTypeLevelName;
    /**
     * Parsed as an int, so a reply without IconCode gives 0, which cannot be told apart from a
     * real code of 0.
     */
    @SerializedName("IconCode")
    private int iconCode;
    @SerializedName("IconVersion")
    private String iconVersion;
    @SerializedName("CarDisplayColorFormat")
    private String carDisplayColorFormat;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("DriverPhone")
    private String driverPhone;
    /**
     * DriverAge arrives as text, not a number, so any arithmetic on it needs parsing first and
     * must allow null.
     */
    @SerializedName("DriverAge")
    private String driverAge;
    @SerializedName("UserCompanyName")
    private String userCompanyName;
    @SerializedName("PoundCode")
    private String poundCode;
    /**
     * Mileage is also kept as text, so the server's own formatting is shown as it comes.
     */
    @SerializedName("Mileage")
    private String mileage;
    @SerializedName("TimeSpanStr")
    private String timeSpanStr;
    /**
     * An int code with a String field of the same base name next to it; the int reads 0 when the
     * key is absent.
     */
    @SerializedName("CheckState")
    private int checkState;
    @SerializedName("CheckStateFormat")
    private String checkStateFormat;
    /**
     * Same pattern as CheckState: an int that defaults to 0 beside a String form.
     */
    @SerializedName("OrderOverState")
    private int orderOverState;
    @SerializedName("OrderOverStateFormat")
    private String orderOverStateFormat;
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;
    @SerializedName("CurStateTimeFormat")
    private String curStateTimeFormat;
    /**
     * The JSON key is IsEnd, but the field is named end so the getter reads isEnd(). Renaming the
     * field does not change parsing as long as the annotation stays.
     */
    @SerializedName("IsEnd")
    private boolean end;
    /**
     * Boxed so a missing step stays null. Unboxing getOutCarLat() into a double without a null
     * check throws NullPointerException.
     */
    @SerializedName("OutCarLat")
    private Double outCarLat;
    @SerializedName("OutCarLng")
    private Double outCarLng;
    @SerializedName("OutCarTimeFormat")
    private String outCarTimeFormat;
    @SerializedName("OutCarAddress")
    private String outCarAddress;
    @SerializedName("InFactoryLat")
    private Double inFactoryLat;
    @SerializedName("InFactoryLng")
    private Double inFactoryLng;
    @SerializedName("InFactoryTimeFormat")
    private String inFactoryTimeFormat;
    @SerializedName("InFactoryAddress")
    private String inFactoryAddress;
    @SerializedName("LoadLat")
    private Double loadLat;
    @SerializedName("LoadLng")
    private Double loadLng;
    /**
     * Load and unload each keep a raw time and a formatted time. The other steps carry only the
     * formatted one.
     */
    @SerializedName("LoadTime")
    private String loadTime;
    @SerializedName("LoadTimeFormat")
    private String loadTimeFormat;
    @SerializedName("LoadAddress")
    private String loadAddress;
    @SerializedName("LoadCity")
    private String loadCity;
    @SerializedName("LoadFenceName")
    private String loadFenceName;
    /**
     * Parsed as a nested FenceBean object. It is null when the reply has no LoadFence key.
     */
    @SerializedName("LoadFence")
    private FenceBean loadFence;
    @SerializedName("OutFactoryLat")
    private Double outFactoryLat;
    @SerializedName("OutFactoryLng")
    private Double outFactoryLng;
    @SerializedName("OutFactoryTimeFormat")
    private String outFactoryTimeFormat;
    @SerializedName("OutFactoryAddress")
    private String outFactoryAddress;
    @SerializedName("ForwardingLat")
    private Double forwardingLat;
    @SerializedName("ForwardingLng")
    private Double forwardingLng;
    @SerializedName("ForwardingTimeFormat")
    private String forwardingTimeFormat;
    @SerializedName("ForwardingAddress")
    private String forwardingAddress;
    @SerializedName("UnLoadLat")
    private Double unLoadLat;
    @SerializedName("UnLoadLng")
    private Double unLoadLng;
    @SerializedName("UnLoadTime")
    private String unLoadTime;
    @SerializedName("UnLoadTimeFormat")
    private String unLoadTimeFormat;
    @SerializedName("UnLoadAddress")
    private String unLoadAddress;
    @SerializedName("UnLoadCity")
    private String unLoadCity;
    @SerializedName("UnLoadFenceName")
    private String unLoadFenceName;
    /**
     * Like LoadFence, this is null when the reply omits UnLoadFence.
     */
    @SerializedName("UnLoadFence")
    private FenceBean unLoadFence;


    /**
     * Shape of a load or unload fence: a type code, a range and its vertices. An absent FenceType
     * or FenceRange reads 0, and an absent Points list reads null, not empty.
     */
    public static class FenceBean {
        @SerializedName("FenceType")
        private int fenceType;
        @SerializedName("FenceRange")
        private int fenceRange;
        /**
         * Kept in the order the JSON array gives, so consecutive entries are neighbouring vertices
         * as the server sent them.
         */
        @SerializedName("Points")
        private List<PointsBean> points;


        /**
         * One fence vertex. Lat and lng are primitive doubles, so a point missing either key sits
         * at 0.0 instead of null, unlike the boxed step coordinates of the outer class.
         */
        public static class PointsBean {
            @SerializedName("Lat")
            private double lat;
            @SerializedName("Lng")
            private double lng;


            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }

        public int getFenceType() {
            return fenceType;
        }

        public int getFenceRange() {
            return fenceRange;
        }

        /**
         * Returns the parsed list itself, so a caller that changes it changes this bean's fence
         * too.
         */
        public List<PointsBean> getPoints() {
            return points;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarClass() {
        return carClass;
    }

    public String getCarTypeLevelName() {
        return carTypeLevelName;
    }

    /**
     * Returns 0 both for a real code of 0 and for a reply without the key.
     */
    public int getIconCode() {
        return iconCode;
    }

    public String getIconVersion() {
        return iconVersion;
    }

    public String getCarDisplayColorFormat() {
        return carDisplayColorFormat;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverAge() {
        return driverAge;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public String getPoundCode() {
        return poundCode;
    }

    public String getMileage() {
        return mileage;
    }

    public String getTimeSpanStr() {
        return timeSpanStr;
    }

    public int getCheckState() {
        return checkState;
    }

    public String getCheckStateFormat() {
        return checkStateFormat;
    }

    public int getOrderOverState() {
        return orderOverState;
    }

    public String getOrderOverStateFormat() {
        return orderOverStateFormat;
    }

    public String getOrderStateFormat() {
        return orderStateFormat;
    }

    public String getCurStateTimeFormat() {
        return curStateTimeFormat;
    }

    /**
     * Returns false both when the server sends false and when IsEnd is missing.
     */
    public boolean isEnd() {
        return end;
    }

    public Double getOutCarLat() {
        return outCarLat;
    }

    public Double getOutCarLng() {
        return outCarLng;
    }

    public String getOutCarTimeFormat() {
        return outCarTimeFormat;
    }

    public String getOutCarAddress() {
        return outCarAddress;
    }

    /**
     * May return null for a waybill that has not reached this step.
     */
    public Double getInFactoryLat() {
        return inFactoryLat;
    }

    public Double getInFactoryLng() {
        return inFactoryLng;
    }

    public String getInFactoryTimeFormat() {
        return inFactoryTimeFormat;
    }

    public String getInFactoryAddress() {
        return inFactoryAddress;
    }

    public Double getLoadLat() {
        return loadLat;
    }

    public Double getLoadLng() {
        return loadLng;
    }

    /**
     * The raw LoadTime string, as opposed to LoadTimeFormat; the two can be read side by side.
     */
    public String getLoadTime() {
        return loadTime;
    }

    public String getLoadTimeFormat() {
        return loadTimeFormat;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public String getLoadCity() {
        return loadCity;
    }

    public String getLoadFenceName() {
        return loadFenceName;
    }

    /**
     * Null when the reply has no LoadFence, so callers that draw the fence must check it before
     * calling getPoints().
     */
    public FenceBean getLoadFence() {
        return loadFence;
    }

    public Double getOutFactoryLat() {
        return outFactoryLat;
    }

    public Double getOutFactoryLng() {
        return outFactoryLng;
    }

    public String getOutFactoryTimeFormat() {
        return outFactoryTimeFormat;
    }

    public String getOutFactoryAddress() {
        return outFactoryAddress;
    }

    public Double getForwardingLat() {
        return forwardingLat;
    }

    public Double getForwardingLng() {
        return forwardingLng;
    }

    public String getForwardingTimeFormat() {
        return forwardingTimeFormat;
    }

    public String getForwardingAddress() {
        return forwardingAddress;
    }

    public Double getUnLoadLat() {
        return unLoadLat;
    }

    public Double getUnLoadLng() {
        return unLoadLng;
    }

    public String getUnLoadTime() {
        return unLoadTime;
    }

    public String getUnLoadTimeFormat() {
        return unLoadTimeFormat;
    }

    public String getUnLoadAddress() {
        return unLoadAddress;
    }

    public String getUnLoadCity() {
        return unLoadCity;
    }

    public String getUnLoadFenceName() {
        return unLoadFenceName;
    }

    /**
     * Same null rule as getLoadFence(); check it before reading the fence's points.
     */
    public FenceBean getUnLoadFence() {
        return unLoadFence;
    }
}
