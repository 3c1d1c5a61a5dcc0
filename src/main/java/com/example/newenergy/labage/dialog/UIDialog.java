/*
 * Generic dialog frame: a builder base class that inflates a title, a content container and a
 * cancel/confirm row, lets subclasses insert their own layout, and leaves the button handling to
 * them. The self-typed parameter B lets every setter return the subclass builder, so chained calls
 * keep subclass methods such as setMessage available.
 */
package com.example.newenergy.labage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.example.newenergy.databinding.UiDialogBinding;
import com.xrw.baseapp.base.BaseDialog;

/**
 * 项目通用 UI 对话框：标题、自定义内容、取消/确定按钮
 */
public final class UIDialog {

    /**
     * Each setter casts this to B without a check; this holds only when every subclass passes
     * itself as B, as InputDialog and MessageDialog do.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {
        private final LinearLayout mContainer;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            // Inflated against a throwaway FrameLayout with attach set to false, so the root gets
            // layout params without being added to any parent.
            UiDialogBinding binding = UiDialogBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(binding.getRoot());
            mContainer = binding.llUiContainer;
            mTitleView = binding.tvUiTitle;
            mCancelView = binding.tvUiCancel;
            mLineView = binding.vUiLine;
            mConfirmView = binding.tvUiConfirm;
            // Registers both buttons so their clicks reach the onClick that subclasses override.
            setOnClickListener(mCancelView, mConfirmView);
        }

        /** 把自定义布局放进标题下方的容器 */
        public B setCustomView(@LayoutRes int id) {
            View view = LayoutInflater.from(getContext()).inflate(id, mContainer, false);
            // Inserting at the title's index plus one puts the custom view directly below the
            // title; with the title at index 0 it goes to index 1, ahead of anything added there
            // earlier.
            mContainer.addView(view, mContainer.indexOfChild(mTitleView) + 1);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /** 取消按钮的文字，为空时隐藏取消按钮 */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            // Null or empty text hides both the cancel button and the line beside it, leaving only
            // confirm; setCancel("") sets both to GONE, and any later non-empty text shows them
            // again.
            int visibility = text == null || text.length() == 0 ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            mLineView.setVisibility(visibility);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        public B setConfirmColor(@ColorRes int id) {
            // The argument is a color resource id, resolved through getColor, not a raw color
            // value.
            mConfirmView.setTextColor(getColor(id));
            return (B) this;
        }

        public B setCancelColor(@ColorRes int id) {
            mCancelView.setTextColor(getColor(id));
            return (B) this;
        }

        /** 点击按钮后关闭对话框 */
        public void autoDismiss() {
            // Closes the dialog every time it is called; both subclasses call it before they
            // notify their listener.
            dismiss();
        }
    }
}
