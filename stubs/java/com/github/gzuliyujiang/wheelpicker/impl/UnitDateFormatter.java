// Stand-in for AndroidPicker's UnitDateFormatter: a date value with its unit.
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {
    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return (month < 10 ? "0" : "") + month + "月";
    }

    public String formatDay(int day) {
        return (day < 10 ? "0" : "") + day + "日";
    }
}
