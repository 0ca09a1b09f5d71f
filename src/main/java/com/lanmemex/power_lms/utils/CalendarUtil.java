package com.lanmemex.power_lms.utils;

/**
 * Month paging for the date pickers. Months run 1 to 12; results are "year-month".
 */
public class CalendarUtil {

    /** The month before the given one. */
    public static String getLastMonth(int year, int month) {
        return month <= 1 ? (year - 1) + "-12" : year + "-" + (month - 1);
    }

    /** The month after the given one. */
    public static String getPreMonth(int year, int month) {
        return month >= 12 ? (year + 1) + "-1" : year + "-" + (month + 1);
    }
}
