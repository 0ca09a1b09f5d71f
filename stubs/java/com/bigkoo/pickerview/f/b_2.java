// Stand-in for Android-PickerView: obfuscated name of TimePickerView.
package com.bigkoo.pickerview.f;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class b_2 extends TimePickerView {
    public b_2(TimePickerBuilder builder) {
        super(builder);
    }
}
