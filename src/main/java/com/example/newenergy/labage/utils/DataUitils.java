/*
 * Formats a date as yyyy-MM-dd HH:mm:ss, making a new formatter on each call so no instance is
 * shared between threads.
 */
package com.example.newenergy.labage.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器的日期格式化
 */
public class DataUitils {

    /** yyyy-MM-dd HH:mm:ss（与 DateUtils.strToDateLong 对应） */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
