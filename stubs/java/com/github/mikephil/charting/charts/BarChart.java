// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars as rectangles centred on their x, scaled between the left axis bounds (or 0 and the largest value). */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return mData; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; invalidate(); }
    public boolean isFitBarsEnabled() { return mFitBars; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) return;
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /**
     * Draws only bars, their values, two axis lines and x labels; the library also draws grid
     * lines, y-axis labels, the legend and the description.
     */
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null || mData.getEntryCount() == 0) return;
        float bw = mData.getBarWidth();
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - bw / 2;
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + bw / 2;
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        // With no custom bounds the bars reach the very top; the library's y axis leaves 10% space
        // above the largest value by default.
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : Math.max(0f, mData.getYMax());
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float labelPx = dp(mXAxis.getTextSize());
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float valuePx = 0; // room above the tallest bar for its value
        for (int j = 0; j < mData.getDataSetCount(); j++) {
            IBarDataSet s = mData.getDataSetByIndex(j);
            if (s.isDrawValuesEnabled()) valuePx = Math.max(valuePx, dp(s.getValueTextSize()) * 1.3f);
        }
        float top = getPaddingTop() + dp(mExtraTopOffset) + valuePx;
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - (xLabels ? labelPx * 1.5f : 0);
        if (right <= left || bottom <= top) return;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);
        float base = Math.max(yMin, Math.min(0f, yMax));

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int j = 0; j < mData.getDataSetCount(); j++) {
            IBarDataSet s = mData.getDataSetByIndex(j);
            for (int i = 0; i < s.getEntryCount(); i++) {
                BarEntry e = s.getEntryForIndex(i);
                float l = left + (e.getX() - bw / 2 - xMin) * sx, r = l + bw * sx;
                float v = base + (e.getY() - base) * mPhaseY;
                float yTop = bottom - (Math.min(yMax, Math.max(v, base)) - yMin) * sy;
                float yBottom = bottom - (Math.max(yMin, Math.min(v, base)) - yMin) * sy;
                if (r < left || l > right) continue;
                mPaint.setColor(s.getColor(i));
                c.drawRect(Math.max(l, left), yTop, Math.min(r, right), yBottom, mPaint);
                if (s.isDrawValuesEnabled()) {
                    mPaint.setColor(s.getValueTextColor());
                    mPaint.setTextSize(dp(s.getValueTextSize()));
                    c.drawText(s.getValueFormatter().getFormattedValue(e.getY()), (l + r) / 2, yTop - dp(3), mPaint);
                }
            }
        }
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) c.drawLine(left, bottom, right, bottom, mPaint);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) c.drawLine(left, top, left, bottom, mPaint);
        if (!xLabels) return;
        // one label per granularity step; centred labels sit in the middle of each step
        float g = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float first = (float) Math.ceil(xMin / g) * g;
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(labelPx);
        // Labels every step, at most 1000, and never thins them; the library caps the count (6 by
        // default) and widens the step instead.
        for (int k = 0; k < 1000; k++) {
            float pos = first + k * g + (mXAxis.isCenterAxisLabelsEnabled() ? g / 2 : 0);
            if (pos > xMax + 1e-4f) break;
            c.drawText(mXAxis.getValueFormatter().getAxisLabel(pos, mXAxis), left + (pos - xMin) * sx, bottom + labelPx * 1.2f, mPaint);
        }
    }
}
