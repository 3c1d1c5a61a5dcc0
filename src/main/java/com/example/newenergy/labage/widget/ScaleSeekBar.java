/*
 * Wraps an inflated layout holding a row of labels and a seek bar. The class converts between the
 * 1-based stops of its own methods and the bar's 0-based progress in both directions. setTopText
 * sets both the labels and the number of stops. A stop set before the labels can be cut back,
 * because progress is clamped when setTopText lowers the max. Only user drags reach the listener.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.newenergy.databinding.LayoutUniformSeekBarBinding;

import java.util.List;

/**
 * Seek bar with one stop per label shown above it (layout_uniform_seek_bar). Stops count from 1,
 * like the survey scores: stop n is the n-th label, 0 means nothing chosen.
 */
public class ScaleSeekBar extends FrameLayout {

    public interface OnItemSelectedListener {
        /** The stop the user moved to, counting from 1. */
        void onItemSelected(int index);
    }

    private final LayoutUniformSeekBarBinding mBinding;
    private OnItemSelectedListener mListener;

    public ScaleSeekBar(Context context) {
        this(context, null);
    }

    public ScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutUniformSeekBarBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.trackSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user changes are reported, so setCurrentProgress is not echoed back.
                // Progress 0 is reported as stop 1, so the listener never receives 0.
                if (fromUser && mListener != null) mListener.onItemSelected(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** One label per stop, spread evenly over the bar's width. */
    public void setTopText(List<WithTag> tags) {
        mBinding.llTop.removeAllViews();
        for (WithTag tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag.getTag());
            tv.setGravity(Gravity.CENTER);
            mBinding.llTop.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Five labels give max 4, so progress 0 to 4 maps to stops 1 to 5; an empty list gives max
        // 0.
        mBinding.trackSeekBar.setMax(Math.max(0, tags.size() - 1));
    }

    /** Moves the thumb to stop n (counting from 1). */
    public void setCurrentProgress(int index) {
        // Index 0 and index 1 both put the thumb on the first stop, so the bar itself cannot show
        // that nothing is chosen.
        mBinding.trackSeekBar.setProgress(Math.max(0, index - 1));
    }

    public void setEnable(boolean enable) {
        mBinding.trackSeekBar.setEnabled(enable);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
