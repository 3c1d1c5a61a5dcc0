/*
 * Builds a dialog with a text field inside the shared UIDialog frame and reports which button was
 * pressed. The builder inflates input_dialog into the frame's container, and onClick, reached
 * through the frame's button registration, dismisses the dialog first and then calls the listener.
 */
package com.example.newenergy.labage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.newenergy.R;
import com.xrw.baseapp.base.BaseDialog;

/**
 * 输入对话框
 */
public final class InputDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {
        private final EditText mInputView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.input_dialog);
            mInputView = findViewById(R.id.tv_input_message);
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        /**
         * Only one listener is kept; a second call replaces the first.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_ui_confirm) {
                // Dismissal comes before the callback, so the listener runs after the dialog has
                // closed; the text is still read from the held EditText.
                autoDismiss();
                // With no listener set, both buttons only close the dialog.
                if (mListener != null) mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (v.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * onCancel has an empty default, so an implementer may supply only onConfirm, which also lets
     * a lambda serve as the listener.
     */
    public interface OnListener {
        /** 点击确定时回调，带输入的内容 */
        void onConfirm(BaseDialog dialog, String content);

        /** 点击取消时回调 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
