/*
 * Uses a bare ProgressBar as the whole dialog content, under the given theme; outside touches are
 * ignored, while this code leaves the back key alone.
 */
package com.example.newenergy.labage.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Modal spinner shown while a request or an upload runs; touching outside does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
