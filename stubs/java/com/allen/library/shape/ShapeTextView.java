// Stand-in for SuperTextView shape views (not served by any registry): only the members this app calls.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** Behaves as a plain TextView. */
public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored, unlike SuperTextView.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
