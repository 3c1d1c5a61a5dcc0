/*
 * Thin wrappers over android.util.Log.
 */
package com.example.newenergy.labage.utils;

import android.util.Log;

/**
 * Logcat shortcuts; the one-argument forms log under the tag "labage".
 */
public class LogUtil {
    private static final String TAG = "labage";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
