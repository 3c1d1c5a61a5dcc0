/*
 * Presents salespeople as a single-choice list. maps maps each position to its checked state. A
 * row tap sets every entry false, marks the tapped position true, reports that person's mobile to
 * the nested ItemOnClickListener and rebinds all rows so each checkbox reads its entry. setNewData
 * and both addData overrides keep maps keyed to the same positions as the data.
 */
package com.example.newenergy.labage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.SalerListBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ClueDistributeUserAdapter extends BaseQuickAdapter<SalerListBean.SalerBean, BaseViewHolder> {

    private int mCurrentPosition = -1;
    private ItemOnClickListener itemOnClickListener;
    private boolean onBind;
    private HashMap<Integer, Boolean> maps = new HashMap<>();


    public ClueDistributeUserAdapter(List<SalerListBean.SalerBean> data) {
        super(R.layout.item_bind_saler_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalerListBean.SalerBean item) {
        helper.setText(R.id.tv_name, item.getName());

        AppCompatCheckBox select = helper.getView(R.id.cb_select);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything is cleared before the tapped row is marked, so at most one entry
                // stays true.
                for (int i = 0; i < getData().size(); i++) {
                    maps.put(i,false);
                }
                // getAdapterPosition is read at click time, so the row's current position is
                // marked rather than the one it was bound at.
                maps.put(helper.getAdapterPosition(),true);
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClick(item.getMobile());
                }
                // A full refresh is needed because the previously checked row must redraw as
                // unchecked.
                notifyDataSetChanged();
            }
        });
        // maps is filled in setNewData and addData. A position with no entry counts as
        // unchecked.
        select.setChecked(Boolean.TRUE.equals(maps.get(helper.getAdapterPosition())));
    }

    @Override
    public void setNewData(List<SalerListBean.SalerBean> data) {
        super.setNewData(data);
        // A fresh map drops the earlier choice, and every new position starts unchecked.
        maps = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            maps.put(i, false);
        }
    }

    @Override
    public void addData(@NonNull SalerListBean.SalerBean data) {
        super.addData(data);
        // After super.addData the count includes the new item, so the last index is its key, for
        // example 5 existing items give key 5.
        maps.put(getItemCount() - 1,false);
    }

    @Override
    public void addData(@NonNull Collection<? extends SalerListBean.SalerBean> newData) {
        // The count is taken before the items are added, so 3 existing plus 2 new give keys 3 and
        // 4.
        int itemCount = getItemCount();
        for (int i = 0; i < newData.size(); i++) {
            maps.put(itemCount + i,false);
        }
        super.addData(newData);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    public interface ItemOnClickListener{
        void onItemClick(String mobile);
    }

}
