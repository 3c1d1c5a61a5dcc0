/*
 * Binds orders to data-bound rows and colours each row by its state. Orders in state
 * DEFAULT_PAYMENTED (10) get red text and a pink status badge, and all other states are grey. The
 * list is null until setNewData copies data into a fresh list, so getItemCount is 0 before then
 * and addData does nothing.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.R;
import com.example.newenergy.databinding.ItemOrderLayoutBinding;
import com.example.newenergy.labage.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单界面
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until setNewData; after that it is the adapter's own list, separate from the list
     * passed in.
     */
    private List<OrderBean> orderBeanList;
    /**
     * 待支付状态
     */
    public static final int DEFAULT_PAYMENTED = 10;

    public OrderAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderLayoutBinding binding = ItemOrderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The whole order goes to the binding, which fills the row's fields.
        OrderBean orderBean = orderBeanList.get(position);
        holder.binding.setOrder(orderBean);
        // Only state 10 is highlighted, and the price title turns dark; every other state greys
        // all three texts.
        if (orderBean.getState() == DEFAULT_PAYMENTED) {
            holder.binding.tvState.setTextColor(mContext.getResources().getColor(R.color.color_F35030));
            holder.binding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_F35030));
            holder.binding.tvPriceTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.binding.tvState.setBackgroundResource(R.drawable.bg_order_pink_status);

        } else {
            //状态设置为灰色
            holder.binding.tvState.setTextColor(mContext.getResources().getColor(R.color.color_ffbbbbbb));
            holder.binding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ffbbbbbb));
            holder.binding.tvPriceTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffbbbbbb));
            holder.binding.tvState.setBackgroundResource(R.drawable.bg_order_gray_status);

        }


    }

    @Override
    public int getItemCount() {
        // Reports no rows until setNewData has run.
        if (orderBeanList == null) {
            return 0;
        } else {
            return orderBeanList.size();
        }
    }

    public void setNewData(List<OrderBean> data) {
        // Copies into a new list, so later changes to the caller's list are not seen.
        orderBeanList = new ArrayList<>();
        orderBeanList.addAll(data);
        notifyDataSetChanged();

    }

    public void addData(List<OrderBean> data) {
        // Appends are ignored until setNewData has created the list.
        if (orderBeanList == null) {
            return;
        }
        orderBeanList.addAll(data);
        // The inserted range starts at the old size: 10 orders plus 5 new notify positions 10 to
        // 14.
        notifyItemRangeInserted(orderBeanList.size() - data.size(), data.size());

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the row's views and variables without lookups.
         */
        private final ItemOrderLayoutBinding binding;

        public ViewHolder(@NonNull View itemView, ItemOrderLayoutBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
