/*
 * Builds a warning dialog by placing a message layout into the UIDialog builder's frame and
 * routing its confirm and cancel clicks to a listener. This builder owns only the message view;
 * autoDismiss and getDialog come from the parent builder. onClick calls autoDismiss first and then
 * reports which button was pressed.
 */
package com.example.newenergy.labage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.example.newenergy.R;
import com.example.newenergy.labage.aop.SingleClick;
import com.xrw.baseapp.base.BaseDialog;

public class HintWarringDialog {

    public final static class Builder extends UIDialog.Builder<Builder> {
        private final TextView mTvIntro;

        private HintWarringDialog.OnListener mListener;
        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.hint_warring_dialog);
            // Looked up after setCustomView, because the message view lives inside that custom
            // layout.
            mTvIntro = findViewById(R.id.tv_intro);
        }
        //设置对话框内容
        public HintWarringDialog.Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }
        public HintWarringDialog.Builder setContent(CharSequence text) {
            mTvIntro.setText(text);
            return this;
        }
        public HintWarringDialog.Builder setContentColor(@ColorRes int id){
            mTvIntro.setTextColor(getResources().getColor(id));
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (v.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    /**
     * Only onConfirm is abstract, so a lambda can implement this interface; cancel clicks then
     * reach the empty default and are ignored.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) { }
    }
}
