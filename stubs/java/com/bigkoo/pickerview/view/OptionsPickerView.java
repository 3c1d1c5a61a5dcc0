// Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** One column of options (their toString), starting at the builder's selected index. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private List<T> items = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(Context context, String title, int selectOption, OnOptionsSelectListener listener) {
        super(context, title);
        this.selectOption = selectOption;
        this.listener = listener;
    }

    /**
     * Takes only one column; the library also takes linked second and third option lists, which is
     * where options2 and options3 come from, so here they are always 0.
     */
    public void setPicker(List<T> options1Items) {
        items = options1Items == null ? new ArrayList<T>() : options1Items;
        fill();
    }

    private void fill() {
        if (picker == null) return;
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) texts[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selectOption, texts.length - 1)));
    }

    @Override
    protected View createContent() {
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fill();
        return picker;
    }

    @Override
    protected void confirm(View v) {
        if (listener != null && !items.isEmpty()) listener.onOptionsSelect(picker.getValue(), 0, 0, v);
    }
}
