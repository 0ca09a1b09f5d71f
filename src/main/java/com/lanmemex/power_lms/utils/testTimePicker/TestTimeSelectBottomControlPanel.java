/*
 * A bottom time picker built in code. It has a title row (cancel, title, confirm) and three
 * wheels: day, hour, and minute in ten-minute steps. The day wheel puts "现在" at index 0 and the
 * next 60 dates after it. The parallel days list holds those dates shifted by one index. Confirm
 * turns the wheel values into text through result; cancel reports "关闭". A start time in the same
 * text form is matched against the list to preset the wheels.
 */
package com.lanmemex.power_lms.utils.testTimePicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.widget.DialogViews;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bottom panel with three wheels, day (from today on, "现在" first), hour and minute (ten-minute
 * steps), built in code. 确定 reports the type and either "现在" or "yyyy年M月d日 HH:mm";
 * closing reports "关闭". A start time given as "yyyy年M月d日 HH:mm" is preselected.
 */
public class TestTimeSelectBottomControlPanel {
    /**
     * The day wheel holds DAYS + 1 entries, 61 in all, because of the leading "现在".
     */
    private static final int DAYS = 60;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, since Sunday is 1 in Calendar.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public interface TimeSelectBottomListener {
        void onDialogClose(String str);

        void ondialogwc(String str, String str2);
    }

    private final PopupWindow popupWindow;
    private final List<Calendar> days = new ArrayList<>();
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final String type;
    private final TimeSelectBottomListener listener;

    private TestTimeSelectBottomControlPanel(Context context, String time, String type, TimeSelectBottomListener listener) {
        this.type = type;
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView tvClose = DialogViews.button(context, "取消", "#999999");
        TextView tvTitle = DialogViews.button(context, type == null || type.isEmpty() ? "选择时间" : type, "#333333");
        TextView tvSure = DialogViews.button(context, "确定", "#2A78FE");
        root.addView(DialogViews.row(context, tvClose, tvTitle, tvSure));

        List<String> dayLabels = new ArrayList<>();
        dayLabels.add("现在");
        // Each entry clones this moment and moves it forward i days. Only year, month and day are
        // read back later.
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            Calendar d = (Calendar) c.clone();
            d.add(Calendar.DAY_OF_MONTH, i);
            days.add(d);
            // For example, i = 0 gives a label like "3月5日 今天", and later days end with their
            // weekday instead.
            dayLabels.add((d.get(Calendar.MONTH) + 1) + "月" + d.get(Calendar.DAY_OF_MONTH) + "日 "
                    + (i == 0 ? "今天" : WEEK[d.get(Calendar.DAY_OF_WEEK) - 1]));
        }
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            // Zero-padded labels, for example 9 becomes "09点". result keeps that padding.
            hours[i] = (i < 10 ? "0" : "") + i + "点";
        }
        String[] minutes = {"00分", "10分", "20分", "30分", "40分", "50分"};
        // Weight 2 against 1 and 1 gives the day wheel half the row width.
        dayPicker = picker(context, dayLabels.toArray(new String[0]), 2);
        hourPicker = picker(context, hours, 1);
        minutePicker = picker(context, minutes, 1);
        root.addView(DialogViews.row(context, dayPicker, hourPicker, minutePicker));
        // Runs after all three wheels exist, because it sets their values.
        preselect(time);

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Outside touches do not close the panel, so a choice goes through the cancel or confirm
        // buttons.
        popupWindow.setOutsideTouchable(false);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onDialogClose("关闭");
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.ondialogwc(TestTimeSelectBottomControlPanel.this.type, result());
                }
            }
        });
    }

    public static TestTimeSelectBottomControlPanel newInstance(Context context, String time, String type, TimeSelectBottomListener listener) {
        // A null type becomes "". That empty value shows "选择时间" as the title and is passed back as
        // "" on confirm.
        return new TestTimeSelectBottomControlPanel(context, time, type == null ? "" : type, listener);
    }

    public void show(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private String result() {
        int d = dayPicker.getValue();
        // Index 0 is "现在", and the hour and minute wheels are ignored for it.
        if (d == 0) {
            return "现在";
        }
        // Picker index d maps to days[d - 1] because of the leading "现在" entry.
        Calendar day = days.get(d - 1);
        // Hour and minute come from the shown labels with their unit removed. For example, hour
        // index 9 and minute index 3 give "09" and "30", so the result ends "日 09:30".
        String hour = hourPicker.getDisplayedValues()[hourPicker.getValue()].replace("点", "");
        String minute = minutePicker.getDisplayedValues()[minutePicker.getValue()].replace("分", "");
        return day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH)
                + "日 " + hour + ":" + minute;
    }

    private void preselect(String time) {
        // \D* allows any non-digits, such as a space, between 日 and the hour.
        Matcher m = time == null ? null : Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日\\D*(\\d{1,2}):(\\d{1,2})").matcher(time);
        if (m == null || !m.find()) {
            return;
        }
        // Only a date inside the 60-day list is preselected. Otherwise every wheel stays at 0, so
        // the day shows "现在".
        for (int i = 0; i < days.size(); i++) {
            Calendar d = days.get(i);
            if (d.get(Calendar.YEAR) == Integer.parseInt(m.group(1)) && d.get(Calendar.MONTH) + 1 == Integer.parseInt(m.group(2))
                    && d.get(Calendar.DAY_OF_MONTH) == Integer.parseInt(m.group(3))) {
                dayPicker.setValue(i + 1);
                hourPicker.setValue(Math.min(23, Integer.parseInt(m.group(4))));
                // Minutes round down to a ten-minute step and are capped at the last step. For
                // example, 37 becomes index 3 ("30分"), and 59 becomes 5.
                minutePicker.setValue(Math.min(5, Integer.parseInt(m.group(5)) / 10));
                return;
            }
        }
    }

    private static NumberPicker picker(Context context, String[] values, float weight) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        // The range is set before the labels, so the label count matches max minus min plus one.
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        p.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard.
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return p;
    }
}
