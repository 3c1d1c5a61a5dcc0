// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float mMin, mMax, mGranularity = 1f;
    private boolean mMinCustom, mMaxCustom, mCenterLabels, mDrawAxisLine = true, mDrawGridLines = true, mDrawLabels = true;
    private int mLabelCount = 6;
    private ValueFormatter mFormatter = new ValueFormatter() { };

    public void setAxisMinimum(float min) { mMin = min; mMinCustom = true; }
    public void setAxisMaximum(float max) { mMax = max; mMaxCustom = true; }
    /**
     * Stays 0 until set, where the library computes it from the data.
     */
    public float getAxisMinimum() { return mMin; }
    public float getAxisMaximum() { return mMax; }
    public boolean isAxisMinCustom() { return mMinCustom; }
    public boolean isAxisMaxCustom() { return mMaxCustom; }
    public void setCenterAxisLabels(boolean enabled) { mCenterLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterLabels; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public float getGranularity() { return mGranularity; }
    /**
     * Unclamped here, while the library limits the count to 2 through 25.
     */
    public void setLabelCount(int count) { mLabelCount = count; }
    public int getLabelCount() { return mLabelCount; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f == null ? new ValueFormatter() { } : f; }
    public ValueFormatter getValueFormatter() { return mFormatter; }
}
