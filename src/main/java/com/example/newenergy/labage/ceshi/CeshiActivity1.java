/*
 * Screen with one button wired through ButterKnife. Tapping it shows a hint dialog carrying a
 * fixed failure message and only a confirm button, and confirming closes the activity. The layout
 * comes from getLayoutId, and the companion CeshiActivity1_ViewBinding class binds btnApplyDelay
 * and onViewClicked.
 */
package com.example.newenergy.labage.ceshi;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newenergy.R;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.HintTextDialog;
import com.xrw.baseapp.base.BaseDialog;

public class CeshiActivity1 extends MyActivity {

    @BindView(R.id.btn_apply_delay)
    Button btnApplyDelay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ceshi1;
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.btn_apply_delay)
    public void onViewClicked() {
        initHint("分配失败,请稍后再试！");
    }

    /**
     * Uses the given text as the dialog title and hides the content area. Tapping outside does not
     * close the dialog, and confirming finishes the whole activity, not just the dialog.
     */
    private void initHint(String content) {
        new HintTextDialog.Builder(getContext())
                .setTitle(content)
                .setContentVisible(false)
                .setConfirmStr(R.string.confirm)
                .setConfirmColor(R.color.color_333333)
                .setCanceledOnTouchOutside(false)
                .setListener(new HintTextDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        finish();
                    }
                })
                .show();
    }
}
