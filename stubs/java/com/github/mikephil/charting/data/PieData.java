// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) { super(Collections.singletonList(dataSet)); }

    public IPieDataSet getDataSet() { return mDataSets.get(0); }

    public float getYValueSum() {
        float sum = 0;
        IPieDataSet s = getDataSet();
        for (int i = 0; i < s.getEntryCount(); i++) sum += Math.abs(s.getEntryForIndex(i).getY());
        return sum;
    }
}
