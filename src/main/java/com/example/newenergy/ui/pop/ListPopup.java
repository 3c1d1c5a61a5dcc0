/*
 * Keeps the list given to setList and builds one row per item. A row tap looks up its item in that
 * kept list by position at click time. OnListener is generic, but the builder holds it raw, so the
 * item arrives as whatever type the list held.
 */
package com.example.newenergy.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.newenergy.databinding.ItemPopTextBinding;
import com.xrw.baseapp.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of text rows; tapping a row closes the popup and hands the row to the listener.
 */
public final class ListPopup {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final LinearLayout mContainer;
        /**
         * The reference is kept, not copied, so changing the caller's list afterwards changes the
         * item a tap hands over.
         */
        private List<?> mList = new ArrayList<>();
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mContainer = new LinearLayout(context);
            mContainer.setOrientation(LinearLayout.VERTICAL);
            mContainer.setBackgroundColor(0xFFFFFFFF);
            setContentView(mContainer);
        }

        /** One row per item, showing String.valueOf(item). */
        public Builder setList(List<?> list) {
            mList = list;
            mContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                ItemPopTextBinding row = ItemPopTextBinding.inflate(LayoutInflater.from(getContext()), mContainer, true);
                // String.valueOf turns a null item into the text "null" instead of failing.
                row.tvText.setText(String.valueOf(list.get(i)));
                final int position = i;
                row.getRoot().setOnClickListener(v -> onRowClick(position));
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Covers the unchecked call made through the raw listener type.
         */
        @SuppressWarnings("unchecked")
        private void onRowClick(int position) {
            // The popup closes before the listener runs, as in the menu popup.
            dismiss();
            if (mListener != null) mListener.onSelected(getPopupWindow(), position, mList.get(position));
        }
    }

    public interface OnListener<T> {
        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
