// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** Slices as arcs by each value's share of the sum, clockwise from the top, with the labels on them. */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawEntryLabels = true;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f; // percent of the radius
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f; // dp
    private final RectF mOval = new RectF();

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; invalidate(); }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; invalidate(); }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; invalidate(); }
    public float getHoleRadius() { return mHoleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; invalidate(); }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; invalidate(); }
    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; invalidate(); }
    public int getEntryLabelColor() { return mEntryLabelColor; }
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; invalidate(); }
    public float getEntryLabelTextSize() { return mEntryLabelTextSize; }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Draws no legend and no touch highlight, unlike the library's PieChart.
        if (mData == null || mData.getDataSetCount() == 0) return;
        IPieDataSet s = mData.getDataSet();
        float sum = mData.getYValueSum();
        float top = getPaddingTop() + dp(mExtraTopOffset), bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset);
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float r = Math.min(right - left, bottom - top) / 2f;
        if (sum <= 0 || r <= 0) return;
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float hole = mDrawHole ? r * mHoleRadius / 100f : 0f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float angle = 270f;
        for (int i = 0; i < s.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(s.getEntryForIndex(i).getY()) / sum * mPhaseY;
            mPaint.setColor(s.getColor(i));
            c.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            float tr = r * mTransparentCircleRadius / 100f;
            if (tr > hole) {
                mPaint.setColor(0x64FFFFFF);
                c.drawCircle(cx, cy, tr, mPaint);
            }
            mPaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, hole, mPaint);
        }
        float mid = hole > 0 ? (r + hole) / 2f : r * 0.6f;
        angle = 270f;
        for (int i = 0; i < s.getEntryCount(); i++) {
            PieEntry e = s.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getY()) / sum * mPhaseY;
            double rad = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(rad) * mid, y = cy + (float) Math.sin(rad) * mid;
            angle += sweep;
            if (mDrawEntryLabels && e.getLabel() != null) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(dp(mEntryLabelTextSize));
                c.drawText(e.getLabel(), x, y, mPaint);
                y += mPaint.getTextSize();
            }
            if (s.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                mPaint.setColor(s.getValueTextColor());
                mPaint.setTextSize(dp(s.getValueTextSize()));
                c.drawText(s.getValueFormatter().getFormattedValue(v), x, y, mPaint);
            }
        }
    }
}
