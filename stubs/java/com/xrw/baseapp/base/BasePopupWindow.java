// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.action.ResourcesAction;

/** PopupWindow built by a fluent Builder: content view, size, animation, gravity and drop-down offsets. */
public class BasePopupWindow extends PopupWindow implements AnimAction {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Builder<B extends Builder> implements ResourcesAction {
        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        private int mAnimStyle = ANIM_DEFAULT;
        private int mGravity = Gravity.TOP | Gravity.START;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mXOffset;
        private int mYOffset;

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mPopupWindow != null) mPopupWindow.setContentView(view);
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        /** Alignment of the popup against its anchor in showAsDropDown. */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (mPopupWindow != null) mPopupWindow.setWidth(width);
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            if (mPopupWindow != null) mPopupWindow.setHeight(height);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            if (mPopupWindow != null) mPopupWindow.setAnimationStyle(animStyle);
            return (B) this;
        }

        public B setXOffset(int offset) {
            mXOffset = offset;
            return (B) this;
        }

        public B setYOffset(int offset) {
            mYOffset = offset;
            return (B) this;
        }

        public BasePopupWindow create() {
            if (mContentView == null) throw new IllegalArgumentException("set a content view first");
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            mPopupWindow.setAnimationStyle(mAnimStyle);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return mPopupWindow;
        }

        /** Shows the popup below the anchor (built on first use). */
        public BasePopupWindow showAsDropDown(View anchor) {
            if (mPopupWindow == null) create();
            mPopupWindow.showAsDropDown(anchor, mXOffset, mYOffset, mGravity);
            return mPopupWindow;
        }

        public boolean isShowing() {
            return mPopupWindow != null && mPopupWindow.isShowing();
        }

        public void dismiss() {
            if (mPopupWindow != null) mPopupWindow.dismiss();
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }
    }
}
