/*
 * Opens developer screens through their ARouter paths: the first route must build CeshiActivity.
 * On the second screen, the delay button must bring up an error dialog whose confirm button
 * finishes that screen. TestActivity's bar chart must hold four entries labelled in order. Each
 * route is followed by reading the started intent and building that activity with it.
 */
package com.example.newenergy.labage.ceshi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.Constant;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The developer screens: the routed ones open by their ARouter paths; the delay button answers, the chart demo labels its bars. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperScreensTest {

    private static Activity route(String path) {
        // navigation() without a context starts from ARouter's stored Application, which
        // startServer sets to this test's app.
        ARouter.getInstance().build(path).navigation();
        AppTestSupport.settle();
        // The started intent is read from the application's record, where that navigation lands.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void developerScreensShowWhatTheyShow() {
        AppTestSupport.startServer();
        assertEquals(CeshiActivity.class, route(Constant.ACTIVITY_URL_CESHIACTIVITY).getClass());

        Activity ceshi1 = route(Constant.ACTIVITY_URL_CESHIACTIVITY1);
        TextView apply = ceshi1.findViewById(R.id.btn_apply_delay);
        assertEquals("申请延期", apply.getText().toString());
        apply.performClick();
        // settle gives the click's work time to finish before the dialog is read.
        AppTestSupport.settle();
        assertEquals("分配失败,请稍后再试！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // Confirming the dialog finishes the screen, and isFinishing reports that at once.
        assertTrue(ceshi1.isFinishing());

        BarChart bars = Robolectric.buildActivity(TestActivity.class).setup().get().findViewById(R.id.barchart);
        assertEquals(4, ((BarData) bars.getData()).getDataSetByIndex(0).getEntryCount());
        XAxis x = bars.getXAxis();
        String[] labels = {"分享量", "访问量", "线索量", "订单量"};
        // The formatter is asked for x value i, so bars 0 to 3 must map to the four labels in
        // order.
        for (int i = 0; i < labels.length; i++) assertEquals(labels[i], x.getValueFormatter().getFormattedValue(i));
    }
}
