/*
 * Shows one team's report as three swipeable pages. The team id comes from the launching intent,
 * each page is a detail fragment built from the period and that id, and the tab strip is tied to
 * the pager so tabs and pages move together.
 */
package com.example.newenergy.labage.ui.report_form;

import android.view.View;

import com.example.newenergy.databinding.ActivityTuanReportBinding;
import com.example.newenergy.labage.common.AppActivity;
import com.xrw.baseapp.base.FragmentPagerAdapter;

import java.util.Arrays;

/**
 * Report of one campaign (extra "tuan_id"): day, week and month tabs, each a
 * TuanReportDetailFragment whose type and time are both the period (1 day, 2 week, 3 month).
 */
public class TuanReportActivity extends AppActivity {

    private ActivityTuanReportBinding mBinding;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityTuanReportBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        setTbTitle("团队报表");
        // A missing extra gives 0, and that 0 is still passed to every fragment.
        int tuanId = getIntent().getIntExtra("tuan_id", 0);
        FragmentPagerAdapter<TuanReportDetailFragment> adapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        // Periods 1, 2 and 3 are added in the same order as the tab labels below, so page i
        // matches label i; reordering one list without the other mislabels the pages.
        for (int period = 1; period <= 3; period++) adapter.addFragment(TuanReportDetailFragment.newInstance(period, period, tuanId));
        mBinding.vpContain.setAdapter(adapter);
        ReportFormActivity.bindTabs(this, mBinding.magicIndicator, mBinding.vpContain, Arrays.asList("日", "周", "月"));
    }
}
