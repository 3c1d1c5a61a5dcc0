/*
 * Checks two behaviours of MainActivity. The first is the double-press back exit, driven on the
 * main looper's clock by idle(). The second is the error cover of a BrowserFragment added on top
 * of the main content. setUp logs in, builds and settles a fresh activity for each test. The
 * browser test calls the WebView's client directly with errors and a page finish, and toggles the
 * active network to change the hint.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.browser.BrowserFragment;
import com.example.newenergy.labage.widget.StatusLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built fresh for each test by setUp, after login and settle.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
    }

    /**
     * Advances the main looper clock by ms and runs delayed work that falls due in that span.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Back only hints; the app closes on a second back within the double-press window, not after it. */
    @Test
    public void backExitsOnlyOnASecondPressWithinTheWindow() {
        // Trace: a press at 0 ms shows the hint, and the press at 2000 ms does not exit. The press
        // at 2500 ms does exit, so the window is longer than 500 ms and no longer than 2000 ms.
        activity.onBackPressed();
        idle(2000);
        assertEquals(activity.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle(500);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle(500);
        assertTrue(activity.isFinishing());
    }

    /** A browser page covers itself with the status view on a load error (hint and retry by network state), and uncovers when a page finishes. */
    @Test
    public void browserPageShowsItsErrorStateAndClearsIt() {
        // This URL is never loaded. The errors and the page finish below are delivered by calling
        // the WebViewClient directly.
        BrowserFragment page = BrowserFragment.newInstance("t", "http://127.0.0.1:9/none");
        // commitNow makes the fragment's view exist at once, so its views can be looked up on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StatusLayout status = page.getView().findViewById(R.id.browser_status);
        WebView web = page.getView().findViewById(R.id.browser_view);
        assertFalse(status.isShow());

        // While a network is active, an error shows the tap-to-retry hint.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", "http://127.0.0.1:9/none");
        AppTestSupport.settle();
        TextView hint = status.findViewById(R.id.iv_status_text);
        assertTrue(status.isShow());
        assertEquals("加载失败，点击重试", hint.getText().toString());

        // With no active network, the next error shows the network message instead.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", "http://127.0.0.1:9/none");
        AppTestSupport.settle();
        assertEquals(activity.getString(R.string.common_network), hint.getText().toString());

        // A finished page hides the status view even after the earlier errors.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:9/none");
        assertFalse(status.isShow());
    }
}
