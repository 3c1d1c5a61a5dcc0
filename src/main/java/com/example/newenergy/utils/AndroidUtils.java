/*
 * Small static helpers used across the app: a letters-and-digits check for passwords, opening the
 * dialer, dp-to-pixel conversion, hiding the soft keyboard of the top activity, and reading a 1/0
 * flag.
 */
package com.example.newenergy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.newenergy.labage.base.LabageApp;
import com.xrw.baseapp.base.ActivityCollector;

/**
 * 常用工具
 */
public class AndroidUtils {

    /** 同时包含字母与数字，且只由字母与数字组成 */
    public static boolean NumberAndLetter(String str) {
        // Each lookahead needs at least one digit and one ASCII letter, so "abc123" passes, while
        // "abcdefgh", "abc_123" and null all fail.
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+$");
    }

    /** 打开拨号界面 */
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /** dp 转 px（按系统屏幕密度） */
    public static int dip2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** 软键盘正在输入时把它收起 */
    public static void hideInput() {
        InputMethodManager imm = (InputMethodManager) LabageApp.app().getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity top = ActivityCollector.topActivity();
        // With no top activity or no focused view, the call does nothing.
        View focus = top == null ? null : top.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** 接口中的 1 / 0 开关 */
    public static boolean int2Boolean(int value) {
        return value == 1;
    }
}
