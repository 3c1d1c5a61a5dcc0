/*
 * Replaces the base indicator's measuring and drawing with its own. On every pass it reads the
 * page count, current position, widths, spacing, colours and height from the inherited config, and
 * draws with the inherited mPaint. One page or none measures 0 by 0 and draws nothing.
 */
package com.example.newenergy.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator in one row: the current page is a line (selected width), the others are dots
 * (normal width), all of the indicator height with round ends.
 */
public class BannerRoundOrLineIndication extends BaseIndicator {

    private final RectF mRect = new RectF();

    public BannerRoundOrLineIndication(Context context) {
        this(context, null);
    }

    public BannerRoundOrLineIndication(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // One selected width plus a normal width and a space for each other page. With 4 pages,
        // selected 20, normal 8 and space 6, the width is 20 + 3 × 14 = 62 px.
        int width = config.getSelectedWidth() + (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace());
        // The height is at least 1 px, so the view never measures to zero height when there are
        // several pages.
        setMeasuredDimension(width, Math.max(config.getHeight(), 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float height = getMeasuredHeight();
        float left = 0;
        for (int i = 0; i < count; i++) {
            // The running left offset adds each page's own width, so the longer selected line
            // pushes every dot after it to the right.
            boolean selected = i == config.getCurrentPosition();
            float width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            mRect.set(left, 0, left + width, height);
            // A corner radius of half the height gives round ends; a normal width equal to the
            // height draws a circle.
            canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
