/*
 * Sets item offsets for a vertical RecyclerView from one spacing value, choosing per row whether
 * it gets a top, side or bottom gap.
 */
package com.example.newenergy.labage.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: a gap of the given pixels between rows; with includeEdge the gap is also
 * put above the first row, below the last and at both sides.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final boolean mIncludeEdge;

    public DividerItemDecoration(int space, boolean includeEdge) {
        mSpace = space;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view with no adapter position, so such a view
        // gets a top gap only when edges are included.
        int position = parent.getChildAdapterPosition(view);
        // Row 0 gets no top gap unless edges are included, so with edges off three rows get top
        // gaps on rows 1 and 2 only.
        if (position > 0 || mIncludeEdge) outRect.top = mSpace;
        if (mIncludeEdge) {
            outRect.left = mSpace;
            outRect.right = mSpace;
            // The bottom gap goes only on the last adapter position, so the bottom edge matches
            // the top edge.
            if (position == state.getItemCount() - 1) outRect.bottom = mSpace;
        }
    }
}
