/*
 * Shows sales leads with a masked phone number, source levels and a follow-up mark, plus an
 * optional multi-select mode. Selection uses maps, a true/false flag per position, and
 * mCheckStates, which holds only ticked positions and whose size is sent to onEditItem on each
 * toggle. setSelectAll and clearStatusArray change both stores for every row and rebind.
 * getSelectInfo turns the ticked flags into lead ids. While the checkboxes show, the row body is
 * disabled and its taps are ignored.
 */
package com.example.newenergy.labage.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 线索列表
 */
public class NewClueAdapter extends BaseQuickAdapter<ClueListBean.ClueBean, BaseViewHolder> {

    private boolean isShowCheckBox;

    /**
     * Flag per position, filled in the constructor and rebuilt by setNewData; getSelectInfo reads
     * it.
     */
    private HashMap<Integer, Boolean> maps;

    /**
     * Ticked positions only; its size is the count reported to the listener.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    private ItemOnClickListener itemOnClickListener;

    /**
     * One builder reused for every row's masked number.
     */
    private StringBuilder hintMobile = new StringBuilder();

    public NewClueAdapter(@Nullable List<ClueListBean.ClueBean> data) {
        super(R.layout.item_clue_new_layout, data);
        maps = new HashMap<>();
        // Starts every existing row unticked so convert can unbox a flag for any position.
        for (int i = 0; i < mData.size(); i++) {
            maps.put(i, false);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClueListBean.ClueBean item) {
        // Taps on the row body and on the call area go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.rl_contain)
                .addOnClickListener(R.id.rl_call_layout);
        AppCompatCheckBox view = helper.getView(R.id.cb_select);
        if (isShowCheckBox) {
            view.setTag(helper.getAdapterPosition());
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    maps.put(helper.getAdapterPosition(), isChecked);
                    int position = (int) buttonView.getTag();
                    if (isChecked) {
                        mCheckStates.put(position, true);
                    } else {
                        mCheckStates.delete(position);
                    }
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onEditItem(mCheckStates.size());
                    }
                }
            });

            // Each bound position needs an entry in maps. The listener is set first, so if the
            // recycled box changes state here it runs and reports the count again.
            view.setChecked(maps.get(helper.getAdapterPosition()));
            view.setVisibility(View.VISIBLE);
            // Disabled so that tapping a row while selecting does not also fire the row-body
            // click.
            helper.setEnabled(R.id.rl_contain,false);
        } else {
            helper.setEnabled(R.id.rl_contain,true);
            view.setVisibility(View.GONE);
        }
        // Reset on every bind so an empty mobile shows as empty text instead of the previous row's
        // number.
        hintMobile.setLength(0);
        if (!TextUtils.isEmpty(item.getMobile())) {
            hintMobile.append(item.getMobile());
            // Hides characters 3 to 6: 13812345678 becomes 138****5678. The number needs at least
            // 3 characters, or replace throws.
            hintMobile = hintMobile.replace(3, 7, "****");
            LogUtil.d("mobile", hintMobile.toString());
        }
        // getSource() must not be null here; tv_mark is visible only while follow_up is 0.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_series_name, item.getSeries_name())
                .setText(R.id.tv_phone, hintMobile.toString())
                .setText(R.id.tv_first, item.getSource().getFirst())
                .setText(R.id.tv_two, item.getSource().getTwo())
                .setText(R.id.tv_three, item.getSource().getThree())
                .setText(R.id.tv_time, item.getCreated_at())
                .setVisible(R.id.tv_mark, item.getFollow_up() == 0)
                .setText(R.id.tv_target_name, item.getSaler_name());
        TextView time = helper.getView(R.id.tv_time);


    }

    @Override
    public void setNewData(@Nullable List<ClueListBean.ClueBean> data) {
        super.setNewData(data);
        /**
         * 初始化map集合，默认都不选中
         * */
        maps = new HashMap<>();
        // Requires a non-null list, as its size is read.
        for (int i = 0; i < data.size(); i++) {
            maps.put(i, false);
        }

    }

    @Override
    public void addData(@NonNull ClueListBean.ClueBean data) {
        super.addData(data);
        // Takes getItemCount() - 1 after the add as the new item's index.
        maps.put(getItemCount() - 1, false);
    }

    @Override
    public void addData(@NonNull Collection<? extends ClueListBean.ClueBean> newData) {
        // Counted before the add, so 10 items plus 5 new gives keys 10 to 14.
        int oldCount = getItemCount();
        for (int i = 0; i < newData.size(); i++) {
            maps.put(oldCount + i, false);
        }
        super.addData(newData);
    }


    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Only clears the flag without rebinding, so checkboxes stay visible until rows are bound
     * again.
     */
    public void clearShowCheckBox() {
        isShowCheckBox = false;
    }

    /**
     * Does nothing before maps exists, and does not call onEditItem itself.
     */
    public void setSelectAll(boolean isChecked) {
        if (maps != null) {
            // Covers every position from 0 to getItemCount() - 1, setting both stores the same
            // way.
            for (int i = 0; i < getItemCount(); i++) {
                maps.put(i, isChecked);
                if (isChecked) {
                    mCheckStates.put(i, true);
                } else {
                    mCheckStates.delete(i);
                }
            }
            LogUtil.d("当前数量1 == 》" + maps.size());
            notifyDataSetChanged();
        }
    }


    /**
     * Collects ids in the map's iteration order; each ticked key must still be a valid index into
     * mData.
     */
    public List<String> getSelectInfo() {
        List<String> idList = new ArrayList<>();
        Set<Map.Entry<Integer, Boolean>> entries = maps.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            LogUtil.d("是否选中" + entry.getValue());
            if (entry.getValue()) {
                idList.add(String.valueOf(mData.get(entry.getKey()).getId()));
            }
        }
        return idList;
    }

    public void clearStatusArray() {
        // Resets both stores for every row, then rebinds so all boxes show unticked.
        for (int i = 0; i < getItemCount(); i++) {
            maps.put(i, false);
            mCheckStates.delete(i);
        }
        notifyDataSetChanged();
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

}
