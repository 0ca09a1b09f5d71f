// Stand-in for Android-PickerView: obfuscated name of TimePickerBuilder.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class a extends TimePickerBuilder {
    public a(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
