// Stand-in for AndroidPicker's UnitDateFormatter (obfuscated name d_2): a date value with its unit.
package com.github.gzuliyujiang.wheelpicker.d;

public class d_2 {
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
