/*
 * Parses the ratio once at construction from the tag. onMeasure then swaps the height spec for an
 * exact height derived from the width whenever a positive ratio exists. Children measure inside
 * that height.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height follows its width at the ratio written in its android:tag as
 * "width:height" (for example "16:9"); without such a tag it measures like a plain FrameLayout.
 */
public class RatioFrameLayout extends FrameLayout {

    private float mRatio;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Object tag = getTag();
        if (tag != null) {
            String[] parts = tag.toString().split(":");
            try {
                // Anything other than exactly two parts, or text that does not parse, leaves the
                // ratio at 0 or below, which turns the feature off.
                if (parts.length == 2) mRatio = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
            } catch (NumberFormatException ignored) {
                mRatio = 0;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width gives nothing to scale from, so measuring is left to FrameLayout;
        // with AT_MOST, the maximum width is the one used.
        if (mRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // For tag "16:9" and width 1080, the ratio is about 1.7778 and the height is truncated
            // to 607.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
