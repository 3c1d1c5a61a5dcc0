// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colours and value-text settings. */
public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    private List<E> mValues;
    private final String mLabel;
    private int[] mColors = {Color.rgb(140, 234, 255)};
    /**
     * Value text defaults to 10 dp here, and to 17 in the library, which also stores it in pixels.
     */
    private float mValueTextSize = 10f, mXMin, mXMax, mYMin, mYMax;
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mFormatter = new ValueFormatter() { };
    private boolean mDrawValues = true;

    public DataSet(List<E> values, String label) {
        mLabel = label;
        setValues(values);
    }

    public void setValues(List<E> values) {
        mValues = values == null ? new ArrayList<E>() : values;
        calcMinMax();
    }

    public List<E> getValues() { return mValues; }

    @Override public int getEntryCount() { return mValues.size(); }
    @Override public E getEntryForIndex(int index) { return mValues.get(index); }
    @Override public String getLabel() { return mLabel; }

    public void setColor(int color) { mColors = new int[]{color}; }
    public void setColors(int... colors) { if (colors != null && colors.length > 0) mColors = colors.clone(); }
    @Override public int getColor(int index) { return mColors[index % mColors.length]; }

    @Override
    public void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (E e : mValues) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueFormatter(ValueFormatter f) { if (f != null) mFormatter = f; }
    @Override public ValueFormatter getValueFormatter() { return mFormatter; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
}
