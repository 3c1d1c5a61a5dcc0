/*
 * Checks the rows of the Mine tab's settings list: which screen or page each row opens, and that
 * the staff-management row exists only for a dealer account and carries dealer data in its url.
 * mine logs in and opens the tab. tap then finds a row by the text of a string resource and
 * returns the launch that row caused. Both helpers are static and package-visible, so other tests
 * in the package can reuse them.
 */
package com.example.newenergy.labage.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.ui.activity.AboutMeActivity;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.browser.BrowserActivity;
import com.example.newenergy.labage.ui.mine.FunctionSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's rows: settings (56), about us (57), help pages (58), staff management for dealers (59). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentRowsTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /** Main screen of the logged-in user with the Mine tab (the last bottom tab) open. */
    static MainActivity mine(String mobile) {
        AppTestSupport.loginAs(mobile);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bottom = a.findViewById(R.id.app_bottom);
        // The Mine tab is taken as the last child of the bottom bar, so a tab added after it would
        // change what is opened.
        bottom.getChildAt(bottom.getChildCount() - 1).performClick();
        AppTestSupport.settle();
        return a;
    }

    /** Taps the row titled with the string resource; null when the row is absent. */
    static Intent tap(MainActivity a, int title) {
        RecyclerView rv = a.findViewById(R.id.rv_setting);
        // Measures and lays out the list at 1080 by 4000 pixels so its rows become attached
        // children; a list that was never laid out has no children to search, and rows below this
        // height would not be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Matches by prefix, so a title with extra text after the resource string still
            // matches, and the first matching row wins.
            if (((TextView) row.findViewById(R.id.tv)).getText().toString().startsWith(a.getString(title))) {
                row.performClick();
                AppTestSupport.settle();
                // getNextStartedActivity removes the intent from the queue, so successive taps
                // each get their own launch; it is null if the row starts nothing.
                return shadowOf(a).getNextStartedActivity();
            }
        }
        return null;
    }

    @Test
    public void rowsOpenSettingsAboutAndHelpPages() {
        MainActivity a = mine("13800000004");
        assertEquals(FunctionSettingActivity.class.getName(), tap(a, R.string.setting).getComponent().getClassName());
        assertEquals(AboutMeActivity.class.getName(), tap(a, R.string.aboute_me).getComponent().getClassName());
        Intent help = tap(a, R.string.mine_question_disabuse);
        assertEquals(BrowserActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(Constant.QUESTION_DISABLUE_URL, help.getStringExtra("url"));
        assertTrue(help.getBooleanExtra("jump", false));
        // Starting the browser with the same intent checks that the help url is actually loaded
        // into its WebView.
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, help).setup().get();
        assertEquals(Constant.QUESTION_DISABLUE_URL, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        Intent intro = tap(a, R.string.mine_function_introduce);
        assertEquals(Constant.FUNCATION_INTRODUCE_URL, intro.getStringExtra("url"));
        // For this account the row is not in the list, so tap returns null rather than an intent.
        assertNull("staff management is for dealers only", tap(a, R.string.person_setting));
    }

    @Test
    public void dealerOpensStaffManagementWithItsDealerAndSignedToken() {
        // The login here only supplies the user's eid for the url check; mine logs the same
        // account in again.
        UserBean dealer = AppTestSupport.loginAs("13800000007");
        Intent staff = tap(mine("13800000007"), R.string.person_setting);
        String url = staff.getStringExtra("url");
        // The url is expected to carry the brand id and token, followed by the dealer id and the
        // user's eid.
        assertTrue(url, url.startsWith("https://portal.example/saas/tuan/person_list.html?brand_id=3&token="));
        assertTrue(url, url.contains("&dealer_id=12&eid=" + dealer.getEid()));
        assertTrue(staff.getBooleanExtra("jump", false));
    }
}
