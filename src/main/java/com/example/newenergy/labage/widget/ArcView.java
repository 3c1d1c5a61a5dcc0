/*
 * Redraws one closed path on every draw. The path runs across the top and down both sides to one
 * fifth of the height above the bottom. A quadratic curve then joins the two sides.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.newenergy.R;

/**
 * Home page header background: a filled block whose bottom edge bulges down in an arc.
 */
public class ArcView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_0086F1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // With the control point at h + arc halfway across, the curve's lowest point lands exactly
        // at h. For h = 200 and arc = 40, the sides end at 160, the control sits at 240, and the
        // midpoint is 0.25·160 + 0.5·240 + 0.25·160 = 200.
        float arc = h / 5f;
        // The path object is reused across draws, so it must be cleared first.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, h - arc);
        mPath.quadTo(w / 2f, h + arc, 0, h - arc);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
