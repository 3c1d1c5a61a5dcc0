/*
 * Draws a filled circle centred in the padded area, with a radius of half its shorter side.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled dot in the outer colour, as large as the view allows (used as a chart legend mark).
 */
public class CircleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setOutColor(int color) {
        mPaint.setColor(color);
        // invalidate redraws with the new colour; until this is called, the paint keeps its
        // default colour.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // For a 40×30 view with no padding, the circle is centred at (20, 15) with radius 15.
        canvas.drawCircle(getPaddingLeft() + w / 2, getPaddingTop() + h / 2, Math.min(w, h) / 2, mPaint);
    }
}
