/*
 * Shows a paged order list filtered by status tab and, for store-total users, by salesperson,
 * together with an order count and an optional header image. Each list request sends the last
 * order id seen as a cursor; it resets to -1 on refresh, filter change or successful verification,
 * and the LiveData observer then either replaces or appends rows. Scanning runs as a chain: ensure
 * a WeChat openid and unionid (from the cached user or through WeChat authorization), open the
 * capture screen, look up the scanned code, show a confirmation dialog, and then submit
 * verification. The salesperson popup loads its list lazily on first click and pages it through
 * its own adapter.
 */
package com.example.newenergy.labage.module.order.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.base.imagespickers.utils.Utils;
import com.example.newenergy.databinding.ActivityOrderLayoutBinding;
import com.example.newenergy.databinding.DialogVerifyinfoLayoutBinding;
import com.example.newenergy.labage.JetPackCommon.JetPackMyActivity;
import com.example.newenergy.labage.UserTypeBooleanUtils;
import com.example.newenergy.labage.adapter.OrderAdapter;
import com.example.newenergy.labage.adapter.PopRefreshAdapter;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.OrderBean;
import com.example.newenergy.labage.bean.OrderImageBean;
import com.example.newenergy.labage.bean.OrderVerifyCodeBean;
import com.example.newenergy.labage.bean.SalerListBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.module.order.model.OrderViewModel;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.widget.DynamicSimplePagerTitleView;
import com.example.newenergy.ui.pop.SalerListLoadPop;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xrw.baseapp.base.AdapterScreenHelper;
import com.xrw.baseapp.base.BaseDialog;
import com.xrw.baseapp.base.BasePopupWindow;
import com.xrw.common.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 订单列表页面
 */
public class OrderActivity extends JetPackMyActivity<ActivityOrderLayoutBinding> {

    /**
     * Created in initRv; the list observer skips updates while it is still null.
     */
    private OrderAdapter mOrderAdapter;

    /**
     * Owned by this activity through ViewModelProvider and also bound to the layout, so the list
     * LiveData and the binding share one instance.
     */
    private OrderViewModel mOrderViewModel;
    /**
     * Tab labels; filled by initStatusInfo and read by index alongside mIndicationStatusData, so
     * both lists must keep the same length and order.
     */
    private List<String> mIndicationData;
    private List<String> mIndicationStatusData;
    // 当前的状态筛选
    private String currentStatus;
    // 当前的所属销售筛选
    private int mCurrentEid = NO_EID;
    /**
     * Paging cursor: -1 means the next request is a first page; otherwise it holds the order_id of
     * the last row received and is sent as order_id to fetch the rows after it.
     */
    private int orderId = -1;

    // 记录当前是否是第一次展示页面
    private boolean isLoaded;

    /**
     * Built only for store-total users in initView; it stays null for everyone else, so the
     * tvBelong click does nothing for them.
     */
    private SalerListLoadPop.Builder mLoadPop;

    /**
     * Created on first use by showHint and reused for later taps.
     */
    private BaseDialog.Builder mHintDialog;
    private BaseDialog.Builder mVerifyDialog;
    private DialogVerifyinfoLayoutBinding mVerifyBinding;
    /**
     * Code from the most recent scan, read by the reused dialog's confirm button.
     */
    private String mVerifyCode;

    // 记录销售列表数据是否已经加载完成
    private boolean isLoadSalerList;

    /**
     * WeChat ids sent with the scanned code; filled from the cached user or the authorization
     * callback and kept for later scans while the activity lives.
     */
    private String mVxOpenId;
    private String mUnionId;

    // 表示没有eid值,传-2
    public static final int NO_EID = -2;

    @Override
    protected int getSubLayoutId() {
        return R.layout.activity_order_layout;
    }

    @Override
    protected void observerData() {
        // Decides between replace and append from orderId as it stands when the observer runs;
        // getOrderList calls setOrderListBean before moving the cursor, so an observer notified
        // during that call still sees -1 on a first page and replaces the rows.
        mOrderViewModel.getOrderListBean().observe(this, orderBeans -> {
            if (mOrderAdapter != null) {
                if (orderId == -1) {
                    mOrderAdapter.setNewData(orderBeans);
                } else {
                    mOrderAdapter.addData(orderBeans);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Must run before observerData, which dereferences mOrderViewModel.
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        mBinding.setOrder(mOrderViewModel);
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        // The three requests are independent and start together; the first list request sends no
        // state or eid because both filters are still at their defaults.
        getOrderList();
        getOrderImage();
        getTuanOrderTotal();
    }

    /**
     * 获取订单页面固定的图片
     */
    private void getOrderImage() {
        // The image view is shown only when the server returns a non-empty URL and hidden on
        // error; an empty URL leaves it as the layout set it.
        RetrofitUtil.Api().getOrderFixedImage()
                .compose(this.<OrderImageBean>transformHttp())
                .subscribe(data -> {
                    OrderImageBean orderImageBean = data.getData();
                    if (!TextUtils.isEmpty(orderImageBean.getOrderImage())) {
                        mBinding.ivFixedImg.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(orderImageBean.getOrderImage())
                                .into(mBinding.ivFixedImg);
                    }
                }, e -> mBinding.ivFixedImg.setVisibility(View.GONE));
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        Map<String, String> params = new HashMap<>();
        // An empty status (the "全部" tab) omits the state parameter entirely, so the server applies
        // no status filter.
        if (!TextUtils.isEmpty(currentStatus)) {
            params.put("state", currentStatus);
        }

        if (orderId != -1) {
            params.put("order_id", String.valueOf(orderId));
        }

        // NO_EID leaves eid out; -1 ("无归属") and real salesperson ids are sent as given.
        if (mCurrentEid != NO_EID) {
            params.put("eid", String.valueOf(mCurrentEid));
        }

        RetrofitUtil.Api().getOrderList(params)
                .compose(this.<List<OrderBean>>transformHttp())
                .doOnSubscribe(disposable -> {
                    // The blocking dialog appears only until the first successful load; later
                    // pulls and load-mores rely on the refresh layout's own indicator.
                    if (!isLoaded) showDialog();
                })
                .doOnError(e -> {
                    // Both success and failure stop the pull-to-refresh and load-more animations,
                    // whichever one started the request.
                    hideDialog();
                    finishRefresh();
                })
                .doOnComplete(() -> {
                    hideDialog();
                    finishRefresh();
                })
                .subscribe(data -> {
                    isLoaded = true;
                    List<OrderBean> orderBeans = data.getData();
                    // An empty or null batch means "no orders" on a first page, so the empty image
                    // replaces the list; on a later page it only marks the end of data.
                    if (orderBeans == null || orderBeans.size() == 0) {
                        if (orderId == -1) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                            mBinding.ivEmpty.setVisibility(View.VISIBLE);
                            mBinding.rvOrderList.setVisibility(View.GONE);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // A batch shorter than 10 is treated as the last one; for example, 7 rows
                        // disable further load-more, while exactly 10 rows allow another request
                        // that may come back empty.
                        if (orderBeans.size() < 10) {
                            mBinding.refreshLayout.setNoMoreData(true);
                        } else {
                            mBinding.refreshLayout.setNoMoreData(false);
                        }

                        mBinding.ivEmpty.setVisibility(View.GONE);
                        mBinding.rvOrderList.setVisibility(View.VISIBLE);
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        mOrderViewModel.setOrderListBean(orderBeans);
                        // The cursor advances to the last row's order_id after the rows are
                        // posted; a null last element leaves the cursor unchanged, so the next
                        // load-more repeats the same request.
                        if (orderBeans.get(orderBeans.size() - 1) != null) {
                            orderId = orderBeans.get(orderBeans.size() - 1).getOrder_id();
                        }
                    }
                }, e -> {
                    toast(e.getMessage());
                });
    }

    @Override
    protected void initView() {
        // Only store-total users get the salesperson filter; other users see no tvBelong, and
        // mLoadPop stays null.
        if (UserTypeBooleanUtils.isStoreTheTotal()) {
            initPop();
            mBinding.tvBelong.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvBelong.setVisibility(View.GONE);
        }


        initIndication();
        initRv();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        mOrderAdapter = new OrderAdapter(getContext());
        mBinding.rvOrderList.setAdapter(mOrderAdapter);

        // 设置间隔
        final int interval = Utils.dip2px(getContext(), 8);
        // Every item gets 8dp on its left, right and top and none at the bottom, so the gap
        // between cards is 8dp and the last card sits flush with the bottom.
        mBinding.rvOrderList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = interval;
                outRect.right = interval;
                outRect.top = interval;
            }
        });
    }

    /**
     * 初始化指示器控件
     */
    private void initIndication() {
        initStatusInfo();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five tabs evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mIndicationData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                DynamicSimplePagerTitleView simplePagerTitleView = new DynamicSimplePagerTitleView(context);
                // Normal and selected colors are the same, so the selected tab is shown only by
                // the line indicator underneath.
                simplePagerTitleView.setNormalColor(getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getColor(R.color.white));
                simplePagerTitleView.setText(mIndicationData.get(index));
                simplePagerTitleView.setOnClickListener(v -> {
                    // Switching tabs while a page is in flight is refused, because the late
                    // response would be written with the new filter and the reset cursor.
                    if (mBinding.refreshLayout.isLoading() || mBinding.refreshLayout.isRefreshing()) {
                        toast(R.string.order_waiting_refresh_message);
                        return;
                    }
                    currentStatus = mIndicationStatusData.get(index);
                    // No ViewPager drives this indicator, so selection and scroll position are
                    // pushed into it by hand to move the underline to the tapped tab.
                    mBinding.magicIndicator.onPageSelected(index);
                    mBinding.magicIndicator.onPageScrolled(index, 0f, 0);
                    mBinding.rvOrderList.scrollToPosition(0);
                    refreshList();
                    // The count uses the same status and eid filters as the list, so it is
                    // refreshed on every filter change.
                    getTuanOrderTotal();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(ContextCompat.getColor(getContext(), R.color.white));
                return linePagerIndicator;
            }
        });

        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Both lists are rebuilt from scratch; position i in mIndicationStatusData is the state value
     * sent for label i, and the empty string at position 0 means no state filter.
     */
    private void initStatusInfo() {
        mIndicationData = new ArrayList<>();
        mIndicationStatusData = new ArrayList<>();
        mIndicationData.add("全部");
        mIndicationData.add("已核销");
        mIndicationData.add("已付款");
        mIndicationData.add("待付款");
        mIndicationData.add("已取消");

        mIndicationStatusData.add("");
        mIndicationStatusData.add("40");
        mIndicationStatusData.add("10");
        mIndicationStatusData.add("0");
        mIndicationStatusData.add("-1");
    }

    @Override
    protected void initEvent() {
        mBinding.rlScan.setOnClickListener(view -> verifyUserVxInfo());
        mBinding.ivHint.setOnClickListener(v -> showHint());
        // Pull-to-refresh resets the cursor; load-more calls getOrderList directly so the current
        // cursor fetches the next batch.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getOrderList());

        mBinding.tvBelong.setOnClickListener(view -> {
            if (mLoadPop != null) {
                // The first tap fetches the salesperson list, and that request opens the popup
                // when it succeeds; once a response has arrived, later taps only show the popup.
                if (isLoadSalerList) {
                    mLoadPop.showAsDropDown(mBinding.tvBelong);
                } else {
                    getSalerListInfo(mLoadPop.getRefreshLayout(), mLoadPop.getAdapter());
                }
            }
        });

        // 搜索事件
        mBinding.tvSearch.setOnClickListener(v -> ARouter.getInstance().build("/order/OrderSearchActivity").navigation());
        // Search opens a separate screen through an ARouter path; nothing from it flows back into
        // this list.
        mBinding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void refreshList() {
        // Resetting the cursor first makes the next response replace the adapter data instead of
        // appending to it.
        orderId = -1;
        getOrderList();
    }

    /**
     * 跳转二维码扫描
     */
    @Permissions({Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    private void toScan() {
        // The request code 0x101 is the one onActivityResult matches to recognise a scan result.
        startActivityForResult(new Intent(this, CaptureActivity.class), 0x101);
    }

    private void showHint() {
        if (mHintDialog == null) {
            mHintDialog = new BaseDialog.Builder<>(this)
                    .setContentView(R.layout.dialog_order_hint_layout)
                    .setAnimStyle(-1)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.tv_iknow, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss());
        }
        mHintDialog.show();
    }

    public void finishRefresh() {
        // Both calls are made because this method is shared by pull-to-refresh and load-more, and
        // either one may be in progress.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored; the scanned text comes back under
        // the "str_info" extra and is sent with the WeChat ids gathered before scanning.
        if (requestCode == 0x101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codeInfo = data.getStringExtra("str_info");
                getVerifyQRCodeInfo(codeInfo, mVxOpenId, mUnionId);
            }
        }
    }

    /**
     * 微信登录授权回调
     */
    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * 授权成功的回调
         * 获取openId，进入微信扫码页面
         *
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param data     用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The ids from authorization are kept only in these fields, so later scans during this
            // activity skip authorization.
            mVxOpenId = data.get("openid");
            mUnionId = data.get("unionid");
            toScan();
        }

        /**
         * 授权失败的回调
         *
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {


        }

        /**
         * 授权取消的回调
         *
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {


        }
    };

    /**
     * 验证用户微信信息
     */
    private void verifyUserVxInfo() {
        // Ids already in the fields take priority; the cached user fills them only when either one
        // is empty, and both must be non-empty to skip authorization.
        UserBean userBean = SaveCacheUtils.getObj("user_info", UserBean.class);
        if (TextUtils.isEmpty(mVxOpenId) || TextUtils.isEmpty(mUnionId)) {
            if (userBean != null) {
                mVxOpenId = userBean.getOpenid();
                mUnionId = userBean.getUnionid();
            }
        }

        // 如果微信的openId==null，就调用微信授权
        if (TextUtils.isEmpty(mVxOpenId) || TextUtils.isEmpty(mUnionId)) {
            // 在调用第三方登录前，需要配置UMShareConfig
            UMShareConfig config = new UMShareConfig();
            // UMShareAPI gets this config before getPlatformInfo, and the result arrives
            // asynchronously in authListener, which then starts the scan.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(getContext()).setShareConfig(config);
            UMShareAPI.get(getContext()).getPlatformInfo(OrderActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            return;
        }
        LogUtil.d("current mVxOpenId info == >" + mVxOpenId);
        LogUtil.d("current mUnionId info == >" + mUnionId);

        // 已有微信的openId，进入扫码页面
        toScan();
    }

    /**
     * 通过微信openId获取二维码信息
     *
     * @param codeInfo 二维码信息
     */
    private void getVerifyQRCodeInfo(String codeInfo, String vxOpenId, String unionId) {
        // The lookup sends the code with both WeChat ids; a null data payload silently shows
        // nothing.
        Map<String, String> params = new HashMap<>();
        params.put("code", codeInfo);
        params.put("openid", vxOpenId);
        params.put("unionid", unionId);

        RetrofitUtil.Api().getVerifyQRCodeInfo(params)
                .compose(this.<OrderVerifyCodeBean>transformHttp())
                .subscribe(data -> {
                    OrderVerifyCodeBean oriVerifyBean = data.getData();
                    if (oriVerifyBean != null) {
                        showVerificationDialog(oriVerifyBean, codeInfo);
                    }
                }, e -> toast(e.getMessage()));
    }

    /**
     * 核销二维码信息
     *
     * @param codeInfo 二维码信息
     */
    private void verifyQRCodeInfo(String codeInfo) {
        // Verification sends only the code. On success the list reloads from the first page, so a
        // verified order moves to its new status.
        Map<String, String> params = new HashMap<>();
        params.put("code", codeInfo);
        RetrofitUtil.Api().verifyQRCodeInfo(params)
                .compose(this.<String>transformHttp())
                .subscribe(data -> {
                    toast(R.string.order_verify_success_message);
                    refreshList();
                }, e -> toast(e.getMessage()));
    }

    /**
     * 展示核销二维码后的订单信息
     *
     * @param orderVerifyCodeBean 核销二维码后的订单信息
     * @param codeInfo            二维码信息
     */
    private void showVerificationDialog(OrderVerifyCodeBean orderVerifyCodeBean, String codeInfo) {
        // The dialog and binding are built once and reused; the confirm listener reads the code of
        // the latest scan.
        mVerifyCode = codeInfo;
        if (mVerifyDialog == null) {
            // The throwaway FrameLayout supplies layout params for inflation, and attachToRoot
            // false leaves the root free to become the dialog's content view.
            mVerifyBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.dialog_verifyinfo_layout,
                    new FrameLayout(this),
                    false);
            mVerifyDialog = new BaseDialog.Builder<>(this)
                    .setContentView(mVerifyBinding.getRoot())
                    .setAnimStyle(-1)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss())
                    .setOnClickListener(R.id.tv_confirm_verify, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        verifyQRCodeInfo(mVerifyCode);
                        dialog.dismiss();
                    });
        }
        // The order data is rebound on every show, so the reused dialog always shows the latest
        // scan.
        mVerifyBinding.setData(orderVerifyCodeBean);
        mVerifyDialog.show();
    }

    /**
     * 初始化销售列表的Pop
     */
    private void initPop() {
        // Sizes and offset are given in pt and converted to pixels through AdapterScreenHelper;
        // the negative x offset moves the popup left of tvBelong.
        mLoadPop = new SalerListLoadPop.Builder(getContext())
                .setWidth((int) AdapterScreenHelper.pt2px(getContext(), 200))
                .setHeight((int) AdapterScreenHelper.pt2px(getContext(), 400))
                .setXOffset(-(int) AdapterScreenHelper.pt2px(getContext(), 30))
                .setAnimStyle(-1)
                .setListener(new SalerListLoadPop.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow window, int position, Object data) {
                        window.dismiss();
                        SalerListBean.SalerBean salerBean = (SalerListBean.SalerBean) data;
                        // The "全部" row carries eid "-2", which parses to NO_EID and removes the
                        // eid filter; "无归属" parses to -1 and is sent as eid=-1; an eid that fails
                        // to parse also falls back to NO_EID.
                        try {
                            mCurrentEid = Integer.parseInt(salerBean.getEid());
                        } catch (Exception e) {
                            mCurrentEid = NO_EID;
                        }
                        mBinding.tvBelong.setText(salerBean.getName());
                        // Changing salesperson resets the order cursor and reloads the count, just
                        // as a tab change does.
                        refreshList();
                        getTuanOrderTotal();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout, PopRefreshAdapter mAdapter) {
                        getSalerListInfo(refreshLayout, mAdapter);
                    }
                });
    }

    /**
     * 获取所属销售(所有负责人列表)
     */
    private void getSalerListInfo(RefreshLayout refreshLayout, PopRefreshAdapter mAdapter) {
        // The page to fetch comes from the popup adapter, which holds the paging state for this
        // list.
        RetrofitUtil.Api().getAllUserInfo(mAdapter.getPageNumber())
                .compose(this.<SalerListBean>transformHttp())
                .doOnSubscribe(disposable -> showDialog())
                .doOnError(e -> {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    hideDialog();
                    // After a failed request past page 1 the page number is stepped back by one,
                    // so a retry asks for the same page again.
                    if (mAdapter != null && mAdapter.getPageNumber() != 1) {
                        mAdapter.setPageNumber(mAdapter.getPageNumber() - 1);
                    }
                })
                .doOnComplete(() -> {
                    hideDialog();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                })
                .subscribe(data -> {
                    // This flag is set before the empty check, so a first page with total 0 shows
                    // a toast and keeps the popup closed, yet later taps open the popup directly.
                    isLoadSalerList = true;
                    SalerListBean salerListBean = data.getData();
                    List<SalerListBean.SalerBean> mData = salerListBean.getList();
                    if (mAdapter.getPageNumber() == 1) {
                        if (salerListBean.getTotal_num() == 0) {
                            toast("暂无数据");
                            return;
                        }
                        mAdapter.setNewData(addDataTop(mData));
                        // getItemCount counts the two extra rows added by addDataTop ("全部" and
                        // "无归属"), both of which are matched by the +2 here. For example, a
                        // total of 5 with 3 loaded gives 5 rows against 7, so more are fetched;
                        // once all 5 are loaded the adapter holds 7 rows.
                        if (mAdapter.getItemCount() >= salerListBean.getTotal_num() + 2) {
                            mAdapter.setLastPage(true);
                        } else {
                            mAdapter.setLastPage(false);
                        }
                        refreshLayout.setEnableLoadMore(!mAdapter.isLastPage());
                        mLoadPop.showAsDropDown(mBinding.tvBelong);
                    } else {
                        // Later pages are appended without the two extra rows; those are added
                        // only on the first page.
                        mAdapter.addData(mData);
                        if (mAdapter.getItemCount() >= salerListBean.getTotal_num() + 2) {
                            mAdapter.setLastPage(true);
                        } else {
                            mAdapter.setLastPage(false);
                        }
                        // On later pages the end of data is signalled with setNoMoreData, whereas
                        // the first page toggles load-more itself.
                        refreshLayout.setNoMoreData(mAdapter.isLastPage());
                        mLoadPop.showAsDropDown(mBinding.tvBelong);
                    }
                }, e -> toast(e.getMessage()));
    }

    /**
     * 设置全部/无归属数据
     */
    private List<SalerListBean.SalerBean> addDataTop(List<SalerListBean.SalerBean> mData) {
        // Returns a new list with the two filter rows first, "全部" (eid -2) and "无归属" (eid -1),
        // followed by the server rows in their order.
        List<SalerListBean.SalerBean> finalList = new ArrayList<>();
        SalerListBean.SalerBean allSalerBean = new SalerListBean.SalerBean();
        allSalerBean.setEid("-2");
        allSalerBean.setMobile("");
        allSalerBean.setName("全部");

        SalerListBean.SalerBean noBelongSalerBean = new SalerListBean.SalerBean();
        noBelongSalerBean.setEid("-1");
        noBelongSalerBean.setMobile("");
        noBelongSalerBean.setName("无归属");
        finalList.add(allSalerBean);
        finalList.add(noBelongSalerBean);

        for (SalerListBean.SalerBean salerBean : mData) {
            finalList.add(salerBean);
        }
        return finalList;
    }

    /**
     * 获取订单数量
     */
    private void getTuanOrderTotal() {
        Map<String, String> param = new HashMap<>(3);
        // Unlike getOrderList, state is put into the map even when currentStatus is empty or null.
        param.put("state", currentStatus);
        if (mCurrentEid != NO_EID) {
            param.put("eid", String.valueOf(mCurrentEid));
        }
        RetrofitUtil.Api().getTuanOrderTotal(param)
                .compose(this.<Integer>transformHttp())
                .subscribe(data -> {
                    SpannableString spannableString = new SpannableString(getString(R.string.order_count_str, data.getData()));
                    // The color span covers characters 1 to 1+digits, so it highlights the number
                    // only if the formatted string puts it right after one leading character; for
                    // example, a count of 25 colors characters 1 and 2.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_396FE6)), 1, String.valueOf(data.getData()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvClueNum.setText(spannableString);
                }, e -> toast(e.getMessage()));
    }
}
