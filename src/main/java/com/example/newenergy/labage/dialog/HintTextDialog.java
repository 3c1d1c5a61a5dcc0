/*
 * Builds a centered hint dialog with one button from a fixed layout: a title, an optional message
 * and a confirm button. Setters change the views in place and return the builder, so calls can be
 * chained. The constructor finds each view and registers the confirm button for clicks, so setters
 * can be called in any order after construction. A confirm click goes to onClick, which may
 * dismiss the dialog and then passes the dialog to the listener.
 */
package com.example.newenergy.labage.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.example.newenergy.R;
import com.example.newenergy.labage.aop.SingleClick;
import com.xrw.baseapp.base.BaseDialog;

/**
 * 简约提示对话框
 */
public final class HintTextDialog {

    /**
     * Receives the confirm click; the dialog is passed in so the handler can act on it, and it is
     * already dismissed when auto-dismiss is on.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);
    }

    /**
     * 简约提示框
     */
    public static class Builder
            extends BaseDialog.Builder<Builder> {

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mContentView;
        private final TextView mConfirmView;

        private OnListener mListener;
        /**
         * True by default, so a confirm click closes the dialog unless setAutoDismiss(false) is
         * called first.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_hint_text_layout);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mContentView = findViewById(R.id.tv_ui_content);
            // The message starts hidden; setContent alone does not show it, so
            // setContentVisible(true) is also needed.
            mContentView.setVisibility(View.GONE);
            mConfirmView = findViewById(R.id.tv_ui_confirm);

            // Only the confirm button is wired to onClick; without this, taps on it would do
            // nothing.
            setOnClickListener(mConfirmView);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            mContentView.setText(text);
            return this;
        }

        public Builder setContentColor(@ColorRes int color) {
            mContentView.setTextColor(getColor(color));
            return this;
        }

        public Builder setConfirmStr(@StringRes int id) {
            return setConfirmStr(getString(id));
        }

        public Builder setConfirmStr(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setConfirmColor(@ColorRes int color) {
            mConfirmView.setTextColor(getColor(color));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置内容是否可见
         *
         * @param visible         是否可见
         */
        public Builder setContentVisible(boolean visible) {
            // GONE rather than INVISIBLE, so a hidden message takes no space in the layout.
            mContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * 设置标题是否可见
         */
        public Builder setTitleVisible(boolean visible){
            mTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Dismisses first, then notifies; with a null listener the click only closes the
            // dialog, or does nothing when auto-dismiss is off.
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }
    }
}
