// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

/** A plain view that keeps its data and settings and draws them in onDraw. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected IMarker mMarker;
    /**
     * Only stored here, since this stub handles no touches, while the library highlights values
     * and drags or zooms on touch.
     */
    protected boolean mTouchEnabled = true;
    protected float mExtraTopOffset, mExtraBottomOffset; // dp
    protected float mPhaseY = 1f; // share of each value drawn, animated by animateY
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; invalidate(); }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; invalidate(); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }

    /** Grows the values from 0 to full height over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.addUpdateListener(v -> { mPhaseY = (float) v.getAnimatedValue(); invalidate(); });
        a.start();
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the library draws its no-data text. This stub draws only the description,
        // never the legend, axes or marker.
        super.onDraw(canvas);
        String text = mDescription.getText();
        if (mDescription.isEnabled() && text != null && !text.isEmpty()) {
            mPaint.setTextSize(dp(mDescription.getTextSize()));
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5), mPaint);
        }
    }
}
