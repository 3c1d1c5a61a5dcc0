/*
 * Checks that AddClueActivity, opened with no extras, refuses to save first without a name and
 * then without a phone. Each refusal shows a toast and leaves the screen open.
 */
package com.example.newenergy.labage.ui.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddClueActivityTest {

    /** Name and phone are required (a save with both is AudioRecordJobsTest.addsALeadFromARecording). */
    @Test
    public void refusesMissingNameOrPhone() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        // Built without extras, unlike the form a recording opens.
        AddClueActivity activity = Robolectric.buildActivity(AddClueActivity.class).setup().get();

        save(activity);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        // setInfoStr fills the name field directly, leaving only the phone missing.
        activity.<SettingArrowView>findViewById(R.id.sav_name).setInfoStr("孙先生");
        save(activity);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * Advances the main looper 2 s before each click, so successive saves are that far apart on
     * the test clock.
     */
    private static void save(AddClueActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_save).performClick();
    }
}
