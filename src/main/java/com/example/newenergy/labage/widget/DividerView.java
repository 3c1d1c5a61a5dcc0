/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically, with
 * dash length, gap, stroke width, color and direction read from styled attributes.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.example.newenergy.R;

public class DividerView extends View {

    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;
    private int orientation;
    private Paint mPaint;


    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int dashWidth;
        int dashGap;
        int lineHeight;
        int lineColor;

        // Attributes are read by index: dash width, dash gap and stroke width in pixels default to
        // 5, 5 and 3, color defaults to black, and orientation defaults to horizontal.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DividerView);
        try {
            dashWidth = array.getDimensionPixelSize(0, 5);
            dashGap = array.getDimensionPixelSize(1, 5);
            lineHeight = array.getDimensionPixelSize(2, 3);
            lineColor = array.getColor(3, Color.BLACK);
            orientation = array.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            array.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineHeight);
        // The interval array alternates drawn and skipped lengths, so with the defaults 5 px of
        // line is followed by 5 px of gap.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap},0));
    }

    /**
     * Changes the line's paint color, not the view background, then redraws.
     */
    public void setBgColor(@ColorInt int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Any orientation value other than 0 draws the vertical line down the horizontal centre.
        if (orientation == ORIENTATION_HORIZONTAL) {
            float hY = getHeight() * 0.5f;
            canvas.drawLine(0, hY, getWidth(), hY, mPaint);
        } else {
            float vX = getWidth() * 0.5f;
            canvas.drawLine(vX, 0, vX, getHeight(), mPaint);
        }
    }
}
