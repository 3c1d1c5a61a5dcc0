/*
 * Builds a text-message dialog inside the shared UIDialog frame. The builder inflates
 * message_dialog into the frame's container, and onClick closes the dialog and then tells the
 * listener whether confirm or cancel was pressed.
 */
package com.example.newenergy.labage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.newenergy.R;
import com.xrw.baseapp.base.BaseDialog;

/**
 * 消息对话框
 */
public final class MessageDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {
        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.message_dialog);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            // The text goes straight onto the view, so a later call replaces the earlier message.
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_ui_confirm) {
                // Dismissal happens before the callback, so the listener cannot stop the dialog
                // from closing.
                autoDismiss();
                // With no listener set, either button only closes the dialog.
                if (mListener != null) mListener.onConfirm(getDialog());
            } else if (v.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * onCancel has an empty default, so a lambda can implement just onConfirm.
     */
    public interface OnListener {
        /** 点击确定时回调 */
        void onConfirm(BaseDialog dialog);

        /** 点击取消时回调 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
