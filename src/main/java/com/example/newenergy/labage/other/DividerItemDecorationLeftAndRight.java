/*
 * Gives every row of a vertical list equal side insets, and gives a top gap to every row except
 * the first, so the gaps appear only between rows.
 */
package com.example.newenergy.labage.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: the given pixels at the left and right of every row and between rows.
 */
public class DividerItemDecorationLeftAndRight extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public DividerItemDecorationLeftAndRight(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mSpace;
        outRect.right = mSpace;
        // The first row (position 0) gets no top gap. A view that is no longer in the adapter
        // (NO_POSITION, -1) gets none either.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = mSpace;
    }
}
