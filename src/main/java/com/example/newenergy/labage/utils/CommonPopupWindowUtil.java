/*
 * Shows a popup at the given gravity with zero offsets and dims the activity window behind it.
 */
package com.example.newenergy.labage.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出 PopupWindow 并让背景变暗（由弹窗的 OnDismissListener 恢复）
 */
public class CommonPopupWindowUtil {

    public static void openPop(Activity activity, PopupWindow popupWindow, View parent, int gravity, int animationStyle) {
        // Nothing happens for a null popup, a popup already showing, or a finishing activity, so
        // the dim is never applied twice for one popup.
        if (popupWindow == null || popupWindow.isShowing() || activity.isFinishing()) return;
        popupWindow.setAnimationStyle(animationStyle);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 0.5 applies to the whole activity window and stays until something sets it back.
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
    }
}
