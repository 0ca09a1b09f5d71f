/*
 * Carries one vehicle stop or fence event: a stop count, duration text, a Baidu LatLng position,
 * plate, speed, totals, and fence name and type. Several constructors each fill a different subset
 * of fields and leave the rest at their defaults. Several getters replace a null string with "" or
 * "--", so callers never receive null from them. Only totalMileage has a SerializedName, so for
 * every other field Gson uses the field name as the JSON key. A shared static instance serves as a
 * template that gettingCheBean copies.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TingCheBean implements Cloneable,Serializable{
    private String weilanType;  //围栏类型
    private String curTime;//当前时间
    private String address;//当前地址
    private int starnum;  //停车第几次
    private String stopTime;  //多久
    private long tingCheTime_miao;//停了多久--秒
    private String tingCheTime;//停了多久---小时
    private boolean isACCKai;  //ACC是否开启
    private LatLng latlng;//停车坐标
    private String AngleFormat;//角度
    private String CarNumber;//车牌号
    private double Speed; //速度
    private double total;
    private int bitmap;
    private String weilanName;//围栏名称
    /**
     * Gson reads this field from the TotalMileage key rather than from totalMileage.
     */
    @SerializedName("TotalMileage")
    private double totalMileage;//总共行驶的公里
    private String address2;

    /**
     * Created once when the class loads and left at default values unless something assigns its
     * fields; gettingCheBean hands out copies of it.
     */
    static TingCheBean tingCheBean = new TingCheBean();


    public TingCheBean()
    {

    }

    /**
     * Stop form: fence name and type, current time and both addresses stay null.
     */
    public TingCheBean(int starnum, String stopTime, LatLng latlng, String angleFormat, String carNumber, double speed, double total, boolean isACCKai) {
        super();
        this.starnum = starnum;
        this.stopTime = stopTime;
        this.latlng = latlng;
        AngleFormat = angleFormat;
        CarNumber = carNumber;
        Speed = speed;
        this.total = total;
        this.isACCKai=isACCKai;
    }






    /**
     * Same as the eight-argument form, plus fence name and total mileage.
     */
    public TingCheBean(double totalMileage, int starnum, String weilanName,String stopTime, LatLng latlng, String angleFormat, String carNumber, double speed, double total, boolean isACCKai) {
        super();
        this.weilanName=weilanName;
        this.starnum = starnum;
        this.totalMileage = totalMileage;
        this.stopTime = stopTime;
        this.latlng = latlng;
        AngleFormat = angleFormat;
        CarNumber = carNumber;
        Speed = speed;
        this.total = total;
        this.isACCKai=isACCKai;
    }

    /**
     * Fence event form, with no coordinates, so getLatlng returns null for objects built this way.
     */
    public TingCheBean(String carNumber, String weilanType, String curTime, boolean isACCKai, String weilanName, String address) {
        super();
        CarNumber = carNumber;
        this.weilanName=weilanName;
        this.curTime = curTime;
        this.address = address;
        this.weilanType=weilanType;
        this.isACCKai=isACCKai;
    }

    // the int argument is not stored
    public TingCheBean(int starnum,String carNumber, String weilanName, String curTime, String address) {
        super();
        CarNumber = carNumber;
        this.weilanName=weilanName;
        this.curTime = curTime;
        this.address = address;
    }

    /**
     * Sets address2 alongside address; getAddress2 returns it as is, without the "--" fallback
     * that getAddress applies.
     */
    public TingCheBean(String carNumber, String curTime, String address, String stopTime, String address2) {
        super();
        CarNumber = carNumber;
        this.curTime = curTime;
        this.address = address;
        this.stopTime=stopTime;
        this.address2=address2;

    }

    public TingCheBean(String curTime, String address, String carNumber, String address2) {
        super();
        CarNumber = carNumber;
        this.curTime = curTime;
        this.address = address;
        this.address2=address2;
    }

    /**
     * For example, a bean from the no-argument constructor yields "--" here instead of null.
     */
    public String getAddress() {
        String addStr="--";
        if(address==null|| address.equals("")){
            return addStr;
        }else{
            return address;
        }
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Null becomes "", but an empty string set explicitly is returned unchanged; the plate, stop
     * time, fence name and fence type getters follow the same rule.
     */
    public String getAngleFormat() {
        if(AngleFormat==null){
            return "";
        }else{
            return AngleFormat;
        }

    }
    public void setAngleFormat(String angleFormat) {
        AngleFormat = angleFormat;
    }
    public int getBitmap() {
        return bitmap;
    }
    public void setBitmap(int bitmap) {
        this.bitmap = bitmap;
    }
    public String getCarNumber() {
        if(CarNumber==null){
            return "";
        }else{
            return CarNumber;
        }

    }
    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }
    public String getCurTime() {
        return curTime;
    }
    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }
    public LatLng getLatlng() {
        return latlng;
    }
    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }
    public double getSpeed() {
        // Both comparisons test the same value 0.0. Since -0.0 == 0.0 is true, a negative zero
        // comes back as positive 0.0. Any other value, NaN included, is returned unchanged.
        if(Speed==Double.parseDouble("0.0") || Speed==0.0){
            return 0.0d;
        }else{
            return Speed;
        }
    }
    public void setSpeed(double speed) {
        Speed = speed;
    }
    public int getStarnum() {
        return starnum;
    }
    public void setStarnum(int starnum) {
        this.starnum = starnum;
    }
    public String getStopTime() {
        if(stopTime==null){
            return "";
        }else{
            return stopTime;
        }

    }
    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
    public String getTingCheTime() {
        return tingCheTime;
    }
    public void setTingCheTime(String tingCheTime) {
        this.tingCheTime = tingCheTime;
    }

    public double getTotal() {
        // Same zero handling as getSpeed, so -0.0 is returned as 0.0.
        if(total==Double.parseDouble("0.0") || total==0.0){
            return 0.0d;
        }else{
            return total;
        }
    }
    public void setTotal(double total) {
        this.total = total;
    }
    /**
     * Stored independently of tingCheTime; setting one never updates the other.
     */
    public long getTingCheTime_miao() {
        return tingCheTime_miao;
    }
    public void setTingCheTime_miao(long tingCheTime_miao) {
        this.tingCheTime_miao = tingCheTime_miao;
    }
    public boolean isACCKai() {
        return isACCKai;
    }
    public void setACCKai(boolean isACCKai) {
        this.isACCKai = isACCKai;
    }
    public String getWeilanName() {
        if(weilanName==null){
            return "";
        }else{
            return weilanName;
        }

    }
    public void setWeilanName(String weilanName) {
        this.weilanName = weilanName;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getWeilanType() {
        if(weilanType==null){
            return "";
        }else{
            return weilanType;
        }
    }

    public void setWeilanType(String weilanType) {
        this.weilanType = weilanType;
    }

    /**
     * Object.clone makes a field-by-field copy, so changing the copy leaves the template
     * untouched, though both share any LatLng the template holds. The exception arises only for
     * classes that are not Cloneable, and null is returned only in that case.
     */
    public static TingCheBean gettingCheBean(){
        try {
            return (TingCheBean) tingCheBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;

    }
}
