/*
 * Multi-select grid of car series. maps holds the selected flag for each position and selectNum
 * counts selected rows; each tap flips one flag, restyles that row directly without a rebind, and
 * reports the new count through onEditItem. setNewData clears every flag, while setSelectAll and
 * setSelectDatas set flags in bulk and rebind the list.
 */
package com.example.newenergy.labage.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTypeAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {
    //标记多选的位置
    private HashMap<Integer, Boolean> maps;
    // 选中的数量
    private int selectNum;
    private ItemOnClickListener itemOnClickListener;

    public CarTypeAdapter(List<CarBean> data) {
        super(R.layout.item_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        helper.setText(R.id.tv_car_name, item.getSeries_name());
        // maps is normally filled by setNewData; rows bound without an entry start unselected.
        if (maps == null) {
            maps = new HashMap<>();
        }
        if (!maps.containsKey(helper.getAdapterPosition())) {
            maps.put(helper.getAdapterPosition(), false);
        }
        // The flag is unboxed, which is why the lines above make sure an entry exists for this
        // position.
        if (maps.get(helper.getAdapterPosition())) {
            helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_background));
            helper.setVisible(R.id.iv_select_angle, true);
            helper.setTextColor(R.id.tv_car_name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.edit_bg));
            helper.setVisible(R.id.iv_select_angle, false);
            helper.setTextColor(R.id.tv_car_name, mContext.getResources().getColor(R.color.color_FF5C5F66));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maps != null) {
                    // Toggles the flag stored for the row's current position; the map is keyed by
                    // position, not by series id.
                    maps.put(helper.getAdapterPosition(), !maps.get(helper.getAdapterPosition()));
                    LogUtil.d("当前位置" + helper.getAdapterPosition() + ",是否被选中" + maps.get(helper.getAdapterPosition()));
                    if (maps.get(helper.getAdapterPosition())) {
                        helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_background));
                        helper.setVisible(R.id.iv_select_angle, true);
                        helper.setTextColor(R.id.tv_car_name, mContext.getResources().getColor(R.color.white));
                        // The count follows each toggle: taps on two different rows give 2, and
                        // tapping one of them again gives 1.
                        selectNum++;
                    } else {
                        helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.edit_bg));
                        helper.setVisible(R.id.iv_select_angle, false);
                        helper.setTextColor(R.id.tv_car_name, mContext.getResources().getColor(R.color.color_FF5C5F66));
                        selectNum--;
                    }
                    LogUtil.d("选中数量" + selectNum);
                    //当前选中数量
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onEditItem(selectNum);
                    }
                }
            }
        });
    }

    @Override
    public void setNewData(@Nullable List<CarBean> data) {
        // A null list leaves the map empty; the superclass handles the null list itself.
        maps = new HashMap<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            maps.put(i, false);
        }
        selectNum = 0;
        LogUtil.d("当前数量 == 》" + maps.size());
        super.setNewData(data);
    }

    /**
     * Every position up to getItemCount gets the same flag, and the count becomes either the item
     * count or 0. maps must already exist, from setNewData or a first bind.
     */
    public void setSelectAll(boolean b) {
        for (int i = 0; i < getItemCount(); i++) {
            maps.put(i, b);
        }
        if (b) {
            selectNum = getItemCount();
        } else {
            selectNum = 0;
        }
        LogUtil.d("当前数量1 == 》" + maps.size());
        notifyDataSetChanged();
    }

    /**
     * 加入监听
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public Map<Integer, Boolean> getAdapterMap() {
        if (maps != null) {
            return maps;
        }
        return null;
    }

    public void setSelectDatas(List<CarBean> selectDatas) {

        // A local counter is used while matching and is copied into the field only at the end.
        int selectNum = 0;
        for (int i = 0; i < getData().size(); i++) {
            // Stops once every requested series has been matched. For ids [3, 5, 7] and a
            // selection of [5], index 1 is marked and the loop ends at index 2 with a count of 1.
            if(selectNum == selectDatas.size()){
                break;
            }
            int series_id = getData().get(i).getSeries_id();
            for (CarBean bean : selectDatas) {
                if (series_id == bean.getSeries_id()) {
                    if (maps != null) {
                        maps.put(i, true);
                        selectNum++;
                        // Leaves the inner loop after the first match, so each row adds at most
                        // one to the count.
                        break;
                    }
                }
            }
        }
        this.selectNum = selectNum;
        notifyDataSetChanged();
    }
}
