/*
 * Runs with AppConfig.isDebug shadowed to true. Opening any activity must attach the monitor
 * overlay, and a login through the API must appear in the monitor's log. Tapping that log row must
 * open a dialog that shows the request path.
 */
package com.example.newenergy.labage.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.monitor.see.LogBean;
import com.elvera.monitor.see.LogView;
import com.elvera.monitor.see.SeeView;
import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.config.AppConfig;
import com.example.newenergy.labage.ui.activity.AboutMeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** A debug build (AppConfig.isDebug()): the app switches the developer monitor on and logs its API calls in it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LabageAppDebugTest.DebugBuild.class)
public class LabageAppDebugTest {

    @Implements(AppConfig.class)
    public static class DebugBuild {
        @Implementation
        public static boolean isDebug() {
            return true;
        }
    }

    @Test
    public void debugBuildShowsMonitorOverlayWithTheApiLog() {
        AppTestSupport.startServer();
        AboutMeActivity a = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        assertNotNull(a.getWindow().getDecorView().findViewById(SeeView.seeViewId));
        AppTestSupport.loginAs("13800000004");
        // loginAs makes two calls, login and then getUserInfo, so the test waits for two entries;
        // index 0 is expected to be the login.
        AppTestSupport.waitUntil(() -> LogView.sLogBeans.size() >= 2);
        LogBean login = LogView.sLogBeans.get(0);
        assertEquals("POST", login.getMethod());
        assertEquals("/labage/employee/login", login.getPath());
        assertEquals("200", login.getStatusCode());

        // its row in the log opens the call's detail
        RecyclerView list = (RecyclerView) SeeView.getInstance().getLogView().getChildAt(0);
        // Measuring and laying out at 600×800 px by hand makes the RecyclerView create its rows,
        // so row 0 can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        list.getChildAt(0).performClick();
        // Idling runs any work the click posted before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView path = ShadowDialog.getLatestDialog().findViewById(com.elvera.monitor.R.id.tv_path);
        assertEquals("/labage/employee/login", path.getText().toString());
    }
}
