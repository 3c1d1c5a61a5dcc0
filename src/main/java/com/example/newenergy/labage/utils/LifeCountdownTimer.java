/*
 * Runs listener callbacks on the main thread every interval milliseconds while its lifecycle owner
 * is started. It observes the owner: ON_START posts the first tick and ON_STOP removes pending
 * ticks. ON_DESTROY also drops the listeners and unregisters the observer, so no tick outlives the
 * page.
 */
package com.example.newenergy.labage.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟随生命周期的计时器：页面可见时每隔 interval 毫秒回调一次，页面销毁时自动停止
 */
public class LifeCountdownTimer implements LifecycleEventObserver {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TimeListener> mListeners = new ArrayList<>();
    private final long mInterval;
    private boolean mRunning;

    public interface TimeListener {
        void onTick();
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Iterating over a copy lets a listener add another listener during onTick without a
            // ConcurrentModificationException.
            for (TimeListener l : new ArrayList<>(mListeners)) l.onTick();
            mHandler.postDelayed(this, mInterval);
        }
    };

    public LifeCountdownTimer(LifecycleOwner owner, int interval) {
        mInterval = interval;
        owner.getLifecycle().addObserver(this);
        // mRunning makes start idempotent, so starting here and a later ON_START do not post two
        // chains of ticks.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) start();
    }

    public void addTimeListener(TimeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            start();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            mListeners.clear();
            source.getLifecycle().removeObserver(this);
        }
    }

    private void start() {
        if (mRunning) return;
        mRunning = true;
        // The first tick comes one interval after start, not immediately.
        mHandler.postDelayed(mTick, mInterval);
    }

    private void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }
}
