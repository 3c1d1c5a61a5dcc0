/*
 * Walks the community tab of the main screen, which is a WebView fragment. It checks the signed
 * url the tab loads, then drives the fragment's WebView callbacks and icons directly through
 * Robolectric's ShadowWebView. Finally it runs the publish page's JavaScript bridge to see the tab
 * reload and the page close. All steps share one login, one MainActivity and the single WebView
 * shadow of the tab.
 */
package com.example.newenergy.labage.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.browser.BrowserActivity;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.utils.NetContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The big-say community tab, its publish / my-posts pages and the publish page's way back. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void bigSayTabLoadsSignedPageAndOpensPublishAndMyPosts() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.app_bottom)).getChildAt(2).performClick();
        AppTestSupport.settle();
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebViewFragment).findFirst().get().getView();
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        String token = NetParam.getNetParam().getToken();
        // The url carries the current login token and a timestamp, and ends with the user's eId.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(NetContent.H5BASEURL + "saas/say/say.html?token=" + token + "&timestamp="));
        assertTrue(shadow.getLastLoadedUrl().endsWith("&eId=4"));

        // The page's title shows the publish / my-posts icons; its links open in a browser screen.
        shadow.getWebChromeClient().onReceivedTitle(web, "大声说");
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_say).getVisibility());
        // The link is handed to the app, which starts a browser screen with the link and the
        // current title.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, NetContent.H5BASEURL + "saas/say/detail.html?id=1");
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(NetContent.H5BASEURL + "saas/say/detail.html?id=1", link.getStringExtra("url"));
        assertEquals("大声说", link.getStringExtra("title"));

        page.findViewById(R.id.iv_say_me).performClick();
        AppTestSupport.settle();
        String mine = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        // The my-posts url ends with a lowercase eid parameter, unlike the tab's eId.
        assertTrue(mine, mine.startsWith(NetContent.H5BASEURL + "saas/say/sayMy.html?token=" + token) && mine.endsWith("&eid=4"));

        page.findViewById(R.id.iv_say_public).performClick();
        AppTestSupport.settle();
        ShadowActivity.IntentForResult publish = shadowOf(main).getNextStartedActivityForResult();
        // The publish page is started for a result with request code 529.
        assertEquals(529, publish.requestCode);
        assertTrue(publish.intent.getStringExtra("url").startsWith(NetContent.H5BASEURL + "saas/say/addSay.html?token=" + token));

        // After posting, the page calls LBGApp.toBack(): the tab reloads and the page closes a second later.
        BrowserActivity add = Robolectric.buildActivity(BrowserActivity.class, publish.intent).setup().get();
        // The count is taken first, so the check below counts only the reload caused by toBack.
        int reloads = shadow.getReloadInvocations();
        ((BrowserActivity.JSObject) shadowOf((WebView) add.findViewById(R.id.webview)).getJavascriptInterface("LBGApp")).toBack();
        AppTestSupport.settle();
        assertEquals(reloads + 1, shadow.getReloadInvocations());
        // settle does not advance the clock by a full second, so the page is still open; idling
        // the looper for one second then runs the delayed close.
        assertFalse(add.isFinishing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(add.isFinishing());
    }
}
