/*
 * Entry point of the monitor. init keeps the application and registers the lifecycle callbacks
 * that attach the overlay. showNormal and showError hand log entries to the shared adapter on the
 * main thread; both ignore their id argument, and the bean's own id decides which row is updated.
 */
package com.elvera.monitor.see;

import android.app.Application;
import android.view.View;

import com.elvera.monitor.utils.SeeExecutors;

public class See {

    public static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new SeeActivityLifecycleCallbacks());
    }

    public static void showNormal(int id, final LogBean logBean) {
        // Adapter changes must run on the main thread, while interceptors run on OkHttp's call
        // threads.
        SeeExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                LogView.mLogAdapter.addLog(logBean);
            }
        });
    }

    public static void showError(int id, final LogBean logBean) {
        SeeExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                LogView.mLogAdapter.addLog(logBean);
            }
        });
    }

    public static int generateId() {
        return View.generateViewId();
    }
}
