// Stand-in for SmartMediaPicker's camera library (not served by any registry): log helper.
package me.bzcoder.mediapicker.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "CameraLibrary";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
