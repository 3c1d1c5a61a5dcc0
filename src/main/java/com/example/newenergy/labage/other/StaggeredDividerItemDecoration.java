/*
 * Computes per-cell offsets for a staggered grid so that every gap equals the given space. Each
 * cell's left and right shares depend on its column, so the halves of two neighbouring cells
 * always add up to one space.
 */
package com.example.newenergy.labage.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid spacing: the given pixels around every cell, so the outer edges and the gaps
 * between columns and rows are all equal.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public StaggeredDividerItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as a single column, so every item gets a full space on
        // both sides.
        int spans = lm instanceof StaggeredGridLayoutManager ? ((StaggeredGridLayoutManager) lm).getSpanCount() : 1;
        int column = 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // A full-span cell is treated as column 0, so it gets left = space and right = space /
            // spans.
            column = lp.isFullSpan() ? 0 : lp.getSpanIndex();
        }
        // Example with space 30 and 3 spans: column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, column 2 gets 10 and 30. Each inner gap is 10+20 or 20+10 = 30, and integer
        // division may round odd values.
        outRect.left = mSpace - column * mSpace / spans;
        outRect.right = (column + 1) * mSpace / spans;
        // Only the first spans adapter positions get a top space. Each cell's bottom space forms
        // the gap below it.
        if (parent.getChildAdapterPosition(view) < spans) outRect.top = mSpace;
        outRect.bottom = mSpace;
    }
}
