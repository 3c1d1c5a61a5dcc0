// Stand-in for BackgroundLibrary (not served by any registry): only the members this app calls.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** Behaves as a plain ImageView. */
public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    /**
     * Any bl_ background attributes in attrs are ignored here, unlike BackgroundLibrary, which
     * builds a background drawable from them.
     */
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
