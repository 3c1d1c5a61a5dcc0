/*
 * Covers the points and red-packet screens: exchanging goods, converting points to red packets,
 * history filters, rules tabs and the daily-task shortcut. Each test logs in as a seeded user
 * whose balances appear in the inline comments. Each test opens its screen through `open`, which
 * passes the `type` extra. Dialog content is read through `UiSteps.top`, and toasts through
 * `ShadowToast`.
 */
package com.example.newenergy.labage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.UiSteps;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * Every test needs a fresh server before it logs in.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /**
     * Builds the activity with the given `type` extra. It settles afterwards so that the first
     * requests have answered before the test reads any views.
     */
    private static <T extends Activity> T open(Class<T> c, int type) {
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("type", type)).setup().get();
        AppTestSupport.settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text from the view that `UiSteps.top` returns for the activity, where the dialog
     * content is checked.
     */
    private static String topText(Activity a, int id) {
        return ((TextView) UiSteps.top(a).findViewById(id)).getText().toString();
    }

    @Test
    public void exchangesGoodsForRedPacketsWhileTheBalanceLasts() {
        AppTestSupport.loginAs("13800000001"); // 35.50 in red packets; goods 1 costs 20
        ExchangeActivity a = open(ExchangeActivity.class, 0);
        // Both the three goods and the balance come from separate requests, so the wait covers
        // both.
        AppTestSupport.waitUntil(() -> a.rv.getAdapter().getItemCount() == 3 && "35.50".equals(text(a, R.id.tv_red_paper_num)));
        // With 35.50 and a cost of 20, the first exchange leaves 15.50. The second fails because
        // 15.50 is less than 20, which shows the balance toast.
        String[] after = {"15.50", "红包余额不足"};
        for (int k = 0; k < 2; k++) {
            // This lays out a frame so that `getChildAt(0)` has a row to click.
            UiSteps.frame();
            a.rv.getChildAt(0).findViewById(R.id.tv_exchange).performClick();
            assertEquals(a.getString(R.string.is_exchange), topText(a, R.id.tv_intro));
            UiSteps.click(a, R.id.tv_ui_confirm);
            String want = after[k];
            // A success updates the balance text and a refusal only raises a toast, so either one
            // ends the wait.
            AppTestSupport.waitUntil(() -> want.equals(text(a, R.id.tv_red_paper_num)) || want.equals(ShadowToast.getTextOfLatestToast()));
        }
        // The refused second exchange leaves the balance at 15.50.
        assertEquals("15.50", text(a, R.id.tv_red_paper_num));
        assertEquals("兑换成功，工作人员将尽快与您联系", topText(a, R.id.tv_ui_content));
    }

    @Test
    public void exchangesWholeRedPacketsForPointsAndRefusesOtherInput() {
        AppTestSupport.loginAs("13800000001"); // 860 points
        ExchangeActivity a = open(ExchangeActivity.class, 0);
        // The points tab reuses `tv_red_paper_num` for the points balance.
        UiSteps.tap(a.findViewById(R.id.indication_action_tab), a.getString(R.string.mine_integral));
        assertEquals("860", text(a, R.id.tv_red_paper_num));
        a.tvExchangeRedPacket.performClick();
        // 860 points give 8 whole red packets, so one packet costs 100 points and the remainder of
        // 60 is dropped.
        assertEquals("可兑换红包8个", topText(a, R.id.tv_redpacket_num));
        // A decimal, an empty string and a non-digit are all refused with the same toast.
        for (String bad : new String[]{"1.5", "", "两"}) {
            ((EditText) UiSteps.top(a).findViewById(R.id.edt_redpacketnum)).setText(bad);
            UiSteps.click(a, R.id.tv_confirm);
            assertEquals("请输入正确的数字！", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) UiSteps.top(a).findViewById(R.id.edt_redpacketnum)).setText("3");
        UiSteps.click(a, R.id.tv_confirm);
        // Exchanging 3 packets costs 300 points: 860 − 300 = 560.
        AppTestSupport.waitUntil(() -> "560".equals(text(a, R.id.tv_red_paper_num)));
        assertEquals("兑换成功！", topText(a, R.id.tv_ui_content));
        // The red-packet account grows from 35.50 by 3.00 to 38.50, so each packet adds 1.00.
        assertEquals("38.50", RetrofitUtil.Api().getAccountRedPacker().blockingFirst().getData().getAccount());
    }

    @Test
    public void historyShowsTheTotalAndFiltersGainsAndSpending() {
        AppTestSupport.loginAs("13800000004"); // points +2, +2, -100
        IntegralDetailActivity a = open(IntegralDetailActivity.class, 2);
        // Type 2 opens the points history, which holds the three seeded entries.
        AppTestSupport.waitUntil(() -> a.rvDetail.getAdapter().getItemCount() == 3);
        assertEquals("480", text(a, R.id.tv_all_integral));
        int[] filters = {R.id.tv_out, R.id.tv_get, R.id.tv_all};
        // The filters expect 1 spending entry (−100), 2 gains (+2, +2), and all 3.
        int[] counts = {1, 2, 3};
        for (int k = 0; k < 3; k++) {
            // Each filter is chosen by opening the selector and then tapping its option.
            a.rlSelect.performClick();
            UiSteps.click(a, filters[k]);
            int n = counts[k];
            AppTestSupport.waitUntil(() -> a.rvDetail.getAdapter().getItemCount() == n);
        }
        // Type 1 opens the red-packet history instead, with 2 entries that total 8.80.
        IntegralDetailActivity red = open(IntegralDetailActivity.class, 1);
        AppTestSupport.waitUntil(() -> red.rvDetail.getAdapter().getItemCount() == 2 && "8.80".equals(text(red, R.id.tv_all_integral)));
    }

    @Test
    public void rulesPagesSwitchBetweenRedPacketAndPointsRules() {
        AppTestSupport.loginAs("13800000004");
        ExchangeRuleActivity a = open(ExchangeRuleActivity.class, 0);
        View page = a.findViewById(R.id.fl_contain);
        // `iv_action_hint5` exists only in the points rules page, so its presence shows which page
        // is in `fl_contain`.
        assertNull(page.findViewById(R.id.iv_action_hint5));
        UiSteps.tap(a.findViewById(R.id.indication_action_tab), "积分获取规则");
        assertNotNull(page.findViewById(R.id.iv_action_hint5));
        UiSteps.tap(a.findViewById(R.id.indication_action_tab), "红包获取规则");
        assertNull(page.findViewById(R.id.iv_action_hint5));
        // Switching back leaves one child, so pages replace each other rather than stack up.
        assertEquals(1, a.flContain.getChildCount());
    }

    @Test
    public void dailyTasksLeadToTheTabWhereTheyAreDone() {
        AppTestSupport.loginAs("13800000004");
        // Reaches the task list the way a user would: the main screen, then the 我的 tab, then the
        // source-action entry.
        MainActivity main = UiSteps.main();
        UiSteps.tap(main.getWindow().getDecorView(), "我的");
        UiSteps.tap(main.getWindow().getDecorView(), main.getString(R.string.source_action));
        SourceActionActivity a = UiSteps.openNext();
        AppTestSupport.waitUntil(() -> a.rlMain.getVisibility() == View.VISIBLE);
        AppTestSupport.waitUntil(() -> {
            UiSteps.frame(); // the task rows are laid out a frame after the list shows
            return a.rvSourceAction.getChildCount() > 1;
        });
        // The second row is the follow-up-leads task, with 0 of 5 done.
        assertEquals("跟进线索（0/5）", ((TextView) a.rvSourceAction.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        a.rvSourceAction.getChildAt(1).findViewById(R.id.tv_finish).performClick();
        AppTestSupport.settle();
        // Its button closes the task screen and moves the main pager to item 1.
        assertTrue(a.isFinishing());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
