package com.evravex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting helpers.
 */
public class DateUtils {

    /**
     * Countdown text for a remaining time in ms: "HH:mm:ss", or "mm:ss" under an hour.
     */
    public static String getTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Epoch ms of a date read with the pattern, 0 when it cannot be read.
     */
    public static long getLongTime(String date, String pattern) {
        if (date == null) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Time of day ("HH:mm") of a date read with the pattern; the input itself when unreadable, "" for null.
     */
    public static String getTime(String dateTime, String pattern) {
        if (dateTime == null) return "";
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateTime);
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /**
     * Formats a date with the pattern.
     */
    public static String getFormatTime(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Whether the list holds the day, as the same text or the same "yyyy-MM-dd" date.
     */
    public static boolean isHave(String[] timeList, String day) {
        if (timeList == null || day == null) return false;
        long time = getLongTimeByYMD(day);
        for (String item : timeList) {
            if (day.equals(item) || (time != 0 && getLongTimeByYMD(item) == time)) return true;
        }
        return false;
    }

    /**
     * Epoch ms of the start of a "yyyy-MM-dd" day (any time part is ignored), 0 when unreadable.
     */
    public static long getLongTimeByYMD(String date) {
        return getLongTime(date, "yyyy-MM-dd");
    }

    /**
     * Whole days from start to end, both read with the pattern; 0 when either is unreadable.
     */
    public static long dateDiff(String start, String end, String pattern) {
        if (start == null || end == null) return 0;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // UTC has no daylight saving, so every day is exactly 24 hours long
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return (format.parse(end).getTime() - format.parse(start).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
