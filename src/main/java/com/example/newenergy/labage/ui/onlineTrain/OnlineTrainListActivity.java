/*
 * Loads live rooms page by page, with the current page kept in the adapter and the search term in
 * mKeyword. Refresh and search restart at page 1, load more asks for the next page, and all three
 * go through getRoomList. getRoomList replaces the list for page 1 and appends to it otherwise. An
 * empty page marks the end and stops further loading.
 */
package com.example.newenergy.labage.ui.onlineTrain;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityOnlinttrainEstablishLayoutBinding;
import com.example.newenergy.labage.adapter.RoomListAdapter;
import com.example.newenergy.labage.bean.PolyvRoomListBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Online training: the live rooms, searchable by keyword, with pull to refresh and load more.
 */
public class OnlineTrainListActivity extends AppActivity {

    private ActivityOnlinttrainEstablishLayoutBinding mBinding;
    private RoomListAdapter mAdapter;
    /**
     * Empty means no filter; it is set only when the search action is pressed.
     */
    private String mKeyword = "";

    @Override
    protected View getLayoutView() {
        mBinding = ActivityOnlinttrainEstablishLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        setTbTitle(R.string.online_action);
        mAdapter = new RoomListAdapter(new ArrayList<>());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mBinding.rv);
        getRoomList();
    }

    @Override
    protected void initEvent() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mAdapter.setPageNumber(1);
            getRoomList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
            getRoomList();
        });
        mBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the keyboard handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            // The search uses only the text present at the search action; later typing changes
            // nothing until the next search.
            mKeyword = mBinding.edtSearch.getText().toString().trim();
            mAdapter.setPageNumber(1);
            getRoomList();
            return true;
        });
    }

    private void getRoomList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mAdapter.getPageNumber()));
        // A blank keyword leaves the parameter out entirely.
        if (!TextUtils.isEmpty(mKeyword)) map.put("keyword", mKeyword);
        // The flag passed to transformHttp is true only for the first page.
        RetrofitUtil.Api().getPolyvRoomList(map).compose(transformHttp(mAdapter.getPageNumber() == 1))
                .doFinally(() -> {
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(data -> {
                    // Null data or a null list is read as an empty page.
                    List<PolyvRoomListBean.PolyvRoomBean> list = data.getData() == null || data.getData().getList() == null
                            ? new ArrayList<>() : data.getData().getList();
                    if (mAdapter.getPageNumber() == 1) mAdapter.setNewData(list);
                    else mAdapter.addData(list);
                    // For example, page 3 returning no rows sets the last-page flag and shows no
                    // more data, while a non-empty page keeps loading enabled.
                    mAdapter.setLastPage(list.isEmpty());
                    mBinding.refreshLayout.setNoMoreData(mAdapter.isLastPage());
                }, throwable -> {
                    // The adapter is put into its error state before the message is shown.
                    mAdapter.setError();
                    toast(throwable.getMessage());
                });
    }
}
