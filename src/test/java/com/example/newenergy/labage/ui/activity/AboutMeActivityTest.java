/*
 * Checks the about screen's version label and its two policy links. Each link must start an
 * activity carrying a title extra and a url extra.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us shows the installed version and opens the privacy policy and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {

    @Test
    public void showsVersionAndOpensPolicyPages() {
        AppTestSupport.startServer();
        AboutMeActivity a = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // The label is "Version " followed by the version name.
        assertEquals("Version 3.1.1", ((TextView) a.findViewById(R.id.app_version)).getText().toString());
        a.findViewById(R.id.tv_yszc).performClick();
        // Runs pending main-thread work so the started activity is recorded before it is read.
        AppTestSupport.settle();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        // The two pages share one URL and differ only in isProtocol: 2 for the privacy policy, 1
        // for the agreement.
        assertEquals("https://app.example/saas/privacy-policy/index.html?isProtocol=2", privacy.getStringExtra("url"));
        a.findViewById(R.id.tv_yhxy).performClick();
        AppTestSupport.settle();
        Intent agreement = shadowOf(a).getNextStartedActivity();
        assertEquals("网络用户协议", agreement.getStringExtra("title"));
        assertEquals("https://app.example/saas/privacy-policy/index.html?isProtocol=1", agreement.getStringExtra("url"));
    }
}
