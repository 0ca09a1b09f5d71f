// Stand-in for com.rk.datetimepicker: obfuscated name of DateTimeCompare.
package com.rk.datetimepicker;

import java.text.ParseException;

public class a extends DateTimeCompare {
    /** compare. */
    public static boolean a(String first, String second) throws ParseException {
        return compare(first, second);
    }
}
