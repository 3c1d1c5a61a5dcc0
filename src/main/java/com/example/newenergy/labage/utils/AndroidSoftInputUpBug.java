/*
 * Resizes the content view by hand while the soft keyboard is shown. It listens to every global
 * layout of the first child of android.R.id.content. When much of the screen is hidden, it sets
 * that child's height to the visible window height; otherwise it sets it back to the full root
 * height.
 */
package com.example.newenergy.labage.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面中软键盘弹出时 adjustResize 不生效的问题：按可见区域调整内容高度
 */
public class AndroidSoftInputUpBug {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is kept alive by the listener it registers, so the caller need not hold a
        // reference.
        new AndroidSoftInputUpBug(activity);
    }

    private AndroidSoftInputUpBug(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // mUsableHeightPrevious starts at 0, so the first layout always resizes; later layouts
        // with the same visible bottom are skipped, which keeps the requestLayout below from
        // repeating endlessly.
        if (usableHeightNow == mUsableHeightPrevious) return;
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        // Example: root height 2000 and visible bottom 1200 give a difference of 800, above 500,
        // so the height becomes 1200; a bottom of 1900 gives 100 and the height goes back to 2000.
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // More than a quarter of the screen hidden means the keyboard is up.
        mLayoutParams.height = heightDifference > usableHeightSansKeyboard / 4
                ? usableHeightSansKeyboard - heightDifference : usableHeightSansKeyboard;
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }
}
