/*
 * Tests of BrowserActivity through the three hooks a page uses: the JavascriptInterface registered
 * as "LBGApp", the WebViewClient's link handling, and the WebChromeClient's alerts and file
 * chooser. No page runs, so each hook is called directly through the shadow WebView. open builds
 * the activity with a title, the fixed URL and a jump flag, then clears the intents started during
 * setup. next() settles the looper and returns the next intent, so it sees only what the step
 * under test started. One test may call open several times, and each call replaces the fields with
 * a fresh activity.
 */
package com.example.newenergy.labage.ui.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.activity.SurveyActivity;
import com.example.newenergy.labage.ui.card.CardPersonActivity;
import com.example.newenergy.labage.ui.login.NewLoginActivity;
import com.example.newenergy.labage.ui.tuan_action.MatterSubmitActivity;
import com.example.newenergy.utils.NetContent;
import com.hjq.permissions.Permission;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The generic H5 browser, its JS bridge (LBGApp), links, alerts and the page's file chooser. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private static final String URL = NetContent.H5BASEURL + "saas/tuan/index.html";
    /**
     * Replaced on every open call, together with web and shadow.
     */
    private BrowserActivity a;
    private WebView web;
    private ShadowWebView shadow;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
    }

    private void open(String title, boolean jump) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("title", title).putExtra("url", URL).putExtra("jump", jump);
        a = Robolectric.buildActivity(BrowserActivity.class, i).setup().get();
        web = a.findViewById(R.id.webview);
        shadow = shadowOf(web);
        // Clears intents from setup or from an earlier open, so they are not mistaken for this
        // step's.
        shadowOf(a).clearNextStartedActivities();
    }

    private BrowserActivity.JSObject js() {
        // The same object the activity registered under "LBGApp", cast to its JSObject type.
        return (BrowserActivity.JSObject) shadow.getJavascriptInterface("LBGApp");
    }

    private Intent next() {
        // Settles first so work the bridge call posted has run before the intent is read.
        AppTestSupport.settle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Builds a main-frame GET request with a user gesture and no headers, and passes it to the
     * client as the WebView would. It returns the client's answer, true when the activity handled
     * the link itself.
     */
    private boolean click(String url) {
        Uri uri = Uri.parse(url);
        return shadow.getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    @Test
    public void bridgeOpensTheScreensThePageAsksFor() {
        open("团购", false);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertEquals("团购", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        js().toPersonalCenter();
        assertEquals(CardPersonActivity.class.getName(), next().getComponent().getClassName());
        // The first argument comes back as the string extra tuan_id "12". The second argument is
        // not checked.
        js().evaluate(12, 1);
        Intent survey = next();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("12", survey.getStringExtra("tuan_id"));
        js().material(3);
        Intent matter = next();
        assertEquals(MatterSubmitActivity.class.getName(), matter.getComponent().getClassName());
        assertEquals("3", matter.getStringExtra("tuan_id"));
        // The login screen starts in a new task and the browser finishes.
        js().toLoginView();
        Intent login = next();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareWechatNeedsWeChatThenSharesThePicture() {
        open("组员介绍", false);
        js().shareWechat("https://media.static.example/pic/poster/1.png");
        AppTestSupport.settle();
        // Without WeChat installed, the bridge only shows this toast and opens no dialog.
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
        js().shareWechat("https://media.static.example/pic/poster/1.png");
        AppTestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.wechat_ll).performClick();
        AppTestSupport.settle();
        // Choosing WeChat closes the dialog before the success toast.
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.showedToast("分享成功"));
    }

    @Test
    public void linksAlertsAndFileChooser() {
        open("团购", false);
        // With jump false, a page link opens a child browser for a result with the same title and
        // the link as its url.
        assertTrue(click(NetContent.H5BASEURL + "saas/tuan/detail.html?id=1"));
        ShadowActivity.IntentForResult child = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(529, child.requestCode);
        assertEquals("团购", child.intent.getStringExtra("title"));
        assertEquals(NetContent.H5BASEURL + "saas/tuan/detail.html?id=1", child.intent.getStringExtra("url"));
        // A tel: link goes to a VIEW intent carrying the same URI.
        click("tel:4000000000");
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // The JsResult's receiver does nothing. The test only checks that the alert text appears
        // in the app's own dialog.
        shadow.getWebChromeClient().onJsAlert(web, URL, "提交成功", new android.webkit.JsResult(r -> { }));
        AppTestSupport.settle();
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_content)).getText().toString());

        // With jump true, the link loads in the same WebView and nothing is started.
        open("团购", true);
        click(NetContent.H5BASEURL + "saas/tuan/detail.html?id=2");
        assertEquals(NetContent.H5BASEURL + "saas/tuan/detail.html?id=2", shadow.getLastLoadedUrl());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Under the order title, a page link reloads the current page instead. On this fresh
        // WebView the reload count is exactly 1.
        open(RuntimeEnvironment.getApplication().getString(R.string.order), false);
        click(NetContent.H5BASEURL + "saas/order/detail.html?id=3");
        assertEquals(1, shadow.getReloadInvocations());
        assertNull(shadowOf(a).getNextStartedActivity());

        // File chooser: the page's <input type=file> picks from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        // A one-element array lets the callback lambda store the Uris it receives.
        Uri[][] chosen = new Uri[1][];
        // The file chooser params are null, and the chooser still shows its source dialog.
        shadow.getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        AppTestSupport.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_from_gallery).performClick();
        AppTestSupport.settle();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked image returns to the page's callback as a single-element array.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen[0]);
    }
}
