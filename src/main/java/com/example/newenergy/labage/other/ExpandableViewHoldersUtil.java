/*
 * Tracks which single RecyclerView row shows its expand view. The adapter must call bind from
 * every onBind, and a click calls toggle. The shared state is the opened layout position plus the
 * holder last seen showing it. bind keeps that holder reference in step with recycling, so toggle
 * can hide the old row directly without a rebind.
 */
package com.example.newenergy.labage.other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expand/collapse of RecyclerView rows that have a hideable part (their expand view).
 */
public class ExpandableViewHoldersUtil {

    /** A row with a part that can be shown and hidden. */
    public interface Expandable {
        View getExpandView();
    }

    /**
     * Keeps at most one row open: opening a row closes the one opened before. Holders must be bound
     * with bind(holder, position) so recycled rows show the right state.
     */
    public static class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {

        /**
         * Layout position of the open row, or NO_POSITION when every row is closed.
         */
        private int mOpened = RecyclerView.NO_POSITION;
        private VH mOpenedHolder;

        public void bind(VH holder, int position) {
            holder.getExpandView().setVisibility(position == mOpened ? View.VISIBLE : View.GONE);
            // A recycled holder that is rebound to another position must stop being the open
            // holder. Otherwise toggle would hide a row that no longer shows the open item.
            if (position == mOpened) mOpenedHolder = holder;
            else if (mOpenedHolder == holder) mOpenedHolder = null;
        }

        /** Opens the holder's row, or closes it if it is the open one. */
        public void toggle(VH holder) {
            int position = holder.getLayoutPosition();
            if (position == mOpened) {
                mOpened = RecyclerView.NO_POSITION;
                mOpenedHolder = null;
                holder.getExpandView().setVisibility(View.GONE);
                return;
            }
            // The position check skips the hide when the remembered holder now sits at a different
            // position from the open one.
            if (mOpenedHolder != null && mOpenedHolder.getLayoutPosition() == mOpened) {
                mOpenedHolder.getExpandView().setVisibility(View.GONE);
            }
            mOpened = position;
            mOpenedHolder = holder;
            holder.getExpandView().setVisibility(View.VISIBLE);
        }

        /** Position of the open row, -1 if none. */
        public int getOpened() {
            return mOpened;
        }
    }
}
