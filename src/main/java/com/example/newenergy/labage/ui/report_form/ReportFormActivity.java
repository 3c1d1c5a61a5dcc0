/*
 * Builds a six-tab report pager in which each tab gets a ReportFormDetailFragment made from one
 * row of ARGS and the title from TITLES at the same index. bindTabs draws the tab strip with a
 * sliding line indicator and ties it to the pager in both directions. Swiping moves the highlight,
 * and tapping a title switches pages. bindTabs depends only on its arguments, which lets other
 * screens reuse it.
 */
package com.example.newenergy.labage.ui.report_form;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityReportformLayoutBinding;
import com.example.newenergy.labage.common.AppActivity;
import com.xrw.baseapp.base.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Data report: one ReportFormDetailFragment(label1, type) per tab. label1 1 reports one self-built
 * activity, picked by the fragment from the activities of that type (1 brand group, 2 test drive,
 * 3 car show, as in EstablishActionListActivity); label1 2 reports the materials, types 4-6.
 */
public class ReportFormActivity extends AppActivity {

    /**
     * Same order as ARGS: tab i shows TITLES[i] over fragment i, so changing one list means
     * changing the other.
     */
    private static final List<String> TITLES = Arrays.asList("品牌团", "试乘试驾", "车展活动", "文章", "海报", "视频");
    /**
     * Pairs of (label1, type) passed to newInstance; for example, the fifth tab "海报" gets (2, 5).
     */
    private static final int[][] ARGS = {{1, 1}, {1, 2}, {1, 3}, {2, 4}, {2, 5}, {2, 6}};

    private ActivityReportformLayoutBinding mBinding;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityReportformLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        setTbTitle(R.string.report_forms);
        FragmentPagerAdapter<ReportFormDetailFragment> adapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        // Fragments are added in ARGS order, which is also the tab order.
        for (int[] args : ARGS) adapter.addFragment(ReportFormDetailFragment.newInstance(args[0], args[1]));
        mBinding.vpContain.setAdapter(adapter);
        // There are six titles here, so the strip scrolls rather than squeezing them to fit its
        // width.
        bindTabs(this, mBinding.indicator, mBinding.vpContain, TITLES);
    }

    /** Tab strip over the pager, styled like the login tabs; also used by TuanReportActivity. */
    static void bindTabs(Context ctx, MagicIndicator indicator, ViewPager pager, List<String> titles) {
        CommonNavigator navigator = new CommonNavigator(ctx);
        navigator.setAdjustMode(titles.size() <= 4); // more tabs than fit keep their width and scroll
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the titles only, not from the pager.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The color fades between the normal grey and the selected blue as the pager
                // scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_ff666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_FF396FE6));
                titleView.setText(titles.get(index));
                // Jumps straight to the page without the slide animation.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at 20 dp regardless of the title's width.
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setLineWidth(UIUtil.dip2px(context, 20));
                line.setColors(ContextCompat.getColor(context, R.color.color_FF396FE6));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Keeps the indicator following the pager's scrolling and page changes.
        ViewPagerHelper.bind(indicator, pager);
    }
}
