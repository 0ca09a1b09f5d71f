// Stand-in for Android-PickerView's TimePickerBuilder, under its real and its obfuscated method names.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.f.b_2;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean outSideCancelable = true;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public int[] textXOffsets = new int[6];
    public int dividerColor;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public boolean centerLabel = true;
    public float lineSpacingMultiplier = 1.6f;
    public int itemVisibleCount = 7;
    public int contentTextSize = 17;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        this.textXOffsets = new int[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public b_2 build() {
        return new b_2(this);
    }

    /** setLayoutRes. */
    public TimePickerBuilder i(int res, CustomListener customListener) {
        return setLayoutRes(res, customListener);
    }

    /** setOutSideCancelable. */
    public TimePickerBuilder k(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** setType. */
    public TimePickerBuilder m(boolean[] type) {
        return setType(type);
    }

    /** setLabel. */
    public TimePickerBuilder h(String year, String month, String day, String hours, String mins, String seconds) {
        return setLabel(year, month, day, hours, mins, seconds);
    }

    /** setDividerColor. */
    public TimePickerBuilder e(int color) {
        this.dividerColor = color;
        return this;
    }

    /** setDividerType. */
    public TimePickerBuilder f(WheelView.DividerType dividerType) {
        return setDividerType(dividerType);
    }

    /** setTextXOffset. */
    public TimePickerBuilder l(int year, int month, int day, int hours, int minutes, int seconds) {
        return setTextXOffset(year, month, day, hours, minutes, seconds);
    }

    /** isCenterLabel. */
    public TimePickerBuilder b(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** setLineSpacingMultiplier. */
    public TimePickerBuilder j(float multiplier) {
        return setLineSpacingMultiplier(multiplier);
    }

    /** setItemVisibleCount. */
    public TimePickerBuilder g(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    /** setContentTextSize. */
    public TimePickerBuilder c(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** build. */
    public b_2 a() {
        return build();
    }
}
