/*
 * Shows a two-tab screen: a red-packet tab with a balance and a paged, pull-to-refresh list of
 * goods to exchange, and a points tab with the cached points balance and a button for converting
 * points into red packets. initData builds the tab indicator and adapter, then loads the balance
 * and the first page of goods. The tab handlers swap labels, icons and refresh settings, and they
 * share the page, isFirst and type fields with the list loader. Tapping a good asks for
 * confirmation, logs an analytics event and calls the exchange API; on success it reloads the
 * balance and posts an EventBus message. The points dialog scales the typed amount by 100, and on
 * success reloads, shows and re-caches the user info.
 */
package com.example.newenergy.labage.ui.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.adapter.ExchangeShopAdapter;
import com.example.newenergy.labage.bean.AccountRedPacketBean;
import com.example.newenergy.labage.bean.ExchangeShopListBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.HintTextDialog;
import com.example.newenergy.labage.dialog.HintWarringDialog;
import com.example.newenergy.labage.other.DividerItemDecoration;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.base.BaseDialog;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the adapter's item-child click listener in initAdapter, so taps on a row's child
 * views arrive in onItemChildClick.
 */
public class ExchangeActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.indication_action_tab)
    MagicIndicator indicationActionTab;
    @BindView(R.id.red_paper_detail)
    TextView tvPaperDetail;
    @BindView(R.id.tv_exchange_name)
    TextView tvExchangeName;
    @BindView(R.id.tv_red_paper_info)
    TextView tvReadPaperInfo;
    @BindView(R.id.tv_red_paper_num)
    TextView tvRedPaperNum;
    @BindView(R.id.tv_red_paper_unit)
    TextView tvRedPaperUnit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_null_view)
    RelativeLayout rlNullView;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;
    @BindView(R.id.tv_exchange_redPacket)
    TextView tvExchangeRedPacket;
    /**
     * Values of type; onViewClicked passes the current one as the "type" extra so the detail
     * screen matches the selected tab.
     */
    public static final int DEFAULT_RED_PACKET = 1;
    public static final int DEFAULT_INTEGRAL = 2;
    protected int type = DEFAULT_RED_PACKET;
    private List<String> mDataList;
    private ExchangeShopAdapter mAdapter;
    private MagicIndicator mMagicIndicator;
    /**
     * One-based page number sent to getShopList; load-more increments it before the request, and
     * downPage rolls it back when that request fails.
     */
    private int page = 1;
    /**
     * True for pull-to-refresh and tab clicks, false for load-more; the list error handler rolls
     * the page back only when this is false.
     */
    private boolean isFirst = true;
    /**
     * Rebuilt on each initExchangeDialog call; the confirm handler reads mEdtRedPacketNum from the
     * newest dialog.
     */
    private BaseDialog.Builder mExchangeRedPacketDialog;
    private EditText mEdtRedPacketNum;
    /**
     * Points read from the cached user when the dialog opens; getUserInfo overwrites it after a
     * successful conversion.
     */
    private int mIntegral;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_layout;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initIndication();
        // The adapter must exist before getShopList starts, because the success callback writes
        // into mAdapter.
        initAdapter();
        getRedPacketInfo();
        getShopList();
    }

    /**
     * Builds and shows a new conversion dialog on each tap of the exchange button.
     * mEdtRedPacketNum is assigned after the listeners are set but before show, so it is ready
     * when confirm is pressed.
     */
    private void initExchangeDialog() {
        mExchangeRedPacketDialog = new BaseDialog.Builder<>(this)
                .setContentView(R.layout.dialog_exchange_redpacket_layout)
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.iv_delete, (BaseDialog.OnClickListener<ImageView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tv_confirm, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        try {
                            // Empty or non-numeric input makes parseInt throw; the catch shows a
                            // toast and leaves the dialog open because dismiss is skipped.
                            String redPacketNum = mEdtRedPacketNum.getText().toString().trim();
                            // The typed whole number is multiplied by 100 before sending, e.g. "3"
                            // becomes "300".
                            String num = String.valueOf(Integer.parseInt(redPacketNum) * 100);
                            exChangeRedPacket(num);
                            dialog.dismiss();
                        } catch (Exception e) {
                            showToast("请输入正确的数字！");
                        }
                    }
                });
        View dialogView = mExchangeRedPacketDialog.getContentView();
        TextView tvRedPacketNum = dialogView.findViewById(R.id.tv_redpacket_num);
        // Reads the user cached under "user_info", the same key getUserInfo rewrites after a
        // conversion.
        UserBean user = SaveCacheUtils.getObj("user_info", UserBean.class);
        mIntegral = user.getIntegral();
        // Integer division gives the whole red packets the points can buy, e.g. 250 points shows
        // 2.
        tvRedPacketNum.setText(getString(R.string.exchange_redpacket_num_str, mIntegral / 100));
        TextView tvIntegral = dialogView.findViewById(R.id.tv_integral);
        tvIntegral.setText(String.valueOf(mIntegral));
        mEdtRedPacketNum = dialogView.findViewById(R.id.edt_redpacketnum);
        mExchangeRedPacketDialog.show();

    }

    /**
     * 选择积分TAB
     */
    private void selectIntegralTab() {
        // The points tab has no list, so refresh and load-more are turned off, the list is hidden
        // and the empty view is shown.
        tvExchangeRedPacket.setVisibility(View.VISIBLE);
        smartrefreshLayout.setEnableLoadMore(false);
        smartrefreshLayout.setEnableRefresh(false);
        setTbTitle(R.string.mine_integral);
        tvPaperDetail.setText(getString(R.string.integral_detail));
        type = DEFAULT_INTEGRAL;
        tvReadPaperInfo.setText(R.string.surplus_integral);
        tvExchangeName.setText(R.string.integral_exchange);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_number_mine);
        // The icon is forced to a 15dp square, while the red-packet tab uses its drawable's
        // minimum size.
        int dimen = AndroidUtils.dip2px(15);
        drawable.setBounds(0, 0, dimen, dimen);
        tvReadPaperInfo.setCompoundDrawables(drawable, null, null, null);
        tvReadPaperInfo.setTextColor(getResources().getColor(R.color.color_396FE6));
        UserBean user = SaveCacheUtils.getObj("user_info", UserBean.class);
        // The balance comes from the cached user, not from a network call.
        tvRedPaperNum.setText("" + user.getIntegral());
        tvRedPaperUnit.setVisibility(View.GONE);
        rv.setVisibility(View.GONE);
        rlNullView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        //下拉刷新
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging from the first page.
                isFirst = true;
                page = 1;
                getShopList();
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirst = false;
                // The page is advanced before the request; a failure undoes this through downPage.
                page++;
                getShopList();
            }
        });

    }

    private void initIndication() {
        mDataList = new ArrayList<>();
        mDataList.add(getString(R.string.mine_red_paper));
        mDataList.add(getString(R.string.mine_integral));
        mMagicIndicator = findViewById(R.id.indication_action_tab);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ff666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FF396FE6));
                simplePagerTitleView.setText(mDataList.get(index));
                // Title size is set in points (COMPLEX_UNIT_PT).
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 32f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching tabs resets paging so the next list load replaces data instead
                        // of appending.
                        page = 1;
                        isFirst = true;
                        // Index 1 is the second title added, the points tab; any other index
                        // selects the red-packet tab.
                        if(index == 1){
                            selectIntegralTab();
                        }else {
                            selectRedPacketTab();
                        }
                        // No ViewPager drives the indicator, so selection and line position are
                        // pushed by hand; a scroll offset of 0 puts the line exactly under the
                        // tapped tab.
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width rather than the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_FF396FE6));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 选择红包Tab
     */
    private void selectRedPacketTab() {
        // Restores list paging and refresh, then reloads both the balance and the first page; the
        // click handler has already reset page to 1.
        tvExchangeRedPacket.setVisibility(View.GONE);
        smartrefreshLayout.setEnableLoadMore(true);
        smartrefreshLayout.setEnableRefresh(true);
        setTbTitle(R.string.mine_red_paper);
        tvPaperDetail.setText(getString(R.string.redpacket_detail));
        type = DEFAULT_RED_PACKET;
        tvReadPaperInfo.setText(R.string.red_packet_money);
        tvExchangeName.setText(R.string.red_packet_exchange);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_red_paper);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvReadPaperInfo.setCompoundDrawables(drawable, null, null, null);
        tvReadPaperInfo.setTextColor(getResources().getColor(R.color.color_FFE72222));
        getRedPacketInfo();
        tvRedPaperUnit.setVisibility(View.VISIBLE);
        getShopList();
    }

    /**
     * 获取商品列表
     */
    private void getShopList() {
        // Loads the current page of goods; refresh, load-more and tab switches all go through here
        // and differ only in page and isFirst.
        RetrofitUtil
                .Api()
                .getShopList(page)
                .compose(transformHttp())
                .doOnError(throwable -> {
                    // Only a failed load-more steps back, so the next load-more asks for the same
                    // page again, e.g. page 3 fails, page becomes 2, the retry requests 3.
                    if (!isFirst) {
                        downPage();
                    }
                    // Both spinners are stopped because the caller may have been either a refresh
                    // or a load-more.
                    smartrefreshLayout.finishRefresh();
                    smartrefreshLayout.finishLoadMore();
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(item -> {
                    // A response with null data changes nothing on screen.
                    ExchangeShopListBean exchangeShop = item.getData();
                    if (exchangeShop != null) {
                        List<ExchangeShopListBean.ExchangeShopBean> shopList = exchangeShop.getList();
                        if (shopList != null) {
                            // The first page replaces the list; a total_num of 0 shows the empty
                            // view, disables load-more and returns early.
                            if (page == 1) {
                                if(exchangeShop.getTotal_num() == 0){
                                    rlNullView.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    smartrefreshLayout.setEnableLoadMore(false);
                                    return;
                                }
                                rlNullView.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                smartrefreshLayout.setEnableLoadMore(true);
                                mAdapter.setNewData(shopList);
                                // A page shorter than 10 items is treated as the last, e.g. 7
                                // items sets no-more-data; exactly 10 keeps load-more active.
                                if(shopList.size() < 10){
                                    smartrefreshLayout.setNoMoreData(true);
                                }else {
                                    smartrefreshLayout.setNoMoreData(false);
                                }
                            } else {
                                // Later pages are appended, and a short page ends loading with the
                                // no-more-data footer.
                                mAdapter.addData(shopList);
                                if(shopList.size() < 10){
                                    smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        }else {
                            // A null list is shown the same way as an empty result.
                            rlNullView.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, error -> showToast(error.getMessage()));
    }

    /**
     * Steps the page back after a failed load-more, never below 0.
     */
    public void downPage() {
        if (page != 0) {
            page--;
        }
    }


    private void initAdapter() {
        mAdapter = new ExchangeShopAdapter(new ArrayList<>());
        // Binding to rv lets the adapter deliver child clicks; the divider is 16dp.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(this);
        rv.addItemDecoration(new DividerItemDecoration(DensityUtil.dip2px(this, 16F), false));
    }

    /**
     * 获取红包信息（余额）
     */
    public void getRedPacketInfo() {
        // Shows the account value exactly as the server returns it; a null response or null data
        // leaves the text unchanged.
        RetrofitUtil.Api().getAccountRedPacker()
                .compose(transformHttp())
                .subscribe(item -> {
                    if (item != null && item.getData() != null) {
                        AccountRedPacketBean account = item.getData();
                        tvRedPaperNum.setText(account.getAccount());
                    }
                }, error -> {
                    showToast(error.getMessage());
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which holds every page loaded so far.
        ExchangeShopListBean.ExchangeShopBean shopBean = (ExchangeShopListBean.ExchangeShopBean) adapter.getData().get(position);
        buryPoint(shopBean);
        openHintDialog(shopBean.getGoods_id());
    }

    /**
     * Logs an analytics event whose id is "Wdhbsp_" plus the goods id, e.g. goods 12 gives
     * "Wdhbsp_12", with the goods name as label and as the "label" map entry.
     */
    private void buryPoint(ExchangeShopListBean.ExchangeShopBean shopBean) {
        Map map = new HashMap<>(1);
        map.put("label", shopBean.getGoods_name());
        TCAgent.onEvent(getContext(), "Wdhbsp_" + shopBean.getGoods_id(), shopBean.getGoods_name(), map);
    }

    /**
     * Asks for confirmation before exchanging; only confirm calls the API, and cancel does
     * nothing.
     */
    private void openHintDialog(int goodsId) {
        ((HintWarringDialog.Builder) new HintWarringDialog.Builder(this)
                .setTitle("提示")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setAnimStyle(AnimAction.ANIM_IOS)
                .setContent(R.string.is_exchange)
                .setContentColor(R.color.color_333333)
                .setCanceledOnTouchOutside(false))
                .setListener(new HintWarringDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        exChangeShop(goodsId);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
    }

    /**
     * 兑换商品
     */
    private void exChangeShop(int goodsId) {
        // Exchanges one good by id; only status "0" counts as success, and any other status leaves
        // the screen unchanged with no message.
        RetrofitUtil.Api()
                .exChangeShop(goodsId)
                .compose(transformHttp())
                .subscribe(item -> {
                    if (item.getStatus().equals("0")) {
                        exchangeSuccess(item.getMsg());
                        getRedPacketInfo();
                        // Posts "two"/"updateIntegral" so EventBus subscribers can refresh after a
                        // goods exchange.
                        EventBus.getDefault().post(new MessageEvent("two", "updateIntegral"));
                    }
                }, error -> {
                    showToast(error.getMessage());
                });
    }

    /**
     * Shows the server's message in a success dialog; the confirm listener adds nothing beyond the
     * dialog's own handling.
     */
    private void exchangeSuccess(String message) {
        ((HintTextDialog.Builder) new HintTextDialog.Builder(this)
                .setTitle("兑换成功")
                .setContent(message)
                .setConfirmStr(getString(R.string.i_know_str))
                .setContentVisible(true)
                .setConfirmColor(R.color.color_396FE6)
                .setAnimStyle(AnimAction.ANIM_IOS)
                .setCanceledOnTouchOutside(false))
                .setContentColor(R.color.color_333333)
                .setListener(new HintTextDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {

                    }
                })
                .show();

    }

    /**
     * Plain notice dialog with a single confirm button; used after a successful points conversion.
     */
    private void initHint(String str) {
        new HintTextDialog.Builder(getContext())
                .setTitle("提示")
                .setContent(str)
                .setContentVisible(true)
                .setConfirmStr(R.string.confirm)
                .setConfirmColor(R.color.color_333333)
                .setCanceledOnTouchOutside(false)
                .show();
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Reloads the user after a conversion, updates mIntegral and the shown balance, and
        // re-caches the user so the next dialog and points tab read the new points.
        RetrofitUtil.Api().getUserInfo()
                .compose(transformHttp())
                .subscribe(info -> {
                    UserBean user = info.getData();
                    LogUtil.d("current integral ==>" + user.getIntegral());
                    mIntegral = user.getIntegral();
                    tvRedPaperNum.setText(String.valueOf(mIntegral));
                    SaveCacheUtils.putObj("user_info", user);
                    // Posts "one"/"updateIntegral", unlike the "two" sent after a goods exchange.
                    EventBus.getDefault().post(new MessageEvent("one", "updateIntegral"));
                }, error -> showToast(error.getMessage()));
    }

    /**
     * 积分兑换红包
     */
    private void exChangeRedPacket(String redPacketNum) {
        // The amount arrives already multiplied by 100; on success a notice is shown and the user
        // info is reloaded.
        RetrofitUtil.Api().exChangeRedPacket(redPacketNum)
                .compose(transformHttp())
                .subscribe(data -> {
                    initHint("兑换成功！");
                    getUserInfo();
                }, error -> {
                    showToast(error.getMessage());
                });
    }

    @OnClick({R.id.red_paper_detail, R.id.tv_exchange_redPacket})
    public void onViewClicked(View view) {
        // Both clickable views bound in the view binding come here; the detail link carries the
        // current tab's type.
        switch (view.getId()) {
            case R.id.red_paper_detail:
                ARouter.getInstance()
                        .build("/mine/IntegralActivity")
                        .withInt("type", type)
                        .navigation();
                break;
            case R.id.tv_exchange_redPacket:
                initExchangeDialog();
                break;
        }
    }
}
