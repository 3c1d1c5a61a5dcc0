/*
 * Lists salespeople page by page so the user can pick one and assign to them the clue ids passed
 * in through the launching intent. initData injects those ids, binds an empty adapter and loads
 * page 1. Pull-to-refresh resets the shared page counter to 1 and load-more increments it; both
 * then call getSalerListInfo, whose handler replaces the rows on page 1 and appends them
 * otherwise. Tapping a row stores its mobile and enables the save button. Saving posts that mobile
 * with the id list, shows the reply in a dialog and finishes the activity when the dialog is
 * confirmed.
 */
package com.example.newenergy.labage.ui.clue;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.adapter.ClueDistributeUserAdapter;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.SalerListBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.HintTextDialog;
import com.example.newenergy.labage.dialog.WaitDialog;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xrw.baseapp.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClueDistributeActivity extends MyActivity {

    public static final String DEFAULT_CLUEIDLIST = "clue_list";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ClueDistributeUserAdapter mAdapter;

    /**
     * 1-based page of the salesperson list; the refresh and load-more listeners change it before
     * requesting, and the response handler branches on it.
     */
    private int page = 1;

    /**
     * Mobile of the last tapped salesperson, sent as the assignee on save; null until a row is
     * tapped.
     */
    private String mMobile;

    private WaitDialog.Builder mWaitingDialog;

    /**
     * Filled by ARouter.inject in initData; it is null if the intent lacked the extra.
     */
    @Autowired(name = DEFAULT_CLUEIDLIST)
    ArrayList<String> mClueList;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivty_clue_distribute_layout;
    }

    @Override
    protected void initData() {
        // This must come before any read of mClueList, which stays null until this call copies it
        // from the intent.
        ARouter.getInstance().inject(this);
        LogUtil.d("this current list size ==>" + mClueList.size());

        initAdapter();
        getSalerListInfo();
    }

    @Override
    protected void initEvent() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returning to page 1 makes the handler replace the adapter's rows instead of
                // appending.
                page = 1;
                getSalerListInfo();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the handler sees a page above 1 and
                // appends the result.
                page += 1;
                getSalerListInfo();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new ClueDistributeUserAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(rv);

        mAdapter.setItemOnClickListener(new ClueDistributeUserAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(String mobile) {
                mMobile = mobile;
                // Save is enabled only for a row with a mobile and only when at least one clue id
                // was passed in; each later tap overwrites mMobile.
                if (!TextUtils.isEmpty(mobile) && mClueList != null && mClueList.size() > 0) {
                    /** 设置按钮可用 */
                    tvSave.setEnabled(true);
                    tvSave.setBackground(getResources().getDrawable(R.drawable.btn_background));
                }
            }
        });
    }

    private void getSalerListInfo() {
        RetrofitUtil.Api().getSalerListInfo(page)
                .compose(this.<SalerListBean>transformHttp(true))
                .subscribe(data -> {
                    mSmartRefreshLayout.finishRefresh();
                    SalerListBean salerListBean = data.getData();
                    if (salerListBean != null) {
                        List<SalerListBean.SalerBean> salerList = salerListBean.getList();
                        if (salerList != null) {
                            // Page 1 replaces the list. A total of 0 shows an empty view and turns
                            // off load-more. Otherwise fewer than 10 rows marks the end: 7 rows
                            // sets no-more-data, while 10 rows leaves load-more open.
                            if (page == 1) {
                                if (salerListBean.getTotal_num() == 0) {
                                    //空视图
                                    View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
                                    // The empty view is inflated without a parent and so has no
                                    // layout params; MATCH_PARENT makes it fill the list area.
                                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    emptyView.setLayoutParams(params);
                                    mAdapter.setEmptyView(emptyView);
                                    mSmartRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    mSmartRefreshLayout.setEnableLoadMore(true);
                                    mAdapter.setNewData(salerList);
                                    if (salerList.size() < 10) {
                                        mSmartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        mSmartRefreshLayout.setNoMoreData(false);
                                    }
                                }
                            } else {
                                // Later pages append. A short page, such as 4 rows, ends paging
                                // with finishLoadMoreWithNoMoreData, while a full page of 10 just
                                // finishes the load-more indicator.
                                mAdapter.addData(salerList);
                                if (salerList.size() < 10) {
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mSmartRefreshLayout.setEnableLoadMore(true);
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            //空视图
                            View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
                            // A null row list shows the same full-size empty view but leaves the
                            // load-more state as it was.
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            emptyView.setLayoutParams(params);
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                }, throwable -> {
                    // Both indicators are finished because this one request serves both refresh
                    // and load-more.
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                    showToast(throwable.getMessage());
                });
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {

        Map<String, Object> saleInfo = new HashMap<>();
        // The body pairs the chosen mobile with the whole clue id list, so all passed-in clues go
        // to one salesperson.
        saleInfo.put("mobile", mMobile);
        saleInfo.put("clue_ids", mClueList);
        RetrofitUtil.Api().distributeClue(saleInfo)
                .compose(this.<String>transformHttp())
                .doOnSubscribe(disposable -> {
                    mWaitingDialog = new WaitDialog.Builder(this);
                    mWaitingDialog.show();
                })
                .doOnSubscribe(disposable -> {
                    mWaitingDialog.dismiss();
                })
                .doOnError(e -> {
                    // A failed assignment shows a fixed failure hint; confirming it finishes the
                    // activity just as on success.
                    mWaitingDialog.dismiss();
                    initHint("分配失败,请稍后再试！");
                })
                .subscribe(data -> {
                    // The server's reply text becomes the hint, and a "clue" refresh MessageEvent
                    // is posted on the default EventBus for its subscribers.
                    initHint(data.getData());
                    EventBus.getDefault().post(new MessageEvent("clue", "DEFAULT_REFRESH_LIST"));
                }, throwable -> {

                });

    }

    /**
     * Shows a dialog with only content and a confirm button, which outside taps cannot dismiss;
     * confirming finishes the activity, so both outcomes of a save end this screen.
     */
    private void initHint(String content) {
        new HintTextDialog.Builder(getContext())
                .setTitleVisible(false)
                .setContent(content)
                .setContentVisible(true)
                .setConfirmStr(R.string.confirm)
                .setConfirmColor(R.color.color_333333)
                .setCanceledOnTouchOutside(false)
                .setListener(new HintTextDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        finish();
                    }
                })
                .show();
    }


}
