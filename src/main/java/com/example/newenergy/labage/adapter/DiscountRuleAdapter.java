/*
 * Edits a list of discount rules. Each row has a title editor with an /8 counter and a content
 * editor with an /50 counter, and both write back into the row's bean. In edit mode each row also
 * shows a checkbox. maps records each position's checked state for callers through getAdapterMap,
 * while mCheckStates holds the checked positions and its size is reported through onEditItem.
 * setNewData and addData keep both maps keyed to data positions; clearStatusArray and clear reset
 * the selection.
 */
package com.example.newenergy.labage.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.DiscountRuleBean;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountRuleAdapter extends BaseQuickAdapter<DiscountRuleBean, BaseViewHolder> {

    private HashMap<Integer,Boolean> maps;
    /**
     * Per position, true only between onTextChanged and afterTextChanged of the same edit, so
     * afterTextChanged knows that a change really happened.
     */
    private HashMap<Integer,Boolean> isChangeMaps;
    private boolean isEdit;
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private ItemOnClickListener itemOnClickListener;


    public DiscountRuleAdapter(List<DiscountRuleBean> data) {
        super(R.layout.item_discount_rule, data);
        maps = new HashMap<>();
        isChangeMaps = new HashMap<>();
        // Seeds unchecked and unchanged entries for the list given to the constructor.
        for (int i = 0; i < getData().size(); i++) {
            maps.put(i,false);
            isChangeMaps.put(i,false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountRuleBean item) {

        CheckBox select = helper.getView(R.id.cb_select);
        if (isEdit) {
            select.setVisibility(View.VISIBLE);
            // The tag stores the bind-time position, which keys mCheckStates, while maps is keyed
            // by the position current when the box changes.
            helper.setTag(R.id.cb_select,helper.getAdapterPosition());
            select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    maps.put(helper.getAdapterPosition(),isChecked);
                    int p = (int) buttonView.getTag();
                    if (isChecked){
                        mCheckStates.put(p,true);
                    } else {
                        mCheckStates.delete(p);
                    }
                    if (itemOnClickListener != null){
                        // Reports how many rows are checked, for example two checked rows give
                        // onEditItem(2).
                        itemOnClickListener.onEditItem(mCheckStates.size());
                    }
                }
            });

            // Logs any position that has no entry in maps before its value is read below.
            if (maps.get(helper.getAdapterPosition()) == null){
                LogUtil.d("当前报错index == 》" + helper.getAdapterPosition());
            }
            // The listener is attached first, so when a recycled box's state differs this call
            // fires it, which rewrites the same value and reports the count.
            select.setChecked(maps.get(helper.getAdapterPosition()));
        } else {
            select.setVisibility(View.GONE);
        }

        // The label number is one-based, so position 0 shows 1.
        helper.setText(R.id.tv_discount_rule,mContext.getString(R.string.discount_rule_hint,helper.getAdapterPosition()+1 + ""));
        EditText etTitle = helper.getView(R.id.et_discount_name);
        etTitle.setText(item.getTitle());
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Marks this position as edited so that the afterTextChanged below writes the text
                // back.
                isChangeMaps.put(helper.getAdapterPosition(),true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChangeMaps.get(helper.getAdapterPosition())){
                    // Shows the current length against 8, for example 5/8, and stores the text in
                    // the bean at the row's current position so getData returns the edit.
                    helper.setText(R.id.tv_title_size, s.length() + "/8");
                    getData().get(helper.getAdapterPosition()).setTitle(s.toString());
                }
                // The flag is cleared after every change, so the next write-back needs a new
                // onTextChanged.
                isChangeMaps.put(helper.getAdapterPosition(),false);
            }
        });
        EditText etContent = helper.getView(R.id.et_discount_info);
        etContent.setText(item.getContent());
        LogUtil.d("当前位置绑定的数据 == >" + item.getTitle() + "," + item.getContent());

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChangeMaps.put(helper.getAdapterPosition(),true);

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChangeMaps.get(helper.getAdapterPosition())){
                    // Same as the title, with a 50-character counter, for example 12/50.
                    helper.setText(R.id.tv_info_size, s.length() + "/50");

                    getData().get(helper.getAdapterPosition()).setContent(s.toString());
                }
                isChangeMaps.put(helper.getAdapterPosition(),false);
            }
        });
    }

    @Override
    public void setNewData(List<DiscountRuleBean> data) {
        // The maps are rebuilt before super.setNewData refreshes, so the rebinding rows find an
        // entry for every position, all unchecked.
        maps = new HashMap<>();
        isChangeMaps = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            maps.put(i,false);
            isChangeMaps.put(i,false);
        }
        super.setNewData(data);
    }

    @Override
    public void addData(@NonNull DiscountRuleBean data) {
        // super.addData runs first, so getItemCount() - 1 is the new item's index.
        super.addData(data);
        if (maps == null) {
            maps = new HashMap<>();
        }
        if (isChangeMaps == null) {
            isChangeMaps = new HashMap<>();
        }
        LogUtil.d("当前index == 》" + (getItemCount() - 1));
        maps.put(getItemCount() - 1, false);
        isChangeMaps.put(getItemCount() - 1,false);
    }
    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every row so the checkboxes appear or disappear.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map, so changes the caller makes show up in later binds.
     */
    public Map<Integer,Boolean> getAdapterMap(){
        if (maps != null) {
            return maps;
        }
        return null;
    }

    /**
     * Unchecks every position in both stores without notifying, so the boxes redraw only after the
     * caller refreshes.
     */
    public void clearStatusArray(){
        mCheckStates.clear();
        for (int i = 0; i < getItemCount(); i++) {
            maps.put(i,false);
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;

    }

    public void clear() {
        // Empties only the checked set; maps keeps its entries.
        mCheckStates.clear();
    }

    @Override
    public List<DiscountRuleBean> getData() {
        return super.getData();
    }
}
