/*
 * Builds a progress dialog that the user cannot cancel, with an optional message line. The message
 * view starts hidden and shows only once non-empty text is set.
 */
package com.example.newenergy.labage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.example.newenergy.databinding.WaitDialogBinding;
import com.xrw.baseapp.base.BaseDialog;

/**
 * 等待加载对话框
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            WaitDialogBinding binding = WaitDialogBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(binding.getRoot());
            // setCancelable(false) keeps the user from closing it, so the code that shows it must
            // also dismiss it.
            setCancelable(false);
            mMessageView = binding.tvWaitMessage;
            mMessageView.setVisibility(View.GONE);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // Null or empty text hides the line again, so setMessage("") undoes an earlier
            // message.
            mMessageView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
