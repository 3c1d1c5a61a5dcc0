/*
 * Shows the exchange rules page: a two-tab indicator at the top and a frame below it that holds
 * one rule layout at a time. initData builds the tabs first, then inflates the red packet rule
 * layout so the content matches tab 0, where the indicator starts. Clicking a tab swaps the
 * frame's content for the matching layout and moves the indicator by hand, because no pager is
 * attached to drive it. mDataList holds the tab titles and also sets the tab count.
 */
package com.example.newenergy.labage.ui.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.newenergy.R;
import com.example.newenergy.labage.common.MyActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/****
 * 兑换规则页面
 *
 */
public class ExchangeRuleActivity extends MyActivity {

    @BindView(R.id.indication_action_tab)
    MagicIndicator indicationActionTab;
    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    /**
     * Tab titles in display order. Its size is the tab count, index 0 maps to the red packet rules
     * and every other index maps to the points rules.
     */
    private List<String> mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchangerule_layout;
    }


    @Override
    protected void initData() {
       initIndication();
        // Passing flContain as root attaches the inflated rule view to it, so the frame already
        // has content before any tab is clicked.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_redpacket_rule,flContain);
    }

    private void initIndication() {
        mDataList = new ArrayList<>();
        mDataList.add("红包获取规则");
        mDataList.add("积分获取规则");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full indicator width instead of letting
        // them scroll.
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
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 is the red packet rules. Any other index, which here can only be
                        // 1, is the points rules.
                        if (index==0){
                            // The frame is cleared first because inflating with a root appends to
                            // it, so without this each click would stack another layout. Clicking
                            // the current tab rebuilds the same layout.
                            flContain.removeAllViews();
                            LayoutInflater.from(getContext()).inflate(R.layout.layout_redpacket_rule,flContain);
                        }else{
                            flContain.removeAllViews();
                            LayoutInflater.from(getContext()).inflate(R.layout.layout_integral_rule,flContain);
                        }
                        // With no pager, these two calls stand in for its callbacks so the
                        // selected title and the line move to the clicked index. An offset of 0
                        // means the tab is fully settled.
                        indicationActionTab.onPageSelected(index);
                        indicationActionTab.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than sizing
                // it from the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_FF396FE6));
                return linePagerIndicator;
            }
        });
        indicationActionTab.setNavigator(commonNavigator);
    }
}
