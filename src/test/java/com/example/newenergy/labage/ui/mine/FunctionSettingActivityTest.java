/*
 * Checks that the function-settings screen shows what the server holds, and that saving a flipped
 * switch writes it back. The test first sets `brand_tuan` to 0 on the server, then opens the
 * activity and waits for that switch to show off. It then clicks the share-success switch and
 * saves. Finally it reads the settings back from both the server and the local share-setting
 * preferences.
 */
package com.example.newenergy.labage.ui.mine;

import static org.junit.Assert.*;

import android.widget.CompoundButton;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.FunSettingBean;
import com.example.newenergy.labage.bean.ShareSettingBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Function settings load from the server, a switch is flipped and saved back. */
@RunWith(RobolectricTestRunner.class)
public class FunctionSettingActivityTest {

    @Test
    public void loadsSettingsThenSavesFlippedSwitchToServerAndPrefs() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        // The value is seeded before the activity is built, so the first load must reflect server
        // state rather than the switch's layout default.
        Map<String, Object> off = new HashMap<>();
        off.put("brand_tuan", 0);
        RetrofitUtil.Api().saveFunSetting(off).blockingFirst();

        FunctionSettingActivity a = Robolectric.buildActivity(FunctionSettingActivity.class).setup().get();
        CompoundButton tuan = a.findViewById(R.id.sv_tuan_show).findViewById(R.id.swb_selection);
        // The load is asynchronous, so the check polls until the response has unchecked the
        // switch.
        AppTestSupport.waitUntil(() -> !tuan.isChecked());
        // The screen also caches the loaded values in preferences, so `isTuan` must already be
        // false here.
        assertFalse(SharedPreferencesUtils.getInstance().getShareSetting(a).isTuan());

        CompoundButton success = a.findViewById(R.id.sv_share_show).findViewById(R.id.swb_selection);
        // A click toggles the switch. The later `share_sucs` of 0 therefore shows that it started
        // on.
        success.performClick();
        a.findViewById(R.id.tv_save).performClick();
        // Save finishes the activity once the upload is done, so waiting for `isFinishing` orders
        // the server read-back after the save.
        AppTestSupport.waitUntil(a::isFinishing);

        FunSettingBean saved = RetrofitUtil.Api().getFunSetting().blockingFirst().getData();
        assertEquals(0, saved.getBrand_tuan());
        assertEquals(0, saved.getShare_sucs());
        assertEquals(1, saved.getShare_title());
        ShareSettingBean prefs = SharedPreferencesUtils.getInstance().getShareSetting(a);
        assertFalse(prefs.isSuccess());
        assertTrue(prefs.isTitle());
    }
}
