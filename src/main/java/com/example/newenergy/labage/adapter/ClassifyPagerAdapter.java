/*
 * Splits a flat list of beans into pages of ten, each page being one row whose inner RecyclerView
 * is bound to a ClassfiyAdapter over that page's slice. setData copies the caller's list and
 * refreshes, and getItemCount is the page count rounded up. A click inside a page is mapped back
 * to its index in the flat list and handed to the ItemOnClickListener. setRedPointVisible stores a
 * flag and title, and every page passes them to its inner adapter when it is rebound.
 */
package com.example.newenergy.labage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.MarketingToolPagerAdapterBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPagerAdapter extends RecyclerView.Adapter<ClassifyPagerAdapter.ViewHolder> {

    private List<MarketingToolPagerAdapterBean> classifyList = new ArrayList<>();
    private int firstIndex;
    private int endIndex;
    private ItemOnClickListener mItemOnClickListener;
    private boolean isVisible;
    private String mTitle;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
        // Page bounds come from the row index, for example index 2 gives 20 to 30; index 0 yields
        // the same 0 to 10 that the general formula would.
        if (index == 0) {
            firstIndex = 0;
            endIndex = 10;
        } else {
            firstIndex = index * 10;
            endIndex = firstIndex + 10;
        }

        // The last page is clamped to the list size, so with 23 items page 2 ends at 23 and holds
        // three beans.
        if (endIndex > classifyList.size()) {
            endIndex = classifyList.size();
        }

        // A new inner adapter is built on every bind, over a subList view of classifyList for this
        // page only.
        ClassfiyAdapter classfiyAdapter = new ClassfiyAdapter(classifyList.subList(firstIndex, endIndex));
        classfiyAdapter.bindToRecyclerView(holder.rv);
        if (mItemOnClickListener != null) {
            classfiyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The inner position is relative to the page, so ten per page is added back,
                    // for example page 2 position 3 reports classifyList.get(23).
                    mItemOnClickListener.onItemClick(classifyList.get(index == 0 ? position : position + index * 10));
                }
            });
        }

        classfiyAdapter.setRedPointVisible(isVisible,mTitle);
    }

    @Override
    public int getItemCount() {
        if (classifyList != null) {
            // Rounds up so a partial last page still gets a row, for example 21 items give 3 pages
            // and an empty list gives 0.
            return (int) Math.ceil(classifyList.size() / 10.0);
        } else {
            return 0;
        }
    }

    /**
     * Copies into the adapter's own list, so a null argument simply leaves it empty.
     */
    public void setData(List<MarketingToolPagerAdapterBean> data) {
        classifyList.clear();
        if (data != null) {
            classifyList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv_classify);
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Notifies every page so each rebind hands the new flag and title to its inner adapter.
     */
    public void setRedPointVisible(boolean isVisible, String title){
        this.isVisible = isVisible;
        this.mTitle = title;
        notifyDataSetChanged();
    }

}
