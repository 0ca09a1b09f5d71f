package com.lanmemex.power_lms.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day checks for the date pickers. Dates are "year-month-day", e.g. "2024-3-1".
 */
public class PickerTimeSelectUtils {

    private static Date parse(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
        format.setLenient(false);
        return format.parse(date);
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Whether the day lies before today; an unreadable date counts as not before. */
    public static boolean isBefore(String date) {
        try {
            return parse(date).getTime() < today().getTimeInMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean IsToday(String date) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(parse(date));
        Calendar now = today();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** The number of days in the month of the given day; 0 when the date is unreadable. */
    public static int getDaysOfMonth(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(parse(date));
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            return 0;
        }
    }
}
