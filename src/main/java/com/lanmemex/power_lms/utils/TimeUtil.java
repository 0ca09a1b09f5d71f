package com.lanmemex.power_lms.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Durations between two date-time texts ("yyyy-MM-dd HH:mm:ss", also with "T" or "/", or without
 * seconds). The later time comes first. Durations are shown as "1天2小时3分4秒", leaving out
 * leading zero units, and isCompareToTime reads that form back.
 */
public class TimeUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm"};
    private static final Pattern PART = Pattern.compile("(\\d+)(天|小时|分|秒)");

    private static long millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return System.currentTimeMillis();
        }
        String t = time.trim();
        int dot = t.indexOf('.');
        if (dot > 0) {
            t = t.substring(0, dot);
        }
        for (String p : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                format.setLenient(false);
                Date d = format.parse(t);
                if (d != null) {
                    return d.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return System.currentTimeMillis();
    }

    /** Seconds from earlier to later; a missing later time means now. */
    public static long secondsBetween(String later, String earlier) {
        return (millis(later) - millis(earlier)) / 1000;
    }

    /** The duration from earlier to later as text, to the second. */
    public static String durationTextBetween(String later, String earlier) {
        return secondsToTimeWithDays((int) secondsBetween(later, earlier));
    }

    /** The time passed since earlier (later null means now), to the minute. */
    public static String durationTextToMinute(String later, String earlier) {
        long seconds = secondsBetween(later, earlier);
        return seconds < 60 ? "0分" : format(seconds - seconds % 60);
    }

    /** Hours, minutes and seconds, e.g. "26小时3分4秒". */
    public static String secondsToTime(int seconds) {
        int s = Math.max(0, seconds);
        int h = s / 3600;
        int m = s % 3600 / 60;
        int sec = s % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) sb.append(h).append("小时");
        if (h > 0 || m > 0) sb.append(m).append("分");
        sb.append(sec).append("秒");
        return sb.toString();
    }

    /** Days, hours, minutes and seconds, e.g. "1天2小时3分4秒". */
    public static String secondsToTimeWithDays(int seconds) {
        return format(seconds);
    }

    private static String format(long seconds) {
        long s = Math.max(0, seconds);
        long d = s / 86400;
        long h = s % 86400 / 3600;
        long m = s % 3600 / 60;
        long sec = s % 60;
        StringBuilder sb = new StringBuilder();
        if (d > 0) sb.append(d).append("天");
        if (d > 0 || h > 0) sb.append(h).append("小时");
        if (d > 0 || h > 0 || m > 0) sb.append(m).append("分");
        if (sec > 0 || sb.length() == 0) sb.append(sec).append("秒");
        return sb.toString();
    }

    /**
     * Whether a duration text made here lasts at least the given number of minutes.
     */
    public static boolean isCompareToTime(String duration, String minutes) {
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(minutes)) {
            return false;
        }
        long seconds = 0;
        Matcher m = PART.matcher(duration);
        while (m.find()) {
            long v = Long.parseLong(m.group(1));
            switch (m.group(2)) {
                case "天":
                    seconds += v * 86400;
                    break;
                case "小时":
                    seconds += v * 3600;
                    break;
                case "分":
                    seconds += v * 60;
                    break;
                default:
                    seconds += v;
            }
        }
        try {
            return seconds >= Double.parseDouble(minutes.trim()) * 60;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
