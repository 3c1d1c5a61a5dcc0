/*
 * Shows each action's tuan name as a single line of text in the item_pop_text layout; no other
 * field of the action is displayed.
 */
package com.example.newenergy.labage.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.AppBaseQuickAdapter;
import com.example.newenergy.labage.bean.EstablishActionListBean;

import java.util.List;

public class EstablishActionPopAdapter extends AppBaseQuickAdapter<EstablishActionListBean.EstablishAction> {
    public EstablishActionPopAdapter(List<EstablishActionListBean.EstablishAction> data) {
        super(R.layout.item_pop_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstablishActionListBean.EstablishAction item) {
        helper.setText(R.id.tv_text, item.getTuan_name());
    }
}
