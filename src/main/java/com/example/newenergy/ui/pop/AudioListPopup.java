/*
 * Builds all rows up front into a vertical container that serves as the popup content; a later
 * setList replaces them. The listener is read when a row is tapped, so setList and setListener can
 * be called in either order. The position handed over is the index in the list given to setList.
 */
package com.example.newenergy.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.newenergy.databinding.ItemPopTextBinding;
import com.example.newenergy.labage.bean.MenuBean;
import com.xrw.baseapp.base.BasePopupWindow;

import java.util.List;

/**
 * Action menu of a recording: one row per menu entry; disabled entries are greyed out and ignore
 * taps, tapping an enabled one closes the popup and hands its position and entry to the listener.
 */
public final class AudioListPopup {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final LinearLayout mContainer;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mContainer = new LinearLayout(context);
            mContainer.setOrientation(LinearLayout.VERTICAL);
            mContainer.setBackgroundColor(0xFFFFFFFF);
            setContentView(mContainer);
        }

        public Builder setList(List<MenuBean> list) {
            mContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                MenuBean menu = list.get(i);
                // Inflating with attach set to true adds each row to the container, in list order.
                ItemPopTextBinding row = ItemPopTextBinding.inflate(LayoutInflater.from(getContext()), mContainer, true);
                row.tvText.setText(menu.getTitle());
                // A disabled view does not deliver clicks, and the click handler checks the entry
                // again when tapped.
                row.getRoot().setEnabled(menu.isEnabled());
                row.getRoot().setAlpha(menu.isEnabled() ? 1f : 0.4f);
                final int position = i;
                row.getRoot().setOnClickListener(v -> {
                    if (!menu.isEnabled()) return;
                    // The popup is dismissed before the listener runs, so it is already closing
                    // when the selection is handled.
                    dismiss();
                    // The popup window is passed along so one listener can tell which popup fired.
                    if (mListener != null) mListener.onSelected(getPopupWindow(), position, menu);
                });
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        void onSelected(BasePopupWindow popupWindow, int position, Object item);
    }
}
