/*
 * Shows marketing videos in tabs, one MarketingToolMoreVideoFragment per channel returned by
 * getVideoChannelList, each built from its channel bean plus the injected type and cid. Tabs exist
 * only after the channel request returns, so adapter stays null until then, and while it is null
 * the search listeners do nothing. A search action, or emptying the search box, pushes the keyword
 * and type into every fragment and refreshes it. Each page shown is logged to TCAgent by its
 * title, and leaving with back always reports RESULT_OK.
 */
package com.example.newenergy.labage.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityMarketingtoolMoreVideoBinding;
import com.example.newenergy.databinding.LayoutTitleTabBgBinding;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.fragment.MarketingToolMoreVideoFragment;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.base.FragmentPagerAdapter;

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

/**
 * 营销工具二级分类
 */
public class MarketingToolMoreVideoActivity extends AppActivity {
    private ActivityMarketingtoolMoreVideoBinding mBinding;
    private FragmentPagerAdapter adapter;
    /**
     * Passed to each fragment when it is created and again with every search.
     */
    protected int type;
    /**
     * Passed to fragments only when they are created.
     */
    protected int cid;
    /**
     * The last keyword pushed to the fragments; set to empty when the box is cleared.
     */
    private String videoTitle;
    /**
     * Created on first use and reused; cleared before each event, so it holds a single "label"
     * entry.
     */
    private Map<String, Object> mBuryPointValueMap;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityMarketingtoolMoreVideoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Runs before the channel request, so type and cid are set by the time initTab reads them.
        ARouter.getInstance().inject(this);
        mBinding.title.etInput.setHint("请输入视频名称或关键字");
        initChannelList();
    }

    /**
     * 获取栏目
     */
    private void initChannelList() {
        RetrofitUtil.Api().getVideoChannelList()
                .compose(transformHttp())
                .subscribe(data -> {
                    // Null data leaves the screen with no tabs; a failed request only shows a
                    // toast with the error message.
                    if (data.getData() != null) {
                        initTab(data.getData());
                    }
                }, e -> toast(e.getMessage()));
    }

    @Override
    protected void initEvent() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Logs a TCAgent event for each page the user moves to.
                BuryPoint(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.title.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action with tabs loaded runs a search, yet true is returned for
                // every action, so all editor actions are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && adapter != null) {
                    videoTitle = mBinding.title.etInput.getText().toString();
                    // Every fragment in the adapter gets the keyword and reloads, not only the
                    // visible one.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        MarketingToolMoreVideoFragment fragment = (MarketingToolMoreVideoFragment) adapter.getItem(i);
                        fragment.setCarXZ(videoTitle, type);
                        fragment.refreshFragment();
                    }
                }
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
                // Fires only when the text becomes empty, for example after deleting the last
                // character; typing alone never searches.
                if (TextUtils.isEmpty(s.toString()) && adapter != null) {
                    videoTitle = "";
                    for (int i = 0; i < adapter.getCount(); i++) {
                        MarketingToolMoreVideoFragment fragment = (MarketingToolMoreVideoFragment) adapter.getItem(i);
                        fragment.setCarXZ(videoTitle, type);
                        fragment.refreshFragment();
                    }
                }
            }
        });
    }

    private void initTab(List<ChannelListBean> list) {
        //tab和fragment数据一一对应
        adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            ChannelListBean bean = list.get(i);
            adapter.addFragment(MarketingToolMoreVideoFragment.newInstance(list.get(i),type,cid), bean.getLabel_name());
        }
        mBinding.vp.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(MarketingToolMoreVideoActivity.this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title gets its own inflated layout, and the listener below keeps that
                // reference to restyle it.
                LayoutTitleTabBgBinding tabBinding = LayoutTitleTabBgBinding.inflate(getLayoutInflater());
                commonPagerTitleView.setContentView(tabBinding.getRoot());
                tabBinding.title.setText(adapter.getPageTitle(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps to its page without the swipe animation.
                        mBinding.vp.setCurrentItem(index, false);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title gets blue text and the selected background;
                        // onDeselected turns it white with the plain background.
                        tabBinding.title.setTextColor(ContextCompat.getColor(context, R.color.color_0086F1));
                        tabBinding.title.setBackground(ContextCompat.getDrawable(context, R.drawable.indication_select_bg));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tabBinding.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tabBinding.title.setBackground(ContextCompat.getDrawable(context, R.drawable.indication_no_select_bg));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // EXACTLY mode draws the line at the fixed 20 dp width set next, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));

                indicator.setColors(ContextCompat.getColor(getContext(), R.color.color_0086F1));

                return indicator;
            }
        });
        mBinding.indicationActionTab.setNavigator(commonNavigator);
        // Forwards pager scrolls and selections to the navigator, so title states follow swipes.
        ViewPagerHelper.bind(mBinding.indicationActionTab, mBinding.vp);
        // The page listener is not told about the page shown on load, so page 0 is logged here; an
        // empty channel list logs nothing.
        if (adapter.getCount() > 0) {
            BuryPoint(0);
        }
    }

    private void BuryPoint(int i) {
        if (mBuryPointValueMap == null) {
            mBuryPointValueMap = new HashMap<>(1);
        }
        mBuryPointValueMap.clear();
        mBuryPointValueMap.put("label", adapter.getPageTitle(i));
        // The page title is sent both as the event label and as the "label" value in the map.
        TCAgent.onEvent(getContext(), "Scwz", adapter.getPageTitle(i).toString(), mBuryPointValueMap);
    }

    @Override
    public void onBackPressed() {
        // Every back exit, including the title back icon, returns RESULT_OK;
        // MainActivity.onActivityResult reloads MineFragment task info on RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
