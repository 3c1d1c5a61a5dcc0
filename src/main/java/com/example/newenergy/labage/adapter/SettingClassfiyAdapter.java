/*
 * Binds setting-category tiles (title, icon and new badge) and keeps the holder bound at adapter
 * position 7, so callers can reach that tile's views through getFiveDViewHolder.
 */
package com.example.newenergy.labage.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.MarketingToolPagerAdapterBean;

import java.util.List;

public class SettingClassfiyAdapter extends BaseQuickAdapter<MarketingToolPagerAdapterBean, BaseViewHolder> {

    /**
     * Null until position 7 is bound; each later bind at that position replaces it.
     */
    private BaseViewHolder holder;

    public SettingClassfiyAdapter(List<MarketingToolPagerAdapterBean> datas) {
        super(R.layout.item_setting_classfiy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketingToolPagerAdapterBean item) {
        if (helper.getAdapterPosition() == 7) {
            holder = helper;
        }
        helper.setText(R.id.tv, item.getTitle());
        // getBlueDrawable must return a drawable resource id, which ContextCompat resolves against
        // mContext.
        helper.setImageDrawable(R.id.iv, ContextCompat.getDrawable(mContext, item.getBlueDrawable()));
        helper.setVisible(R.id.iv_new_hint, item.isShowNew());
    }

    public BaseViewHolder getFiveDViewHolder() {//7是5d的
        return holder;
    }
}
