// Stand-in for AndroidPicker's TimeEntity: an hour, minute and second.
package com.github.gzuliyujiang.wheelpicker.entity;

public class TimeEntity {
    private int hour;
    private int minute;
    private int second;

    public static TimeEntity target(int hour, int minute, int second) {
        return init(new TimeEntity(), hour, minute, second);
    }

    protected static <T extends TimeEntity> T init(T entity, int hour, int minute, int second) {
        TimeEntity e = entity;
        e.hour = hour;
        e.minute = minute;
        e.second = second;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
