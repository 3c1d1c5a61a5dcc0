/*
 * Fixed-size list adapter: the count is a constant, items are computed from the position, and each
 * row view is inflated or re-bound through WorkItemBinding.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.newenergy.databinding.WorkItemBinding;

/**
 * Work-year choices for the picker list: row n (from 0) reads "n+1年", so the chosen position plus
 * one is the number of years.
 */
public class WorkListAdapter extends BaseAdapter {

    /**
     * So the years offered run from 1 to 30.
     */
    private static final int MAX_YEARS = 30;

    private final LayoutInflater mInflater;

    public WorkListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return MAX_YEARS;
    }

    @Override
    public Object getItem(int position) {
        // A boxed Integer of the years, e.g. position 4 gives 5.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is re-bound instead of inflated again; either way its text is set
        // below.
        WorkItemBinding binding = convertView == null
                ? WorkItemBinding.inflate(mInflater, parent, false) : WorkItemBinding.bind(convertView);
        binding.tvYear.setText((position + 1) + "年");
        return binding.getRoot();
    }
}
