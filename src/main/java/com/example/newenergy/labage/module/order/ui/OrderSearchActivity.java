/*
 * Screen that searches orders by keyword and pages the results with a cursor. A search action, a
 * pull-to-refresh or a load-more all call search(), which sends the keyword plus, after the first
 * page, the order_id held in mOrderId. The reply either replaces the list or is appended to it,
 * and the last row's order_id becomes the next cursor.
 */
package com.example.newenergy.labage.module.order.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.newenergy.databinding.ActivityOrderlistSearchLayoutBinding;
import com.example.newenergy.labage.adapter.OrderAdapter;
import com.example.newenergy.labage.bean.OrderBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order search: orders matching a keyword, paged like OrderActivity by the last order_id shown.
 */
public class OrderSearchActivity extends AppActivity {

    private ActivityOrderlistSearchLayoutBinding mBinding;
    private OrderAdapter mAdapter;
    private String mKeyword = "";
    // -1 asks for the first page, otherwise the order_id of the last row loaded
    private int mOrderId = -1;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityOrderlistSearchLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        setTbTitle("搜索订单");
        mAdapter = new OrderAdapter(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        // The empty view stays hidden until a first-page reply comes back with no rows.
        mBinding.emptyView.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        mBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other keyboard actions return false, so the system handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            mKeyword = mBinding.edtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(mKeyword)) {
                toast("请输入搜索内容");
            } else {
                // Resetting the cursor makes the reply count as a first page, so it replaces the
                // list.
                mOrderId = -1;
                search();
            }
            return true;
        });
        // Clearing the box does not clear mKeyword, so a later refresh reuses the last submitted
        // keyword.
        mBinding.ivClear.setOnClickListener(v -> mBinding.edtSearch.setText(""));
        mBinding.smartrefreshLayout.setOnRefreshListener(refreshLayout -> {
            mOrderId = -1;
            search();
        });
        // Load-more keeps the cursor, so the request continues after the last row shown.
        mBinding.smartrefreshLayout.setOnLoadMoreListener(refreshLayout -> search());
    }

    private void search() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", mKeyword);
        // The first page sends no order_id at all, not -1.
        if (mOrderId != -1) params.put("order_id", String.valueOf(mOrderId));
        // transformHttp gets true only for first-page requests.
        RetrofitUtil.Api().getOrderList(params).compose(transformHttp(mOrderId == -1))
                .doFinally(() -> {
                    // Both finish calls run on success and on error, so whichever gesture started
                    // the request stops its indicator.
                    mBinding.smartrefreshLayout.finishRefresh();
                    mBinding.smartrefreshLayout.finishLoadMore();
                })
                .subscribe(data -> {
                    List<OrderBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
                    // mOrderId is read when the reply arrives, not when the request was sent.
                    if (mOrderId == -1) {
                        mAdapter.setNewData(list);
                        mBinding.emptyView.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        mAdapter.addData(list);
                    }
                    // OrderActivity's rule: a page of fewer than 10 is the last one
                    mBinding.smartrefreshLayout.setNoMoreData(list.size() < 10);
                    // An empty page leaves the cursor unchanged; if the last row has order_id 81,
                    // the next load sends order_id=81.
                    if (!list.isEmpty()) mOrderId = list.get(list.size() - 1).getOrder_id();
                }, throwable -> toast(throwable.getMessage()));
    }
}
