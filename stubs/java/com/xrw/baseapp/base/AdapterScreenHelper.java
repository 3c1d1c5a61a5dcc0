// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen adaptation by width: a pt is a 750th of the screen's width (the design's width), so sizes the app
 * gives in pt (text sizes, popup sizes, margins) keep their share of the screen on any phone.
 */
public class AdapterScreenHelper {
    private static final float DESIGN_WIDTH_PT = 750f;

    /** Sets the metrics of these resources so that a pt is a 750th of the screen's width. */
    public static Resources adaptWidth(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.xdpi = metrics.widthPixels * 72f / DESIGN_WIDTH_PT;
        return resources;
    }

    public static float pt2px(Context context, float pt) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, context.getResources().getDisplayMetrics());
    }

    public static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
