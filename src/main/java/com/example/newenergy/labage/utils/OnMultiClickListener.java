/*
 * Click listener that forwards to onMultiClick at most once per second, measured on the uptime
 * clock.
 */
package com.example.newenergy.labage.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速重复点击的点击监听：间隔不足 1 秒的点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus one interval lets the first click pass even when uptime is under a second:
     * 500 − (−1000) = 1500.
     */
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            onMultiClick(v);
        }
    }
}
