/*
 * Shows a list of accounts with an avatar and account name for each row. A check mark is shown
 * only on the row at the selected position, and a delete area can be shown on every row. Clicks on
 * the delete area and on the account row are registered as child clicks, so the host receives them
 * through the base adapter's child-click listener.
 */
package com.example.newenergy.labage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.Account;

import java.util.List;

/**
 * The two flags below are read on every bind, so each setter rebinds the whole list for the change
 * to reach rows already on screen.
 */
public class AccountAdapter extends BaseQuickAdapter<Account, BaseViewHolder> {

    // 用于控制显示或者删除
    private boolean isShowDelete;
    // 当前选中的位置
    private int mPosition = 0;

    public AccountAdapter(List<Account> data) {
        super(R.layout.item_change_account_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Account item) {
        // The check mark compares against the holder's current adapter position, so after
        // setPosition(2) only the third row shows it.
        helper.setVisible(R.id.cb_select_one, helper.getAdapterPosition() == mPosition);
        if (isShowDelete) {
            helper.getView(R.id.rl_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_delete).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.rl_delete);
        helper.addOnClickListener(R.id.rl_account);

        //headView
        Glide.with(mContext).load(item.getAvatar()).error(R.color.gray).into((ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_account, item.getAccount());

    }

    public void isShowDelete(boolean is) {
        isShowDelete = is;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
