// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Label i for the value i (rounded); values outside the labels give "". */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values == null ? new ArrayList<String>() : new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // The library returns "" where rounding goes up, so 0.6 gives "" there, while this stub
        // gives label 1.
        int i = Math.round(value);
        return i >= 0 && i < mValues.size() ? mValues.get(i) : "";
    }
}
