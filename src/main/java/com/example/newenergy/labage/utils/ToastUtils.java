/*
 * Shows short messages through one shared Toast that is created on first use and then updated in
 * place, so a new message replaces the one on screen instead of queueing behind it. Every overload
 * leads to the string-and-duration method, which centres the toast. cancelToast hides it and drops
 * the reference, so the next call builds a fresh Toast.
 */
package com.example.newenergy.labage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast;

    public static void showToast(Context context, String msg, int duration) {
        // An empty or null message, or a null context, is ignored without any feedback.
        if (!TextUtils.isEmpty(msg) && context != null) {
            if (mToast == null) {
                // The application context is used so the cached Toast does not keep an Activity
                // alive.
                mToast = Toast.makeText(context.getApplicationContext(), msg, duration);
            } else {
                mToast.setDuration(duration);
                mToast.setText(msg);
            }
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    /**
     * 显示吐司
     *
     * @param msg 吐司消息
     */
    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int id) {
        // If the resource id cannot be resolved, getString throws, the stack trace is printed and
        // no toast appears.
        try {
            showToast(context, context.getString(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, int id, int duration) {
        try {
            showToast(context, context.getString(id), duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 取消吐司显示
     */
    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
