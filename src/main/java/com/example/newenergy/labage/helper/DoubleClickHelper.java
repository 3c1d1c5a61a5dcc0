/*
 * Detects a second press within 1.5 seconds, using one timestamp shared by every caller in the
 * process.
 */
package com.example.newenergy.labage.helper;

import android.os.SystemClock;

/**
 * 防双击判断（例如再按一次退出）
 */
public final class DoubleClickHelper {
    /** 两次点击的最大间隔（毫秒） */
    private static final long INTERVAL = 1500;
    /**
     * Starting at minus the interval means the very first press never counts, because now minus it
     * is at least 1500.
     */
    private static long sLastClickTime = -INTERVAL;

    /** 本次与上次点击的间隔在时限内时返回 true */
    public static synchronized boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = now - sLastClickTime < INTERVAL;
        // A double click is consumed, so the next press starts over.
        sLastClickTime = doubleClick ? -INTERVAL : now;
        return doubleClick;
    }
}
