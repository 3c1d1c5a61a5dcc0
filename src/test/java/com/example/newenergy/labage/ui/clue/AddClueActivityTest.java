package com.example.newenergy.labage.ui.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddClueActivityTest {

    /** Name and phone are required; a save adds the lead and returns RESULT_OK with its clue_id. */
    @Test
    public void refusesMissingNameOrPhoneAndReturnsTheSavedClueId() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        AddClueActivity activity = Robolectric.buildActivity(AddClueActivity.class).setup().get();

        save(activity);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        activity.<SettingArrowView>findViewById(R.id.sav_name).setInfoStr("孙先生");
        save(activity);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.<SettingArrowView>findViewById(R.id.sav_phone).setInfoStr("13955556666");
        save(activity);
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String id = shadowOf(activity).getResultIntent().getStringExtra("clue_id");
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        boolean found = false;
        for (ClueListBean.ClueBean c : RetrofitUtil.Api().getClueListInfo(map).blockingFirst().getData().getList()) {
            found |= String.valueOf(c.getId()).equals(id) && "孙先生".equals(c.getName());
        }
        assertTrue(found);
    }

    private static void save(AddClueActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_save).performClick();
    }
}
