// Stand-in for Android-PickerView's TimePickerView: a dialog with the builder's layout that keeps the
// selected date (today at first, with the fields the type leaves out set to zero) and hands it to the
// listener on returnData.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;
    private View contentView;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 3; i < fields.length; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) selected.set(fields[i], 0);
        }
        selected.set(Calendar.MILLISECOND, 0);
    }

    public void show() {
        if (dialog == null) {
            if (builder.layoutRes != 0) {
                contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
            } else {
                // With no layout set this stub shows an empty LinearLayout, where the library
                // inflates its own picker layout with wheels.
                contentView = new LinearLayout(builder.context);
            }
            if (builder.customListener != null) builder.customListener.customLayout(contentView);
            dialog = new Dialog(builder.context);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * This stub has no wheels, so it always hands over the date fixed at construction; the library
     * reads the date off its wheels.
     */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(new Date(selected.getTimeInMillis()), contentView);
        }
    }
}
