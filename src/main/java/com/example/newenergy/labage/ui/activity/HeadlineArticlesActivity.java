/*
 * Shows articles grouped by channel in swipeable tabs, with a search box that filters every tab at
 * once. initData first fills type and cid from the Intent through ARouter, then requests the
 * channel list; initTab builds one HeadlineArticlesFragment per channel and binds a ViewPager to a
 * MagicIndicator tab strip. A search action, or clearing the box, pushes the shared filter fields
 * (startTime, endTime, carId, articleTitle, type) into every fragment and refreshes it. Showing
 * the first tab and each later page change send a TCAgent event labelled with the tab title. Back
 * always finishes with RESULT_OK.
 */
package com.example.newenergy.labage.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityHeadlineArticlesBinding;
import com.example.newenergy.databinding.LayoutTitleTabBgBinding;
import com.example.newenergy.labage.adapter.GvYjBtnAdapter;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.fragment.HeadlineArticlesFragment;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.utils.MyGridView;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.base.FragmentPagerAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HeadlineArticlesActivity extends AppActivity {
    private ActivityHeadlineArticlesBinding mBinding;
    private ArrayList<String> mTitle;
    private FragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private Map<String, Object> mBuryPointValueMap;
    /**
     * Passed to GvYjBtnAdapter when the series grid is built.
     */
    private int jylxType = 0;
    private TimePickerView pvTime;
    private TextView start_time, tv_end_time;
    /**
     * startTime, endTime and carId start empty or zero and are sent unchanged with every search
     * alongside articleTitle and type.
     */
    private String startTime = "", endTime = "";
    private LinearLayout ll_cz, ll_ok;
    private CommonPopupWindow window1;
    private List<CarBean> carBeanList;
    private List<String> stringList;
    private GvYjBtnAdapter gvYjBtnAdapter;
    private MyGridView gv_cx;
    private int carId;
    private String articleTitle = "";
    private boolean flag = false;
    /**
     * type and cid are written by the generated ARouter injector from the extras of the same
     * names; both stay 0 when the extras are missing.
     */
    @Autowired
    protected int type;
    @Autowired
    protected int cid;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityHeadlineArticlesBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * The returned Intent carries no extras, so type and cid remain 0 after injection.
     */
    public static Intent actionStart(Context context) {
        return new Intent(context, HeadlineArticlesActivity.class);
    }

    @Override
    protected void initData() {
        // Injection runs before the channel request so that type and cid are already set when
        // initTab passes them to each fragment.
        ARouter.getInstance().inject(this);
        RetrofitUtil.Api().getArticleChannelList()
                .compose(transformHttp())
                .subscribe(data -> {
                    // With null data no tabs are built and adapter stays null, so a search action
                    // or clearing the box then refreshes nothing.
                    if (data.getData() != null) {
                        initTab(data.getData());
                    }
                }, e -> toast(e.getMessage()));
        mBinding.title.etInput.setHint("\u8bf7\u8f93\u5165\u6587\u7ae0\u540d\u79f0\u6216\u5173\u952e\u5b57");
        mBinding.title.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The filter text is read only when the search key is pressed; typing alone
                    // does not query.
                    articleTitle = mBinding.title.etInput.getText().toString();
                    // The null check in the loop condition also covers a search made before the
                    // channel list has arrived.
                    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                        HeadlineArticlesFragment f = (HeadlineArticlesFragment) adapter.getItem(i);
                        // The filter is set before refreshing so the reload uses the new values.
                        f.setCarXZ(startTime, endTime, carId, articleTitle, type);
                        f.refreshFragment();
                    }
                }
                // Returning true consumes every editor action, not only the search key.
                return true;
            }
        });
        mBinding.title.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box triggers a reload, so deleting the last character restores the
                // unfiltered lists.
                if (TextUtils.isEmpty(s.toString())) {
                    articleTitle = "";
                    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                        HeadlineArticlesFragment f = (HeadlineArticlesFragment) adapter.getItem(i);
                        f.setCarXZ(startTime, endTime, carId, articleTitle, type);
                        f.refreshFragment();
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change sends an analytics event for the newly selected tab.
                BuryPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The back arrow goes through onBackPressed so it sets the same result as the system back
        // key.
        mBinding.title.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void initTab(List<ChannelListBean> list) {
        // Titles, fragments and adapter are created anew on each call, so the title list and the
        // fragments always match by index.
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            ChannelListBean bean = list.get(i);
            mTitle.add(bean.getLabel_name());
            // Each fragment receives its channel plus the screen-wide type and cid.
            adapter.addFragment(HeadlineArticlesFragment.newInstance(list.get(i), type, cid));
        }
        // The limit equals the channel count, so all pages stay alive; with 5 channels the limit
        // is 5, and the fragments reached through adapter.getItem during a search are the ones on
        // screen.
        mBinding.vp.setOffscreenPageLimit(list.size());
        mBinding.vp.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of making it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own title layout; the listener below captures that binding
                // to recolor only this tab.
                LayoutTitleTabBgBinding binding = LayoutTitleTabBgBinding.inflate(getLayoutInflater());
                commonPagerTitleView.setContentView(binding.getRoot());
                binding.title.setText(mTitle.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps straight to the page without the smooth-scroll animation.
                        mBinding.vp.setCurrentItem(index, false);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets the accent text color and the selected background;
                        // onDeselected restores white text and the plain background.
                        binding.title.setTextColor(ContextCompat.getColor(context, R.color.color_0086F1));
                        binding.title.setBackground(ContextCompat.getDrawable(context, R.drawable.indication_select_bg));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        binding.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.title.setBackground(ContextCompat.getDrawable(context, R.drawable.indication_no_select_bg));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, 20 dp converted to
                // pixels, instead of matching the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(ContextCompat.getColor(getContext(), R.color.color_0086F1));
                return linePagerIndicator;
            }
        });
        mBinding.indicationActionTab.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager scrolls and page selection.
        ViewPagerHelper.bind(mBinding.indicationActionTab, mBinding.vp);
        // The ViewPager does not call onPageSelected for the initial page, so the first tab is
        // reported here.
        BuryPoint(0);
    }


    /**
     * 埋点
     */
    private void BuryPoint(int i) {
        // The map is created once and reused; clearing it means each event carries only the
        // current tab's label.
        if (mBuryPointValueMap == null) {
            mBuryPointValueMap = new HashMap<String, Object>(1);
        }
        mBuryPointValueMap.clear();
        mBuryPointValueMap.put("label", mTitle.get(i));
        // Event id "Scwz", with the tab title as both the event label and the "label" parameter.
        TCAgent.onEvent(getContext(), "Scwz", mTitle.get(i), mBuryPointValueMap);
    }

    private void getCarType() {
        Map<String, String> map = new HashMap<>();
        RetrofitUtil.Api().getCarType()
                .compose(transformHttp()).subscribe(new Consumer<HttpData<List<CarBean>>>() {
            @Override
            public void accept(HttpData<List<CarBean>> data) throws Exception {
                // Both lists are cleared before refilling, so repeated calls do not duplicate
                // entries.
                carBeanList.clear();
                carBeanList.addAll(data.getData());
                stringList.clear();
                // A fixed first entry precedes the series names, so grid position k corresponds to
                // carBeanList index k - 1.
                stringList.add("\u5168\u90e8");
                for (int i = 0; i < carBeanList.size(); i++) {
                    stringList.add(carBeanList.get(i).getSeries_name());
                }
                gv_cx.setNumColumns(4);
                // A new adapter is built from the refreshed labels on each response.
                gvYjBtnAdapter = new GvYjBtnAdapter(getContext(), stringList, jylxType);
                gv_cx.setAdapter(gvYjBtnAdapter);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

}
