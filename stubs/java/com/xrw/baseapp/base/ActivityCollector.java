// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the activities that are alive, so that all of them can be closed at once (log-out, exit). */
public class ActivityCollector {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!sActivities.contains(activity)) sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /** The newest live activity, the one in front, or null when none lives. */
    public static Activity topActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    public static void finishAll() {
        for (Activity a : new ArrayList<>(sActivities)) {
            if (!a.isFinishing()) a.finish();
        }
        sActivities.clear();
    }
}
