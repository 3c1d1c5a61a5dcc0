/*
 * Binds an article's title, creation time text and picture into a row layout chosen by the caller.
 * The picture is center-cropped and then given rounded corners by GlideRoundTransform with value
 * 4.
 */
package com.example.newenergy.labage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ArticleInfoBean;
import com.example.newenergy.utils.glide.GlideRoundTransform;

import java.util.List;

public class HeadlineArticleAdapter extends BaseQuickAdapter<ArticleInfoBean.ArticleBean, BaseViewHolder> {

    /**
     * The caller's layout must contain tv_title, tv_up_time and iv_img. The context goes into the
     * inherited mContext, which convert passes to Glide and to the rounding transform.
     */
    public HeadlineArticleAdapter(Context mContext, int resource, List<ArticleInfoBean.ArticleBean> data) {
        super(resource, data);
        this.mContext  = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleInfoBean.ArticleBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
        .setText(R.id.tv_up_time, item.getCreated_str());
        // Glide applies the transforms in order, so the image is cropped to the view's bounds
        // before its corners are rounded.
        Glide.with(mContext).load(item.getPic())
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 4))
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
