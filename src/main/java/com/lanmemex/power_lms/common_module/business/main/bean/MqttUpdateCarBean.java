/*
 * Carries one live update for a vehicle point: position, heading, speed, daily mileage, display
 * colour, status codes, and the topic and push type values. It has only plain getters and setters,
 * with no validation or conversion. lat, lng and acc are boxed, so they can be null when not
 * supplied, while the primitive fields default to 0.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.io.Serializable;

/**
 *  车辆点动态刷新
 */
public class MqttUpdateCarBean implements Serializable {
    /**
     * Primitive double, so an unset value reads as 0.0.
     */
    private double todaymileage;

    /**
     * Boxed, so getLat and getLng can return null, and unboxing that into a double throws
     * NullPointerException.
     */
    private Double lat;
    private Double lng;
    private String time;
    private float car_angle;
    private double speed;
    private int CarDisplayColor;
    private String CarDisplayColorFormat;
    private int topic;
    private int push_type;
    /**
     * Integer rather than int, so unlike the other status codes it can be null when not set.
     */
    private Integer acc;
    private int TaskState;

    private int positioningStatus;
    /**
     * CarStatus and CarStatusFormat keep their capitalised names. Their setters take lowercase
     * parameters, so they assign without this.
     */
    private int CarStatus;
    private String CarStatusFormat;

    public double getTodaymileage() {
        return todaymileage;
    }

    public void setTodaymileage(double todaymileage) {
        this.todaymileage = todaymileage;
    }

    public int getPositioningStatus() {
        return positioningStatus;
    }

    public void setPositioningStatus(int positioningStatus) {
        this.positioningStatus = positioningStatus;
    }

    public int getCarStatus() {
        return CarStatus;
    }

    public void setCarStatus(int carStatus) {
        CarStatus = carStatus;
    }

    public String getCarStatusFormat() {
        return CarStatusFormat;
    }

    public void setCarStatusFormat(String carStatusFormat) {
        CarStatusFormat = carStatusFormat;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getCar_angle() {
        return car_angle;
    }

    public void setCar_angle(float car_angle) {
        this.car_angle = car_angle;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public int getCarDisplayColor() {
        return CarDisplayColor;
    }

    public void setCarDisplayColor(int CarDisplayColor) {
        this.CarDisplayColor = CarDisplayColor;
    }

    public String getCarDisplayColorFormat() {
        return CarDisplayColorFormat;
    }

    public void setCarDisplayColorFormat(String CarDisplayColorFormat) {
        this.CarDisplayColorFormat = CarDisplayColorFormat;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public Integer getAcc() {
        return acc;
    }

    public void setAcc(Integer acc) {
        this.acc = acc;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int TaskState) {
        this.TaskState = TaskState;
    }
}
