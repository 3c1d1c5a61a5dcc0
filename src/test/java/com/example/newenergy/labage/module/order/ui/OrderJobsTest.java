/*
 * Drives the order screens against the test server: listing orders by status tab and salesman,
 * writing off paid orders through the scan flow, and searching by keyword. The helpers tab, scan
 * and verifyButton each reduce a UI gesture to one call. paidCount reads the server's order total
 * through the app's own Retrofit API, so a write-off can be checked on the server side and not
 * only from the toast. List loads, dialogs and toasts all arrive asynchronously, so every check
 * after an action goes through AppTestSupport.waitUntil.
 */
package com.example.newenergy.labage.module.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.UiSteps;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.xrw.common.zxing.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        // Every test reaches the server through the app's API, so it must be running before any
        // activity is built.
        AppTestSupport.startServer();
    }

    /**
     * Clicks the first view under the indicator whose text matches. FIND_VIEWS_WITH_TEXT matches
     * contained text ignoring case, so the label must be distinct among the tabs. A label that is
     * absent makes get(0) throw IndexOutOfBoundsException.
     */
    private static void tab(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.findViewById(R.id.magicIndicator).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Blocks on the first emission of the total request for the given state code. The test reads
     * it before and after a write-off and compares the difference.
     */
    private static int paidCount(String state) {
        Map<String, String> m = new HashMap<>();
        m.put("state", state);
        return RetrofitUtil.Api().getTuanOrderTotal(m).blockingFirst().getData();
    }

    @Test
    public void storeHeadListsOrdersByStatusAndSalesman() {
        AppTestSupport.loginAs("13800000001");
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_order_list);
        // Unfiltered, the first tab lists all five orders of this account, and the count label
        // must agree with the adapter.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        TextView count = a.findViewById(R.id.tv_clue_num);
        AppTestSupport.waitUntil(() -> "共5单".equals(count.getText().toString()));
        // The 已付款 tab reloads the list. Waiting on both the adapter and the label catches a label
        // left over from the previous tab.
        tab(a, "已付款");
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2 && "共2单".equals(count.getText().toString()));

        a.findViewById(R.id.tv_belong).performClick();
        // The salesman picker is a PopupWindow, not a dialog, so it is found through the
        // application shadow.
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView salers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        // The popup's list gets no layout pass here, so it is measured and laid out by hand at
        // 600x4000. This creates the item views that findViewsWithText searches.
        salers.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        salers.layout(0, 0, 600, 4000);
        ArrayList<View> zhao = new ArrayList<>();
        salers.findViewsWithText(zhao, "赵销售", View.FIND_VIEWS_WITH_TEXT);
        ((View) salers.findContainingItemView(zhao.get(0))).performClick();
        // Filtering the paid tab by this salesman narrows it from two orders to one and shows the
        // name in the belong label.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1 && "赵销售".equals(((TextView) a.findViewById(R.id.tv_belong)).getText().toString()));
        // The adapter count can change before the row view exists, so the test also waits for one
        // laid-out child.
        AppTestSupport.waitUntil(() -> rv.getChildCount() == 1);
        // Each string is also the assertion message, so a failure names the field that was
        // missing.
        for (String s : new String[]{"陈先生", "13900000001", "夏季品牌团", "￥99.00", "经销商：示例新能源4S店"}) {
            assertNotNull(s, UiSteps.find(rv.getChildAt(0), s)); // order 1001's row, bound from its OrderBean
        }
    }

    /** Scans a code through the scan stand-in and returns the verify dialog's confirm, if one came up. */
    private static void scan(OrderActivity a, String code) {
        // Tapping the scan area must start CaptureActivity for a result. Its intent is then used
        // to build that activity, so the scanner sees the same extras.
        a.findViewById(R.id.rl_scan).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), req.intent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, req.intent).setup().get();
        // Assumes the scanner's content root is a form whose child 0 is the code field and child 1
        // the submit button. A change to that layout breaks this helper.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        form.getChildAt(1).performClick();
        // Feeds the scanner's result code and intent back to OrderActivity as if the scanner had
        // finished.
        shadowOf(a).receiveResult(req.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Returns the confirm button of the first showing dialog that has one, or null. waitUntil
     * polls this, so it must return null, not throw, while no dialog is up.
     */
    private static View verifyButton() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.tv_confirm_verify) != null) return d.findViewById(R.id.tv_confirm_verify);
        return null;
    }

    @Test
    public void writesOffAPaidOrderByItsCode() {
        AppTestSupport.loginAs("13800000004"); // has WeChat ids cached
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Lets the screen's start-up work finish before the total is read.
        AppTestSupport.settle();
        // The check below is relative, so it does not depend on how many paid orders the server
        // starts with.
        int paid = paidCount("10");
        scan(a, "QR1001A");
        AppTestSupport.waitUntil(() -> verifyButton() != null);
        verifyButton().performClick();
        AppTestSupport.waitUntil(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        // One successful write-off lowers the server's total for this state by exactly one.
        assertEquals(paid - 1, paidCount("10"));

        scan(a, "QR1002B"); // already written off
        AppTestSupport.waitUntil(() -> "该订单已核销".equals(ShadowToast.getTextOfLatestToast()));

        scan(a, "QR1005E"); // the reused dialog confirms the code scanned now, not the first one
        AppTestSupport.waitUntil(() -> verifyButton() != null);
        verifyButton().performClick();
        AppTestSupport.waitUntil(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second scan of the same code must now get the already-written-off toast. This shows
        // the earlier confirm acted on QR1005E.
        scan(a, "QR1005E");
        AppTestSupport.waitUntil(() -> "该订单已核销".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchesOrdersByKeyword() {
        AppTestSupport.loginAs("13800000001");
        OrderSearchActivity a = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        EditText box = a.findViewById(R.id.edt_search);
        // An empty search is rejected with a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        box.setText("陈先生");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = a.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        box.setText("无此人");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword that matches nothing must show the empty view.
        AppTestSupport.waitUntil(() -> a.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }
}
