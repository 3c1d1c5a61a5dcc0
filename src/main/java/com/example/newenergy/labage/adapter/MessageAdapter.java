package com.example.newenergy.labage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.MessageBeanList;

import java.util.List;

/**
 * Message list: date, title and content.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBeanList.MessageBean, BaseViewHolder> {
    public MessageAdapter(@Nullable List<MessageBeanList.MessageBean> data) {
        super(R.layout.item_message_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBeanList.MessageBean item) {
        helper.setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
    }
}
