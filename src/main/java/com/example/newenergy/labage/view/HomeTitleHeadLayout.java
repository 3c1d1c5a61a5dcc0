/*
 * Builds a header row in code from one styled attribute. The constructor reads android:text from
 * the XML attributes and puts it in a bold 17sp title that takes all spare width. It then appends
 * a fixed 13sp "更多 >" label that wraps its own text, so the label ends up at the right end. No
 * state is kept once construction ends.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.newenergy.R;

/**
 * Home section header: the section title (android:text) on the left and "更多" on the right; the
 * whole row is the click target that opens the section's list.
 */
public class HomeTitleHeadLayout extends LinearLayout {

    public HomeTitleHeadLayout(Context context) {
        this(context, null);
    }

    public HomeTitleHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android.R.attr.text is requested, so index 0 of the array is that attribute; with
        // no attributes (the one-argument constructor) the title stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        // The TypedArray has to be recycled once read, so the value is copied into title first.
        a.recycle();

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        // Width 0 with weight 1 makes the title fill whatever the label leaves, which pushes the
        // label to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView tvMore = new TextView(context);
        tvMore.setText("更多 >");
        tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMore.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        addView(tvMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
