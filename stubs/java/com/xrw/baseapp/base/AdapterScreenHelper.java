// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversions against the display metrics of a context. */
public class AdapterScreenHelper {
    public static float pt2px(Context context, float pt) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, context.getResources().getDisplayMetrics());
    }

    public static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
