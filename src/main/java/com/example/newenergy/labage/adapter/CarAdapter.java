/*
 * Fills a simple text list with each car's series name, using the text_item layout and its single
 * text view.
 */
package com.example.newenergy.labage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.CarBean;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    public CarAdapter(List<CarBean> data) {
        super(R.layout.text_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        helper.setText(R.id.tv_item, item.getSeries_name());
    }
}
