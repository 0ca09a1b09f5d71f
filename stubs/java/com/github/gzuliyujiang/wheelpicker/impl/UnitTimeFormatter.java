// Stand-in for AndroidPicker's UnitTimeFormatter: a time value with its unit.
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitTimeFormatter {
    public String formatHour(int hour) {
        return (hour < 10 ? "0" : "") + hour + "点";
    }

    public String formatMinute(int minute) {
        return (minute < 10 ? "0" : "") + minute + "分";
    }
}
