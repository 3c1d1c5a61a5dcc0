// Stand-in for BackgroundLibrary (not served by any registry): only the members this app calls.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** Behaves as a plain TextView. */
public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    /**
     * Any bl_ background attributes in attrs are ignored here, unlike BackgroundLibrary, which
     * builds a background drawable from them.
     */
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
