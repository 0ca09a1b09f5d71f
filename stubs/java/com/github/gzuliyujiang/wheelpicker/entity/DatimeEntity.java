// Stand-in for AndroidPicker's DatimeEntity: a date with a time.
package com.github.gzuliyujiang.wheelpicker.entity;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public DateEntity getDate() {
        return date;
    }

    public TimeEntity getTime() {
        return time;
    }
}
