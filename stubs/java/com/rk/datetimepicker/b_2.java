// Stand-in for com.rk.datetimepicker: obfuscated name of DateTimeUtil.
package com.rk.datetimepicker;

public class b_2 extends DateTimeUtil {
    /** format. */
    public static String a(long millis, String pattern) {
        return format(millis, pattern);
    }
}
