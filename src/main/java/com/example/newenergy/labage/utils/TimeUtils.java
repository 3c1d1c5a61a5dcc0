/*
 * Splits remaining milliseconds into two-digit day, hour, minute and second strings.
 */
package com.example.newenergy.labage.utils;

import java.util.Locale;

/**
 * 倒计时时间拆分
 */
public class TimeUtils {

    /** 剩余毫秒拆成 {天, 时, 分, 秒}，各两位数字 */
    public static String[] getMillsTimeSt(long leftMillis) {
        long seconds = Math.max(0, leftMillis) / 1000;
        // 90061000 ms gives {"01","01","01","01"}, and negative input gives all "00"; days are not
        // capped at two digits.
        return new String[]{
                two(seconds / 86400), two(seconds / 3600 % 24), two(seconds / 60 % 60), two(seconds % 60)};
    }

    private static String two(long v) {
        return String.format(Locale.getDefault(), "%02d", v);
    }
}
