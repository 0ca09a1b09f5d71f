// Stand-in for AndroidPicker's DatimeWheelLayout: year, month, day, hour and minute wheels, kept inside
// the range that setRange gives, and read back through getSelected*.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatimeWheelLayout extends LinearLayout implements WheelView.OnSelectedListener {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final int[] selected = new int[5];
    private int[] start = {1900, 1, 1, 0, 0};
    private int[] end = {2100, 12, 31, 23, 59};
    private UnitDateFormatter dateFormatter;
    private UnitTimeFormatter timeFormatter;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        hourWheel = addWheel(context);
        minuteWheel = addWheel(context);
        Calendar now = Calendar.getInstance();
        select(new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)});
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnSelectedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        if (startValue != null) start = toArray(startValue, start);
        if (endValue != null) end = toArray(endValue, end);
        select(defaultValue == null ? selected.clone() : toArray(defaultValue, selected.clone()));
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        this.dateFormatter = formatter;
        refreshWheels();
    }

    public void setTimeFormatter(UnitTimeFormatter formatter) {
        this.timeFormatter = formatter;
        refreshWheels();
    }

    public int getSelectedYear() {
        return selected[0];
    }

    public int getSelectedMonth() {
        return selected[1];
    }

    public int getSelectedDay() {
        return selected[2];
    }

    public int getSelectedHour() {
        return selected[3];
    }

    public int getSelectedMinute() {
        return selected[4];
    }

    @Override
    public void onItemSelected(WheelView view, int position) {
        int[] next = selected.clone();
        WheelView[] wheels = {yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == view) next[i] = (Integer) view.getCurrentItem();
        }
        select(next);
    }

    private static int[] toArray(DatimeEntity entity, int[] fallback) {
        int[] a = fallback.clone();
        DateEntity date = entity.getDate();
        TimeEntity time = entity.getTime();
        if (date != null) {
            a[0] = date.getYear();
            a[1] = date.getMonth();
            a[2] = date.getDay();
        }
        if (time != null) {
            a[3] = time.getHour();
            a[4] = time.getMinute();
        }
        return a;
    }

    private static int compare(int[] x, int[] y) {
        for (int i = 0; i < 5; i++) {
            if (x[i] != y[i]) return x[i] < y[i] ? -1 : 1;
        }
        return 0;
    }

    /** Takes the value, with its day kept within its month and the whole kept within the range. */
    private void select(int[] value) {
        value[1] = Math.max(1, Math.min(12, value[1]));
        value[2] = Math.max(1, Math.min(daysOf(value[0], value[1]), value[2]));
        value[3] = Math.max(0, Math.min(23, value[3]));
        value[4] = Math.max(0, Math.min(59, value[4]));
        int[] v = compare(value, start) < 0 ? start : compare(value, end) > 0 ? end : value;
        System.arraycopy(v, 0, selected, 0, 5);
        refreshWheels();
    }

    private static int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only the year wheel follows the range here. Months, days, hours and minutes always list
     * their full spans, and a pick outside the range snaps to its start or end in select. The
     * library instead narrows the month, day and time wheels in the boundary years.
     */
    private void refreshWheels() {
        if (minuteWheel == null) return;
        fill(yearWheel, start[0], end[0], selected[0], 0);
        fill(monthWheel, 1, 12, selected[1], 1);
        fill(dayWheel, 1, daysOf(selected[0], selected[1]), selected[2], 2);
        fill(hourWheel, 0, 23, selected[3], 3);
        fill(minuteWheel, 0, 59, selected[4], 4);
    }

    private void fill(WheelView wheel, int from, int to, int value, final int field) {
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i);
        wheel.setFormatter(new WheelView.Formatter() {
            @Override
            public String formatItem(Object item) {
                int v = (Integer) item;
                if (field < 3 && dateFormatter != null) {
                    return field == 0 ? dateFormatter.formatYear(v) : field == 1 ? dateFormatter.formatMonth(v) : dateFormatter.formatDay(v);
                }
                if (field >= 3 && timeFormatter != null) {
                    return field == 3 ? timeFormatter.formatHour(v) : timeFormatter.formatMinute(v);
                }
                return String.valueOf(v);
            }
        });
        wheel.setData(items);
        wheel.setCurrentPosition(Math.max(0, items.indexOf(value)));
    }
}
