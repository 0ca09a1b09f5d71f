// Stand-in for AndroidPicker's DateEntity: a year, month and day.
package com.github.gzuliyujiang.wheelpicker.entity;

public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        return init(new DateEntity(), year, month, day);
    }

    protected static <T extends DateEntity> T init(T entity, int year, int month, int day) {
        DateEntity e = entity;
        e.year = year;
        e.month = month;
        e.day = day;
        return entity;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
