/*
 * Converts milliseconds to clock text, parses date text in one fixed pattern, and compares such
 * dates with the current time.
 */
package com.example.newenergy.labage.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 毫秒转为 时:分:秒，例如 3723000 → 01:02:03 */
    public static String getFormatHMS(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        // Hours are not wrapped at 24: 90061000 ms gives 25:01:01, and negative input gives
        // 00:00:00.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** yyyy-MM-dd HH:mm:ss 文本转为日期，格式不对时为 null */
    public static Date strToDateLong(String str) {
        // Parsing with a ParsePosition returns null instead of throwing when the text does not fit
        // the pattern.
        return str == null ? null : new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(str, new ParsePosition(0));
    }

    /** 与当前时间比较：1 还未到，2 已过去，0 相同（或无法解析） */
    public static int compareDate(String date) {
        Date d = strToDateLong(date);
        if (d == null) return 0;
        long diff = d.getTime() - System.currentTimeMillis();
        // A result of 0 also covers null or unparsable text.
        return diff > 0 ? 1 : diff < 0 ? 2 : 0;
    }
}
