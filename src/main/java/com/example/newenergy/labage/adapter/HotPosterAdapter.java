/*
 * Shows hot posters in a two-column grid and, while delete mode is on, lets the user tick items.
 * Selection is kept in two places: maps holds a true/false flag per adapter position and is
 * rebuilt by setNewData and extended by each addData, while mCheckStates holds only the ticked
 * positions. The size of mCheckStates is reported to the ItemOnClickListener after every toggle.
 * isShowDelete switches the mode and rebinds every row, and convert sizes each image to the column
 * width while keeping the picture's aspect ratio.
 */
package com.example.newenergy.labage.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.HotPosterInfoBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.utils.DensityUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销工具首页，热门海报Adapter
 */

public class HotPosterAdapter extends BaseQuickAdapter<HotPosterInfoBean.HotPosterBean, BaseViewHolder> {
    private boolean isShowDelete;
    private boolean isInnerStaff;
    /**
     * Flag per position; it stays null until setNewData runs, so addData and any checkbox bound in
     * delete mode need setNewData to have been called first.
     */
    private HashMap<Integer, Boolean> maps;
    private ItemOnClickListener itemOnClickListener;

    /**
     * Holds only ticked positions, so its size is the selection count passed to onEditItem.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    public HotPosterAdapter(@Nullable List<HotPosterInfoBean.HotPosterBean> data) {
        super(R.layout.item_creative_poster, data);
    }

    @Override
    public void setNewData(@Nullable List<HotPosterInfoBean.HotPosterBean> data) {
        super.setNewData(data);
        /**
         * 初始化map集合，默认都不选中
         * */
        maps = new HashMap<>();
        // Expects a non-null list, since its size is read here.
        for (int i = 0; i < data.size(); i++) {
            maps.put(i, false);
        }
    }

    @Override
    public void addData(@NonNull HotPosterInfoBean.HotPosterBean data) {
        super.addData(data);
        // After the add, getItemCount() - 1 is taken as the new item's index and starts unticked.
        maps.put(getItemCount() - 1, false);
    }

    @Override
    public void addData(@NonNull Collection<? extends HotPosterInfoBean.HotPosterBean> newData) {
        // The count is read before the add so the new keys carry on from the old end: 4 items plus
        // 3 new gives keys 4, 5 and 6.
        int oldCount = getItemCount();
        for (int i = 0; i < newData.size(); i++) {
            maps.put(oldCount + i, false);
        }
        super.addData(newData);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HotPosterInfoBean.HotPosterBean item) {
        AppCompatCheckBox view = helper.getView(R.id.cb_select);
        if (isShowDelete) {
            // The row position is stored on the box so the listener can tell which entry in
            // mCheckStates to set or remove.
            view.setTag(helper.getAdapterPosition());
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    maps.put(helper.getAdapterPosition(), isChecked);
                    int position = (int) buttonView.getTag();
                    if (isChecked) {
                        mCheckStates.put(position, true);
                    } else {
                        mCheckStates.delete(position);
                    }
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onEditItem(mCheckStates.size());
                    }
                }
            });

            // Unboxes the stored flag, so every bound position needs an entry in maps. Because the
            // listener is attached first, a recycled box whose state differs runs the listener
            // when restored, which reports the count again.
            view.setChecked(maps.get(helper.getAdapterPosition()));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv, item.getTitle());

        ImageView iv = helper.getView(R.id.iv);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Two columns with three 8 dp gutters: on a 1080 px screen where 8 dp is 24 px, (1080 -
        // 72) / 2 gives 504.
        float itemViewWidth = (DensityUtil.getScreenSize(mContext).x - DensityUtil.dip2px(mContext, 8) * 3) / 2;
        params.width = (int) itemViewWidth;
        if (item.getPic_width() == item.getPic_height()) {
            //等高
            params.height = params.width;
        } else {
            // The height follows the picture's shape: a 600 by 900 picture at width 504 gets ratio
            // 0.84 and height 756.
            float ratio = (itemViewWidth + 0.0f) / item.getPic_width();
            params.height = (int) (item.getPic_height() * ratio);
        }
        iv.setLayoutParams(params);
        // Loads at exactly the computed size and shows gray if loading fails.
        Glide.with(mContext).load(item.getPic())
                .override(params.width, params.height)
                .error(R.color.gray)
                .into(iv);

    }

    public void isShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    /**
     * Returns the live map itself, so changes made by the caller reach the adapter; null before
     * setNewData.
     */
    public Map<Integer, Boolean> getAdapterMap() {
        if (maps != null) {
            return maps;
        } else {
            return null;
        }
    }


    /**
     * Only empties the ticked set, so the flags in maps keep their values and the count restarts
     * from zero.
     */
    public void clearStatusArray() {
        mCheckStates.clear();
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
