// Stand-in for SuperTextView shape views (not served by any registry): only the members this app calls.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a rounded, filled rectangle and sets it as a view's background. */
public class ShapeBuilder {
    private float mCornersRadius;
    private int mSolidColor;

    public ShapeBuilder setShapeCornersRadius(float radius) {
        mCornersRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(mCornersRadius);
        drawable.setColor(mSolidColor);
        view.setBackground(drawable);
    }
}
