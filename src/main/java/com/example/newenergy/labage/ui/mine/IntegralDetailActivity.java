/*
 * Shows a paged history list for one of two balances, picked by the routed int type: 1 means red
 * packets and any other value means points, though only 1 and 2 set a title and fetch a header
 * total. initData reads the route extra, fills the title and total, builds the filter popup, then
 * binds the matching adapter and loads page 1. The shared fields page and flowType drive every
 * list request. Pull-to-refresh resets page to 1, load-more increments it, and each popup row sets
 * flowType and resets page. A page-1 response replaces the adapter rows, a later page appends
 * them, and a page with fewer than 10 rows ends paging.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.IntegralDetailAdapter;
import com.example.newenergy.labage.adapter.RedPacketDetailAdapter;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.AccountRedPacketBean;
import com.example.newenergy.labage.bean.IntegralBean;
import com.example.newenergy.labage.bean.IntegralListBean;
import com.example.newenergy.labage.bean.RedPacketHistoryListBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralDetailActivity extends MyActivity {

    /**
     * Key of the route extra that ARouter copies into type; callers must put an int under this
     * name.
     */
    public static final String DEFAULT_TYPE = "type";
    /**
     * Holds 0 until ARouter.inject runs in initData. A route without this extra leaves it at 0,
     * which loads the points list with no title and no header total.
     */
    @Autowired(name = DEFAULT_TYPE)
    protected int type;
    @BindView(R.id.rv_integral_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_all_integral)
    TextView tvAllIntegral;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.iv_null_view)
    ImageView ivNullView;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;

    //分页页数
    private int page = 1;
    /**
     * Only the adapter matching type is created in initAdapter, so the other one stays null for
     * the life of the screen.
     */
    private IntegralDetailAdapter mIntegralDetailAdapter;
    private RedPacketDetailAdapter mRedPacketDetailAdapter;
    /**
     * Built once in initPop and reopened on every tap of rl_select.
     */
    private CommonPopupWindow mSelectPop;
    //获取方式  0为所有 1为获取 -1为支出
    private int flowType = 0;
    /**
     * Set in initData before any list request; both list loaders call through it.
     */
    private LBGApiService mApi;

    @Override
    protected int getLayoutId() {
        return R.layout.integraldetail_activity_layout;
    }

    @Override
    protected void initData() {
        // Must run before switchDetailInfo and initAdapter, because both branch on type.
        ARouter.getInstance().inject(this);
        mApi = RetrofitUtil.Api();
        switchDetailInfo();
        initPop();
        initAdapter();
    }

    @Override
    protected void initEvent() {
        // The first id is the header's primary (background) color and the second is its accent
        // color for the refresh indicator.
        smartrefreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.color_333333);
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response handler replace the adapter rows instead
                // of appending them.
                page = 1;
                // Only 1 means red packets here, so any other type loads points history in the
                // refresh path.
                if (type != 1) {
                    initIntegralInfo();
                } else {
                    initRedPackInfo();
                }
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. On failure doOnError calls downPage, so the
                // next load-more asks for the same page again: page 2 fails, goes back to 1, and
                // the next pull asks for 2.
                page++;
                if (type != 1) {
                    initIntegralInfo();
                } else {
                    initRedPackInfo();
                }
            }
        });
    }

    /**
     * Picks the title and header total: 1 gives the red packet title and account, 2 gives the
     * points title and user integral. Any other value sets neither, and the list still loads in
     * initAdapter.
     */
    private void switchDetailInfo() {
        switch (type) {
            case 1:
                setTbTitle(getString(R.string.redpacket_detail));
                getRedPacketInfo();
                break;
            case 2:
                setTbTitle(getString(R.string.integral_detail));
                getUserInfo();
                break;
        }
    }

    /**
     * Writes the user's integral into the header and caches the whole UserBean under the key
     * user_info. On error it only shows the throwable's message.
     */
    private void getUserInfo() {
        mApi.getUserInfo()
                .compose(transformHttp())
                .subscribe(new Consumer<HttpData<UserBean>>() {
                    @Override
                    public void accept(HttpData<UserBean> userBeanHttpData) throws Exception {
                        UserBean data = userBeanHttpData.getData();
                        // Appending an empty string turns the value into a String before it
                        // reaches setText.
                        tvAllIntegral.setText(data.getIntegral() + "");
                        SaveCacheUtils.putObj("user_info", data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                    }
                });
    }


    /**
     * 获取红包账户金额
     */
    public void getRedPacketInfo() {
        // Uses a fresh RetrofitUtil.Api() rather than mApi, and skips the update when the wrapper
        // or its data is null.
        RetrofitUtil.Api()
                .getAccountRedPacker()
                .compose(transformHttp())
                .subscribe(new Consumer<HttpData<AccountRedPacketBean>>() {
                    @Override
                    public void accept(HttpData<AccountRedPacketBean> accountRedPacketBeanHttpData) throws Exception {
                        if (accountRedPacketBeanHttpData != null && accountRedPacketBeanHttpData.getData() != null) {
                            AccountRedPacketBean data = accountRedPacketBeanHttpData.getData();
                            tvAllIntegral.setText(data.getAccount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                    }
                });


    }


    /**
     * Uses the same type == 1 test as the refresh and filter handlers, so list requests always go
     * to the adapter created here. Binding with an empty list comes first, so the first-page
     * response has a view to fill.
     */
    private void initAdapter() {
        if (type == 1) {
            mRedPacketDetailAdapter = new RedPacketDetailAdapter(new ArrayList<>());
            mRedPacketDetailAdapter.bindToRecyclerView(rvDetail);
            initRedPackInfo();
        } else {
            mIntegralDetailAdapter = new IntegralDetailAdapter(new ArrayList<>());
            mIntegralDetailAdapter.bindToRecyclerView(rvDetail);
            initIntegralInfo();
        }
    }

    /**
     * 红包明细，flowType为0时不传type
     */
    private void initRedPackInfo() {
        // Every request sends page, and type only when a filter is active. For example, flowType
        // -1 on page 3 sends {page=3, type=-1}.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("page", page);
        if (flowType != 0) {
            stringObjectMap.put("type", flowType);
        }
        // Both spinners are stopped on error and on completion, whichever gesture started the
        // request. After doOnError the subscriber's error consumer also shows the message as a
        // toast.
        mApi.getRedPacketHistory(stringObjectMap)
                .compose(transformHttp())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        downPage();
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(new Consumer<HttpData<RedPacketHistoryListBean>>() {
                    @Override
                    public void accept(HttpData<RedPacketHistoryListBean> redPacketHistoryListBeanHttpData) throws Exception {
                        RedPacketHistoryListBean data = redPacketHistoryListBeanHttpData.getData();
                        if (
                                data != null) {
                            List<RedPacketHistoryListBean.RedPacketHistoryBean> list = data.getList();
                            if (list != null) {
                                // On the first page a total_num of 0 shows the empty image, hides
                                // the list and disables load-more. The return then skips
                                // setNewData, so any earlier rows stay in the hidden adapter.
                                if (page == 1) {
                                    if (data.getTotal_num() == 0) {
                                        ivNullView.setVisibility(View.VISIBLE);
                                        rvDetail.setVisibility(View.GONE);
                                        smartrefreshLayout.setEnableLoadMore(false);
                                        return;
                                    }
                                    ivNullView.setVisibility(View.GONE);
                                    rvDetail.setVisibility(View.VISIBLE);
                                    smartrefreshLayout.setEnableLoadMore(true);
                                    mRedPacketDetailAdapter.setNewData(list);
                                    // A short page is taken as the last one: 7 rows sets
                                    // no-more-data, and 10 rows clears it. Clearing matters
                                    // because an earlier filter may have left the flag set.
                                    if (list.size() < 10) {
                                        smartrefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartrefreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Later pages are appended. A short page finishes load-more
                                    // with no more data, and a full page keeps load-more enabled.
                                    mRedPacketDetailAdapter.addData(list);
                                    if (list.size() < 10) {
                                        smartrefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                    } else {
                                        smartrefreshLayout.setEnableLoadMore(true);
                                    }
                                }
                            } else {
                                // A null list still shows the list view, but load-more is turned
                                // off.
                                ivNullView.setVisibility(View.GONE);
                                rvDetail.setVisibility(View.VISIBLE);
                                smartrefreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Rolls back the increment made before a failed request, but never below 0. A failed page 3
     * leaves page at 2.
     */
    public void downPage() {
        if (page != 0) {
            page--;
        }
    }


    /**
     * 积分明细
     */
    private void initIntegralInfo() {
        // Mirrors initRedPackInfo but calls getIntegralDetail and fills mIntegralDetailAdapter,
        // with the same page, filter and end-of-data rules.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("page", page);
        if (flowType != 0) {
            stringObjectMap.put("type", flowType);
        }
        mApi.getIntegralDetail(stringObjectMap)
                .compose(transformHttp())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        downPage();
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(new Consumer<HttpData<IntegralListBean>>() {
                    @Override
                    public void accept(HttpData<IntegralListBean> integralListBeanHttpData) throws Exception {
                        // Returns early on a null wrapper. The red packet handler has no such
                        // guard and reads getData() directly.
                        if (integralListBeanHttpData == null) return;
                        IntegralListBean data = integralListBeanHttpData.getData();
                        if (data != null) {
                            List<IntegralBean> list = data.getList();
                            if (list != null) {
                                if (page == 1) {
                                    if (data.getTotal_num() == 0) {
                                        ivNullView.setVisibility(View.VISIBLE);
                                        rvDetail.setVisibility(View.GONE);
                                        smartrefreshLayout.setEnableLoadMore(false);
                                        return;
                                    }
                                    ivNullView.setVisibility(View.GONE);
                                    rvDetail.setVisibility(View.VISIBLE);
                                    smartrefreshLayout.setEnableLoadMore(true);
                                    mIntegralDetailAdapter.setNewData(list);
                                    //单页多于10条数据时让Footer可见
                                    if (list.size() < 10) {
                                        smartrefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartrefreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    mIntegralDetailAdapter.addData(list);
                                    if (list.size() < 10) {
                                        smartrefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                    } else {
                                        smartrefreshLayout.setEnableLoadMore(true);
                                    }
                                }
                            } else {
                                ivNullView.setVisibility(View.GONE);
                                rvDetail.setVisibility(View.VISIBLE);
                                smartrefreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                    }
                });
    }


    /**
     * Reached through the debounced listener set up in IntegralDetailActivity_ViewBinding.
     */
    @OnClick(R.id.rl_select)
    public void onViewClicked() {
        openPop(mSelectPop.getPopupWindow());
    }

    private void initPop() {
        // The popup owns its three filter rows. Each one sets flowType, resets to page 1 and
        // reloads the list for the current type.
        mSelectPop = new CommonPopupWindow(getContext(), R.layout.select_pop_rv_layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
            // Found in initView from the popup's inflated content; initEvent dereferences them, so
            // they must be assigned first.
            private TextView mTv_all, mTv_get, mTv_out;

            @Override
            protected void initView() {
                View view = getContentView();
                mTv_all = view.findViewById(R.id.tv_all);
                mTv_get = view.findViewById(R.id.tv_get);
                mTv_out = view.findViewById(R.id.tv_out);
            }

            @Override
            protected void initEvent() {
                mTv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvSelect.setText(mTv_all.getText().toString().trim());
                        flowType = 0;
                        page = 1;
                        if (type != 1) {
                            initIntegralInfo();
                        } else {
                            initRedPackInfo();
                        }
                        // Dismissing fires the listener set in initWindow, which undoes the
                        // dimming applied by openPop.
                        getPopupWindow().dismiss();
                    }
                });
                mTv_get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvSelect.setText(mTv_get.getText().toString().trim());
                        flowType = 1;
                        page = 1;
                        if (type != 1) {
                            initIntegralInfo();
                        } else {
                            initRedPackInfo();
                        }
                        getPopupWindow().dismiss();
                    }
                });
                mTv_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvSelect.setText(mTv_out.getText().toString().trim());
                        flowType = -1;
                        page = 1;
                        if (type != 1) {
                            initIntegralInfo();
                        } else {
                            initRedPackInfo();
                        }
                        getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                // super.initWindow runs first, so the dismiss listener set here is the one that
                // stays on the popup.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears FLAG_DIM_BEHIND, reversing exactly what
                        // openPop changed on the activity window.
                        WindowManager.LayoutParams attributes = IntegralDetailActivity.this.getWindow().getAttributes();
                        attributes.alpha = 1f;
                        IntegralDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        IntegralDetailActivity.this.getWindow().setAttributes(attributes);

                    }
                });
            }
        };
    }

    /**
     * The animation style is set before showAsDropDown so it applies to this showing. The popup
     * opens under tvSelect shifted 50 px left. The activity window then drops to 0.7 alpha with
     * FLAG_DIM_BEHIND until the popup is dismissed.
     */
    private void openPop(PopupWindow popupWindow) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        popupWindow.setAnimationStyle(R.style.animScale);
        popupWindow.showAsDropDown(tvSelect, -50, 0);
        attributes.alpha = 0.7f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }
}
