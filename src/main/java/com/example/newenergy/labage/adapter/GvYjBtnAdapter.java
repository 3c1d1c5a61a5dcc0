/*
 * Fills a grid with one label per string and marks one cell as selected by setting the selected
 * state on both its text and its container. The selected index is given only through the
 * constructor, so it stays fixed for the adapter's lifetime.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.newenergy.R;

import java.util.List;

/**
 * Grid of labels where the cell at index selectedPosition is drawn as selected.
 */
public class GvYjBtnAdapter extends BaseAdapter {

    private Context context;
    private List<String> stringList;
    /**
     * Defaults to 0, so the two-argument constructor selects the first label. An index outside the
     * list selects no cell.
     */
    private int selectedPosition = 0;

    public GvYjBtnAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }
    public GvYjBtnAdapter(Context context, List<String> stringList,int selectedPosition) {
        this.context = context;
        this.stringList = stringList;
        this.selectedPosition = selectedPosition;
    }
    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the positions, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // Inflates a new view on every call and ignores convertView. Because nothing is reused,
        // cells other than selectedPosition never need their selection cleared.
        convertView = LayoutInflater.from(context).inflate(R.layout.gv_yj_btn_item, null);
        viewHold = new ViewHold(convertView);
        viewHold.tvConetxt.setText(stringList.get(position));
        // Selected state is set on both the text and the ll_clue_top container so that both views
        // can draw their selected look.
        if (position == selectedPosition) {
            viewHold.tvConetxt.setSelected(true);
            viewHold.ll_clue_top.setSelected(true);
        }
        return convertView;
    }
    class ViewHold {
        LinearLayout ll_icon;
        LinearLayout ll_clue_top;
        TextView tvConetxt;

        public ViewHold(View view) {
            tvConetxt = view.findViewById(R.id.tv_clue_top);
            ll_clue_top = view.findViewById(R.id.ll_clue_top);
            ll_icon = view.findViewById(R.id.ll_icon);
        }
    }

}
