/*
 * Shows more marketing videos as two-column cards with an optional selection mode. maps keeps a
 * true/false flag per adapter position, rebuilt by setNewData and extended by both addData
 * methods, and mCheckStates keeps only the ticked positions. Each toggle updates both and passes
 * the ticked count to the ItemOnClickListener. isShowDelete turns checkboxes on or off and
 * rebinds, and convert sizes each cover from the screen width and the cover's own proportions.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.AppBaseQuickAdapter;
import com.example.newenergy.labage.bean.HotVideoInfoBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.utils.DensityUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销工具更多视频
 */

public class MarketingToolMoreVideoAdapter extends AppBaseQuickAdapter<HotVideoInfoBean.GreatVideoBean> {


    private boolean isShowDelete;

    private boolean isInnerStaff;

    /**
     * Position-to-ticked flags; null until setNewData, so selection needs setNewData to have run
     * first.
     */
    private HashMap<Integer, Boolean> maps;
    private ItemOnClickListener itemOnClickListener;

    /**
     * Only ticked positions are kept here, so size() is the selection count.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();


    public MarketingToolMoreVideoAdapter(@Nullable List<HotVideoInfoBean.GreatVideoBean> data, Context context) {
        super(R.layout.item_small_card_video, data);
        // Sets mContext from the argument so convert can measure the screen and load covers.
        mContext = context;
    }

    @Override
    public void setNewData(@Nullable List<HotVideoInfoBean.GreatVideoBean> data) {
        super.setNewData(data);
        /**
         * 初始化map集合，默认都不选中
         * */
        maps = new HashMap<>();
        // The list must be non-null because its size drives the loop.
        for (int i = 0; i < data.size(); i++) {
            maps.put(i, false);
        }
    }

    @Override
    public void addData(@NonNull HotVideoInfoBean.GreatVideoBean data) {
        super.addData(data);
        // The new item's index is taken as getItemCount() - 1 after the add.
        maps.put(getItemCount() - 1, false);
    }

    @Override
    public void addData(@NonNull Collection<? extends HotVideoInfoBean.GreatVideoBean> newData) {
        // Read before the add so keys continue from the old end: with 6 items, 2 more get keys 6
        // and 7.
        int oldCount = getItemCount();
        for (int i = 0; i < newData.size(); i++) {
            maps.put(oldCount + i, false);
        }
        super.addData(newData);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HotVideoInfoBean.GreatVideoBean item) {
        helper.setText(R.id.title_tv, item.getTitle());

        AppCompatCheckBox view = helper.getView(R.id.cb_select);
        if (isShowDelete) {
            // Tags the box with its row so the listener knows which position to add to or drop
            // from mCheckStates.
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

            // Every bound position needs an entry in maps, since the flag is unboxed. The listener
            // is already attached, so a recycled box that changes state here reports the count
            // again.
            view.setChecked(maps.get(helper.getAdapterPosition()));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // Taps on the card go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.cv);
        ImageView iv = helper.getView(R.id.cover_pic_iv);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Half the screen width after three 8 dp gutters: a 1080 px screen with 8 dp as 24 px
        // gives (1080 - 72) / 2 = 504.
        float itemViewWidth = (DensityUtil.getScreenSize(mContext).x - DensityUtil.dip2px(mContext, 8) * 3) / 2;
        params.width = (int) itemViewWidth;
        if (item.getCover_width() == item.getCover_height()) {
            //等高
            params.height = params.width;
        } else {
            // Keeps the cover's shape: a 720 by 1280 cover at width 504 gets ratio 0.7 and height
            // 896.
            float ratio = (itemViewWidth + 0.0f) / item.getCover_width();
            params.height = (int) (item.getCover_height() * ratio);
        }
        iv.setLayoutParams(params);
        Glide.with(mContext).load(item.getVideo_cover_url())
                .into(iv);
    }


    public void isShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map rather than a copy, or null before setNewData.
     */
    public Map<Integer, Boolean> getAdapterMap() {
        if (maps != null) {
            return maps;
        } else {
            return null;
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Clears only the ticked set; maps keeps its flags.
     */
    public void clearStatusArray() {
        mCheckStates.clear();
    }
}
