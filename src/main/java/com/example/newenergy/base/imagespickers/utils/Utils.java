/*
 * Adding 0.5 before the int cast rounds positive results, e.g. 3 dp at density 1.5: 4.5 + 0.5
 * truncates to 5.
 */
package com.example.newenergy.base.imagespickers.utils;

import android.content.Context;

/**
 * Screen unit helpers.
 */
public class Utils {

    /** dp to pixels for the context's screen density, rounded. */
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
