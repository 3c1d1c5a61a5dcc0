/*
 * Binds clue rows: name, series, three source labels, creation time, a mark shown only when
 * follow_up is 0, a masked phone number and a read-only checkbox. The time label's end margin
 * follows the mark's visibility. The checkbox is driven solely by selectPosition. On each bind the
 * row at that position is recorded in mCheckStates and checked, and every other row is removed
 * from mCheckStates and unchecked.
 */
package com.example.newenergy.labage.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ClueListBean;
import com.xrw.baseapp.base.AdapterScreenHelper;

import java.util.List;

public class ClueAdapter extends BaseQuickAdapter<ClueListBean.ClueBean, BaseViewHolder> {

    /**
     * Holds the checked positions; after binding, the only position left true is the one equal to
     * selectPosition.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    private int selectPosition = 0;

    /**
     * One buffer is reused for every row, so it is reset at the start of each bind.
     */
    private StringBuilder hintMobile = new StringBuilder();

    public ClueAdapter(List<ClueListBean.ClueBean> data) {
        super(R.layout.item_clue_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueListBean.ClueBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_series_name, item.getSeries_name())
                .setText(R.id.tv_first, item.getSource().getFirst())
                .setText(R.id.tv_two, item.getSource().getTwo())
                .setText(R.id.tv_three, item.getSource().getThree())
                .setText(R.id.tv_time,item.getCreated_at())
                .setVisible(R.id.iv_mark, item.getFollow_up() == 0);
        TextView view = helper.getView(R.id.tv_time);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // The end margin is 64pt when the mark is shown and 32pt when it is hidden, converted to
        // pixels for this context.
        if (item.getFollow_up() == 0){
            layoutParams.setMarginEnd((int) AdapterScreenHelper.pt2px(mContext,64));
        } else {
            layoutParams.setMarginEnd((int) AdapterScreenHelper.pt2px(mContext,32));
        }
        view.setLayoutParams(layoutParams);

        // Without the reset the previous row's number would carry over; an empty mobile leaves the
        // phone label blank.
        hintMobile.setLength(0);
        if (!TextUtils.isEmpty(item.getMobile())){
            hintMobile.append(item.getMobile());
            // Characters 3 to 6 are replaced by four stars, for example 13812345678 becomes
            // 138****5678.
            hintMobile.replace(3,7,"****");
        }


        helper.setText(R.id.tv_phone,hintMobile.toString());
        AppCompatCheckBox select = helper.getView(R.id.cb_select);
        select.setTag(helper.getAdapterPosition());
        // Disabled so the user cannot toggle it; checked state comes only from selectPosition.
        select.setEnabled(false);
        if (helper.getAdapterPosition() == getSelectPosition()){
            int p = (int) select.getTag();
            select.setChecked(true);
            mCheckStates.put(p,true);
        } else {
            int p = (int) select.getTag();
            select.setChecked(false);
            mCheckStates.delete(p);
        }
        // Reads back the state the branch above just stored, so the box ends up checked only at
        // selectPosition.
        select.setChecked(mCheckStates.get(helper.getAdapterPosition()));
    }

    /**
     * Does not notify; the caller must refresh for the checkboxes to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
