/*
 * A GridView that measures itself at the full height of its contents, so every row is laid out
 * when it sits inside another scrolling container; only the height spec is replaced, and the width
 * spec passes through unchanged.
 */
package com.example.newenergy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	
	public MyGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    
		// 高度取最大值，使嵌套时显示全部条目
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    // Integer.MAX_VALUE >> 2 fits in the size bits MeasureSpec keeps below its two mode bits;
	    // with AT_MOST the grid takes its content height rather than a bound from the parent.
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
