/*
 * Formats millisecond timestamps as date strings, and dates a file by its last-modified time.
 */
package com.example.newenergy.base.imagespickers.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String TAG = "TimeUtils";

    private static final String PATTERN = "yyyy-MM-dd";

    public static String timeFormat(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatPhotoDate(long time) {
        return timeFormat(time, PATTERN);
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        }
        // A path with no existing file gets this fixed epoch date instead of a formatted
        // lastModified value.
        return "1970-01-01";
    }


}
