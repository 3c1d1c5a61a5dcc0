/*
 * Shows a paged list of sales clues split into tabs by clue type, lets head-office users filter by
 * salesperson and pick clues for distribution, and places calls to a clue's customer. initData
 * builds the tabs, adapter and call dialog and loads page one. Every reload goes through
 * getClueList, which reads the shared page, mCurrentClueType and mCurrentEid fields and either
 * replaces or appends the adapter's rows. Tapping a row's call area runs getPrivacyPhone, then
 * bindPhone2Clue, then shows the dialog, and a failure at any step falls back to the customer's
 * own number. The distribute button toggles a checkbox mode, during which refresh and paging are
 * switched off.
 */
package com.example.newenergy.labage.ui.clue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentCluelistLayoutBinding;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.UserTypeBooleanUtils;
import com.example.newenergy.labage.adapter.NewClueAdapter;
import com.example.newenergy.labage.adapter.PopRefreshAdapter;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.bean.SalerListBean;
import com.example.newenergy.labage.bean.ShareSuccessBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.TitleBarFragment;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.other.CustomerPhoneStateListener;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.widget.DynamicSimplePagerTitleView;
import com.example.newenergy.ui.pop.SalerListLoadPop;
import com.example.newenergy.utils.AndroidUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.base.AdapterScreenHelper;
import com.xrw.baseapp.base.BaseDialog;
import com.xrw.baseapp.base.BasePopupWindow;

import io.reactivex.functions.Action;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClueListFragment extends TitleBarFragment<MainActivity> {

    private FragmentCluelistLayoutBinding mBinding;
    private NewClueAdapter mAdapter;
    private List<String> mDataList;
    /**
     * Selected tab; its ordinal is both the tab index in the navigator and the "type" value sent
     * with each list request.
     */
    private ClueType mCurrentClueType = ClueType.NEW_CLUE;

    /**
     * 线索类型
     */
    private enum ClueType {
        /**
         * Ordinal order must match the titles added in initIndication and the server's type codes:
         * NEW_CLUE sends 0, FLOW_CLUE 1, WAIT_CLUE 2, DISTRIBUTE_CLUE 3, so reordering constants
         * changes what is requested.
         */
        NEW_CLUE, // 新线索
        FLOW_CLUE, // 已跟进
        WAIT_CLUE, // 待分配
        DISTRIBUTE_CLUE // 已分配
    }

    private BaseDialog.Builder callPhoneDialog;
    private CustomerPhoneStateListener mCustomPhoneStateListener;

    /**
     * One-based page for getClueList; reset to 1 on every full reload, raised by load-more before
     * the request and lowered again by pageDown if that request fails.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * While false the next getClueList shows the blocking progress dialog; a successful load sets
     * it true so later pull or load-more requests rely on the refresh layout's own indicator, and
     * tab or salesperson changes reset it to false.
     */
    private boolean isShowProgress = false;
    /**
     * Set from the callPhone response and shown, then cleared, in onResume after the user returns
     * from the dialer.
     */
    private int integral;// 分享成功积分
    private boolean isCallPhone;

    private boolean isAllSelect;// 是否全选
    /**
     * True while rows show checkboxes; changed only by DistributeVisible and DistributeGone, which
     * both refuse to act during a refresh or load.
     */
    private boolean isDistribute;// 是否点击过分配按钮
    private int mClueId;
    /**
     * Number the call dialog actually dials: starts as the customer's own mobile and is replaced
     * by the privacy number when getPrivacyPhone succeeds.
     */
    private String mCustomerProxyMobile;
    private String mCustomerMobile;
    /**
     * Caller's own mobile, read from the cached user_info object on the first call tap and reused
     * afterwards as phone_no_a.
     */
    private String mUserMobile;
    private TextView tvCallPhone;
    /**
     * Read once in initData; decides whether the fourth tab exists, whether the salesperson filter
     * is visible and whether the popup is built.
     */
    private boolean isStoreTheTotal;
    private SalerListLoadPop.Builder mLoadPop;
    /**
     * Sentinel for no salesperson filter; also the eid given to the "全部" row so that choosing it
     * clears the filter.
     */
    public static final int NO_EID = -2;
    private int mCurrentEid = NO_EID;
    /**
     * Becomes true after the first successful salesperson response; from then on tvBelong just
     * reopens the popup and later popup fetches skip the progress dialog.
     */
    private boolean isLoadSalerList;


    public static ClueListFragment newFragment() {
        return new ClueListFragment();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCluelistLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Order matters: isStoreTheTotal is needed by initPop and initIndication, and initAdapter
        // must run before getClueList because the response writes into mAdapter.
        isStoreTheTotal = UserTypeBooleanUtils.isStoreTheTotal();
        if (isStoreTheTotal) {
            initPop();
        }
        mBinding.tvBelong.setVisibility(isStoreTheTotal ? View.VISIBLE : View.GONE);
        // Paired with the unregister call in onDestroy so handleEvent stops receiving events after
        // the fragment is gone.
        EventBus.getDefault().register(this);

        initIndication();
        initAdapter();
        getClueList();
        initDialog();
    }

    /**
     * 初始化tab
     */
    private void initIndication() {
        // Title positions must line up with ClueType ordinals, because a click maps its index back
        // with ClueType.values()[index].
        mDataList = new ArrayList<>();
        mDataList.add("新线索");
        mDataList.add("已跟进");
        mDataList.add("待分配");
        if (isStoreTheTotal) {
            mDataList.add("已分配");
        }
        CommonNavigator navigator = new CommonNavigator(getAttachActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new DynamicSimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getColor(R.color.white));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 32f);
                // Non-head-office users get the WAIT_CLUE title set to INVISIBLE rather than
                // removed, so it still occupies its slot and the remaining indices keep matching
                // the enum.
                if (index == ClueType.WAIT_CLUE.ordinal() && !UserTypeBooleanUtils.isStoreTheTotal()) {
                    simplePagerTitleView.setVisibility(View.INVISIBLE);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-tapping the current tab does nothing, avoiding a duplicate request.
                        if (mCurrentClueType.ordinal() == index) return;
                        // 已经是总部才有资格点击待分配和已分配
                        if (isStoreTheTotal) {
                            // 当前点击的待分配
                            if (index == ClueType.WAIT_CLUE.ordinal()) {
                                mBinding.tvDistribute.setVisibility(View.VISIBLE);
                                mBinding.tvBelong.setVisibility(View.GONE);
                            } else {// 点击的不是待分配每次点击切换至待分配，需将显示对号的view都置灰 && 待分配按钮隐藏
                                mBinding.tvDistribute.setVisibility(View.GONE);
                                mBinding.tvBelong.setVisibility(View.VISIBLE);
                                // Leaving the waiting tab also ends checkbox mode; if a refresh is
                                // running DistributeGone returns early and the mode is kept.
                                DistributeGone();
                            }
                        } else {
                            // 当前点击的待分配
                            if (index == ClueType.WAIT_CLUE.ordinal()) {
                                mBinding.tvDistribute.setVisibility(View.VISIBLE);
                            } else {// 点击的不是待分配每次点击切换至待分配，需将显示对号的view都置灰 && 待分配按钮隐藏
                                mBinding.tvDistribute.setVisibility(View.GONE);
                                DistributeGone();
                            }
                        }
                        // After updating the buttons, stores the new type, resets paging and the
                        // progress flag, reloads, then moves the indicator by calling its page
                        // callbacks directly.
                        mCurrentClueType = ClueType.values()[index];
                        page = 1;
                        isShowProgress = false;
                        getClueList();
                        mBinding.indicationActionTab.onPageSelected(index);
                        mBinding.indicationActionTab.onPageScrolled(index, 0f, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(getColor(R.color.white));
                return linePagerIndicator;
            }
        });
        mBinding.indicationActionTab.setNavigator(navigator);
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh restarts at page one; load-more increments first, and a failed request
        // undoes that through pageDown.
        mBinding.smartrefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getClueList();
        });

        mBinding.smartrefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getClueList();
        });
        mBinding.tvSelectAll.setOnClickListener(v -> {
            if (mAdapter == null) return;
            // Flips the select-all flag and hands it to the adapter, which applies it to the rows.
            isAllSelect = !isAllSelect;
            mAdapter.setSelectAll(isAllSelect);
        });

        mBinding.tvDeleteBtn.setOnClickListener(v -> {
            if (mAdapter == null) return;
            // Opens the distribution screen with the adapter's selected clues; the raw cast
            // requires getSelectInfo to return an ArrayList. The button is enabled only while at
            // least one row is selected.
            ARouter.getInstance().build("/clue/ClueDistributeActivity")
                    .withCharSequenceArrayList("clue_list", (ArrayList) mAdapter.getSelectInfo()).navigation();
        });

        mBinding.tvDistribute.setOnClickListener(v -> {

            // 处于待分配页面
            if (mCurrentClueType == ClueType.WAIT_CLUE) {
                if (mAdapter == null) return;
                if (!isDistribute) {// 点击分配
                    DistributeVisible();
                } else {
                    DistributeGone();
                }
                LogUtil.e("current isDistribute == >" + isDistribute);
                // Uses the flag as it stands after the toggle, so if DistributeVisible or
                // DistributeGone returned early mid-refresh the checkboxes still match the button.
                mAdapter.setShowCheckBox(isDistribute);
            }
        });

        mBinding.tvSearch.setOnClickListener(v -> ARouter.getInstance().build("/clue/ClueListActivity").navigation());



        mBinding.tvBelong.setOnClickListener(v -> {
            // mLoadPop exists only for head-office users. The first tap fetches the salesperson
            // list, whose success opens the popup; later taps just reopen it.
            if (mLoadPop != null) {
                if (isLoadSalerList) {
                    mLoadPop.showAsDropDown(mBinding.tvBelong);
                } else {
                    getSalerListInfo(mLoadPop.getRefreshLayout(), mLoadPop.getAdapter());
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new NewClueAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Both child targets work from the clue at the tapped position.
                ClueListBean.ClueBean clueBean = (ClueListBean.ClueBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.rl_call_layout:
                        TCAgent.onEvent(getContext(), "Xsbd");
                        // 给客户打电话
                        mClueId = clueBean.getId();
                        // Both mobile fields start as the customer's number; getPrivacyPhone may
                        // later replace the one to dial with a privacy number.
                        mCustomerProxyMobile = clueBean.getMobile();
                        mCustomerMobile = clueBean.getMobile();
                        // Loaded from cache only when not yet known, so the cache is read once per
                        // fragment instance.
                        if (TextUtils.isEmpty(mUserMobile)) {
                            UserBean userBean = SaveCacheUtils.getObj("user_info", UserBean.class);
                            mUserMobile = userBean.getMobile();
                        }
                        getPrivacyPhone(clueBean.getId(), mUserMobile);
                        break;
                    case R.id.rl_contain:
                        ARouter.getInstance().build("/clue/ClueDetailActivity")
                                .withInt("clueId", clueBean.getId()).navigation();
                        break;
                }
            }
        });

        mAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onEditItem(int currentSize) {
                // Receives the number of selected rows. With 10 rows, selecting all 10 sets
                // isAllSelect and shows cancel text; selecting 4 shows select-all but keeps the
                // action enabled; 0 disables it and grays it out.
                LogUtil.d("current size == >" + currentSize);
                if (currentSize > 0) {
                    if (mAdapter.getItemCount() == currentSize) {
                        isAllSelect = true;
                        mBinding.tvSelectAll.setText(R.string.cancel);
                    } else {
                        isAllSelect = false;
                        mBinding.tvSelectAll.setText(R.string.all_select_str);
                    }
                    mBinding.tvDeleteBtn.setEnabled(true);
                    mBinding.tvDeleteBtn.setBackground(getDrawable(R.drawable.btn_background));
                } else {
                    isAllSelect = false;
                    mBinding.tvSelectAll.setText(R.string.all_select_str);
                    mBinding.tvDeleteBtn.setEnabled(false);
                    mBinding.tvDeleteBtn.setBackground(getDrawable(R.drawable.btn_background_gray));
                }
            }
        });
    }

    private void getClueList() {
        Map<String, String> map = new HashMap<>();
        // Request carries page, page size and the tab's ordinal as type, all as strings.
        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("type", mCurrentClueType.ordinal() + "");
        // The salesperson filter is added only when one is chosen, and waiting-tab requests never
        // carry it whatever salesperson is selected.
        if (mCurrentEid != NO_EID && mCurrentClueType != ClueType.WAIT_CLUE) {
            map.put("eid", String.valueOf(mCurrentEid));
        }
        RetrofitUtil.Api().getClueListInfo(map)
                .compose(transformHttp())
                .doOnSubscribe(disposable -> {
                    // Blocking dialog only when isShowProgress is false, for example the first
                    // load or right after a tab switch.
                    if (!isShowProgress) {
                        showDialog();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion marks later loads as silent and ends whichever refresh or
                        // load-more indicator started the request.
                        isShowProgress = true;
                        hideDialog();
                        finishRefresh();
                    }
                })
                .doOnError(throwable -> {
                    // Error path clears the progress flag so a retry shows the dialog again, and
                    // steps page back so load-more re-requests the failed page.
                    isShowProgress = false;
                    hideDialog();
                    finishRefresh();
                    pageDown();
                })
                .subscribe(response -> {
                    // Every successful new-clue load notifies "main" listeners to refresh their
                    // red point, whatever the response holds.
                    if (mCurrentClueType == ClueType.NEW_CLUE) {
                        EventBus.getDefault().post(new MessageEvent("main", "refresh_red_point"));
                    }
                    ClueListBean data = response.getData();
                    if (data != null) {
                        String content = getString(R.string.clue_count_str, data.getTotal_num());
                        SpannableString spannableString = new SpannableString(content);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_396FE6));
                        // Colours the characters from index 1 up to 1 plus the digit count of the
                        // total; for a total of 125 that is indices 1 to 4 exclusive, so the
                        // number is expected to start at the second character of the formatted
                        // text.
                        spannableString.setSpan(foregroundColorSpan, 1, String.valueOf(data.getTotal_num()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.tvClueNum.setText(spannableString);
                        List<ClueListBean.ClueBean> list = data.getList();
                        if (list != null) {
                            // On page one a total of zero hides the list and stops load-more;
                            // otherwise the rows replace the adapter's data.
                            if (page == 1) {
                                if (data.getTotal_num() == 0) {
                                    mBinding.rv.setVisibility(View.GONE);
                                    mBinding.smartrefreshLayout.setEnableLoadMore(false);
                                } else {
                                    mBinding.rv.setVisibility(View.VISIBLE);
                                    mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                    mAdapter.setNewData(list);
                                    // A page shorter than limit means the server has no more rows.
                                    if (list.size() < limit) {
                                        mBinding.smartrefreshLayout.setNoMoreData(true);
                                    } else {
                                        mBinding.smartrefreshLayout.setNoMoreData(false);
                                    }
                                }
                            } else {
                                // Later pages are appended. With limit 10, a page of 6 rows ends
                                // paging for good, while a full page of 10 keeps load-more on.
                                mAdapter.addData(list);

                                if (list.size() < limit) {
                                    mBinding.smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        } else {
                            // A response without a list hides the list entirely.
                            mBinding.rv.setVisibility(View.GONE);
                            mBinding.smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {
                    // Cleanup already ran in doOnError; this only reports the message.
                    toast(throwable.getMessage());
                    LogUtil.e("getClueList: ");
                });
    }

    /**
     * 刷新结束
     */
    private void finishRefresh() {
        // Ends both indicators since either a pull or a load-more may have started the request.
        mBinding.smartrefreshLayout.finishLoadMore();
        mBinding.smartrefreshLayout.finishRefresh();
    }

    @Override
    public void onRightClick(View view) {
        // The right title button opens the same search screen as tvSearch.
        ARouter.getInstance().build("/clue/ClueListActivity").navigation();
    }

    private void initDialog() {
        // Built once and reused for every call; it cannot be dismissed by tapping outside, only by
        // its two buttons.
        callPhoneDialog = new BaseDialog.Builder(getAttachActivity())// 内容视图布局
                .setContentView(R.layout.select_call_phone)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .setCanceledOnTouchOutside(false)// 设置点击屏幕不会消失
                .setOnClickListener(R.id.tv_call_message, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    // Dials whatever mCustomerProxyMobile holds at that moment, privacy or real
                    // number; with an empty number it only dismisses. A dial marks isCallPhone and
                    // reports the call for points.
                    if (!TextUtils.isEmpty(mCustomerProxyMobile)) {
                        AndroidUtils.callPhone(getAttachActivity(), mCustomerProxyMobile);
                        isCallPhone = true;
                        callPhone();
                    }
                    dialog.dismiss();
                })// 设置点击事件
                .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss());
        // Kept so getPrivacyPhone and showNormaMobileDialog can rewrite the confirm text before
        // the dialog is shown.
        tvCallPhone = callPhoneDialog.getContentView().findViewById(R.id.tv_call_message);
    }

    /**
     * 拨打电话积分
     */
    private void callPhone() {
        TCAgent.onEvent(getContext(), "Xsbdhm");
        // The analytics event is sent first; the request is skipped while mClueId is still its
        // default 0, i.e. before any row's call area was tapped.
        if (mClueId == 0) return;
        Map<String, String> map = new HashMap<>(1);
        map.put("clue_id", String.valueOf(mClueId));
        RetrofitUtil.Api().callPhone(map)
                .compose(transformHttp())
                .subscribe(response -> {
                    ShareSuccessBean data = response.getData();
                    if (data != null) {
                        // Errors are ignored, leaving integral at its previous value, which
                        // onResume then treats as no points.
                        integral = data.getIntegral();
                    }
                }, throwable -> {
                });

    }

    /**
     * 分配按钮隐藏显示状态
     */
    private void DistributeGone() {
        // Mode changes are refused during a refresh or load so the row set does not change under
        // the checkboxes.
        if (mBinding.smartrefreshLayout.isRefreshing() || mBinding.smartrefreshLayout.isLoading()) {
            return;
        }
        isDistribute = false;
        // Clears selection state and checkboxes, restores the distribute button's look, hides the
        // bottom bar and turns paging back on.
        mAdapter.clearStatusArray();
        mAdapter.clearShowCheckBox();
        mBinding.tvDistribute.setBackground(getDrawable(R.drawable.blue_line));
        mBinding.tvDistribute.setText(getString(R.string.distribute_str));
        mBinding.tvDistribute.setTextColor(getColor(R.color.color_396FE6));
        mBinding.llDelete.setVisibility(View.GONE);
        // 设置可以分页
        enableLoading(true);
    }

    private void DistributeVisible() {
        if (mBinding.smartrefreshLayout.isRefreshing() || mBinding.smartrefreshLayout.isLoading()) {
            return;
        }
        // Enters selection mode: the button becomes a cancel button, any previous select-all state
        // is reset and the bottom bar appears.
        isDistribute = true;
        mBinding.tvDistribute.setBackground(getDrawable(R.drawable.black_line));
        mBinding.tvDistribute.setText(getString(R.string.cancel));
        mBinding.tvDistribute.setTextColor(getResources().getColor(R.color.color_333333));
        cancleSelectAll();
        mBinding.llDelete.setVisibility(View.VISIBLE);
        // 显示对号时不可分页
        enableLoading(false);
    }

    /**
     * 清除选中
     */
    private void cancleSelectAll() {
        // Nothing is selected after this, so the action button is disabled and grayed until
        // onEditItem reports a selection.
        isAllSelect = false;
        mBinding.tvSelectAll.setText(R.string.all_select_str);
        mBinding.tvDeleteBtn.setEnabled(false);
        mBinding.tvDeleteBtn.setBackground(getDrawable(R.drawable.btn_background_gray));
    }

    /**
     * true 可分页 false 不可分页
     *
     * @param enable
     */
    private void enableLoading(boolean enable) {
        // Switches both pull-to-refresh and load-more together.
        mBinding.smartrefreshLayout.setEnableLoadMore(enable);
        mBinding.smartrefreshLayout.setEnableRefresh(enable);
    }

    /**
     * 根据手机号获取隐保手机号
     *
     * @param phone_no_a
     */
    @CheckNet
    private void getPrivacyPhone(int clueId, String phone_no_a) {
        // Checks connectivity itself: with no connected network it toasts and returns before any
        // request, so no dialog appears.
        LabageApp app = LabageApp.app();
        if (app != null) {
            ConnectivityManager connectService = ContextCompat.getSystemService(app, ConnectivityManager.class);
            if (connectService != null) {
                NetworkInfo networkInfo = connectService.getActiveNetworkInfo();
                boolean unavailable = (networkInfo == null || !networkInfo.isConnected());
                if (unavailable) {
                    ToastUtils.show(R.string.common_network);
                    return;
                }
            }
        }
        Map<String, String> map = new HashMap<>(1);
        // Asks the server for a privacy number tied to the caller's own mobile.
        map.put("phone_no_a", phone_no_a);
        RetrofitUtil.Api().getPrivacyPhone(map)
                .compose(transformHttp())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        // The returned phone_x becomes the number to dial; the dialog is shown
                        // only after bindPhone2Clue succeeds, and only when tvCallPhone exists.
                        mCustomerProxyMobile = response.getData().getPhone_x();
                        if (tvCallPhone != null) {
                            tvCallPhone.setText(R.string.clue_privacy_call_phone_message);
                            bindPhone2Clue(String.valueOf(clueId), phone_no_a);
                        }
                    } else {
                        // A response without data falls back to calling the customer's real
                        // number.
                        showNormaMobileDialog();
                    }
                }, throwable -> {
                    showNormaMobileDialog();
                });
    }

    private void showNormaMobileDialog() {
        // Fallback: dial the customer's own mobile and show it in the confirm text before opening
        // the dialog.
        mCustomerProxyMobile = mCustomerMobile;
        if (tvCallPhone != null) {
            tvCallPhone.setText(getString(R.string.clue_call_message, mCustomerMobile));
        }
        if (callPhoneDialog != null) {
            callPhoneDialog.show();
        }
    }

    private void bindPhone2Clue(String cludId, String phone_no_a) {
        // Links the clue with the caller's number and the customer's number; success shows the
        // dialog, failure falls back, replacing the privacy number with the customer's.
        Map<String, String> map = new HashMap<>(2);
        map.put("clue_id", cludId);
        map.put("phone_no_a", phone_no_a);
        map.put("phone_no_b", mCustomerMobile);
        RetrofitUtil.Api().bindPhone2Clue(map)
                .compose(transformHttp())
                .subscribe(response -> {
                    if (callPhoneDialog != null) {
                        callPhoneDialog.show();
                    }
                }, throwable -> {
                    showNormaMobileDialog();
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        // Only the "clue" id with the DEFAULT_REFRESH_LIST message triggers a page-one reload, on
        // the main thread; other events are ignored.
        if (event.getId().equals("clue")) {
            if (event.getMessage().equals("DEFAULT_REFRESH_LIST")) {
                page = 1;
                getClueList();
            }
        }
    }

    private void pageDown() {
        // Never goes below 1: if loading page 3 fails, page returns to 2 and the next load-more
        // asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the points toast once after returning from a call. If integral is still 0 it
        // returns without clearing isCallPhone, so a later resume can show points once callPhone's
        // response has set them.
        if (isCallPhone) {
            if (integral == 0) return;
            toast(getString(R.string.share_success_integral_hint, integral));
        }
        integral = 0;
        isCallPhone = false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's status bar setting for this fragment.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mCustomPhoneStateListener = null;
    }

    private void initPop() {
        // Built only for head-office users: 200pt wide, converted to pixels, and half the screen
        // tall.
        mLoadPop = new SalerListLoadPop.Builder(getContext())
                .setWidth((int) AdapterScreenHelper.pt2px(getContext(), 200f))
                .setHeight(DensityUtil.getScreenHeight(getContext()) / 2)
                .setAnimStyle(BasePopupWindow.ANIM_DEFAULT)
                .setListener(new SalerListLoadPop.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, Object data) {
                        popupWindow.dismiss();
                        // Popup rows carry SalerBean data. An eid that does not parse falls back
                        // to NO_EID, and the "全部" row's "-2" parses to NO_EID, so both clear the
                        // filter.
                        SalerListBean.SalerBean salerBean = (SalerListBean.SalerBean) data;
                        try {
                            mCurrentEid = Integer.parseInt(salerBean.getEid());
                        } catch (Exception e) {
                            mCurrentEid = NO_EID;
                        }
                        // Shows the chosen name, then reloads page one with the progress dialog.
                        mBinding.tvBelong.setText(salerBean.getName());

                        page = 1;
                        isShowProgress = false;
                        getClueList();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout, PopRefreshAdapter adapter) {
                        // Popup refresh and load-more re-fetch using the adapter's current page
                        // number.
                        getSalerListInfo(refreshLayout, adapter);
                    }
                });
    }

    private void getSalerListInfo(final RefreshLayout refreshLayout, final PopRefreshAdapter adapter) {
        // The popup adapter owns the page number, so this fragment keeps no paging state for
        // salespeople.
        RetrofitUtil.Api().getAllUserInfo(adapter.getPageNumber())
                .compose(transformHttp())
                .doOnSubscribe(disposable -> {
                    if (!isLoadSalerList) {
                        showDialog();
                    }
                })
                .doOnError(throwable -> {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    hideDialog();
                    if (adapter != null) {
                        adapter.setError();
                    }
                })
                .doOnComplete(() -> {
                    hideDialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                })
                .subscribe(response -> {
                    // On the first page a total of zero only toasts and never opens the popup;
                    // otherwise the list gets the "全部" row prepended.
                    isLoadSalerList = true;
                    SalerListBean data = response.getData();
                    List<SalerListBean.SalerBean> list = data.getList();
                    if (adapter.getPageNumber() == 1) {
                        if (data.getTotal_num() == 0) {
                            toast("暂无数据");
                        } else {
                            adapter.setNewData(addDataTop(list));
                            // The +1 counts the prepended row: with 25 salespeople, 11 items after
                            // the first 10 are not last, and all 25 plus the header give 26, which
                            // is.
                            adapter.setLastPage(adapter.getItemCount() >= (data.getTotal_num() + 1));
                            refreshLayout.setEnableLoadMore(!adapter.isLastPage());
                            mLoadPop.showAsDropDown(mBinding.tvBelong);
                        }
                    } else {
                        // Later pages append without a header and set no-more-data from the same
                        // count, then reopen the popup.
                        adapter.addData(list);
                        adapter.setLastPage(adapter.getItemCount() >= (data.getTotal_num() + 1));
                        refreshLayout.setNoMoreData(adapter.isLastPage());
                        mLoadPop.showAsDropDown(mBinding.tvBelong);
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }

    private List<SalerListBean.SalerBean> addDataTop(List<SalerListBean.SalerBean> list) {
        // Returns a new list with the "全部" row first, carrying NO_EID and an empty mobile,
        // followed by the given salespeople in order.
        List<SalerListBean.SalerBean> salerBeanList = new ArrayList<SalerListBean.SalerBean>();
        SalerListBean.SalerBean salerBean = new SalerListBean.SalerBean();
        salerBean.setEid(String.valueOf(NO_EID));
        salerBean.setMobile("");
        salerBean.setName("全部");
        salerBeanList.add(salerBean);
        for (SalerListBean.SalerBean saler : list) {
            salerBeanList.add(saler);
        }
        return salerBeanList;
    }

    private void registerPhoneStateListener() {
        // Registers a call-state listener bound to the host activity through TelephonyManager,
        // when that service is available.
        mCustomPhoneStateListener = new CustomerPhoneStateListener(getAttachActivity());
        TelephonyManager telephonyManager = ((TelephonyManager) getAttachActivity().getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(mCustomPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    protected void onFragmentResume(boolean first) {
        // The first visit is skipped because initData already loaded; later visits reload page one
        // without resetting isShowProgress, so the dialog appears only if the previous load
        // failed.
        if (!first) {
            page = 1;
            getClueList();
        }
    }

}
