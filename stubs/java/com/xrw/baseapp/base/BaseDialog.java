// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/** Dialog built by a fluent Builder: content view, window gravity/size/animation and click listeners. */
public class BaseDialog extends AppCompatDialog implements AnimAction {

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public BaseDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Builder<B extends Builder> implements ResourcesAction, View.OnClickListener {
        private final Context mContext;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle = ANIM_DEFAULT;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private final SparseArray<OnClickListener<?>> mClickArray = new SparseArray<>();
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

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

        /** Takes the view's own layout width/height (from its XML) as the window size. */
        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                mWidth = lp.width;
                mHeight = lp.height;
            }
            if (mDialog != null) mDialog.setContentView(view);
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return applyWindow();
        }

        public B setWidth(int width) {
            mWidth = width;
            return applyWindow();
        }

        public B setHeight(int height) {
            mHeight = height;
            return applyWindow();
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return applyWindow();
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        /** The view with this id, once clicked, calls the listener with the dialog. */
        public <V extends View> B setOnClickListener(int id, OnClickListener<V> listener) {
            mClickArray.put(id, listener);
            if (mDialog != null) bindClick(id);
            return (B) this;
        }

        /** These views call this Builder's onClick. */
        public B setOnClickListener(View... views) {
            for (View v : views) v.setOnClickListener(this);
            return (B) this;
        }

        /** The views with these ids call this Builder's onClick. */
        public B setOnClickListener(int... ids) {
            for (int id : ids) {
                View v = findViewById(id);
                if (v != null) v.setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View v) {
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        public BaseDialog create() {
            if (mContentView == null) throw new IllegalArgumentException("set a content view first");
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            mDialog.setOnShowListener(d -> {
                for (OnShowListener l : new ArrayList<>(mShowListeners)) l.onShow(mDialog);
            });
            mDialog.setOnDismissListener(d -> {
                for (OnDismissListener l : new ArrayList<>(mDismissListeners)) l.onDismiss(mDialog);
            });
            Window window = mDialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            applyWindow();
            for (int i = 0; i < mClickArray.size(); i++) bindClick(mClickArray.keyAt(i));
            return mDialog;
        }

        private void bindClick(int id) {
            View v = mContentView.findViewById(id);
            OnClickListener<View> l = (OnClickListener<View>) mClickArray.get(id);
            if (v != null) v.setOnClickListener(view -> l.onClick(mDialog, view));
        }

        private B applyWindow() {
            Window window = mDialog == null ? null : mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                if (mAnimStyle != ANIM_DEFAULT) params.windowAnimations = mAnimStyle;
                window.setAttributes(params);
            }
            return (B) this;
        }

        /** Shows the dialog (built on first use); nothing happens while the activity is finishing. */
        public BaseDialog show() {
            if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
                return mDialog;
            }
            if (mDialog == null) create();
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public boolean post(Runnable r) {
            return mHandler.post(r);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return mHandler.postDelayed(r, delayMillis);
        }
    }
}
