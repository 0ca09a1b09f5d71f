/*
 * Holds one trip's track data parsed from JSON. Each field carries a @SerializedName giving the
 * key Gson reads it from and writes it to. The two nested static classes describe the elements of
 * the node list and the vehicle-change list: car and phone nodes share the Nodes type, while
 * parking, POI and offline points reuse types from the vehicle monitoring package. Paging counters
 * sit beside the lists. Only the two node getters guard against null; every other list getter can
 * return null when its key was absent.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OutCarOrderDetailsTravelBean {
    /**
     * Both node lists are read through getters that substitute an empty list for null, so to
     * readers a null field looks the same as an empty list sent by the server.
     */
    @SerializedName("CarNodes")
    private List<Nodes> CarNodes;
    @SerializedName("ChangeCars")
    private List<Ex_Workflow_ChangeCarPoint> ChangeCars;
    @SerializedName("PhoneNodes")
    private List<Nodes> PhoneNodes;
    /**
     * CountItems, CountPage, PageIndex and PageSize are plain ints. A key missing from the JSON
     * leaves them at 0, so an absent counter cannot be told apart from a real zero.
     */
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("CountPage")
    private int countPage;
    /**
     * Start and end coordinates are primitive doubles, so an absent key yields 0.0 rather than
     * null; a point at 0.0, 0.0 may mean the value was never sent.
     */
    @SerializedName("EndLat")
    private double endLat;
    @SerializedName("EndLng")
    private double endLng;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("OfflinePoints")
    private List<OfflinePointsBean> offlinePoints;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("Parking")
    private List<TravelItemBean> parking;
    @SerializedName("Pois")
    private List<TravelItemBean> pois;
    @SerializedName("StartLat")
    private double startLat;
    @SerializedName("StartLng")
    private double startLng;
    @SerializedName("StartTime")
    private String startTime;

    /**
     * Builds a new empty ArrayList when the field is null but does not store it. Items added to
     * that returned list are therefore lost, and each call on a null field yields a different
     * list; call setCarNodes to keep a list.
     */
    public List<Nodes> getCarNodes() {
        return CarNodes == null ? new ArrayList<>() : CarNodes;
    }

    /**
     * Unlike the node getters, this getter and the offline, parking and POI getters return the
     * field as it is, so callers must handle null before iterating.
     */
    public List<Ex_Workflow_ChangeCarPoint> getChangeCars() {
        return ChangeCars;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<OfflinePointsBean> getOfflinePoints() {
        return offlinePoints;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<TravelItemBean> getParking() {
        return parking;
    }

    /**
     * Same null handling as getCarNodes: an absent PhoneNodes list reads as a fresh empty list
     * that is not kept.
     */
    public List<Nodes> getPhoneNodes() {
        return PhoneNodes == null ? new ArrayList<>() : PhoneNodes;
    }

    public List<TravelItemBean> getPois() {
        return pois;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen through getCarNodes.
     */
    public void setCarNodes(List<Nodes> carNodes) {
        CarNodes = carNodes;
    }

    public void setChangeCars(List<Ex_Workflow_ChangeCarPoint> changeCars) {
        ChangeCars = changeCars;
    }

    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOfflinePoints(List<OfflinePointsBean> offlinePoints) {
        this.offlinePoints = offlinePoints;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParking(List<TravelItemBean> parking) {
        this.parking = parking;
    }

    public void setPhoneNodes(List<Nodes> phoneNodes) {
        PhoneNodes = phoneNodes;
    }

    public void setPois(List<TravelItemBean> pois) {
        this.pois = pois;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Describes one element of ChangeCars. Because it is a static nested class, Java serialization
     * can write it without the outer bean, which does not implement Serializable.
     */
    public static class Ex_Workflow_ChangeCarPoint implements Serializable {
        @SerializedName("Address")
        private String Address;
        @SerializedName("ChangeTime")
        private String ChangeTime;
        @SerializedName("ChangeTimeFormat")
        private String ChangeTimeFormat;
        @SerializedName("CheckUserName")
        private String CheckUserName;
        @SerializedName("Lat")
        private double Lat;
        @SerializedName("Lng")
        private double Lng;
        @SerializedName("NewCar")
        private String NewCar;
        @SerializedName("OldCar")
        private String OldCar;

        /**
         * Every String getter in this class maps null to an empty string, so callers can use the
         * result without null checks; the coordinate getters return primitives that are 0.0 when
         * absent.
         */
        public String getAddress() {
            return Address == null ? "" : Address;
        }

        public String getChangeTime() {
            return ChangeTime == null ? "" : ChangeTime;
        }

        public String getChangeTimeFormat() {
            return ChangeTimeFormat == null ? "" : ChangeTimeFormat;
        }

        public String getCheckUserName() {
            return CheckUserName == null ? "" : CheckUserName;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getNewCar() {
            return NewCar == null ? "" : NewCar;
        }

        public String getOldCar() {
            return OldCar == null ? "" : OldCar;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public void setChangeTime(String changeTime) {
            ChangeTime = changeTime;
        }

        public void setChangeTimeFormat(String changeTimeFormat) {
            ChangeTimeFormat = changeTimeFormat;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public void setNewCar(String newCar) {
            NewCar = newCar;
        }

        public void setOldCar(String oldCar) {
            OldCar = oldCar;
        }
    }

    /**
     * Describes one element of CarNodes or PhoneNodes. Unlike Ex_Workflow_ChangeCarPoint, its
     * String getters return null unchanged, so callers must check them.
     */
    public static class Nodes implements Serializable {
        /**
         * Acc is the only boxed number here, so it is null when the key is missing, whereas the
         * primitive fields below fall back to 0.
         */
        @SerializedName("Acc")
        private Integer Acc;
        @SerializedName("AccFormat")
        private String AccFormat;
        @SerializedName("Address")
        private String Address;
        /**
         * Angle is a float while the coordinates and speed are doubles, so angle values from JSON
         * are narrowed to float precision.
         */
        @SerializedName("Angle")
        private float Angle;
        @SerializedName("AngleFormat")
        private String AngleFormat;
        @SerializedName("ColorType")
        private int ColorType;
        @SerializedName("CreateTime")
        private String CreateTime;
        @SerializedName("GpsTime")
        private String GpsTime;
        @SerializedName("Lat")
        private double Lat;
        @SerializedName("Lng")
        private double Lng;
        @SerializedName("LocationType")
        private int LocationType;
        @SerializedName("NodeName")
        private String NodeName;
        @SerializedName("PositioningStatus")
        private int PositioningStatus;
        @SerializedName("Satellite")
        private int Satellite;
        @SerializedName("ServiceTime")
        private String ServiceTime;
        @SerializedName("SimpleName")
        private String SimpleName;
        @SerializedName("Speed")
        private double Speed;

        /**
         * Unboxing a null result into an int throws NullPointerException. Also, comparing two
         * Integer values with == compares references outside the small cached range, so use equals
         * or unbox after a null check.
         */
        public Integer getAcc() {
            return Acc;
        }

        public String getAccFormat() {
            return AccFormat;
        }

        public String getAddress() {
            return Address;
        }

        public float getAngle() {
            return Angle;
        }

        public String getAngleFormat() {
            return AngleFormat;
        }

        public int getColorType() {
            return ColorType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getGpsTime() {
            return GpsTime;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public int getLocationType() {
            return LocationType;
        }

        public String getNodeName() {
            return NodeName;
        }

        public int getPositioningStatus() {
            return PositioningStatus;
        }

        public int getSatellite() {
            return Satellite;
        }

        public String getServiceTime() {
            return ServiceTime;
        }

        public String getSimpleName() {
            return SimpleName;
        }

        public double getSpeed() {
            return Speed;
        }

        /**
         * Accepts null, which is how an absent value is kept distinct from 0.
         */
        public void setAcc(Integer acc) {
            Acc = acc;
        }

        public void setAccFormat(String accFormat) {
            AccFormat = accFormat;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public void setAngle(float angle) {
            Angle = angle;
        }

        public void setAngleFormat(String angleFormat) {
            AngleFormat = angleFormat;
        }

        public void setColorType(int colorType) {
            ColorType = colorType;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setGpsTime(String gpsTime) {
            GpsTime = gpsTime;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public void setLocationType(int locationType) {
            LocationType = locationType;
        }

        public void setNodeName(String nodeName) {
            NodeName = nodeName;
        }

        public void setPositioningStatus(int positioningStatus) {
            PositioningStatus = positioningStatus;
        }

        public void setSatellite(int satellite) {
            Satellite = satellite;
        }

        public void setServiceTime(String serviceTime) {
            ServiceTime = serviceTime;
        }

        public void setSimpleName(String simpleName) {
            SimpleName = simpleName;
        }

        public void setSpeed(double speed) {
            Speed = speed;
        }
    }
}
