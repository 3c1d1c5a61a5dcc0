/*
 * Checks the campaign list screen for several logins: which buttons each campaign row shows, the
 * screens those buttons start, the status filter, and sharing a poster to WeChat. open() logs in
 * before building the activity and returns once rows have loaded. row() lays the list out tall
 * enough that every row is bound, then finds a row by its campaign id. Started screens are read
 * one at a time through next(), so each click is matched with the intent it produced, and the
 * sharing test compares the server's share counts before and after.
 */
package com.example.newenergy.labage.ui.tuan_action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.TuanBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.SurveyActivity;
import com.example.newenergy.labage.ui.browser.BrowserActivity;
import com.example.newenergy.labage.ui.report_form.TuanReportActivity;
import com.example.newenergy.labage.utils.ScreenshotUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TuanActionActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private RecyclerView open(String mobile) {
        // Login comes first so that the list is fetched for this account.
        AppTestSupport.loginAs(mobile);
        TuanActionActivity a = Robolectric.buildActivity(TuanActionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.setItemAnimator(null); // rows change with the countdown; keep one holder per row
        // Returns only when the adapter holds rows, so callers never see the list before it loads.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** The row of a campaign (seed: 1 running with a tutor, 2 not started, 3 ended). */
    private View row(RecyclerView rv, int tuanId) {
        // An exact 1080 by 20000 size lays out every row at once; a row that was never laid out
        // has no holder, and findViewHolderForAdapterPosition would return null for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Rows are matched by tuan id in the adapter data rather than by position, so the order of
        // the seed does not matter; the data index doubles as the adapter position.
        for (int i = 0; i < ad.getData().size(); i++)
            if (((TuanBean) ad.getData().get(i)).getTuan_id() == tuanId) return rv.findViewHolderForAdapterPosition(i).itemView;
        throw new AssertionError("no row " + tuanId);
    }

    private static int vis(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static Intent next() {
        // Removes the intent it returns, so the next call sees the following start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void storeHeadSeesCampaignsFiltersAndOpensTargetAndReport() {
        RecyclerView rv = open("13800000001");
        assertEquals(3, rv.getAdapter().getItemCount());
        View running = row(rv, 1), ended = row(rv, 3);
        // The running campaign shows evaluation, people manager and share. The one not started
        // shows share but no evaluation. The ended one shows detail but has no share or target.
        assertEquals(View.VISIBLE, vis(running, R.id.tv_evaluation));
        assertEquals(View.VISIBLE, vis(running, R.id.tv_people_manager));
        assertEquals(View.VISIBLE, vis(running, R.id.tv_share));
        assertEquals(View.GONE, vis(row(rv, 2), R.id.tv_evaluation));
        assertEquals(View.VISIBLE, vis(row(rv, 2), R.id.tv_share));
        assertEquals(View.GONE, vis(ended, R.id.tv_share));
        assertEquals(View.GONE, vis(ended, R.id.tv_target));
        assertEquals(View.VISIBLE, vis(ended, R.id.tv_detail));

        // row() is called again before each click so that the holder clicked is the one bound now.
        row(rv, 1).findViewById(R.id.tv_target).performClick();
        Intent target = next();
        assertEquals(BrowserActivity.class.getName(), target.getComponent().getClassName());
        // The url doubles as the failure message; the check covers the page, the dealer and
        // campaign ids, and the presence of a token parameter.
        assertTrue(target.getStringExtra("url"), target.getStringExtra("url").contains("saas/tuan/allocating_task.html?dealer_id=12&tId=1&token="));
        row(rv, 1).findViewById(R.id.tv_detail).performClick();
        Intent report = next();
        assertEquals(TuanReportActivity.class.getName(), report.getComponent().getClassName());
        // The report gets tuan_id as an int, while the upload and survey screens get it as a
        // String.
        assertEquals(1, report.getIntExtra("tuan_id", 0));

        ((View) rv.getParent().getParent()).getRootView().findViewById(R.id.ll_select).performClick();
        // The filter sits outside the list, so it is found from the root view; its popup content
        // is a LinearLayout whose children are the options.
        LinearLayout rows = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows.getChildAt(2).performClick(); // 进行中
        // Filtering to running campaigns leaves only campaign 1.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, ((TuanBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getTuan_id());
    }

    @Test
    public void rowActionsFollowTheRole() {
        RecyclerView rv = open("13800000002"); // P2: 上传物料, no people manager
        View running = row(rv, 1);
        // For P2 the target button reads 上传物料 and starts the upload screen instead of the browser.
        assertEquals("上传物料", ((android.widget.TextView) running.findViewById(R.id.tv_target)).getText().toString());
        assertEquals(View.GONE, vis(running, R.id.tv_people_manager));
        running.findViewById(R.id.tv_target).performClick();
        Intent matter = next();
        assertEquals(MatterSubmitActivity.class.getName(), matter.getComponent().getClassName());
        assertEquals("1", matter.getStringExtra("tuan_id"));
        running.findViewById(R.id.tv_evaluation).performClick();
        Intent survey = next();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("1", survey.getStringExtra("tuan_id"));

        RecyclerView sales = open("13800000004"); // S2: neither
        View r = row(sales, 1);
        assertEquals(View.GONE, vis(r, R.id.tv_target));
        assertEquals(View.GONE, vis(r, R.id.tv_people_manager));
        r.findViewById(R.id.tv_share).performClick(); // no WeChat installed
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());
    }

    private static View shareButton() {
        // Only a dialog that is still showing and holds ll_wx counts, so an earlier dismissed
        // dialog is skipped; returning null until one appears lets waitUntil poll it.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.ll_wx) != null) return d.findViewById(R.id.ll_wx);
        return null;
    }

    /**
     * Native graphics draw the poster for real, which the pixel check below needs in order to tell
     * a poster from a blank bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharesAPosterToWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // A package with WeChat's name makes the install check pass, unlike in
        // rowActionsFollowTheRole, where it fails.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        RecyclerView rv = open("13800000004");
        // The server's share count for campaign 1 before sharing is the baseline for the check
        // afterwards.
        int shares = RetrofitUtil.Api().getTuanReportTotal(1, 0).blockingFirst().getData().getShare_num();
        row(rv, 1).findViewById(R.id.tv_share).performClick();
        AppTestSupport.waitUntil(() -> shareButton() != null);
        // Settling lets the poster's picture, QR code and texts load before they are inspected.
        AppTestSupport.settle();
        View dialog = shareButton();
        // the picture shared is the poster: picture, QR code and campaign texts, not a blank
        View poster = dialog.getRootView().findViewById(R.id.roatio_fragment);
        assertTrue(((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable() != null);
        assertFalse(((TextView) poster.findViewById(R.id.tv_tuan_name)).getText().toString().isEmpty());
        Bitmap shot = ScreenshotUtils.loadBitmapFromViewBySystem(poster);
        Set<Integer> colours = new HashSet<>();
        // Every third pixel in each direction is sampled; for example, a 300 by 300 poster gives
        // 10000 samples, and more than two distinct colours rules out a blank or two-tone image.
        for (int x = 0; x < shot.getWidth(); x += 3)
            for (int y = 0; y < shot.getHeight(); y += 3) colours.add(shot.getPixel(x, y));
        assertTrue(colours.size() > 2);
        // Clicking ll_wx shares the poster; success shows in a toast and as exactly one more share
        // on the server.
        dialog.performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("分享成功"));
        AppTestSupport.waitUntil(() -> RetrofitUtil.Api().getTuanReportTotal(1, 0).blockingFirst().getData().getShare_num() == shares + 1);

        // the reused dialog shares the campaign tapped now, not the first one
        int shares3 = RetrofitUtil.Api().getTuanReportTotal(3, 0).blockingFirst().getData().getShare_num();
        row(rv, 3).findViewById(R.id.tv_share).performClick();
        AppTestSupport.waitUntil(() -> shareButton() != null);
        AppTestSupport.settle();
        shareButton().performClick();
        AppTestSupport.waitUntil(() -> RetrofitUtil.Api().getTuanReportTotal(3, 0).blockingFirst().getData().getShare_num() == shares3 + 1);
    }
}
