// Stand-in for BackgroundLibrary (not served by any registry): only the members this app calls.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Behaves as a plain ConstraintLayout. */
public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Any bl_ background attributes in attrs are ignored here, unlike BackgroundLibrary, which
     * builds a background drawable from them.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
