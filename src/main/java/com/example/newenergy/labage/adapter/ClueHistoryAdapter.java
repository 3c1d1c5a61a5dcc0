/*
 * Binds each ClueHistoryBean into item_follw_cluehistory through BaseQuickAdapter's convert hook;
 * only the line view depends on the row's position in the list.
 */
package com.example.newenergy.labage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ClueHistoryBean;

import java.util.List;

/**
 * Follow-up history of a clue as a timeline: each row shows a remark and its time; the connecting
 * line is left out under the last row.
 */
public class ClueHistoryAdapter extends BaseQuickAdapter<ClueHistoryBean, BaseViewHolder> {

    public ClueHistoryAdapter(List<ClueHistoryBean> data) {
        super(R.layout.item_follw_cluehistory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueHistoryBean item) {
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreated_at());
        // e.g. with 3 items, only position 2 hides its line.
        boolean last = helper.getLayoutPosition() == getData().size() - 1;
        // Visibility is set both ways because holders are recycled; INVISIBLE keeps the line's
        // space in the layout.
        helper.getView(R.id.line).setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }
}
