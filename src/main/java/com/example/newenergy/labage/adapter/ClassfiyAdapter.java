/*
 * Shows the marketing tool categories, each with a title and an icon whose color alternates by
 * row. A red dot can be shown or hidden for the one category whose title equals the one passed to
 * setRedPointVisible, and that call rebinds the list so the change appears.
 */
package com.example.newenergy.labage.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.MarketingToolPagerAdapterBean;
import com.example.newenergy.labage.utils.LogUtil;

import java.util.List;

public class ClassfiyAdapter extends BaseQuickAdapter<MarketingToolPagerAdapterBean, BaseViewHolder> {

    private String mTitle;
    private boolean isVisible;

    public ClassfiyAdapter(List<MarketingToolPagerAdapterBean> data) {
        super(R.layout.item_marketing_tool_pager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketingToolPagerAdapterBean item) {
        helper.setText(R.id.tv, item.getTitle());
        // Only the row whose title matches has its dot visibility set here; all other rows leave
        // the dot view as it is.
        if(!TextUtils.isEmpty(mTitle) && item.getTitle().equals(mTitle)){
            helper.getView(R.id.civ_red_point).setVisibility(isVisible? View.VISIBLE:View.GONE);
        }
        // Odd positions take the yellow drawable and even ones the blue, so rows 0, 1 and 2 show
        // blue, yellow and blue.
        if(helper.getAdapterPosition() %2 == 1){
            helper.setImageDrawable(R.id.iv, ContextCompat.getDrawable(mContext,item.getYellowDrawable()));
        }else {
            helper.setImageDrawable(R.id.iv,  ContextCompat.getDrawable(mContext,item.getBlueDrawable()));
        }
    }

    public void setRedPointVisible(boolean b,String title) {
        LogUtil.e("current title == >"+title);
        isVisible = b;
        mTitle = title;
        notifyDataSetChanged();
    }
}
