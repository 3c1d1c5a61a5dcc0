/*
 * Ties the monitor to the activity lifecycle. Created and destroyed activities, plus every
 * fragment of FragmentActivity hosts, are tracked in ActivityManger. One shared SeeView is
 * attached to each activity when it resumes and detached when it pauses. The overlay's margins
 * come from the status and navigation bar heights of the first activity to resume and are not
 * recomputed later.
 */
package com.elvera.monitor.see;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvera.monitor.utils.Utils;

public class SeeActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private SeeView mSeeView;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Registering at creation catches fragments added from the start, and the recursive flag
        // also covers nested child fragments.
        handleActivity(activity);
        ActivityManger.addActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // SeeView is fetched once, and its margins are computed from this activity's bar heights
        // only.
        if (mSeeView == null) {
            mSeeView = SeeView.getInstance();
            int statusBarHeight = Utils.getStatusBarHeight(activity);
            int navigationBarHeight = Utils.getNavigationBarHeight(activity);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            marginLayoutParams.topMargin = statusBarHeight;
            marginLayoutParams.bottomMargin = navigationBarHeight;
            mSeeView.setLayoutParams(marginLayoutParams);
        }
        // Runs on every resume, so the single overlay follows whichever activity comes to the
        // front.
        mSeeView.attachToWindow(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (mSeeView != null) {
            // The outgoing activity pauses before the next one resumes, so the view leaves the old
            // window before being attached to the new one.
            mSeeView.detachFromWindow(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        ActivityManger.removeActivity(activity);
    }

    private static void handleActivity(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                    ActivityManger.addFragment(f);
                }

                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    ActivityManger.removeFragment(f);
                }
            }, true);
        }
    }

    public SeeView getSeeView() {
        return mSeeView;
    }
}
