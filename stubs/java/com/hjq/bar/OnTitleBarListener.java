// Stand-in for TitleBar (not served by any registry): only the members this app calls.
package com.hjq.bar;

import android.view.View;

/** Receives clicks on a TitleBar's left, title and right views. */
public interface OnTitleBarListener {
    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
