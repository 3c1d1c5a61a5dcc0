/*
 * Keeps a bounded list of recent samples that a producer thread and the drawing code share.
 * addData appends and trims under a lock on the list, then posts a redraw. onDraw takes the same
 * lock and paints from the newest sample at the right edge backwards.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Live recording waveform: each amplitude sample added becomes a vertical bar at the right edge and
 * older bars scroll to the left.
 */
public class WaveView extends View {

    /**
     * Horizontal distance between bars; the stroke is half of it, which leaves an equal gap
     * between bars.
     */
    private static final int BAR_STEP_DP = 4;

    private final LinkedList<Short> mData = new LinkedList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStep;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once to pixels: at density 3, bars are 12 px apart and 6 px wide.
        mStep = BAR_STEP_DP * getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.parseColor("#396FE6"));
        mPaint.setStrokeWidth(mStep / 2);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds one amplitude sample (a PCM value; its absolute size sets the bar height). May be called off the UI thread. */
    public void addData(short data) {
        synchronized (mData) {
            mData.add(data);
            // Keeps at most as many samples as bars fit across the current width, so a 1080 px
            // view at 12 px per bar keeps 90. Before layout the width is 0, and only one sample is
            // kept.
            int max = Math.max(1, (int) (getWidth() / mStep));
            while (mData.size() > max) mData.removeFirst();
        }
        // postInvalidate is used rather than invalidate because the caller may be off the UI
        // thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (mData) {
            drawBars(canvas);
        }
    }

    private void drawBars(Canvas canvas) {
        float mid = getHeight() / 2f;
        float x = getWidth() - mStep / 2;
        // Walks from the newest sample leftwards and stops once x passes the left edge.
        for (int i = mData.size() - 1; i >= 0 && x >= 0; i--, x -= mStep) {
            // Half-height is the sample's share of Short.MAX_VALUE times half the view height,
            // with a floor of 1 px so silence still shows a dot. A sample of 16384 in a 200 px
            // view reaches about 50 px above and below the middle.
            float half = Math.max(1f, Math.abs((float) mData.get(i)) / Short.MAX_VALUE * mid);
            canvas.drawLine(x, mid - half, x, mid + half, mPaint);
        }
    }
}
