/*
 * Follows the launcher through its three paths. The first run goes to the welcome banner on a skip
 * tap. A later run with no saved login goes to login when the countdown ends. A run with a saved
 * login, and the server stopped, goes straight to MainActivity. start() builds a fresh activity
 * each time, and skipOnceShown waits until the skip text appears. launch() is public so other
 * tests can get past the launcher the way a user does.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.login.NewLoginActivity;
import com.example.newenergy.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private static StartUpActivity start() {
        // Runs a new StartUpActivity through its full start-up lifecycle on each call.
        return Robolectric.buildActivity(StartUpActivity.class).setup().get();
    }

    private static TextView skipOnceShown(StartUpActivity a) {
        TextView skip = a.findViewById(R.id.text_view);
        // The skip text starts hidden and becomes visible once the start-up picture is shown.
        AppTestSupport.waitUntil(() -> skip.getVisibility() == View.VISIBLE);
        return skip;
    }

    /** The launcher as a user passes it: the start-up picture shows, a tap on its skip text goes on. */
    public static Intent launch() {
        // Returns the activity that the skip tap started.
        skipOnceShown(start()).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void showsTheStartUpPictureThenOpensWelcomeOnceThenLoginThenMainWithSavedLogin() {
        StartUpActivity a = start();
        TextView skip = skipOnceShown(a);
        assertEquals("跳过 3", skip.getText().toString()); // the seconds the server gives
        // Nothing is started before the skip tap or the end of the countdown.
        assertNull(shadowOf(a).getNextStartedActivity());
        skip.performClick();
        // The first launch goes to the welcome banner.
        assertEquals(WelcomeBannerActivity.class.getName(), name(shadowOf(a).getNextStartedActivity()));

        StartUpActivity b = start(); // no tap: it goes on when the count is out
        AppTestSupport.waitUntil(b::isFinishing);
        // The second launch goes to login, not to the welcome screen again.
        assertEquals(NewLoginActivity.class.getName(), name(shadowOf(b).getNextStartedActivity()));

        AppTestSupport.loginAs("13800000004");
        StubServer.stop(); // a failed request goes on at once
        StartUpActivity c = start();
        AppTestSupport.waitUntil(c::isFinishing);
        // After the failed request the skip text stays gone, and the saved login leads to
        // MainActivity.
        assertEquals(View.GONE, c.findViewById(R.id.text_view).getVisibility());
        assertEquals(MainActivity.class.getName(), name(shadowOf(c).getNextStartedActivity()));
    }
}
