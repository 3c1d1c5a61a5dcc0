/*
 * Opens video 1's detail screen and checks its title and player URL, then the copy-link, save and
 * WeChat share actions. Save is checked by the DownLoadService intent it starts, not by a
 * download. Share is checked on the server through shares(), which reads share_num before and
 * after. A package with WeChat's package name is installed first so the share path treats WeChat
 * as present.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.service.DownLoadService;
import com.example.newenergy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class GreatVideoActivityTest {

    private static int shares() {
        // Blocks on the first response of the task request and returns its share_num.
        return RetrofitUtil.Api().get5DTask().blockingFirst().getData().getShare_num();
    }

    /** The detail of video 1 (as the video lists open it), copy link, save, share to WeChat. */
    @Test
    public void showsCopiesSavesAndSharesVideo() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Only the package name is registered; no signature is set.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        GreatVideoActivity a = Robolectric.buildActivity(GreatVideoActivity.class, new Intent().putExtra("id", "1")).setup().get();
        TextView url = a.findViewById(R.id.url_tv);
        // The URL text is filled in only after the detail loads, so the asserts must wait for it.
        AppTestSupport.waitUntil(() -> url.getText().length() > 0);
        assertEquals("星河E5 续航实测", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // The player is given the same URL the screen displays.
        assertEquals(url.getText().toString(), ((JzvdStd) a.findViewById(R.id.jzvd)).jzDataSource.getCurrentUrl().toString());

        a.findViewById(R.id.copy_url_ibtn).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the video URL, served by the test server, on the clipboard.
        assertEquals(StubServer.baseUrl() + "media/video/1.mp4", cm.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.tv_save).performClick();
        // Save starts DownLoadService with the URL in the url extra.
        Intent save = shadowOf(a).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), save.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "media/video/1.mp4", save.getStringExtra("url"));

        // Read before sharing so the check is relative to the current count.
        int before = shares();
        a.findViewById(R.id.tv_share).performClick();
        // The share tap shows a dialog whose WeChat item is clicked.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.wechat_ll).performClick();
        AppTestSupport.waitUntil(() -> shares() == before + 1);
        assertTrue(ShadowToast.showedToast("分享成功"));
    }
}
