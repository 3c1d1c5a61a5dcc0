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

/** The developer screens open: the two routed test screens by their ARouter paths, the chart demos directly. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperScreensTest {

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T route(String path) {
        ARouter.getInstance().build(path).navigation();
        AppTestSupport.settle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void developerScreensOpen() {
        AppTestSupport.startServer();
        CeshiActivity ceshi = route(Constant.ACTIVITY_URL_CESHIACTIVITY);
        ceshi.findViewById(R.id.btn_open).performClick();
        assertFalse(ceshi.isFinishing());

        CeshiActivity1 ceshi1 = route(Constant.ACTIVITY_URL_CESHIACTIVITY1);
        ceshi1.findViewById(R.id.btn_apply_delay).performClick();
        AppTestSupport.settle();
        assertEquals("分配失败,请稍后再试！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(ceshi1.isFinishing());

        TestActivity chart = Robolectric.buildActivity(TestActivity.class).setup().get();
        BarChart bars = chart.findViewById(R.id.barchart);
        assertEquals(4, ((BarData) bars.getData()).getDataSetByIndex(0).getEntryCount());
        XAxis x = bars.getXAxis();
        assertEquals("线索量", x.getValueFormatter().getFormattedValue(2f));

        assertFalse(Robolectric.buildActivity(Test1Activity.class).setup().get().isFinishing());
    }
}
