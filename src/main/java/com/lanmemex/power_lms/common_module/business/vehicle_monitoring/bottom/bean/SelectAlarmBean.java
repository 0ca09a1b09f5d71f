/*
 * Carries the alarm-list filter from the screen that builds it to the code that queries alarms.
 * All values are fixed at construction and exposed by getters only.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.JsonArray;


/** Alarm list filter posted on the EventBus: cars, alarm types, time span and type. */
public class SelectAlarmBean {
    /**
     * Both arrays are stored by reference, so if the sender changes them after posting, the
     * receiver sees the changes.
     */
    private JsonArray carIds;
    private JsonArray alarmTypes;
    private String startTime;
    private String endTime;
    /**
     * The type is an int with no range check here, and it is passed on unchanged.
     */
    private int type;

    public SelectAlarmBean(JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int type) {
        this.carIds = carIds;
        this.alarmTypes = alarmTypes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public JsonArray getCarIds() {
        return carIds;
    }

    public JsonArray getAlarmTypes() {
        return alarmTypes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }
}
