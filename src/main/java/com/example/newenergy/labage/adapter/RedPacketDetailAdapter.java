/*
 * Fills the shared detail-row layout with red-packet history: service name, time and amount, and
 * marks amounts that have not been paid out yet.
 */
package com.example.newenergy.labage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.RedPacketHistoryListBean;

import java.util.List;

/**
 * @description 红包明细列表
 */
public class RedPacketDetailAdapter extends BaseQuickAdapter<RedPacketHistoryListBean.RedPacketHistoryBean, BaseViewHolder> {
    public RedPacketDetailAdapter(List<RedPacketHistoryListBean.RedPacketHistoryBean> data) {
        super(R.layout.item_integral_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketHistoryListBean.RedPacketHistoryBean item) {
        helper.setText(R.id.tv_title, item.getService_name());
        helper.setText(R.id.tv_time, item.getCreated_at());
        // A checked value of 1 shows the formatted amount as it is; any other value appends a
        // pending-payout suffix to it.
        if (item.getChecked() == 1) {
            helper.setText(R.id.tv_text, mContext.getResources().getString(R.string.red_packet_detail, item.getAmount()));
        } else {
            helper.setText(R.id.tv_text, mContext.getResources().getString(R.string.red_packet_detail, item.getAmount()) + "(待发放)");
        }
    }
}
