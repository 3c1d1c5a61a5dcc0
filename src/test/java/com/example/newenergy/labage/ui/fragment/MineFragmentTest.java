/*
 * Checks the Mine tab's balances and the screens its entries open, and that the task row appears
 * only for one of the two accounts and leads through a picker to the article task list. mine logs
 * in, shows the main screen through UiSteps and taps the tab label. opened clicks a view and
 * reduces the resulting launch to its class name plus its type extra, so a single string assertion
 * covers both.
 */
package com.example.newenergy.labage.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.UiSteps;
import com.example.newenergy.labage.ui.activity.HeadlineArticlesActivity;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.mine.ExchangeActivity;
import com.example.newenergy.labage.ui.mine.ExchangeRuleActivity;
import com.example.newenergy.labage.ui.mine.IntegralDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private static View mine(String mobile) {
        AppTestSupport.loginAs(mobile);
        MainActivity main = UiSteps.main();
        UiSteps.tap(main.getWindow().getDecorView(), "我的");
        return main.getWindow().getDecorView();
    }

    private static String opened(View root, int id) {
        root.findViewById(id).performClick();
        AppTestSupport.settle();
        Intent i = UiSteps.next();
        // A missing type extra reads as 0, so screens started without it compare as name:0.
        return i.getComponent().getClassName() + ":" + i.getIntExtra("type", 0);
    }

    @Test
    public void showsBalancesAndLeadsToHistoryExchangeAndRules() {
        View root = mine("13800000004");
        // Waits on the red-packet figure as the sign that the balances have loaded; the points
        // figure is then read without waiting.
        AppTestSupport.waitUntil(() -> "8.80".equals(((TextView) root.findViewById(R.id.tv_red_paper_num)).getText().toString()));
        assertEquals("480", ((TextView) root.findViewById(R.id.tv_integral_num)).getText().toString());
        assertEquals(IntegralDetailActivity.class.getName() + ":1", opened(root, R.id.rl_red_packet));
        assertEquals(IntegralDetailActivity.class.getName() + ":2", opened(root, R.id.rl_integral));
        assertEquals(ExchangeActivity.class.getName() + ":0", opened(root, R.id.tv_exchange));
        assertEquals(ExchangeRuleActivity.class.getName() + ":0", opened(root, R.id.tv_exchange_info));
    }

    @Test
    public void fiveDTasksOnlyForInnerStaffOpenTheArticleTask() {
        View sales = mine("13800000004");
        // The sales account gets no task row at all.
        assertEquals(null, UiSteps.find(sales, "我的任务"));
        View root = mine("13800000006");
        // After this first tap, the test waits until the row text shows the share count and the 30
        // tasks; only the second tap then shows the picker dialog.
        UiSteps.tap(root, "我的任务");
        AppTestSupport.waitUntil(() -> UiSteps.find(root, "我的任务\n已分享0次，共30项任务") != null);
        UiSteps.tap(root, "我的任务");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's first entry is the article task with count 0; confirming it opens the
        // article list with type 1 and cid 8.
        assertEquals("文章任务:0", ((NumberPicker) find(picker.getWindow().getDecorView())).getDisplayedValues()[0]);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        Intent i = UiSteps.next();
        assertEquals(HeadlineArticlesActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals(8, i.getIntExtra("cid", 0));
    }

    /**
     * Depth-first search that returns the first NumberPicker in the view tree, or null when there
     * is none.
     */
    private static View find(View v) {
        if (v instanceof NumberPicker) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(k));
                if (f != null) return f;
            }
        }
        return null;
    }
}
