// Stand-in for the Baidu location SDK: what a LocationClient is asked to report and how often.
package com.baidu.location;

/**
 * Stores the settings; LocationClient reads only openGps, scanSpan, needAddress and
 * needLocationDescribe, so the coordinate type is ignored here, whereas the Baidu SDK converts
 * each fix into the requested coordinate system.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needDeviceDirect;
    boolean locationNotify;
    boolean ignoreKillProcess = true;
    boolean ignoreCacheException = true;
    boolean autoNotify;
    int autoNotifyMinTimeMs, autoNotifyMinDistance, autoNotifySensitivity;
    LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setOpenGnss(boolean open) {
        openGps = open;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }


    /** Interval between fixes in ms; below 1000 the client reports once. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }


    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    public void setOpenAutoNotifyMode(int minTimeMs, int minDistance, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTimeMs = minTimeMs;
        autoNotifyMinDistance = minDistance;
        autoNotifySensitivity = sensitivity;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }
}
