/*
 * Robolectric tests for the report screens: ReportFormActivity's tabs by activity type and
 * material, a detail fragment with no tabs, and TuanReportActivity's day and week pages. Expected
 * chart values are fetched straight from the server with blocking API calls and compared with the
 * y values the charts show. The checks use waitUntil because pages and their data load
 * asynchronously.
 */
package com.example.newenergy.labage.ui.report_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.CarTypeListBean;
import com.example.newenergy.labage.bean.ReportNumberBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000001"); // P1
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }

    /** The chart's y values, or an empty list while it has none. */
    private static List<Float> ys(Chart<?> c) {
        List<Float> l = new ArrayList<>();
        // Only the first data set is read; a missing chart or one without data gives an empty
        // list, so a comparison with expected values keeps failing until data arrives.
        if (c == null || c.getData() == null) return l;
        IDataSet<?> s = c.getData().getDataSetByIndex(0);
        for (int i = 0; i < s.getEntryCount(); i++) l.add(s.getEntryForIndex(i).getY());
        return l;
    }

    private static View page(ViewPager pager) {
        // Reads the view of the fragment the adapter gives for the current page; it is null while
        // that fragment has no view, so callers check for null first.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void reportsTheFirstBrandGroupWithRanking() {
        // Counts for labels 1, 1 and 4 with campaign 1 give the expected bars in the order share,
        // view, clue, order.
        ReportNumberBean n = counts("1", "1", "4", "1");
        List<Float> want = Arrays.asList((float) n.getShare_num(), (float) n.getView_num(), (float) n.getClue_num(), (float) n.getOrder_num());
        ReportFormActivity a = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_contain);
        AppTestSupport.waitUntil(() -> page(pager) != null && want.equals(ys(find(page(pager), BarChart.class))));
        assertEquals("店庆品牌团", ((TextView) page(pager).findViewById(R.id.tv_chose_action_detail)).getText().toString());
        RecyclerView ranking = page(pager).findViewById(R.id.rv_main);
        AppTestSupport.waitUntil(() -> ranking.getAdapter().getItemCount() == 6); // the dealer's staff

        // No approved test-drive activity: nothing to pick.
        ArrayList<View> tab = new ArrayList<>();
        a.findViewById(R.id.indicator).findViewsWithText(tab, "试乘试驾", View.FIND_VIEWS_WITH_TEXT);
        // Switching tabs replaces the page, so each wait calls page(pager) again.
        tab.get(0).performClick();
        AppTestSupport.waitUntil(() -> page(pager) != null && "暂无活动".equals(((TextView) page(pager).findViewById(R.id.tv_chose_action_detail)).getText().toString()));
        // With no activities, the picker loads an empty list and shows the no-data toast.
        page(pager).findViewById(R.id.iv_chose_action).performClick(); // loads the picker's list: empty
        AppTestSupport.waitUntil(() -> "暂无数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // Material tabs report a period: this month's article figures.
        tab.clear();
        a.findViewById(R.id.indicator).findViewsWithText(tab, "文章", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        AppTestSupport.waitUntil(() -> page(pager) != null && find(page(pager), BarChart.class).getData() != null);
        // After switching to the month period, the bars come from counts without a campaign id and
        // hold three values, with no order count.
        page(pager).findViewById(R.id.tv_month).performClick();
        ReportNumberBean m = counts("2", "4", "3", null);
        List<Float> month = Arrays.asList((float) m.getShare_num(), (float) m.getView_num(), (float) m.getClue_num());
        AppTestSupport.waitUntil(() -> month.equals(ys(find(page(pager), BarChart.class))));
    }

    /** A report of source type 0 has no tabs: it shows its empty chart instead of failing on a missing first tab. */
    @Test
    public void aReportWithoutTabsShowsItsContent() {
        ReportFormActivity a = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        ReportFormDetailFragment untyped = ReportFormDetailFragment.newInstance(2, 0);
        // The fragment is added directly over the activity's content with commitNow, so its view
        // exists when the wait starts.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, untyped).commitNow();
        // The wait ends on whichever comes first, the content becoming visible or any toast; the
        // next line then requires that no toast was shown.
        AppTestSupport.waitUntil(() -> untyped.requireView().findViewById(R.id.fl_contain).getVisibility() == View.VISIBLE
                || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, untyped.requireView().findViewById(R.id.fl_contain).getVisibility());
    }

    private static ReportNumberBean counts(String l1, String l2, String l3, String tuan) {
        Map<String, String> p = new HashMap<>();
        p.put("label_1", l1);
        p.put("label_2", l2);
        p.put("label_3", l3);
        // tuan_id is sent only when a campaign is given, which is how the material-tab call above
        // leaves it out.
        if (tuan != null) p.put("tuan_id", tuan);
        return RetrofitUtil.Api().getReportFormNumberInfo(p).blockingFirst().getData();
    }

    @Test
    public void reportsOneCampaignByDayAndWeek() {
        List<Float> hot = new ArrayList<>();
        // Expected pie values of the first page, in the order the server lists the series.
        for (CarTypeListBean.CarType c : RetrofitUtil.Api().getSeriesLead(1, 1, 1).blockingFirst().getData().getList()) hot.add((float) c.getNum());
        // Expected bars of the week page, in the order share, view, clue, order.
        ReportNumberBean w = RetrofitUtil.Api().getTuanReportTotal(1, 2).blockingFirst().getData();
        List<Float> week = Arrays.asList((float) w.getShare_num(), (float) w.getView_num(), (float) w.getClue_num(), (float) w.getOrder_num());
        TuanReportActivity a = Robolectric.buildActivity(TuanReportActivity.class, new Intent().putExtra("tuan_id", 1)).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_contain);
        AppTestSupport.waitUntil(() -> page(pager) != null && hot.equals(ys(find(page(pager), PieChart.class))));
        RecyclerView ranking = page(pager).findViewById(R.id.rv_main);
        AppTestSupport.waitUntil(() -> ranking.getAdapter().getItemCount() == 6);

        // Page 1 is the week page; its pie slices must carry the series names in server order and
        // draw them as entry labels.
        pager.setCurrentItem(1);
        AppTestSupport.waitUntil(() -> page(pager) != null && week.equals(ys(find(page(pager), BarChart.class))));
        List<String> cars = new ArrayList<>(), named = new ArrayList<>(); // the week pie has no side legend: its slices name the cars
        for (CarTypeListBean.CarType c : RetrofitUtil.Api().getSeriesLead(1, 1, 2).blockingFirst().getData().getList()) cars.add(c.getSeries_name());
        PieChart pie = find(page(pager), PieChart.class);
        AppTestSupport.waitUntil(() -> pie.getData() != null);
        for (int i = 0; i < pie.getData().getDataSet().getEntryCount(); i++) named.add(pie.getData().getDataSet().getEntryForIndex(i).getLabel());
        assertTrue(pie.isDrawEntryLabelsEnabled());
        assertEquals(cars, named);
    }
}
