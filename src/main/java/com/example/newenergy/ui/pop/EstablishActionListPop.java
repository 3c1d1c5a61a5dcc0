/*
 * Builds a popup holding a pull-to-refresh list backed by EstablishActionPopAdapter.
 * Pull-to-refresh resets the adapter's page number to 1, and load-more increments it. Both then
 * hand the refresh layout and adapter to the listener, which does the fetching; results come back
 * through setNewData, which replaces the items, or addData, which appends them. An item tap can
 * dismiss the popup first and then reports the popup, position and item to the listener.
 */
package com.example.newenergy.ui.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.databinding.PopRvLoadBinding;
import com.example.newenergy.labage.adapter.EstablishActionPopAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class EstablishActionListPop {
    /**
     * description：构造类
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseQuickAdapter.OnItemClickListener {

        //自动消失
        private boolean mAutoDismiss = true;

        private final PopRvLoadBinding mBinding;

        private final EstablishActionPopAdapter mAdapter;

        /**
         * May be null; every callback checks it before use.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = PopRvLoadBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(mBinding.getRoot());

            mAdapter = new EstablishActionPopAdapter(new ArrayList<>());
            mAdapter.setOnItemClickListener(this);
            mBinding.rvList.setAdapter(mAdapter);

            mBinding.smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page number advances even when no listener is set, so with no listener,
                    // two load-mores move it from 1 to 3 and nothing is fetched.
                    mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                    if (mListener != null) {
                        mListener.onRefresh(refreshLayout, mAdapter);
                    }
                }
            });
            mBinding.smartrefresh.setOnRefreshListener(refreshLayout -> {
                mAdapter.setPageNumber(1);
                if (mListener != null) {
                    mListener.onRefresh(refreshLayout, mAdapter);
                }
            });
        }

        @Override
        public Builder setGravity(int gravity) {
            // Only CENTER and CENTER_VERTICAL switch to the scale animation; other gravities keep
            // the current style. The gravity itself is always passed on to super.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                setAnimStyle(AnimAction.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Auto-dismiss is on by default, so by the time onSelected runs, the popup it receives
            // has already been dismissed unless setAutoDismiss(false) was called.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // The item comes from the builder's own adapter, which is the same one that
                // registered this click listener.
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position));
            }
        }

        @SuppressWarnings("unchecked")
        public Builder setNewData(List data) {
            // Neither setNewData nor addData touches the page number; only the refresh and
            // load-more listeners change it.
            mAdapter.setNewData(data);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder addData(List data) {
            mAdapter.addData(data);
            return this;
        }

        public EstablishActionPopAdapter getAdapter() {
            return mAdapter;
        }

        public PopRvLoadBinding getBinding() {
            return mBinding;
        }
    }


    /**
     * The builder stores a raw OnListener, so T is not checked; the item passed to onSelected is
     * whatever the adapter holds.
     */
    public interface OnListener<T> {
        void onRefresh(@NonNull RefreshLayout refreshLayout, @NonNull EstablishActionPopAdapter adapter);

        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
