/*
 * A ListView that measures itself at the full height of all its rows, so a nested list shows every
 * item instead of scrolling on its own.
 */
package com.example.newenergy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    //这个构造方法很重要，不能省略
    public NoScrollListView(Context context, AttributeSet attrs) {
        // LayoutInflater builds views declared in XML through this (Context, AttributeSet) form,
        // which is why it cannot be removed.
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 高度取最大值，使嵌套时显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The huge AT_MOST size still fits MeasureSpec's size bits, and the width spec is passed
        // through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
