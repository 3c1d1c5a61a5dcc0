package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.ui.login.NewLoginActivity;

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

    private String next() {
        StartUpActivity a = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        AppTestSupport.settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void opensWelcomeOnceThenLoginThenMainWithSavedLogin() {
        assertEquals(WelcomeBannerActivity.class.getName(), next());
        assertEquals(NewLoginActivity.class.getName(), next());
        AppTestSupport.loginAs("13800000004");
        assertEquals(MainActivity.class.getName(), next());
    }
}
