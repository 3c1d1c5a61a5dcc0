/*
 * Eager singleton whose main-thread executor hands each Runnable to Handler.post on the main
 * looper, so work from any thread runs on the UI thread in posting order.
 */
package com.elvera.monitor.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Holds the executors of the monitor; mainThread posts to the main looper.
 */
public class SeeExecutors {
    private static final SeeExecutors sInstance = new SeeExecutors();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Executor mMainThread = mHandler::post;

    public static SeeExecutors getInstance() {
        return sInstance;
    }

    public Executor mainThread() {
        return mMainThread;
    }
}
