/*
 * A ViewPager2 adapter that only forwards its three constructors (activity, fragment, or manager
 * plus lifecycle) to FragmentStateAdapter; it reports no pages.
 */
package com.example.newenergy.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FragmentAdapter2 extends FragmentStateAdapter {


    public FragmentAdapter2(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentAdapter2(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        // With a count of zero, ViewPager2 shows no pages and has no position to pass to
        // createFragment.
        return 0;
    }
}
