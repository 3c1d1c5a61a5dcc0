/*
 * Publishes a photo and a video shot from the camera under the S2 login. shoot() opens a
 * "short_video" push through JGPushReceiver and checks that it starts VideoCameraActivity. It then
 * builds that activity, taps its photo or video button and returns the intent the camera starts
 * for the publish screen. Each test builds PublicVideoActivity from that intent, sets the title,
 * calls onRightClick and waits for the detail screen of the published item, while myPosters()
 * reads back from the server how many posters the list holds.
 */
package com.example.newenergy.labage.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.HotPosterInfoBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.GreatVideoActivity;
import com.example.newenergy.labage.ui.activity.PostersDetailActivity;
import com.example.newenergy.service.JGPushReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.NotificationMessage;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;

@RunWith(RobolectricTestRunner.class)
public class PublicVideoActivityTest {
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    /** A tapped "short_video" push opens the camera (stand-in); its photo or video opens the publish screen. */
    private Intent shoot(boolean video) {
        NotificationMessage push = new NotificationMessage();
        // The receiver chooses the screen from the tpp field of this JSON.
        push.notificationExtras = "{\"tpp\":\"short_video\"}";
        new JGPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push);
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity cam = Robolectric.buildActivity(VideoCameraActivity.class, camera).setup().get();
        // button1 returns a photo and button2 a video, and either one must finish the camera.
        cam.findViewById(video ? android.R.id.button2 : android.R.id.button1).performClick();
        assertTrue(cam.isFinishing());
        // The publish intent was started by the camera activity, so it is read from that
        // activity's shadow.
        return shadowOf(cam).getNextStartedActivity();
    }

    /**
     * Counts the posters listed for these fixed query values; the photo test expects 1 before
     * publishing and 2 after.
     */
    private int myPosters() {
        Map<String, String> m = new HashMap<>();
        m.put("label", "4");
        m.put("cid", "8");
        m.put("eid", "4");
        HotPosterInfoBean b = RetrofitUtil.Api().getHotPosterListInfo(m).blockingFirst().getData();
        return b.getList().size();
    }

    /** The shot photo opens the publish screen (type 0); a blank title is refused; a titled photo is uploaded, published as my poster and its detail opens. */
    @Test
    public void publishesShotPhotoAsPoster() {
        Intent publish = shoot(false);
        assertEquals(PublicVideoActivity.class.getName(), publish.getComponent().getClassName());
        // A default of -1 makes a missing type extra fail the check; 0 is the photo case.
        assertEquals(0, publish.getIntExtra("type", -1));
        // picUrl is a local file path, and the shot file must not be empty.
        assertTrue(new File(publish.getStringExtra("picUrl")).length() > 0);
        PublicVideoActivity a = Robolectric.buildActivity(PublicVideoActivity.class, publish).setup().get();
        EditText title = a.findViewById(R.id.ed_content);
        // Spaces alone count as blank: the refusal toast shows and the poster count stays at 1.
        title.setText("   ");
        // A null view is passed, so the publish path must not need it.
        a.onRightClick(null);
        assertEquals("标题不能为空哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, myPosters());

        title.setText("展厅新车到店");
        a.onRightClick(null);
        // Upload and publish finish later, so the test polls with peek, which leaves the intent in
        // place for the take that follows.
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PostersDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("发布成功！"));
        assertEquals(2, myPosters());
    }

    /** Video (type 1): the shot clip and its cover are uploaded, the video is published and its detail opens. */
    @Test
    public void publishesShotVideoWithCover() {
        Intent i = shoot(true);
        // A type of 1 is the video case.
        assertEquals(1, i.getIntExtra("type", -1));
        PublicVideoActivity a = Robolectric.buildActivity(PublicVideoActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.ed_content)).setText("试驾一分钟");
        a.onRightClick(null);
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GreatVideoActivity.class.getName(), detail.getComponent().getClassName());
        // The video detail gets its id as a String, here "5".
        assertEquals("5", detail.getStringExtra("id"));
    }
}
