package com.elvera.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvera.monitor.dialog.LogDetailDialog;
import com.elvera.monitor.interceptor.SeeLogInterceptor;
import com.elvera.monitor.see.LogBean;
import com.elvera.monitor.see.LogView;
import com.elvera.monitor.see.See;
import com.elvera.monitor.see.SeeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SeeMonitorTest {

    @Test
    public void loggedRequestShowsInLogViewAndOpensDetail() throws Exception {
        See.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View see = activity.getWindow().getDecorView().findViewById(SeeView.seeViewId);
        assertNotNull("overlay attached to the resumed activity", see);

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(201).setHeader("Content-Type", "application/json").setBody("{\"status\":\"0\"}"));
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SeeLogInterceptor()).build();
        String url = server.url("/labage/login").toString();
        try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("{\"status\":\"0\"}", r.body().string());
        }
        server.shutdown();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, LogView.sLogBeans.size());
        LogBean bean = LogView.sLogBeans.get(0);
        assertEquals("GET", bean.getMethod());
        assertEquals(url, bean.getUrl());
        assertEquals("201", bean.getStatusCode());
        assertEquals("/labage/login", bean.getPath());

        RecyclerView list = (RecyclerView) ((ViewGroup) SeeView.getInstance().getLogView()).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        View row = list.getChildAt(0);
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogDetailDialog);
        assertTrue(dialog.isShowing());
        assertEquals("/labage/login", ((android.widget.TextView) dialog.findViewById(R.id.tv_path)).getText().toString());
    }
}
