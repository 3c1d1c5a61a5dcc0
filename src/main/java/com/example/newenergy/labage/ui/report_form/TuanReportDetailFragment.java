/*
 * Loads and shows one team's report for a day, week or month period: a car-series pie chart, a bar
 * chart of four totals (share, view, clue, order), and a paged detail list for whichever total is
 * picked in a tab strip. initView must run first, because it inflates either the double-bar or the
 * single-bar binding according to time, and later handlers write into whichever was created.
 * initData starts two requests in parallel. The totals response flows through initReportFormUi
 * into the charts and then into initIndication, which builds the tabs and loads page 1 of the
 * first source. Tab clicks, pull-to-refresh and load-more all share the page, mSourceName and
 * channel fields. getTuanTragetNum reads the channel that initReportNumDetail has just set.
 */
package com.example.newenergy.labage.ui.report_form;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentTuanReportBinding;
import com.example.newenergy.databinding.ReportFormTabIndicationLayoutBinding;
import com.example.newenergy.databinding.ViewDoubleBarChartBinding;
import com.example.newenergy.databinding.ViewPiechartBinding;
import com.example.newenergy.databinding.ViewSingleBarChartBinding;
import com.example.newenergy.labage.adapter.ReportNumAdapter;
import com.example.newenergy.labage.bean.CarTypeListBean;
import com.example.newenergy.labage.bean.ReportFormDetailListBean;
import com.example.newenergy.labage.bean.ReportNumberBean;
import com.example.newenergy.labage.bean.ReportSourceBean;
import com.example.newenergy.labage.bean.TuanTargetNum;
import com.example.newenergy.labage.common.TitleBarFragment;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.ChartUtils;
import com.example.newenergy.labage.view.CircleView;
import com.github.mikephil.charting.components.Description;
import com.scwang.smart.refresh.footer.ClassicsFooter;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Legend rows are created with getAttachActivity as their Context, while the tab views and footer
 * use getContext.
 */
public class TuanReportDetailFragment extends TitleBarFragment<TuanReportActivity> {

    //传递当前类型 用来传递日周月
    public static final String DEFAULT_TYPE = "type";
    //传递id
    public static final String DEFAULT_TUAN_ID = "tuan_id";
    /**
     * Read from the arguments in initView and sent as the team id with every request.
     */
    private int tuanId;
    //1-日 2-周 3-月
    public static final String DEFAULT_TIME = "time";
    /**
     * Stays 1 (day) when no arguments arrive. The value 1 selects the double-bar layout, the
     * custom pie legend and the extra request for yesterday's totals.
     */
    private int time = 1;

    //统计时间 1=日 2=周 3=月
    private int type;
    /**
     * One-based page of the detail list. It is reset to 1 on refresh and on tab click, incremented
     * before a load-more request, and stepped back by pageDown when that request fails.
     */
    private int page = 1;
    private FragmentTuanReportBinding mBinding;
    private ViewDoubleBarChartBinding mDoubleBarBinding;
    private ViewSingleBarChartBinding mSingleBarBinding;

    //饼状图
    private ViewPiechartBinding mPieViewBinding;

    /**
     * Bar labels are rebuilt on every totals response. Position i of this list matches position i
     * of both value lists.
     */
    private List<String> mBarLables;
    /**
     * Yesterday's four values, appended by initReportFormTotalYesterDay into the list created in
     * initReportFormUi.
     */
    private List<Integer> mLeftValue;
    /**
     * The current period's four values, in the same order as mBarLables.
     */
    private List<Integer> mRightValue;
    /**
     * Label of the selected tab. It decides the request channel and whether the target row is
     * shown.
     */
    private String mSourceName;
    /**
     * Set by initReportFormUi before the yesterday request starts, so that request's handler can
     * tell whether both days are empty.
     */
    private boolean toDayIsNoData = false;
    /**
     * The four tab entries. The list is cleared and refilled per totals response, so the
     * navigator's count is 4 after initReportFormUi.
     */
    private List<ReportSourceBean> sourceNum;
    /**
     * Created in initView before any response can arrive, so detail handlers can always call
     * setNewData or addData on it.
     */
    private ReportNumAdapter mAdapter;

    //饼图的数据
    private List<String> labels;
    /**
     * Parallel to labels. Index i also picks ChartUtils.PIE_COLORS[i] for the legend dot.
     */
    private List<Float> values;
    /**
     * Request key derived from mSourceName in initReportNumDetail and then reused by
     * getTuanTragetNum.
     */
    private String channel;

    /**
     * Values are stored as arguments rather than fields, and initView reads them back.
     */
    public static TuanReportDetailFragment newInstance(int type, int time,int tuanId) {
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_TYPE, type);
        bundle.putInt(DEFAULT_TIME, time);
        bundle.putInt(DEFAULT_TUAN_ID, tuanId);
        TuanReportDetailFragment fragment = new TuanReportDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the returned root is what gets attached.
        mBinding = FragmentTuanReportBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        // Inflated with no parent and added to flHotCarContainer by hand. The pie is used in every
        // mode; only its legend and size differ.
        mPieViewBinding = ViewPiechartBinding.inflate(getLayoutInflater());
        mBinding.flHotCarContainer.addView(mPieViewBinding.getRoot());

        // With touch disabled the chart only displays values and cannot be rotated or highlighted.
        mPieViewBinding.pieChart.setTouchEnabled(false);
        //设置开启或关闭饼图使用百分比
        mPieViewBinding.pieChart.setUsePercentValues(true);
        //Description 数据集的标记
        Description description = mPieViewBinding.pieChart.getDescription();
        //设置Description为不可用状态
        description.setEnabled(false);
        //控制图例的显示
        mPieViewBinding.pieChart.getLegend().setEnabled(false);
        //设置透明圆的半径
        mPieViewBinding.pieChart.setTransparentCircleRadius(0f);
        //设置饼状图上显示文字的大小
        mPieViewBinding.pieChart.setEntryLabelTextSize(10);
        //设置颜色
        mPieViewBinding.pieChart.setEntryLabelColor(getColor(R.color.color_333333));

        //获取传递过来的数据 是 日月周 月
        Bundle bundle = getArguments();
        // Without arguments, time keeps its default of 1 and tuanId and type stay 0.
        if (bundle != null) {
            time = bundle.getInt(DEFAULT_TIME);
            tuanId = bundle.getInt(DEFAULT_TUAN_ID);
            type = bundle.getInt(DEFAULT_TYPE);
        }

        //判断在日的情况下 柱状图展示样式
        if (time == 1) {
            // Day mode compares yesterday with today, so it needs the two-series chart.
            mDoubleBarBinding = ViewDoubleBarChartBinding.inflate(getLayoutInflater());
            mBinding.flSourceTotal.addView(mDoubleBarBinding.getRoot());
        } else {
            // Outside day mode the custom legend is hidden and the pie is stretched to fill its
            // whole container.
            mPieViewBinding.llLegend.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mPieViewBinding.pieChart.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mPieViewBinding.pieChart.setLayoutParams(layoutParams);
            mSingleBarBinding = ViewSingleBarChartBinding.inflate(getLayoutInflater());
            mBinding.flSourceTotal.addView(mSingleBarBinding.getRoot());
        }

        // Binds the empty adapter to rvMain now, so the later list updates have a target.
        initAdapter();
    }


    @Override
    protected void initData() {
        // The dialog is closed by the totals handlers or by the detail-list handlers.
        showDialog();
        //初始化 车型分析 和 人均分析用的饼状图
        getCarTypeList(tuanId, type);

        //初始化 总览分析数据
        initReportFormTotal();

    }


    @Override
    protected void initEvent() {
        // Footer for load-more. Turning off footer translation keeps the list content from sliding
        // up while the footer is pulled.
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        mBinding.smartrefreshLayout.setRefreshFooter(classicsFooter);
        mBinding.smartrefreshLayout.setEnableFooterTranslationContent(false);
        mBinding.smartrefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh starts again at page 1. Reloading the totals rebuilds the tabs via
            // initIndication, which resets the selection to the first source and reloads its
            // detail.
            page = 1;
            //初始化 总览分析数据
            initReportFormTotal();
            //重新获取车型列表
            getCarTypeList(tuanId, type);
        });
        mBinding.smartrefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped before the request. On failure pageDown reverts it, so the next
            // pull asks for the same page again.
            page++;
            initReportNumDetail(mSourceName);
        });
    }


    /**
     * 给饼状图设置数据
     */
    private void setBarData() {
        //第一张饼状图 车型分析
        if (time == 1) {
            // Only day mode rebuilds the side legend, because it is hidden in the other modes.
            customizeLegend();
        }
        // Passes false as the last argument in day mode and true otherwise.
        ChartUtils.setPieChartData(mPieViewBinding.pieChart, labels, values, time == 1 ? false : true); //绑定数据

    }

    /**
     * 设置饼状图数据
     *
     * @param carTypeList
     */
    private void initPieData(List<CarTypeListBean.CarType> carTypeList) {

        // New lists per response, so series from an earlier period never pile up.
        labels = new ArrayList<>();
        values = new ArrayList<>();

        for (int i = 0; i < carTypeList.size(); i++) {
            // Example: series A with num 3 and B with num 5 give labels [A, B] and values [3f,
            // 5f]. With percent values on, the slices read 37.5% and 62.5%.
            labels.add(carTypeList.get(i).getSeries_name());
            values.add((float) carTypeList.get(i).getNum());
        }
        setBarData();
    }

    /**
     * 获取车型排行的数据
     *
     * @param dayed 时间日月周期
     */
    private void getCarTypeList(int tuandID, int dayed) {
        // Sends the team id, a constant 1 and the type value received from initData or refresh.
        RetrofitUtil.Api()
                .getSeriesLead(tuandID, 1, dayed)
                .compose(transformHttp())
                .subscribe(carTypeListBeanHttpData -> {
                    List<CarTypeListBean.CarType> carTypes = carTypeListBeanHttpData.getData().getList();
                    //给饼状图赋值
                    if (carTypes != null && carTypes.size() > 0) {
                        mBinding.ivHotCarNoDate.setVisibility(View.GONE);
                        initPieData(carTypes);
                    } else {
                        mBinding.ivHotCarNoDate.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }


    /**
     *
     * 构建自定义图例
     */
    private void customizeLegend() {
        // Cleared first because this runs on every car-series response.
        mPieViewBinding.llLegend.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            // Each row gets weight 1, so the rows split llLegend's space equally whatever their
            // count.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            linearLayoutParams.weight = 1.0f;

            LinearLayout linearLayout = new LinearLayout(getAttachActivity());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setLayoutParams(linearLayoutParams);
//            整个图例本身的绘制
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(20, 20);
            imageParams.setMargins(0, 0, 20, 0);

            CircleView circleView = new CircleView(getAttachActivity());
            circleView.setLayoutParams(imageParams);
            //使用饼状图的配色
            circleView.setOutColor(ChartUtils.PIE_COLORS[i]);
            linearLayout.addView(circleView);

            TextView textView = new TextView(getAttachActivity());
            float entryValue = values.get(i);
            // The value is cast to int, so 5f shows as "A：5".
            textView.setText(labels.get(i) + "：" + (int)entryValue);
            textView.setTextColor(getColor(R.color.color_333333));
            // Size is given in points (COMPLEX_UNIT_PT), not sp, so it does not follow the user's
            // font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            linearLayout.addView(textView);
            mPieViewBinding.llLegend.addView(linearLayout);
        }


    }

    /**
     * 初始化总览分析的数据
     */
    private void initReportFormTotal() {
        // Uses time, not type, as the period argument.
        RetrofitUtil.Api()
                .getTuanReportTotal(tuanId, time)
                .compose(transformHttp())
                .subscribe(reportNumberHttpData -> {
                    ReportNumberBean bean = reportNumberHttpData.getData();
                    if (bean != null) {
                        //开启 布局
                        setSmartrefreshLayoutEnable(true);
                        initReportFormUi(bean);
                    } else {
                        // A null body only ends the refresh, so the tabs and charts keep their
                        // previous state.
                        mBinding.smartrefreshLayout.finishRefresh();
                    }
                    // The content frame is revealed whether or not the body held data.
                    hideDialog();
                    mBinding.flContain.setVisibility(View.VISIBLE);
                }, throwable -> {
                    hideDialog();
                    mBinding.smartrefreshLayout.finishRefresh();
                    toast(throwable.getMessage());
                });
    }

    /**
     * 昨天数据
     */
    private void initReportFormTotalYesterDay() {
        // Requested only in day mode, after initReportFormUi has created mLeftValue and filled
        // mRightValue. mDoubleBarBinding exists only in that mode.
        RetrofitUtil.Api()
                .getTuanReportTotalYesterday(tuanId)
                .compose(transformHttp())
                .subscribe(reportNumberBeanHttpData -> {
                    ReportNumberBean bean = reportNumberBeanHttpData.getData();
                    if (bean != null) {
                        // Appended in the same order as mBarLables so each bar pair lines up.
                        mLeftValue.add(bean.getShare_num());
                        mLeftValue.add(bean.getView_num());
                        mLeftValue.add(bean.getClue_num());
                        mLeftValue.add(bean.getOrder_num());

                        //昨日与当日都没有数据时展示空
                        if (bean.getShare_num() == 0 && bean.getView_num() == 0 && bean.getClue_num() == 0 && bean.getOrder_num() == 0 && toDayIsNoData) {
                            mBinding.ivScourceTotalNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.ivScourceTotalNoData.setVisibility(View.GONE);
                            //这里是双柱状图
                            mDoubleBarBinding.doubleChart.setData(mBarLables, mLeftValue, mRightValue);
                        }

                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }

    /**
     * 初始化 头部的 tab 切换
     */
    private void initIndication() {
        // Adjust mode spreads the four tabs evenly across the width instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read on each query, so it reflects the latest refill of sourceNum.
                return sourceNum.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout. The listener below captures this tabView to
                // recolour just that tab.
                ReportFormTabIndicationLayoutBinding tabView = ReportFormTabIndicationLayoutBinding.inflate(TuanReportDetailFragment.this.getLayoutInflater());
                commonPagerTitleView.setContentView(tabView.getRoot());
                tabView.tvSourceNumber.setText(sourceNum.get(index).getSourceNum() + "");
                tabView.tvInfo.setText(sourceNum.get(index).getSourceName());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs turn blue; deselected tabs go back to grey.
                        tabView.tvSourceNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF396FE6));
                        tabView.tvInfo.setTextColor(ContextCompat.getColor(context, R.color.color_FF396FE6));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabView.tvSourceNumber.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        tabView.tvInfo.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Without a ViewPager the indicator is driven by hand. The click updates the
                // summary, restarts at page 1, reloads the list, then moves the line with
                // onPageSelected and onPageScrolled. A count of 0 shows "—".
                commonPagerTitleView.setOnClickListener(view -> {
                    //重新赋值
                    mSourceName = sourceNum.get(index).getSourceName();
                    mBinding.tvFinishNum.setText("已完成：" + (sourceNum.get(index).getSourceNum() == 0 ? "—" : sourceNum.get(index).getSourceNum()));
                    mBinding.tvSourceName.setText(mSourceName);
                    page = 1;
                    initReportNumDetail(mSourceName);

                    // The target row is only for the clue and order tabs. getTuanTragetNum runs
                    // after initReportNumDetail has set channel to "clue" or "order".
                    if (mSourceName.equals("线索量") || mSourceName.equals("订单量")) {
                        mBinding.tvTarget.setVisibility(View.VISIBLE);
                        mBinding.llTop.setVisibility(View.VISIBLE);
                        getTuanTragetNum();
                    } else {
                        mBinding.llTop.setVisibility(View.GONE);
                        mBinding.tvTarget.setVisibility(View.GONE);
                    }

                    mBinding.indicationPostForm.onPageSelected(index);
                    mBinding.indicationPostForm.onPageScrolled(index, 0f, 0);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // In MODE_EXACTLY the line is a fixed 20 dp, not the tab width.
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(getResources().getColor(R.color.color_FF396FE6));
                return indicator;
            }
        });
        mBinding.indicationPostForm.setNavigator(commonNavigator);
        //默认加载第一个来源的明细
        mSourceName = sourceNum.get(0).getSourceName();
        mBinding.tvFinishNum.setText("已完成：" + (sourceNum.get(0).getSourceNum() == 0 ? "—" : sourceNum.get(0).getSourceNum()));
        mBinding.tvSourceName.setText(mSourceName);
        mBinding.llTop.setVisibility(View.GONE);
        mBinding.tvTarget.setVisibility(View.GONE);
        initReportNumDetail(mSourceName);
    }

    /**
     * 初始化坐标值 ui 相关数据
     *
     * @param bean
     */
    private void initReportFormUi(ReportNumberBean bean) {
        // Created once and then reused. The navigator adapter holds this same list and reads it
        // after each refill.
        if (sourceNum == null) {
            sourceNum = new ArrayList<>();
        }
        mBarLables = new ArrayList<>();
        mLeftValue = new ArrayList<>();
        mRightValue = new ArrayList<>();
        sourceNum.clear();
        // The same day text fills all three section headers.
        mBinding.tvDateHotCar.setText(bean.getDay());
        mBinding.tvDateTotal.setText(bean.getDay());
        mBinding.tvDateRanking.setText(bean.getDay());
        sourceNum.add(new ReportSourceBean(bean.getShare_num(), "分享量"));
        sourceNum.add(new ReportSourceBean(bean.getView_num(), "访问量"));
        sourceNum.add(new ReportSourceBean(bean.getClue_num(), "线索量"));
        sourceNum.add(new ReportSourceBean(bean.getOrder_num(), "订单量"));

        mBarLables.add("分享量");
        mBarLables.add("访问量");
        mBarLables.add("线索量");
        mBarLables.add("订单量");

        mRightValue.add(bean.getShare_num());
        mRightValue.add(bean.getView_num());
        mRightValue.add(bean.getClue_num());
        mRightValue.add(bean.getOrder_num());

        //如果当日数据没有则展示空
        if (bean.getShare_num() == 0 && bean.getView_num() == 0 && bean.getClue_num() == 0 && bean.getOrder_num() == 0) {
            toDayIsNoData = true;
        } else {
            toDayIsNoData = false;
        }


        //判断当日期为日时候需要显示 昨日的数据
        if (time == 1) {
            initReportFormTotalYesterDay();
        } else {
            //非日的情况下 只用单柱状图展示当前数据
            if (toDayIsNoData) {
                mBinding.ivScourceTotalNoData.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivScourceTotalNoData.setVisibility(View.GONE);
                // Passes the current values with an empty string, 12f and null as the remaining
                // arguments.
                ChartUtils.setBarChart(mSingleBarBinding.barchart, mBarLables, mRightValue, "", 12f, null);
            }
        }

        //赋值 每日的上报数据 分享量 访问量....
        initIndication();
    }

    private void initAdapter() {
        // Starts with an empty list and true as the second argument.
        mAdapter = new ReportNumAdapter(new ArrayList<>(), true);
        mAdapter.bindToRecyclerView(mBinding.rvMain);
    }


    private void initReportNumDetail(String sourceName) {
        // Maps the tab label to a channel. A label outside the four leaves the previous channel in
        // place.
        if (sourceName.equals("分享量")) {
            channel = "share";
        } else if (sourceName.equals("线索量")) {
            channel = "clue";
        } else if (sourceName.equals("订单量")) {
            channel = "order";
        } else if (sourceName.equals("访问量")) {
            channel = "view";
        }
        // All parameters are strings: tuanId 12, time 2 and page 3 become "12", "2" and "3".
        Map<String, String> map = new HashMap<>();
        map.put("tuan_id", tuanId+"");
        map.put("time", time+"");
        map.put("channel", channel);
        map.put("page", page + "");
        RetrofitUtil.Api()
                .getTuanReportDetail(map)
                .compose(transformHttp())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.smartrefreshLayout.finishLoadMore();
                        mBinding.smartrefreshLayout.finishRefresh();
                    }
                })
                .doOnError(throwable -> {
                    mBinding.smartrefreshLayout.finishLoadMore();
                    mBinding.smartrefreshLayout.finishRefresh();
                    // Rolls back the page bumped by load-more.
                    pageDown();
                })
                .subscribe(reportFormDetailListHttpData -> {
                    ReportFormDetailListBean bean = reportFormDetailListHttpData.getData();
                    if (bean != null) {
                        List<ReportFormDetailListBean.ReportFormDetailBean> newTotalList = bean.getList();
                        if (newTotalList != null) {
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                // When the server reports zero rows, the code shows the empty
                                // view, disables load-more and returns early, before the
                                // hideDialog and flContain lines below.
                                if (bean.getTotal_num() == 0) {
                                    View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
                                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    mAdapter.setEmptyView(emptyView);
                                    mAdapter.setNewData(new ArrayList<>(), false);
                                    mBinding.smartrefreshLayout.setEnableLoadMore(false);
                                    return;
                                }
                                mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                // The second argument is true only for the order and clue tabs.
                                mAdapter.setNewData(newTotalList, sourceName.equals("订单量") || sourceName.equals("线索量"));
                                // A page shorter than 10 rows is treated as the last one. For
                                // example, 7 rows stop paging, while exactly 10 rows allow another
                                // load.
                                if (newTotalList.size() < 10) {
                                    mBinding.smartrefreshLayout.setNoMoreData(true);
                                } else {
                                    mBinding.smartrefreshLayout.setNoMoreData(false);
                                }
                            } else {
                                mAdapter.addData(newTotalList);
                                if (newTotalList.size() < 10) {
                                    mBinding.smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }

                        } else {
                            // A null list shows the empty view, clears the rows only on page 1,
                            // and disables load-more.
                            View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mAdapter.setEmptyView(emptyView);
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<>(), false);
                            }
                            mBinding.smartrefreshLayout.setEnableLoadMore(false);
                        }
                        hideDialog();
                        mBinding.flContain.setVisibility(View.VISIBLE);

                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                    hideDialog();
                    mBinding.flContain.setVisibility(View.VISIBLE);
                });


    }

    /**
     * Never takes page below 1, so a failed first-page load leaves it at 1.
     */
    private void pageDown() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * Turns both pull-to-refresh and load-more on or off together.
     */
    private void setSmartrefreshLayoutEnable(boolean enable) {
        mBinding.smartrefreshLayout.setEnableLoadMore(enable);
        mBinding.smartrefreshLayout.setEnableRefresh(enable);
    }



    private void getTuanTragetNum() {
        // Capacity 2 fits the two entries put below.
        Map<String, String> map = new HashMap<>(2);
        map.put("tuan_id", String.valueOf(tuanId));
        map.put("channel", channel);
        RetrofitUtil.Api()
                .getTuanTargetNum(map)
                .compose(transformHttp())
                .subscribe(tuanTargetNumHttpData -> {
                    TuanTargetNum num = tuanTargetNumHttpData.getData();
                    if (num != null) {
                        // A target of 0 is shown as "—" instead of a number.
                        mBinding.tvTargetNum.setText("总目标：" + (num.getTarget().getTarget_num() == 0 ? "—" : num.getTarget().getTarget_num()));
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }


}
