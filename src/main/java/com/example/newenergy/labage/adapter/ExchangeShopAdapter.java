/*
 * Binds each exchangeable goods item into a row showing its picture, name, intro text and price,
 * and reports taps on the exchange button through the adapter's child click listener.
 */
package com.example.newenergy.labage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ExchangeShopListBean;

import java.util.List;

public class ExchangeShopAdapter extends BaseQuickAdapter<ExchangeShopListBean.ExchangeShopBean, BaseViewHolder> {
    public ExchangeShopAdapter(List<ExchangeShopListBean.ExchangeShopBean> data) {
        super(R.layout.item_exchange_shop_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeShopListBean.ExchangeShopBean item) {
        Glide.with(mContext).load(item.getGoods_pic()).into((ImageView) helper.getView(R.id.iv_shop_icon));
        helper.setText(R.id.tv_shop_name, item.getGoods_name());
        // The goods intro is what fills the tv_arrival_time view, and on the next line the price
        // fills tv_shop_count.
        helper.setText(R.id.tv_arrival_time, item.getGoods_intro());
        helper.setText(R.id.tv_shop_count, item.getGoods_price());
        helper.addOnClickListener(R.id.tv_exchange);
    }
}
