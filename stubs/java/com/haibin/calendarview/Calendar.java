// Stand-in for haibin CalendarView's Calendar: one day, with an optional scheme mark (text and colour).
package com.haibin.calendarview;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** getYear. */
    public int l() {
        return year;
    }

    /** getMonth. */
    public int f() {
        return month;
    }

    /** getDay. */
    public int d() {
        return day;
    }

    /** setYear. */
    public void I(int year) {
        this.year = year;
    }

    /** setMonth. */
    public void A(int month) {
        this.month = month;
    }

    /** setDay. */
    public void u(int day) {
        this.day = day;
    }

    /** setSchemeColor. */
    public void C(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** setScheme. */
    public void B(String scheme) {
        this.scheme = scheme;
    }
}
