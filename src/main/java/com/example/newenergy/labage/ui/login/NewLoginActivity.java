/*
 * Shows the two sign-in pages in a ViewPager, password login at index 0 and SMS code login at
 * index 1, above a tab strip whose titles come from a list in the same order. initData builds the
 * pager before the indicator, and ViewPagerHelper then links page scrolling to the tab strip.
 * Adding or reordering a page means changing both the adapter and the title list.
 */
package com.example.newenergy.labage.ui.login;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityNewLoginBinding;
import com.example.newenergy.labage.common.AppActivity;
import com.xrw.baseapp.base.FragmentPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewLoginActivity extends AppActivity  {
    private ActivityNewLoginBinding mBinding;
    private ArrayList<String> mTabList;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        initViewPager();
        initIndication();
    }

    private void initViewPager() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        // The order of addFragment sets the page indices that the tab titles jump to.
        pagerAdapter.addFragment(LoginFragment.newInstance());
        pagerAdapter.addFragment(VerifyCodeLoginFragment.newInstance());
        mBinding.vpContain.setAdapter(pagerAdapter);
    }

    private void initIndication() {
        mTabList = new ArrayList<>();
        // Labels follow the adapter order: index 0 is password login and index 1 is SMS login.
        mTabList.add("密码登录");
        mTabList.add("短信登录");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode shares the navigator's width evenly between the two titles instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_ff666666));
                titleView.setSelectedColor(getResources().getColor(R.color.color_FF396FE6));
                titleView.setText(mTabList.get(index));
                // The size unit is points, not sp, so the text does not follow the user's font
                // scale.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 32);
                // Passing false switches pages without the scroll animation.
                titleView.setOnClickListener(v -> mBinding.vpContain.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(getResources().getColor(R.color.color_FF396FE6));
                return indicator;
            }
        });
        mBinding.indicationTab.setNavigator(commonNavigator);
        // Binding after setNavigator lets page scrolls and selections drive the indicator and the
        // title colours.
        ViewPagerHelper.bind(mBinding.indicationTab,mBinding.vpContain);

    }

}
