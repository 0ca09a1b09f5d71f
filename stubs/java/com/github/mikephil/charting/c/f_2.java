// Stand-in for MPAndroidChart's PercentFormatter (obfuscated name f_2): formats a value as a percentage.
package com.github.mikephil.charting.c;

import java.text.DecimalFormat;

public class f_2 {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
