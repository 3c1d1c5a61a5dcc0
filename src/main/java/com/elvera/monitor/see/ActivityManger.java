/*
 * Keeps static registries of live activities and fragments, filled and emptied by
 * SeeActivityLifecycleCallbacks; both lists hold the newest entry at index 0.
 */
package com.elvera.monitor.see;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManger {

    private static List<Activity> sActivities = new ArrayList<>();

    private static List<Fragment> sFragments = new ArrayList<>();

    /**
     * Returns the most recently created activity not yet destroyed, which need not be the one in
     * front; throws IndexOutOfBoundsException when none is registered.
     */
    public static Activity getTopActivity() {
        return sActivities.get(0);
    }

    public static void addActivity(Activity activity) {
        sActivities.add(0, activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static void addFragment(Fragment fragment) {
        sFragments.add(0, fragment);
    }

    public static void removeFragment(Fragment fragment) {
        sFragments.remove(fragment);
    }

    /**
     * Returns a copy, so callers can iterate while activities are added or removed.
     */
    public static List<Activity> getActivitys() {
        return new ArrayList<>(sActivities);
    }

    public static List<Fragment> getFragments() {
        return new ArrayList<>(sFragments);
    }

    /**
     * Unlike getFragments, reads the activity's own fragment manager rather than the tracked list.
     */
    public static List<Fragment> getFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments();
    }

    public static List<Fragment> getFragment(Fragment fragment) {
        return fragment.getChildFragmentManager().getFragments();
    }


}
