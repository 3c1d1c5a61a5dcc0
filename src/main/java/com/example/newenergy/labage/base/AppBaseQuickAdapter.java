/*
 * The paging fields live on the adapter, so they stay with the list. Only setError changes them
 * here, so advancing the page and flagging the last one is up to the caller.
 */
package com.example.newenergy.labage.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * BaseQuickAdapter that also keeps the paging state of its list: the page to load (from 1) and
 * whether the last page has been reached.
 */
public abstract class AppBaseQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mPageNumber = 1;
    private boolean mLastPage;

    public AppBaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }

    /** A page failed to load: step back so the next load-more asks for the same page again. */
    public void setError() {
        // Never goes below 1, e.g. 3 becomes 2, but 1 stays 1.
        if (mPageNumber > 1) {
            mPageNumber--;
        }
    }
}
