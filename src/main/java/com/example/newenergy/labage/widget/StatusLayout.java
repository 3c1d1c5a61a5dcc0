/*
 * Creates the status view lazily, as a hidden full-size child, on the first call that needs it
 * (show or setHint). hide and isShow never create it. The retry listener is read at tap time, so
 * it can be set or replaced before or after the view exists.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.newenergy.databinding.WidgetStatusLayoutBinding;

/**
 * Wraps the page content and, while shown, covers it with a status view (widget_status_layout) whose
 * hint tells the state (loading, empty, error); hide() shows the content again. A tap on the status
 * view calls the retry listener, if one is set.
 */
public class StatusLayout extends FrameLayout {

    private WidgetStatusLayoutBinding mBinding;
    private View.OnClickListener mRetryListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private WidgetStatusLayoutBinding status() {
        if (mBinding == null) {
            // Inflated without attaching, so the full-size layout params are applied by the
            // addView call below.
            mBinding = WidgetStatusLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mBinding.getRoot().setGravity(Gravity.CENTER);
            mBinding.getRoot().setBackgroundColor(Color.WHITE);
            // Being clickable, the white cover also takes the touches, so the content underneath
            // cannot be tapped while it is shown.
            mBinding.getRoot().setClickable(true);
            mBinding.getRoot().setOnClickListener(v -> {
                // Passes the StatusLayout itself, not the status view, as the clicked view.
                if (mRetryListener != null) mRetryListener.onClick(this);
            });
            mBinding.getRoot().setVisibility(GONE);
            addView(mBinding.getRoot(), lp);
        }
        return mBinding;
    }

    /** Covers the content with the status view. */
    public void show() {
        View root = status().getRoot();
        // Moving the view to the end of the child order makes it draw last, above any content
        // added after it was created.
        root.bringToFront();
        root.setVisibility(VISIBLE);
    }

    /** Shows the content again. */
    public void hide() {
        // If nothing was ever shown, there is nothing to hide and nothing is created.
        if (mBinding != null) mBinding.getRoot().setVisibility(GONE);
    }

    public boolean isShow() {
        return mBinding != null && mBinding.getRoot().getVisibility() == VISIBLE;
    }

    public void setHint(CharSequence hint) {
        // Creates the status view if needed but leaves it hidden until show is called.
        status().ivStatusText.setText(hint);
    }

    /** Called with this layout when the status view is tapped (null: taps do nothing). */
    public void setOnRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
    }
}
