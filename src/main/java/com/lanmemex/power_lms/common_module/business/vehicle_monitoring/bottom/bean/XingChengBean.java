/*
 * Holds the figures for one trip, built field by field through setters by whatever code cuts a
 * track into trips. Nothing here is derived: each value is stored exactly as set, and fields never
 * set stay null or 0. The class is not Serializable, and its start and stop positions use the
 * Baidu map LatLng type.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.baidu.mapapi.model.LatLng;


/** One trip cut out of a track: start and stop, distance, parking count and time, running time. */
public class XingChengBean {
    private String startTime;
    private String stopTime;
    private LatLng startLatlng;
    private LatLng stopLatlng;
    /**
     * The distance is a double, while the parking figures are a long and an int. Their units are
     * whatever the code that sets them uses.
     */
    private double yunxinglicheng;
    private long tingcheshichang;
    private int tingchecishu;
    /**
     * The same duration can be held both as text and as a long. Setting one does not update the
     * other, so callers set both.
     */
    private String yunxingshichang;
    private long yunxingshichang_miao;

    /**
     * Each call returns a fresh, empty instance. No instance is shared or reused.
     */
    public static XingChengBean getxingChengBean() {
        return new XingChengBean();
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setStartLatlng(LatLng startLatlng) {
        this.startLatlng = startLatlng;
    }

    public void setStopLatlng(LatLng stopLatlng) {
        this.stopLatlng = stopLatlng;
    }

    public double getYunxinglicheng() {
        return yunxinglicheng;
    }

    public void setYunxinglicheng(double yunxinglicheng) {
        this.yunxinglicheng = yunxinglicheng;
    }

    public long getTingcheshichang() {
        return tingcheshichang;
    }

    public void setTingcheshichang(long tingcheshichang) {
        this.tingcheshichang = tingcheshichang;
    }

    public int getTingchecishu() {
        return tingchecishu;
    }

    public void setTingchecishu(int tingchecishu) {
        this.tingchecishu = tingchecishu;
    }

    public void setYunxingshichang(String yunxingshichang) {
        this.yunxingshichang = yunxingshichang;
    }

    public long getYunxingshichang_miao() {
        return yunxingshichang_miao;
    }

    public void setYunxingshichang_miao(long yunxingshichang_miao) {
        this.yunxingshichang_miao = yunxingshichang_miao;
    }
}
