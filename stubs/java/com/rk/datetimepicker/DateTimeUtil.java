// Stand-in for com.rk.datetimepicker's DateTimeUtil: formats a time in milliseconds with a pattern.
package com.rk.datetimepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }
}
