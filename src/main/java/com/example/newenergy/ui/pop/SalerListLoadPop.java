/*
 * Builds a popup holding a pull-to-refresh list backed by PopRefreshAdapter. Refresh resets the
 * adapter's page number to 1, and load-more increments it; both then pass the refresh layout and
 * adapter to the listener, which fetches that page. Results return through setNewData to replace
 * the items or addData to append them. getRefreshLayout exposes the SmartRefreshLayout so the
 * caller can control the refresh and load states. An item tap can dismiss the popup first and then
 * reports the popup, position and item to the listener.
 */
package com.example.newenergy.ui.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.databinding.PopRvLoadBinding;
import com.example.newenergy.labage.adapter.PopRefreshAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class SalerListLoadPop {

    /**
     * description：构造类
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseQuickAdapter.OnItemClickListener {

        //自动消失
        private boolean mAutoDismiss = true;

        private final PopRvLoadBinding mBinding;

        private final PopRefreshAdapter mAdapter;

        /**
         * May be null; every callback checks it before use.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = PopRvLoadBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(mBinding.getRoot());

            mAdapter = new PopRefreshAdapter(new ArrayList<>());
            mAdapter.setOnItemClickListener(this);
            mBinding.rvList.setAdapter(mAdapter);

            mBinding.smartrefresh.setOnLoadMoreListener(refreshLayout -> {
                //加载更多
                mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                if (mListener != null) {
                    // With a listener present, the list jumps back to its first row before the
                    // next page is requested.
                    mBinding.rvList.scrollToPosition(0);
                    mListener.onRefresh(refreshLayout, mAdapter);
                }
            });
            mBinding.smartrefresh.setOnRefreshListener(refreshLayout -> {
                //刷新
                mAdapter.setPageNumber(1);
                if (mListener != null) {
                    mListener.onRefresh(refreshLayout, mAdapter);
                }
            });
        }

        @Override
        public Builder setGravity(int gravity) {
            // Only CENTER and CENTER_VERTICAL switch to the scale animation; the gravity is always
            // passed on to super.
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
            // Auto-dismiss defaults to true, so the listener normally receives a popup that is
            // already dismissed.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // The item is read from the builder's adapter at the clicked position.
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position));
            }
        }

        @SuppressWarnings("unchecked")
        public Builder setNewData(List data) {
            // Replaces the list without resetting the page number; refresh is what sets it back to
            // 1.
            mAdapter.setNewData(data);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder addData(List data) {
            mAdapter.addData(data);
            return this;
        }

        public PopRefreshAdapter getAdapter() {
            return mAdapter;
        }

        /**
         * Returned so callers can finish refresh or load-more on the same layout that triggered
         * onRefresh.
         */
        public SmartRefreshLayout getRefreshLayout() {
            return mBinding.smartrefresh;
        }
    }


    /**
     * Stored raw in the builder, so T is not enforced; onSelected receives the adapter's item at
     * that position.
     */
    public interface OnListener<T> {
        void onRefresh(@NonNull RefreshLayout refreshLayout, @NonNull PopRefreshAdapter adapter);

        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
