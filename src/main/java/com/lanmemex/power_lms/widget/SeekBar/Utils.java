package com.lanmemex.power_lms.widget.SeekBar;

import android.content.Context;

/**
 * Unit conversion for the custom views.
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
