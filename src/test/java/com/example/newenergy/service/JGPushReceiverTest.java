/*
 * Routes opened and arrived pushes with the S2 login and a MainActivity already running. open(tpp)
 * sends an opened push whose extras are {"tpp": tpp} and returns the screen it started, or null
 * when none was started. One test walks every push type to its screen, plus the unknown, non-JSON
 * and null cases. The other test checks that an arrived clue push shows the clue red point on the
 * running MainActivity.
 */
package com.example.newenergy.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.NotificationMessage;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.mine.ExchangeActivity;
import com.example.newenergy.labage.ui.mine.IntegralDetailActivity;
import com.example.newenergy.labage.module.order.ui.OrderActivity;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes, played by calling the receiver's callbacks as the JPush SDK does. */
@RunWith(RobolectricTestRunner.class)
public class JGPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        // Clearing what setup started leaves getNextStartedActivity with only the intents that
        // pushes start.
        shadowOf(app).clearNextStartedActivities();
    }

    private static NotificationMessage push(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = extras;
        return m;
    }

    private Intent open(String tpp) {
        // tpp goes into the JSON unescaped, so it must contain no quotes.
        new JGPushReceiver().onNotifyMessageOpened(app, push("{\"tpp\":\"" + tpp + "\"}"));
        AppTestSupport.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedPushOpensTheScreenOfItsType() {
        Intent detail = open("red_packet_detail");
        assertEquals(IntegralDetailActivity.class.getName(), detail.getComponent().getClassName());
        // red_packet_detail passes type 1 to IntegralDetailActivity.
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals(OrderActivity.class.getName(), open("order_all_list").getComponent().getClassName());
        assertEquals(ExchangeActivity.class.getName(), open("red_packet").getComponent().getClassName());
        Intent clues = open("clue_new_list");
        assertEquals(MainActivity.class.getName(), clues.getComponent().getClassName());
        assertEquals(1, clues.getIntExtra("fragment_flag", 0));
        // Opening the clue push also switches the running MainActivity's pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, clues).setup().get(); // a new Main opens on the lead list
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.view_pager)).getCurrentItem());
        // Camera and audio permissions are granted only here, just before the push that opens the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertEquals(VideoCameraActivity.class.getName(), open("short_video").getComponent().getClassName());
        // An unknown tpp starts nothing, so getNextStartedActivity gives null.
        assertNull(open("unknown"));
        new JGPushReceiver().onNotifyMessageOpened(app, push("not json"));
        new JGPushReceiver().onNotifyMessageOpened(app, push(null));
        // Non-JSON and null extras must neither throw nor start a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void arrivedPushRefreshesTheClueRedPoint() {
        View dot = main.findViewById(R.id.civ_clue_red_point);
        // The dot is hidden first, so that only a push can show it again.
        dot.setVisibility(View.GONE);
        new JGPushReceiver().onNotifyMessageArrived(app, push("not json"));
        AppTestSupport.settle();
        // A push with non-JSON extras leaves the dot hidden.
        assertEquals(View.GONE, dot.getVisibility());
        new JGPushReceiver().onNotifyMessageArrived(app, push("{\"tpp\":\"clue_new_list\"}"));
        AppTestSupport.waitUntil(() -> dot.getVisibility() == View.VISIBLE);
    }
}
