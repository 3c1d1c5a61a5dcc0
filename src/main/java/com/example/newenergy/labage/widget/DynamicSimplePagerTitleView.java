/*
 * Pager title that jumps between two fixed text sizes, larger once its page enters and smaller
 * once it leaves.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DynamicSimplePagerTitleView extends SimplePagerTitleView {

    public DynamicSimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The enter and leave fractions are ignored, so the size switches at once instead of
        // scaling during a swipe.
        setTextSize(TypedValue.COMPLEX_UNIT_PT, 32);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextSize(TypedValue.COMPLEX_UNIT_PT, 28);
    }

}
