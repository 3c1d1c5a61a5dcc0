/*
 * Binds each points record to a row showing its service name, creation time and credits.
 */
package com.example.newenergy.labage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.IntegralBean;

import java.util.List;

/**
 * @description 我的积分明细列表
 */
public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {
    public IntegralDetailAdapter(List<IntegralBean> data) {
        super(R.layout.item_integral_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean item) {
        // Credits go through String.valueOf so the number is shown as text rather than read as a
        // string resource id.
        helper.setText(R.id.tv_title, item.getService_name())
                .setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_text, String.valueOf(item.getCredits()));
    }
}
