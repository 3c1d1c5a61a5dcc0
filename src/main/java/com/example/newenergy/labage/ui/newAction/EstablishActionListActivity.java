/*
 * Shows a paged list of events fetched from the server and lets the user filter it by status tab,
 * event type and search keyword, then create, edit or leave events. Each filter change writes into
 * the shared fields page, type, status and keyword and then calls getAction. getAction builds the
 * request from those fields and either replaces the list on page 1 or appends to it on later
 * pages. initData must run its steps in order, because the first request is sent from
 * initIndication and needs the API client and adapter to exist already. Results from the create
 * and edit screens come back through onActivityResult, which can also show a red-packet popup.
 */
package com.example.newenergy.labage.ui.newAction;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.labage.UserTypeBooleanUtils;
import com.example.newenergy.labage.adapter.EstablishActionAdapter;
import com.example.newenergy.labage.bean.EstablishActionListBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.other.DividerItemDecorationLeftAndRight;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.CommonPopupWindowUtil;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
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

/**
 * Also receives taps on child views inside list items through onItemChildClick, which initAdapter
 * registers on the adapter.
 */
public class EstablishActionListActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_establish_action)
    TextView tvEstablishAction;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;
    @BindView(R.id.indication_action_tab)
    MagicIndicator indicationActionTab;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.fl_newaction)
    FrameLayout flNewaction;
    /**
     * Type codes sent as the "type" request parameter; DEFAULT_TYPE_ALL is never sent, because
     * getAction leaves the parameter out when type holds it.
     */
    public static final int DEFAULT_TYPE_ALL = -1;
    public static final int DEFAULT_TYPE_TUAN = 1;
    public static final int DEFAULT_TYPE_TESTINGCAR = 2;
    public static final int DEFAULT_TYPE_CARSHOWING = 3;
    /**
     * Status codes sent as the "status" request parameter; the ones the tabs use are paired with
     * their labels in initIndication.
     */
    public static final int DEFAULT_STATUS_WAITINGSTART = 0;
    public static final int DEFAULT_STATUS_AUDITING = -1;
    public static final int DEFAULT_STATUS_AUDITINGFAIL = -2;
    public static final int DEFAULT_STATUS_AUDITIN_SUCCESS = 1;
    public static final int DEFAULT_STATUS_AUDITINGEND = 2;
    public static final int DEFAULT_STATUS_INITACTIVE = 3;
    /**
     * Event type filter; it starts at 0, which is not DEFAULT_TYPE_ALL, so every request carries
     * type=0 until an entry in the type popup is chosen.
     */
    private int type;
    /**
     * Starts at the same code as the first tab in initIndication, so the first request matches the
     * first tab label.
     */
    private int status=DEFAULT_STATUS_AUDITIN_SUCCESS;
    private EstablishActionAdapter mAdapter;
    private CommonPopupWindow mSelectPop;
    private LBGApiService mApi;
    /**
     * Tab labels and their status codes are kept as parallel lists: the label at index i of
     * mDataList is shown for the code at index i of mStatusInteger.
     */
    private List<String> mDataList;
    private List<Integer> mStatusInteger;
    private MagicIndicator mMagicIndicator;
    private List<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Page number sent with each request, starting at 1; every filter change resets it to 1,
     * load-more increments it, and pageDown steps it back after a failed request.
     */
    private int page = 1;
    /**
     * Search text; when it is null or empty, no keyword parameter is sent.
     */
    private String keyword;
    /**
     * Rebuilt by initRedPacketPop each time a red-packet amount comes back; dispatchTouchEvent
     * checks whether it is showing.
     */
    private CommonPopupWindow mRedPacketPop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newaction_layout;
    }

    @Override
    protected void initData() {
        // The API client must be set before initIndication, which sends the first request.
        mApi = RetrofitUtil.Api();
        initAdapter();
        // Users for whom isDZOrMarketingManager is true see the hint dialog and get the adapter
        // flag; for everyone else the create-event frame flNewaction is hidden.
        if(UserTypeBooleanUtils.isDZOrMarketingManager()){
            openHintWarringDialog();
            mAdapter.setIsDZ(true);
        }else{
            flNewaction.setVisibility(View.GONE);
        }
        // initIndication builds the tabs and also sends the first request, so it runs after
        // initAdapter; initActionInfo only fills the picker options that showEstablishAction uses
        // later.
        initIndication();
        initPop();
        initActionInfo();
    }

    /**
     * 动态生成 状态栏信息
     */

    private void initIndication() {
        mDataList = new ArrayList<>();
        mStatusInteger = new ArrayList<>();
        // Each line adds a label and its code together, so the two lists keep the same length and
        // stay aligned; the tab click reads the code at the same index.
        mDataList.add("进行中");mStatusInteger.add(DEFAULT_STATUS_AUDITIN_SUCCESS);
        mDataList.add("审核中");mStatusInteger.add(DEFAULT_STATUS_AUDITING);
        mDataList.add("审核失败");mStatusInteger.add(DEFAULT_STATUS_AUDITINGFAIL);
        mDataList.add("未开始");mStatusInteger.add(DEFAULT_STATUS_WAITINGSTART);
        mDataList.add("已结束");mStatusInteger.add(DEFAULT_STATUS_AUDITINGEND);

        mMagicIndicator = findViewById(R.id.indication_action_tab);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ff666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FF396FE6));
                simplePagerTitleView.setText(mDataList.get(index));
                // The size is given in points (COMPLEX_UNIT_PT), not sp, so it does not follow the
                // user's font scale.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT,27);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap resets to page 1, takes the status code at the same index,
                        // reloads, and then moves the indicator by hand, because the indicator is
                        // not bound to a pager here; for example, tapping index 2 sends status=-2.
                        page=1;
                        status=mStatusInteger.get(index);
                        getAction();
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width instead of the width of
                // the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(getResources().getColor(R.color.color_FF396FE6));

                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // First list request, sent with page 1, the initial type and status, and no keyword.
        getAction();
    }

    /**
     * Shows a modal hint that only the tv_know button closes, because taps outside the dialog are
     * disabled.
     */
    public void openHintWarringDialog(){
        BaseDialog.Builder builder = new BaseDialog.Builder<BaseDialog.Builder>(EstablishActionListActivity.this)
                .setContentView(R.layout.dialog_action_hint)
                .setAnimStyle(BaseDialog.ANIM_IOS)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_know, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                });
        TextView view=builder.getContentView().findViewById(R.id.tv_two);
        SpannableString spannableString = new SpannableString(getString(R.string.tv_two));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FFCC2C30));
        // Colours characters 10 to 19 of the tv_two string; the string resource must be at least
        // 20 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(foregroundColorSpan,10, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        builder.show();
    }

    @Override
    protected void initEvent() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; the typed text becomes the
                // keyword only here, so typing alone does not filter the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page=1;
                    keyword=edtSearch.getText().toString();
                    getAction();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is open while the user types, so toggling it here hides it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning true consumes every editor action, including actions other than
                // search.
                return true;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {//清空
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit but acts only when the box becomes empty; then the keyword
                // is cleared, the unfiltered list is reloaded from page 1 and the keyboard is
                // hidden.
                if(TextUtils.isEmpty(s)){
                    page=1;
                    keyword="";
                    getAction();
                    hideInput();
                }
            }
        });
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current type, status and keyword.
                page = 1;
                getAction();
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that request fails, pageDown in getAction's
                // error path undoes this increment.
                page++;
                getAction();
            }
        });
    }

    /**
     * Steps the page back after a failed request but never below 1; for example, after a failed
     * load of page 3 the page returns to 2, while a failed page-1 request leaves it at 1.
     */
    private void pageDown() {
        if (page > 1) {
            page = page - 1;
        }
    }

    private void initPop() {
        // Type filter popup; each of its four entries sets type, copies its own label into
        // tvActionName, reloads from page 1 and closes the popup.
        mSelectPop = new CommonPopupWindow(getContext(), R.layout.select_pop_establishaction_layout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            private TextView mTv_all, mTv_Tuan, mTv_TestDriving, mTv_CarAction;

            @Override
            protected void initView() {
                View view = getContentView();
                mTv_all = view.findViewById(R.id.tv_all);
                mTv_Tuan = view.findViewById(R.id.tv_tuan);
                mTv_TestDriving = view.findViewById(R.id.tv_test_driving);
                mTv_CarAction = view.findViewById(R.id.tv_car_action);
            }

            @Override
            protected void initEvent() {
                mTv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        tvActionName.setText(mTv_all.getText().toString().trim());
                        // The value -1 makes getAction leave the type parameter out of the
                        // request.
                        type = DEFAULT_TYPE_ALL;
                        getAction();
                        getPopupWindow().dismiss();
                    }
                });
                mTv_Tuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        tvActionName.setText(mTv_Tuan.getText().toString().trim());
                        type = DEFAULT_TYPE_TUAN;
                        getAction();
                        getPopupWindow().dismiss();
                    }
                });
                mTv_TestDriving.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        tvActionName.setText(mTv_TestDriving.getText().toString().trim());
                        type = DEFAULT_TYPE_TESTINGCAR;
                        getAction();
                        getPopupWindow().dismiss();
                    }
                });
                mTv_CarAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        tvActionName.setText(mTv_CarAction.getText().toString().trim());
                        type = DEFAULT_TYPE_CARSHOWING;
                        getAction();
                        getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                // Runs the base window setup first, then adds a dismiss listener that undoes the
                // dimming openPop applied to the activity window.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams attr = getWindow().getAttributes();
                        attr.alpha = 1.0f;//最后设置黑暗度为1，完全不黑暗
                        // Clearing FLAG_DIM_BEHIND together with restoring alpha returns the
                        // window to its normal look; openPop set both.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(attr);
                    }
                });
            }
        };
    }
    /**
     * Builds a new popup that shows redPacketNum as text; it starts on the closed red packet, and
     * tapping the packet switches to the detail view with a scale-in animation. The caller must
     * show the popup, as onActivityResult does.
     */
    public void initRedPacketPop(String redPacketNum) {
        mRedPacketPop = new CommonPopupWindow(getContext(), R.layout.pop_red_paper,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            private ImageView mIv_close, mIv_main;
            private RelativeLayout mRl_RedPacket, mRl_RedPacketDetail;


            @Override
            protected void initView() {
                View view = getContentView();
                mIv_close = view.findViewById(R.id.iv_close);
                mIv_main = view.findViewById(R.id.iv_red_paper);
                mRl_RedPacket = view.findViewById(R.id.rl_red_packet);
                mRl_RedPacketDetail = view.findViewById(R.id.rl_red_packet_detail);
                mTvRedPaperNum = view.findViewById(R.id.tv_red_paper_num);
                // redPacketNum is captured from the method argument, so each rebuilt popup shows
                // the amount it was built with.
                mTvRedPaperNum.setText(redPacketNum);
            }

            // This is still an ordinary instance field of the anonymous class even though it is
            // declared after initView, so initView can assign it.
            private TextView mTvRedPaperNum;

            @Override
            protected void initEvent() {
                mIv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
                mIv_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the closed packet before the detail layout becomes visible and
                        // animates in, so only one of the two is shown at a time.
                        mRl_RedPacket.setVisibility(View.GONE);
                        Animation enlarge = AnimationUtils.loadAnimation(EstablishActionListActivity.this, R.anim.scale_in);
                        mRl_RedPacketDetail.setVisibility(View.VISIBLE);
                        mRl_RedPacketDetail.startAnimation(enlarge);

                    }
                });
            }

            @Override
            protected void initWindow() {
                // The popup is not focusable and outside taps do not close it, so only the close
                // icon dismisses it; dispatchTouchEvent also blocks touches to the activity while
                // it is showing.
                getPopupWindow().setOutsideTouchable(false);
                getPopupWindow().setFocusable(false);
                getPopupWindow().setTouchable(true);
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Same restore as in the type popup, undoing the dimming that
                        // CommonPopupWindowUtil.openPop applies when it is shown.
                        WindowManager.LayoutParams attr = getWindow().getAttributes();
                        attr.alpha = 1.0f;//最后设置黑暗度为1，完全不黑暗
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(attr);
                    }
                });

            }
        };
    }

    private void initAdapter() {
        // Starts with an empty list; getAction later replaces or extends it.
        mAdapter = new EstablishActionAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(this);
        // Passes a 16dp inset to the divider, converted to pixels for the current screen.
        rv.addItemDecoration(new DividerItemDecorationLeftAndRight(DensityUtil.dip2px(this, 16)));
        mAdapter.setIsDZ(UserTypeBooleanUtils.isDZOrMarketingManager());
    }

    /*
          分页获取活动信息
         */
    private void getAction() {
        // Builds the query from shared state; for example, page 2, type 1, keyword "abc" and
        // status -1 give page=2, type=1, keyword=abc and status=-1, while type -1 and an empty
        // keyword drop those two keys.
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("page", page + "");
        if (type != DEFAULT_TYPE_ALL) {
            stringMap.put("type", "" + type);
        }
        if (!TextUtils.isEmpty(keyword)) {
            stringMap.put("keyword", keyword);
        }
        stringMap.put("status", "" + status);
        mApi.getEstablishActionList(stringMap)
                .compose(transformHttp())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .doOnError(throwable -> {
                    pageDown();
                    smartrefreshLayout.finishRefresh();
                    smartrefreshLayout.finishLoadMore();

                })
                .subscribe(data -> {
                    EstablishActionListBean listBean = data.getData();
                    if (listBean != null) {
                        List<EstablishActionListBean.EstablishAction> actions = data.getData().getList();
                        if (actions != null) {
                            // Page 1 replaces the list; later pages are appended.
                            if (page == 1) {
                                // A total of zero shows the empty view, hides the list and turns
                                // off load-more.
                                if (listBean.getTotal_num() == 0) {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    smartrefreshLayout.setEnableLoadMore(false);
                                } else {
                                    rlEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                    // Scrolls back to the top because a filter change or refresh
                                    // replaced the whole list.
                                    rv.scrollToPosition(0);
                                    smartrefreshLayout.setEnableLoadMore(true);
                                    mAdapter.setNewData(actions);
                                    // A page of fewer than 10 items is taken as the last one; for
                                    // example, 7 items mark that there is no more data, while
                                    // exactly 10 allow another load, which may then return 0
                                    // items.
                                    if (actions.size() < 10) {
                                        smartrefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartrefreshLayout.setNoMoreData(false);
                                    }
                                }
                            } else {
                                mAdapter.addData(actions);
                                if (actions.size() < 10) {
                                    // Stops the load-more spinner and marks the end of the data in
                                    // one call.
                                    smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        } else {//返回为空数据时
                            // When the list is null, the current rows stay visible and only
                            // load-more is switched off.
                            rlEmpty.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {
                    // Errors are shown as a toast with the exception message.
                    showToast(throwable.getMessage());
                });
    }


    @OnClick({R.id.iv_back, R.id.ll_select, R.id.tv_establish_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select:
                // The dropdown popup was built once in initPop and is reused on every tap.
                openPop(mSelectPop.getPopupWindow());
                break;
            case R.id.tv_establish_action:
                showEstablishAction();
                break;
        }
    }
    /**
     * Appends the three picker labels, so it must run only once; a second call would add them
     * again. Their order fixes the type code that showEstablishAction sends.
     */
    public void initActionInfo() {
        optionsItems.add("品牌团");
        optionsItems.add("试乘试驾");
        optionsItems.add("车展活动");
    }

    /*
    创建活动
     */
    private void showEstablishAction() {
        OptionsPickerBuilder builder=new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index plus one gives the type code, matching DEFAULT_TYPE_TUAN,
                // DEFAULT_TYPE_TESTINGCAR and DEFAULT_TYPE_CARSHOWING; for example, the third
                // entry, index 2, opens creation with type 3.
                int Selecttype=options1+1;//0代表品牌团,1代表试乘试驾
                ARouterToEstablishAction(Selecttype);
            }
        })
        .setTitleText("活动选择")
        .setSelectOptions(0);
        // A new picker is built on each tap from the current optionsItems.
        pvOptions =builder.build();
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }
    /**
     * Opens the detail screen through ARouter in create mode with request code 1, so its result
     * arrives in onActivityResult.
     */
    private void ARouterToEstablishAction(int type) {
        ARouter.getInstance()
                .build("/establishaction/EstablishActionDetailActivity")
                .withInt("type", type)
                .withInt("status",EstablishActionDetailActivity.DEFAULT_NEW)
                .navigation(this,1);
    }

    /*
    下拉
     */
    private void openPop(PopupWindow window) {
        // Shows the popup below the arrow, shifted 70 pixels to the left, and dims the activity to
        // alpha 0.7; the dismiss listener set in initPop restores it.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        window.setAnimationStyle(R.style.animScale);
        window.showAsDropDown(ivArrow, -70, 0);
        attr.alpha = 0.7f;//最后设置黑暗度为0.7
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attr);
    }

    /**
     * 软件盘的隐藏
     */
    private void hideInput() {
        // Toggling the keyboard hides it when it is showing.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /*
         活动点击事件
          */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's data at the tapped position; a null entry ends the
        // handler.
        EstablishActionListBean.EstablishAction action = (EstablishActionListBean.EstablishAction) adapter.getData().get(position);
        if(action==null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_change_action://修改活动
                // Opens the detail screen in change mode with the item's type and id and request
                // code 1, so a successful edit also returns through onActivityResult.
                ARouter.getInstance()
                        .build("/establishaction/EstablishActionDetailActivity")
                        .withInt("type", action.getType())
                        .withInt("status",EstablishActionDetailActivity.DEFAULT_CHANGE)
                        .withInt("id", action.getTuan_id())
                        .navigation(this,1);
                break;
            case R.id.tv_out_action://退出活动
                ActionOut(action.getTuan_id());
                break;
        }
    }
    /*
    退出活动
     */
    private void ActionOut(int tuan_id) {
        // Asks the server to remove the user from the event; only a status string of "0" triggers
        // a reload, which reuses the current page and filters.
        mApi.actionOut(tuan_id)
                .compose(transformHttp())
                .subscribe(data -> {
                    if (data.getStatus().equals("0")) {
                        getAction();
                    }
                }, throwable -> {
                    showToast(throwable.getMessage());
                });
    }
    /*
    重写请求回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
     // Any OK result is handled without checking requestCode; both screens opened from here use
     // request code 1.
     if(resultCode==RESULT_OK){ //创建活动成功
         page=1;
         // Switches to the tab at index 1, the under-review status, so that list is shown; the
         // indicator is moved by hand, as in the tab click handler.
         status=mStatusInteger.get(1);
         getAction();
         mMagicIndicator.onPageSelected(1);
         mMagicIndicator.onPageScrolled(1, 0, 0);
         getAction();
         // A non-empty "redpacket" extra is shown as the amount in a newly built popup, centred
         // over the list.
         if(data != null && !TextUtils.isEmpty(data.getStringExtra("redpacket")) ){
             LogUtil.d("接受金额"+data.getStringExtra("redpacket"));
             initRedPacketPop(data.getStringExtra("redpacket"));
             CommonPopupWindowUtil.openPop(this, mRedPacketPop.getPopupWindow(), rv, Gravity.CENTER, R.style.animAlpha);
         }
     }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the red-packet popup is showing, every touch to the activity is swallowed, so the
        // list cannot be used until the close icon dismisses the popup.
        if (mRedPacketPop != null && mRedPacketPop.getPopupWindow().isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
