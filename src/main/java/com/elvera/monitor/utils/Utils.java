/*
 * Static helpers that read the context's DisplayMetrics or window for sizes in pixels, and copy a
 * TextView's text to the system clipboard with a toast.
 */
package com.elvera.monitor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen figures and the clipboard for the monitor's views.
 */
public final class Utils {
    private Utils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by density and rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
        // 27.5, rounded to 28 px.
        return Math.round(dp * metrics(context).density);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenDensity(Context context) {
        return metrics(context).density;
    }

    public static float getScreenScaledDensity(Context context) {
        return metrics(context).scaledDensity;
    }

    public static int getScreenDensityDpi(Context context) {
        return metrics(context).densityDpi;
    }

    /** Diagonal of the screen in inches. */
    public static double getScreenInch(Activity activity) {
        DisplayMetrics m = new DisplayMetrics();
        // getRealMetrics counts the full display including the system bars; xdpi and ydpi are
        // physical pixels per inch on each axis.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(m);
        // e.g. 1080 by 2340 px at 400 dpi on both axes gives 2.7 and 5.85 inches, so the diagonal
        // is sqrt(7.29 + 34.22), about 6.44.
        double w = m.widthPixels / m.xdpi, h = m.heightPixels / m.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    public static int getDecorViewWidth(Activity activity) {
        // View sizes read 0 until the decor view has been laid out.
        return activity.getWindow().getDecorView().getWidth();
    }

    public static int getDecorViewHeight(Activity activity) {
        return activity.getWindow().getDecorView().getHeight();
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        // getIdentifier returns 0 when the platform has no such dimen, so the bar height then
        // reads as 0.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Copies the text of the tapped TextView. */
    public static void copyToClipboard(View view) {
        // Any other view is ignored, with no toast.
        if (!(view instanceof TextView)) {
            return;
        }
        Context context = view.getContext();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("see", ((TextView) view).getText()));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }
}
