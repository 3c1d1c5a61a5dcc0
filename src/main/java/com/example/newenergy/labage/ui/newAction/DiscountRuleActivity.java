/*
 * Shows the rule list in a RecyclerView where rules can be appended, removed in a two-tap edit
 * mode, and confirmed. mIsEdit tracks whether the adapter is showing its check boxes, and the
 * adapter's map holds which rows are checked. Confirm returns the list only when it is non-empty
 * and every rule has both a title and content.
 */
package com.example.newenergy.labage.ui.newAction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.newenergy.databinding.ActivityDiscountRuleLayoutBinding;
import com.example.newenergy.labage.adapter.DiscountRuleAdapter;
import com.example.newenergy.labage.bean.DiscountRuleBean;
import com.example.newenergy.labage.common.AppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the discount rules of a new action (extra "discount", a list of DiscountRuleBean) and
 * returns them with result code 257 under the same key.
 */
public class DiscountRuleActivity extends AppActivity {

    private ActivityDiscountRuleLayoutBinding mBinding;
    private DiscountRuleAdapter mAdapter;
    /**
     * False means the normal view; true means the rows show check boxes for deletion.
     */
    private boolean mIsEdit;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityDiscountRuleLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        ArrayList<DiscountRuleBean> rules = getIntent().getParcelableArrayListExtra("discount");
        // Without an extra, the screen starts with one blank rule; an empty list passed in stays
        // empty.
        if (rules == null) {
            rules = new ArrayList<>();
            rules.add(new DiscountRuleBean());
        }
        mAdapter = new DiscountRuleAdapter(new ArrayList<>());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setNewData(rules);
    }

    @Override
    protected void initEvent() {
        // New rules are blank and must be filled in before confirm accepts them.
        mBinding.tvAddRule.setOnClickListener(v -> mAdapter.addData(new DiscountRuleBean()));
        // First tap shows the check boxes, the second removes the checked rules.
        mBinding.tvDelete.setOnClickListener(v -> {
            if (mIsEdit) {
                // Unchecked rules are kept in their order, and a row with no map entry counts as
                // unchecked.
                List<DiscountRuleBean> left = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (!Boolean.TRUE.equals(mAdapter.getAdapterMap().get(i))) left.add(mAdapter.getData().get(i));
                }
                mAdapter.clear();
                mAdapter.setNewData(left);
            }
            // Flipped after the delete, so the second tap both deletes and leaves edit mode.
            mIsEdit = !mIsEdit;
            mAdapter.setEdit(mIsEdit);
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Copied, so the returned list is separate from the adapter's list.
            ArrayList<DiscountRuleBean> rules = new ArrayList<>(mAdapter.getData());
            if (rules.isEmpty()) {
                toast("请添加优惠规则");
                return;
            }
            for (DiscountRuleBean bean : rules) {
                // A single incomplete rule blocks the whole confirm.
                if (TextUtils.isEmpty(bean.getTitle()) || TextUtils.isEmpty(bean.getContent())) {
                    toast("请填写完整的优惠规则");
                    return;
                }
            }
            setResult(257, new Intent().putParcelableArrayListExtra("discount", rules));
            finish();
        });
    }
}
