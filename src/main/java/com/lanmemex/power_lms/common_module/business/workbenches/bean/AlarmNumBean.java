/*
 * Plain holder for two ints, AlarmType1 and Count, each read and written only through its matching
 * getter and setter; both start at 0.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

public class AlarmNumBean {

    private int AlarmType1;
    private int Count;

    public int getAlarmType1() {
        return AlarmType1;
    }

    public int getCount() {
        return Count;
    }

    public void setAlarmType1(int alarmType) {
        AlarmType1 = alarmType;
    }

    public void setCount(int count) {
        Count = count;
    }
}
