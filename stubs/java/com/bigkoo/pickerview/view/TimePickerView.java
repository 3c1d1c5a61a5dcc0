// Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Year, month, day, hour, minute, second columns (those the type shows); the choice is kept inside the range. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start, end, cur = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end, boolean[] type) {
        super(context, null);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        if (date != null) cur.setTimeInMillis(date.getTimeInMillis());
        clamp();
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            final int f = FIELDS[i];
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            p.setOnValueChangedListener((np, oldVal, newVal) -> set(f, f == Calendar.MONTH ? newVal - 1 : newVal));
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = p;
        }
        refresh();
        return row;
    }

    private void set(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            cur.set(field, value);
        } else { // keep the day inside the new month instead of rolling over
            int day = cur.get(Calendar.DAY_OF_MONTH);
            cur.set(Calendar.DAY_OF_MONTH, 1);
            cur.set(field, value);
            cur.set(Calendar.DAY_OF_MONTH, Math.min(day, cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Months and days outside the range still show on the wheels, and a choice past the range
        // snaps back here; the library narrows the wheels at the range's ends.
        clamp();
        refresh();
    }

    private void clamp() {
        if (start != null && cur.before(start)) cur.setTimeInMillis(start.getTimeInMillis());
        if (end != null && cur.after(end)) cur.setTimeInMillis(end.getTimeInMillis());
    }

    private void refresh() {
        int year = cur.get(Calendar.YEAR);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            int f = FIELDS[i], off = f == Calendar.MONTH ? 1 : 0;
            // With no range, years run 100 either side of the shown year; the library defaults to
            // 1900 to 2100.
            p.setMinValue(f == Calendar.YEAR ? (start != null ? start.get(f) : year - 100) : cur.getActualMinimum(f) + off);
            p.setMaxValue(f == Calendar.YEAR ? (end != null ? end.get(f) : year + 100) : cur.getActualMaximum(f) + off);
            p.setValue(cur.get(f) + off);
        }
    }

    @Override
    protected void confirm(View v) {
        if (listener != null) listener.onTimeSelect(cur.getTime(), v);
    }
}
