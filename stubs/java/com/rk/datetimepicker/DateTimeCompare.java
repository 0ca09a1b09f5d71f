// Stand-in for com.rk.datetimepicker's DateTimeCompare: tells whether the first date-time text is earlier
// than the second ("yyyy-MM-dd HH:mm:ss", or shorter forms of it).
package com.rk.datetimepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeCompare {
    public static boolean compare(String first, String second) throws ParseException {
        return parse(first).before(parse(second));
    }

    private static Date parse(String text) throws ParseException {
        if (text == null) throw new ParseException("null date", 0);
        String pattern = text.length() <= 10 ? "yyyy-MM-dd" : text.length() <= 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        return format.parse(text);
    }
}
