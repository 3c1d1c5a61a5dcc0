/*
 * Shows each salesperson's name as a single text row in a pop-up list, using the project's base
 * quick adapter.
 */
package com.example.newenergy.labage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.AppBaseQuickAdapter;
import com.example.newenergy.labage.bean.SalerListBean;

import java.util.List;

/**
 * pop列表页
 */
public class PopRefreshAdapter extends AppBaseQuickAdapter<SalerListBean.SalerBean> {
    public PopRefreshAdapter(@Nullable List<SalerListBean.SalerBean> data) {
        super(R.layout.item_pop_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalerListBean.SalerBean item) {
        // Only the name is bound; the row has no other fields.
        helper.setText(R.id.tv_text, item.getName());
    }
}
