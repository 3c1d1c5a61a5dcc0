// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<E extends Entry> {
    int getEntryCount();
    E getEntryForIndex(int index);
    String getLabel();
    int getColor(int index);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    void setValueTextSize(float size);
    float getValueTextSize();
    void setValueTextColor(int color);
    int getValueTextColor();
    void setValueFormatter(ValueFormatter f);
    ValueFormatter getValueFormatter();
    void setDrawValues(boolean enabled);
    boolean isDrawValuesEnabled();
}
