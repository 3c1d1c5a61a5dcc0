/*
 * Shows a report detail screen. A summary request fetches counts for the current label1, source
 * type, date range and optional activity, and those counts fill a bar chart and a row of tabs. The
 * selected tab then drives a paged detail request that fills the list below. initData reads the
 * arguments and either loads the activity list first (label1 == 1) so that tuanId is set before
 * the summary, or goes straight to the summary. The date buttons, pull-to-refresh, tab clicks and
 * the activity popup all rewrite the shared fields date, tuanId, page and mSourceName, then re-run
 * one of the two requests, which read those fields when building their query maps.
 */
package com.example.newenergy.labage.ui.report_form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentReportformDetailBinding;
import com.example.newenergy.databinding.ReportFormTabIndicationLayoutBinding;
import com.example.newenergy.labage.adapter.EstablishActionPopAdapter;
import com.example.newenergy.labage.adapter.ReportNumAdapter;
import com.example.newenergy.labage.bean.EstablishActionListBean;
import com.example.newenergy.labage.bean.ReportFormDetailListBean;
import com.example.newenergy.labage.bean.ReportNumberBean;
import com.example.newenergy.labage.bean.ReportSourceBean;
import com.example.newenergy.labage.common.AppFragment;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.ChartUtils;
import com.example.newenergy.ui.pop.EstablishActionListPop;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xrw.baseapp.base.AdapterScreenHelper;
import com.xrw.baseapp.base.BasePopupWindow;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 展示选项几的报表详情列表，里面包含了tablayout用于切换选项2的类型；一个bartChat展示类型数据；一个列表展示类型详情数据
 */
public class ReportFormDetailFragment extends AppFragment<ReportFormActivity> {

    /**
     * Assigned in getLayoutView; every other method reaches its views through this binding, so
     * none of them may run before the layout is inflated.
     */
    private FragmentReportformDetailBinding mBinding;
    /**
     * Assigned in initData; the request methods call it directly, so they must not run before
     * initData.
     */
    private LBGApiService mApi;
    /**
     * These four strings serve both as tab and chart labels and as the keys initReportNumDetail
     * matches to pick label_4, so changing their text changes which branch is taken.
     */
    public static final String DEFAULT_SHARE = "分享量";
    public static final String DEFAULT_SCANE = "访问量";
    public static final String DEFAULT_CLUE = "线索量";
    public static final String DEFAULT_ORDER = "订单量";

    //选项1的参数
    private int label1;
    //选项2的参数
    private int sourceType;
    //选项3的参数
    private int date = 1;
    //选项4的参数
    private String label4;
    //当前页码
    private int page = 1;
    //当前要展示的类型， 分享量 访问量 线索量 订单量
    private String mSourceName;
    /**
     * Holds the detail rows; initReportNumDetail replaces its data on page 1 and appends on later
     * pages.
     */
    private ReportNumAdapter mAdapter;


    //当前展示的信息
    private List<ReportSourceBean> sourceNum;
    /**
     * Filled in step with xValue and sourceNum in initReportFormUi, so index i in each list
     * describes the same category.
     */
    private List<Integer> yValue;
    private List<String> xValue;

    /**
     * The label is stored under the key "lable1"; initData reads the same key, so both spellings
     * must change together.
     */
    public static ReportFormDetailFragment newInstance(int label1, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("lable1", label1);
        bundle.putInt("type", type);
        ReportFormDetailFragment fragment = new ReportFormDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Refresh and load-more stay off until the first summary arrives, because initReportForm is
     * what switches them back on.
     */
    @Override
    protected void initView() {
        //先隐藏布局，获取信息后再显示
        mBinding.flContain.setVisibility(View.INVISIBLE);
        initAdapter();
        setSmartrefreshLayoutEnable(false);
    }

    @Override
    protected void initData() {
        // The loading dialog opened here is closed by whichever request finishes the chain: the
        // detail request, the empty-tab path in initIndication, or an error handler.
        showDialog();
        mApi = RetrofitUtil.Api();

        Bundle arguments = getArguments();
        if (arguments!=null){
            sourceType=arguments.getInt("type");
            label1=arguments.getInt("lable1");
        }
        // With label1 == 1 the activity picker replaces the date row and date is fixed at 4 (sent
        // as label_3). The popup is built inside post, so mEstablishActionPop stays null until
        // that runnable runs, and the picker click ignores taps until then.
        if (label1==1){
            mBinding.rlChoseAction.setVisibility(View.VISIBLE);
            mBinding.llDate.setVisibility(View.GONE);
            mBinding.tvChoseActionDetail.post(new Runnable() {
                @Override
                public void run() {
                    initPop();
                }
            });
            date=4;
            // Fetches the first activity page, takes the first activity's tuan_id, and only then
            // calls initReportForm, so the summary is already filtered by that activity.
            getSalerListInfo();
        }else {
            mBinding.rlChoseAction.setVisibility(View.GONE);
            initReportForm();
        }
    }

    @Override
    protected void initEvent() {
        ClassicsFooter footer = new ClassicsFooter(getContext());
        mBinding.smartrefreshLayout.setRefreshFooter(footer);
        // The footer is set not to shift the list content while loading more.
        mBinding.smartrefreshLayout.setEnableFooterTranslationContent(false);

        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and reloads the summary, which rebuilds the tabs
                // and reloads the first tab's detail list.
                page = 1;
                initReportForm();
            }
        });
        mBinding.smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. If the request fails, pageDown lowers it
                // again, so a failed request for page 2 leaves page at 1 and the next load-more
                // asks for page 2 again.
                page++;
                initReportNumDetail(mSourceName);
            }
        });

        // Each date button returns early when its value is already selected, avoiding a duplicate
        // request. The values 1, 2 and 3 go out as label_3, and tvStyleClear must run before the
        // chosen button is restyled, otherwise it would grey that button too.
        mBinding.tvToday.setOnClickListener(view -> {
            if (date == 1) {
                return;
            }
            date = 1;
            page = 1;
            initReportForm();
            tvStyleClear();
            mBinding.tvToday.setTextColor(getColor(R.color.white));
            mBinding.tvToday.setBackground(getDrawable(R.drawable.btn_background));
        });
        mBinding.tvWeek.setOnClickListener(view -> {
            if (date == 2) {
                return;
            }
            date = 2;
            page = 1;
            initReportForm();
            tvStyleClear();
            mBinding.tvWeek.setTextColor(getColor(R.color.white));
            mBinding.tvWeek.setBackground(getDrawable(R.drawable.btn_background));
        });
        mBinding.tvMonth.setOnClickListener(view -> {
            if (date == 3) {
                return;
            }
            date = 3;
            page = 1;
            initReportForm();
            tvStyleClear();
            mBinding.tvMonth.setTextColor(getColor(R.color.white));
            mBinding.tvMonth.setBackground(getDrawable(R.drawable.btn_background));
        });

        // Three cases: no popup built yet does nothing; activity list already loaded either shows
        // the popup or toasts when there are none; otherwise it loads the first page, and that
        // loader opens the popup itself on success.
        mBinding.ivChoseAction.setOnClickListener(view -> {
            if (mEstablishActionPop!=null){
                if (isLoadSalerList){
                    if (!isNoActionData){
                        mEstablishActionPop.showAsDropDown(mBinding.tvChoseActionDetail);
                    }else {
                        toast("暂无活动");
                    }
                }else {
                    //还没加载过活动列表就先加载
                    getSalerListInfo(mEstablishActionPop.getBinding().smartrefresh,mEstablishActionPop.getAdapter());
                }

            }
        });
    }


    /**
     * Creates the binding that every other method depends on; attachToParent is false because the
     * returned root is attached by the caller.
     */
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentReportformDetailBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }



    /**
     * The adapter starts with an empty list and is bound to rvMain once, so later loads only swap
     * or append data.
     */
    private void initAdapter() {
        mAdapter = new ReportNumAdapter(new ArrayList<>(), false);
        mAdapter.bindToRecyclerView(mBinding.rvMain);
    }

    /**
     * Builds the summary query from label1, sourceType and date. tuan_id is included only when an
     * activity is chosen, because -1 marks "no activity".
     */
    private void initReportForm() {
        Map<String, String> map = new HashMap<>();
        map.put("label_1", label1 + "");
        map.put("label_2", sourceType + "");
        map.put("label_3", date + "");
        //选中了活动时带上活动ID
        if (tuanId!=-1)
            map.put("tuan_id",String.valueOf(tuanId));

        mApi.getReportFormNumberInfo(map)
                .compose(transformHttp())
                .subscribe(reportFormNumber ->{
                    ReportNumberBean data = reportFormNumber.getData();
                    if (data != null) {
                        // The empty view is shown when clue, order, scan and share counts are all
                        // zero. The chart and tabs are still rebuilt below either way.
                        if (data.getClue_num() == 0 && data.getOrder_num() == 0 && data.getScan_num() == 0 && data.getShare_num() == 0) {
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                        }
                        // The first successful summary is what enables pull-to-refresh and
                        // load-more after initView disabled them.
                        setSmartrefreshLayoutEnable(true);
                        initReportFormUi(data);
                    }
                },throwable -> {
                    // On failure the dialog is closed but flContain stays invisible, since no
                    // detail request follows.
                    hideDialog();
                    toast(throwable.getMessage());
                });
    }

    private void setSmartrefreshLayoutEnable(boolean enable) {
        mBinding.smartrefreshLayout.setEnableLoadMore(enable);
        mBinding.smartrefreshLayout.setEnableRefresh(enable);
    }

    /**
     * The three lists are created on first use and then cleared, so each summary replaces the
     * previous chart and tabs instead of appending to them.
     */
    private void initReportFormUi(ReportNumberBean data) {
        if (sourceNum == null) sourceNum = new ArrayList<>();
        if (xValue==null) xValue = new ArrayList<>();
        if (yValue ==null) yValue =new ArrayList<>();

        yValue.clear();
        xValue.clear();
        sourceNum.clear();

        mBinding.tvChartDate.setText(data.getDay());
        mBinding.tvRankingDate.setText(data.getDay());

        //设置来源类型以及数据
        switch (sourceType){
            // Type 0 and unlisted types add no categories, which leaves the chart empty and makes
            // initIndication take its no-tab path.
            case 0:
                break;
            // Type 1 shows four categories, including orders, and reads view_num for the 访问量 slot.
            case 1:
                sourceNum.add(new ReportSourceBean(data.getShare_num(),DEFAULT_SHARE));
                sourceNum.add(new ReportSourceBean(data.getView_num(),DEFAULT_SCANE));
                sourceNum.add(new ReportSourceBean(data.getClue_num(),DEFAULT_CLUE));
                sourceNum.add(new ReportSourceBean(data.getOrder_num(),DEFAULT_ORDER));

                xValue.add(DEFAULT_SHARE);
                xValue.add(DEFAULT_SCANE);
                xValue.add(DEFAULT_CLUE);
                xValue.add(DEFAULT_ORDER);

                yValue.add(data.getShare_num());
                yValue.add(data.getView_num());
                yValue.add(data.getClue_num());
                yValue.add(data.getOrder_num());
                break;
            // Types 2 to 6 show three categories with no order count.
            case 2:
            case 3:
            case 4:
            case 6:
            case 5:
                sourceNum.add(new ReportSourceBean(data.getShare_num(),DEFAULT_SHARE));
                // For type 5 the 访问量 slot reads scan_num instead of view_num, and
                // initReportNumDetail sends "scan" for that tab, so the two choices must stay
                // matched.
                sourceNum.add(new ReportSourceBean(sourceType==5?data.getScan_num():data.getView_num(),DEFAULT_SCANE));
                sourceNum.add(new ReportSourceBean(data.getClue_num(),DEFAULT_CLUE));

                xValue.add(DEFAULT_SHARE);
                xValue.add(DEFAULT_SCANE);
                xValue.add(DEFAULT_CLUE);

                yValue.add(data.getShare_num());
                yValue.add(sourceType==5?data.getScan_num():data.getView_num());
                yValue.add(data.getClue_num());
                break;
            default:
                break;
        }

        // Draws xValue as bar labels and yValue as bar heights, with text size 12.
        ChartUtils.setBarChart(mBinding.barchart, xValue, yValue, "", 12f, null);
        //初始化tablayout
        initIndication();
    }

    /**
     * A new navigator is built on each summary, so the tab selection returns to index 0 after
     * every refresh, date change or activity change.
     */
    private void initIndication() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads sourceNum when the navigator asks, so the tab count follows the list as it
                // stands at that moment.
                return sourceNum.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates its own layout, and the tabView captured by the listener below
                // is that tab's own binding.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                //自定义布局
                ReportFormTabIndicationLayoutBinding tabView=ReportFormTabIndicationLayoutBinding.inflate(getLayoutInflater());
                commonPagerTitleView.setContentView(tabView.getRoot());

                // Appending "" turns the numeric count into text, so setText gets a string and not
                // a resource id.
                tabView.tvSourceNumber.setText(sourceNum.get(index).getSourceNum()+"");
                tabView.tvInfo.setText(sourceNum.get(index).getSourceName());
                // Only the selected and deselected callbacks are used: selected tabs turn blue,
                // others grey; the scroll callbacks are left empty.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        tabView.tvSourceNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF396FE6));
                        tabView.tvInfo.setTextColor(ContextCompat.getColor(context, R.color.color_FF396FE6));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        tabView.tvSourceNumber.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        tabView.tvInfo.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                // A click sets mSourceName so later load-more calls keep using this category,
                // restarts at page 1, and updates the list header. Because nothing else drives the
                // navigator, it is moved by hand with onPageSelected and onPageScrolled so the
                // line and colors follow the click.
                commonPagerTitleView.setOnClickListener(view -> {
                    mSourceName = sourceNum.get(index).getSourceName();
                    page = 1;
                    mBinding.rlTitle.tvNum.setText(mSourceName);
                    initReportNumDetail(mSourceName);
                    mBinding.indicationPostForm.onPageSelected(index);
                    mBinding.indicationPostForm.onPageScrolled(index, 0, 0);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator line has an exact width of 20dp, independent of the title width.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_FF396FE6));
                return linePagerIndicator;
            }
        });
        mBinding.indicationPostForm.setNavigator(commonNavigator);
        // Type 0 has no tab, so there is no detail list to load or page.
        if (sourceNum.isEmpty()) {
            mBinding.smartrefreshLayout.setEnableLoadMore(false);
            mBinding.smartrefreshLayout.finishRefresh();
            hideDialog();
            mBinding.flContain.setVisibility(View.VISIBLE);
            return;
        }
        // The first category is loaded by default, and mSourceName must be set here because
        // load-more reuses it.
        mSourceName = sourceNum.get(0).getSourceName();
        initReportNumDetail(mSourceName);
    }

    /**
     * Maps the tab label to label_4: for example, with sourceType 5 the 访问量 tab sends
     * label_4=scan, and with other types it sends view. A label matching no branch leaves label4
     * at its previous value.
     */
    private void initReportNumDetail(String sourceName) {
        if (sourceName.equals(DEFAULT_SHARE)){
            label4 = "share";
        }else if (sourceName.equals(DEFAULT_CLUE)){
            label4 = "clue";
        }else if (sourceName.equals(DEFAULT_ORDER)){
            label4 = "order";
        }else if (sourceName.equals(DEFAULT_SCANE)){
            if (sourceType==5){
                label4="scan";
            }else {
                label4="view";
            }
        }
        // The detail query repeats the summary filters and adds label_4 and page, so a detail page
        // always matches the chart above it.
        Map<String, String> map = new HashMap<>();
        map.put("label_1", label1 + "");
        map.put("label_2", sourceType + "");
        map.put("label_3", date + "");
        map.put("label_4", label4 + "");
        map.put("page", page + "");
        if (tuanId!=-1)
            map.put("tuan_id",String.valueOf(tuanId));

        // Both the refresh and load-more animations are finished on completion or error, because
        // this request serves both gestures.
        mApi.getReportFormDetail(map)
                .compose(transformHttp())
                .doOnComplete(() -> {
                    mBinding.smartrefreshLayout.finishLoadMore();
                    mBinding.smartrefreshLayout.finishRefresh();
                })
                .doOnError(throwable -> {
                    mBinding.smartrefreshLayout.finishLoadMore();
                    mBinding.smartrefreshLayout.finishRefresh();
                    // Undoes the page++ from a failed load-more; on page 1 it has no effect.
                    pageDown();
                })
                .subscribe(reportFormDetailListBeanAppResponse -> {
                    ReportFormDetailListBean data = reportFormDetailListBeanAppResponse.getData();
                    if (data != null) {
                        List<ReportFormDetailListBean.ReportFormDetailBean> list = data.getList();
                        if (list != null) {
                            //判断是否是第一页，第一页清空旧数据重新刷新
                            if (page == 1) {
                                // A total of 0 on page 1 clears the old rows, shows the empty view
                                // and turns off load-more; it hides the dialog and shows the
                                // content before returning early.
                                if (data.getTotal_num() == 0) {
                                    View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
                                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.setEmptyView(emptyView);
                                    mBinding.smartrefreshLayout.setEnableLoadMore(false);
                                    hideDialog();
                                    mBinding.flContain.setVisibility(View.VISIBLE);
                                    return;
                                }
                                // Load-more is turned back on here because an earlier empty result
                                // may have disabled it.
                                mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                mAdapter.setNewData(list);
                                // A first page shorter than 10 rows is treated as the last one:
                                // for example, 7 rows sets no-more-data, while exactly 10 rows
                                // allows another request.
                                if (list.size()<10){
                                    mBinding.smartrefreshLayout.setNoMoreData(true);
                                }else {
                                    mBinding.smartrefreshLayout.setNoMoreData(false);
                                }
                            } else {
                                //第一页之后，以加载更多的形式添加数据，不足一页则显示没有更多数据
                                mAdapter.addData(list);
                                // On later pages the same 10-row threshold closes paging with
                                // finishLoadMoreWithNoMoreData; a full page keeps load-more
                                // enabled.
                                if (list.size()<10){
                                    mBinding.smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        } else {
                            // A null list shows the empty view and disables load-more, but does
                            // not call setNewData, so rows already in the adapter stay in place.
                            View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mAdapter.setEmptyView(emptyView);
                            mBinding.smartrefreshLayout.setEnableLoadMore(false);
                        }
                        // The content frame is first revealed here, after the first detail
                        // response.
                        hideDialog();
                        mBinding.flContain.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // On failure the content is still revealed, so the screen does not stay blank
                    // behind the toast.
                    toast(throwable.getMessage());
                    hideDialog();
                    mBinding.flContain.setVisibility(View.VISIBLE);
                });
    }
    /**
     * page never drops below 1, so a failed first-page request cannot produce page 0.
     */
    private void pageDown() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * 修改底部日期的样式
     */
    public void tvStyleClear() {
        // Resets all three date buttons to grey on the card background; callers then restyle only
        // the selected one.
        mBinding.tvToday.setTextColor(getResources().getColor(R.color.color_999999));
        mBinding.tvToday.setBackground(getResources().getDrawable(R.drawable.card_background));
        mBinding.tvWeek.setTextColor(getResources().getColor(R.color.color_999999));
        mBinding.tvWeek.setBackground(getResources().getDrawable(R.drawable.card_background));
        mBinding.tvMonth.setTextColor(getResources().getColor(R.color.color_999999));
        mBinding.tvMonth.setBackground(getResources().getDrawable(R.drawable.card_background));
    }

    /**
     * Stays null until initPop runs, which only happens through the runnable posted in initData
     * when label1 == 1.
     */
    private EstablishActionListPop.Builder mEstablishActionPop;

    /**
     * The popup size is given in pt and converted to pixels for the current screen.
     */
    private void initPop() {
        mEstablishActionPop = new EstablishActionListPop.Builder(getContext())
                .setWidth((int) AdapterScreenHelper.pt2px(getContext(), 500f))
                .setHeight((int) AdapterScreenHelper.pt2px(getContext(), 400f))
                .setAnimStyle(BasePopupWindow.ANIM_DEFAULT)
                .setListener(new EstablishActionListPop.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, Object data) {
                        // The selected item is cast to EstablishAction. Its tuan_id replaces
                        // tuanId, paging restarts at 1, and the summary reload rebuilds the chart,
                        // tabs and detail list for that activity.
                        popupWindow.dismiss();
                        EstablishActionListBean.EstablishAction action = (EstablishActionListBean.EstablishAction)data;
                        tuanId = action.getTuan_id();
                        page = 1;
                        mBinding.tvChoseActionDetail.setText(action.getTuan_name());
                        showDialog();
                        initReportForm();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout, EstablishActionPopAdapter adapter) {
                        // Pull-to-refresh and paging inside the popup reuse the paged loader with
                        // the popup's own refresh layout and adapter.
                        getSalerListInfo(refreshLayout,adapter);
                    }
                });
    }

    /**
     * -1 means no activity is chosen, and both query builders then leave out tuan_id.
     */
    private int tuanId = -1;
    /**
     * Set only by the paged loader after a successful response. It decides whether the picker
     * shows the popup directly and whether that loader opens the dialog.
     */
    private boolean isLoadSalerList;
    /**
     * Set only by the unpaged loader; when true, the picker toasts instead of opening the popup.
     */
    private boolean isNoActionData;

    /**
     * Paged activity loader. The page number comes from the adapter, so the popup's own paging
     * state decides which page is requested.
     */
    private void getSalerListInfo(RefreshLayout refreshLayout,EstablishActionPopAdapter adapter) {
        Map<String, String> map = new HashMap<>(3);
        map.put("page", "" + adapter.getPageNumber());
        map.put("type", String.valueOf(sourceType));
        map.put("status", "9");

        mApi.getEstablishActionList(map).compose(transformHttp())
                .doOnSubscribe(disposable -> {
                    if (!isLoadSalerList) {
                        showDialog();
                    }
                }).doOnError(throwable -> {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            hideDialog();
            adapter.setError();
        }).doOnComplete(() -> {
            hideDialog();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }).subscribe(r -> {
            isLoadSalerList = true;
            EstablishActionListBean data = r.getData();
            List<EstablishActionListBean.EstablishAction> list = data.getList();
            if (adapter.getPageNumber() == 1) {
                //第一页获取结果之后，没有数据显示吐司，有数据则弹出pop
                if (data.getTotal_num() == 0) {
                    toast("暂无数据");
                } else {
                    adapter.setNewData(list);
                    // The last page is reached once the shown items cover the total: for example,
                    // 10 items of 25 leaves load-more on, and 30 of 25 turns it off.
                    adapter.setLastPage(adapter.getItemCount() >= data.getTotal_num());
                    refreshLayout.setEnableLoadMore(!adapter.isLastPage());
                    mEstablishActionPop.showAsDropDown(mBinding.tvChoseActionDetail);
                }
            } else {
                adapter.addData(list);
                // Later pages mark no-more-data on the refresh layout instead of disabling
                // load-more, so the footer can show that state.
                adapter.setLastPage(adapter.getItemCount() >= data.getTotal_num());
                refreshLayout.setNoMoreData(adapter.isLastPage());
                // The popup is shown again after each successful page load.
                mEstablishActionPop.showAsDropDown(mBinding.tvChoseActionDetail);
            }
        }, throwable -> {
            toast(throwable.getMessage());
        });
    }

    /**
     * 直接获取第一页的数据
     * 获取第一个tuan_id和tuan_name并显示
     * 初始化报表信息
     */
    private void getSalerListInfo() {
        // Unlike the paged loader, this one opens no dialog of its own and relies on the one
        // opened in initData. It never sets isLoadSalerList, so the first picker click still goes
        // through the paged loader.
        Map<String, String> map = new HashMap<>(3);
        map.put("page", "1");
        map.put("type", String.valueOf(sourceType));
        map.put("status", "9");

        mApi.getEstablishActionList(map).compose(transformHttp())
                .subscribe(r -> {
                    EstablishActionListBean data = r.getData();
                    // With activities, the first one becomes the default; with none, tuanId stays
                    // -1 and the summary below is requested without tuan_id.
                    if (data.getTotal_num() > 0) {
                        //直接显示默认活动
                        EstablishActionListBean.EstablishAction firstData = data.getList().get(0);
                        isNoActionData = false;
                        tuanId = firstData.getTuan_id();
                        mBinding.tvChoseActionDetail.setText(firstData.getTuan_name());
                    } else {
                        isNoActionData = true;
                        mBinding.tvChoseActionDetail.setText("暂无活动");
                    }
                    initReportForm();
                }, throwable -> {
                    // On failure no summary is requested, so flContain stays invisible after the
                    // dialog closes.
                    hideDialog();
                    toast(throwable.getMessage());
                });
    }
}
