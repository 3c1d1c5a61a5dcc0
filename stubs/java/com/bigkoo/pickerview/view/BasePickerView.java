// Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** A dialog built in code: the picker's columns, a cancel and a confirm button. */
public abstract class BasePickerView {
    protected final Context context;
    private final String title;
    private AlertDialog dialog;

    protected BasePickerView(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    /** The picker's columns; built the first time the dialog is shown. */
    protected abstract View createContent();

    /** Hands the current choice to the listener. */
    protected abstract void confirm(View v);

    /**
     * Shows a centred AlertDialog here; by default the library slides its picker up at the bottom
     * of the activity's own view.
     */
    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setTitle(title).setView(createContent())
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> confirm(dialog.getButton(AlertDialog.BUTTON_POSITIVE)))
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
