/*
 * Lists marketing-tool home entries using the multi-type adapter, where each item's type picks its
 * layout. Only type 4, a headline article row, has a layout registered and is filled in.
 */
package com.example.newenergy.labage.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.MarketingToolHomeBean;
import com.example.newenergy.utils.glide.GlideRoundTransform;

import java.util.List;

/**
 * 营销工具首页列表
 */
public class MarketingToolAdapter extends BaseMultiItemQuickAdapter<MarketingToolHomeBean, BaseViewHolder> {

    public MarketingToolAdapter(@Nullable List<MarketingToolHomeBean> data) {
        super(data);
        // Registers the article layout for type 4; no layout is registered for any other type.
        addItemType(4, R.layout.item_headline_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketingToolHomeBean item) {
        int itemViewType = helper.getItemViewType();
        // Rows of any other type are left unfilled.
        if (itemViewType == 4) {

            helper.setText(R.id.tv_title, item.getArticleBean().getTitle())
                    .setText(R.id.tv_up_time, item.getArticleBean().getCreated_str());
            // The cover is fitted inside the view first, then its corners are rounded with a
            // radius of 8.
            Glide.with(mContext).load(item.getArticleBean().getPic())
                    .transform(new FitCenter(), new GlideRoundTransform(mContext, 8))
                    .into((ImageView) helper.getView(R.id.iv_img));
        }
    }

    @Override
    public void setNewData(@Nullable List<MarketingToolHomeBean> data) {
        // Adds nothing to the base behaviour; it only passes the list through.
        super.setNewData(data);
    }


}
