/*
 * A single test that opens BrowserActivity with the extras an article page is opened with, shares
 * to WeChat through the share dialog, and checks that the server counts the article share and that
 * a toast appears.
 */
package com.example.newenergy.labage.ui.browser;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityShareTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // Each test logs in as this sales account against a server started just before.
        AppTestSupport.loginAs("13800000004");
    }

    /**
     * Reads the server's article share count synchronously through the task endpoint.
     */
    private int articleShares() {
        return RetrofitUtil.Api().get5DTask().blockingFirst().getData().getDetail_num().getArticle();
    }

    /** The share reaches WeChat (share stand-in), is counted for the article and toasts. */
    @Test
    public void sharesArticleToWechat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Without a package under this name the share stops at a toast asking for WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        // article 1 as HeadlineArticlesFragment opens it: share, then WeChat in the dialog
        Intent i = new Intent().putExtra("title", "新能源购置税政策解读").putExtra("url", "https://h5.service.example/article/1.html?x=1")
                .putExtra("headurl", "").putExtra("id", "1").putExtra("share", true).putExtra("describe", "一文看懂");
        Robolectric.buildActivity(BrowserActivity.class, i).setup().get().findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_ll).performClick();
        // Waits for exactly one counted share, then checks the toast.
        AppTestSupport.waitUntil(() -> articleShares() == 1);
        assertTrue(ShadowToast.showedToast("分享成功"));
    }
}
