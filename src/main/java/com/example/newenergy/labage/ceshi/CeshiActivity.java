/*
 * Screen built with view binding: getLayoutView inflates the layout and keeps the binding in
 * mBind, and initEvent later reaches the open button through that binding.
 */
package com.example.newenergy.labage.ceshi;

import android.view.View;

import com.example.newenergy.databinding.DialogTuanShareBinding;
import com.example.newenergy.databinding.LayoutCeshiBinding;
import com.example.newenergy.labage.common.AppActivity;
import com.xrw.baseapp.base.BaseDialog;

public class CeshiActivity extends AppActivity {


    private LayoutCeshiBinding mBind;

    @Override
    protected View getLayoutView() {
        // initEvent dereferences mBind, so it relies on this method having run first.
        mBind = LayoutCeshiBinding.inflate(getLayoutInflater());
        return mBind.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        mBind.btnOpen.setOnClickListener(v -> {
        });
    }

    private BaseDialog.Builder mShareDialog;
    private DialogTuanShareBinding mShareDialogBinding;


}
