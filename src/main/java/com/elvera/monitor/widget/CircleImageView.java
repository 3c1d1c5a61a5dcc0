/*
 * Adds nothing to the library view; it offers only the XML-inflation constructor, so it is made
 * from layouts.
 */
package com.elvera.monitor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view used by the app's layouts.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
