// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.action;

/** Window animation styles for dialogs and popups; -1 keeps the window's own animation. */
public interface AnimAction {
    int ANIM_DEFAULT = -1;
    int ANIM_SCALE = android.R.style.Animation_Dialog;
    int ANIM_IOS = android.R.style.Animation_Dialog;
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
