/*
 * Image view whose height is measured from the width spec, so it lays out as a square sized by its
 * width.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoatioImageView extends AppCompatImageView {

    public RoatioImageView(Context context) {
        this(context,null);
    }

    public RoatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Because the width spec is passed twice, the height constraint from the parent is never
     * consulted.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按宽度测量, 保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
