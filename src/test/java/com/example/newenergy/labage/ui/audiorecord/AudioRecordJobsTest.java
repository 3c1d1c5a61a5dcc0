package com.example.newenergy.labage.ui.audiorecord;

import static com.example.newenergy.labage.ui.clue.ClueJobsTest.byText;
import static com.example.newenergy.labage.ui.clue.ClueJobsTest.tap;
import static com.example.newenergy.labage.ui.clue.ClueJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.VoiceBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.service.RecordService;
import com.example.newenergy.labage.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AudioRecordJobsTest {
    private Application app;
    private AudioRecordActivity screen;
    private RecyclerView rv;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The media decoder is the device's: every clip reads as 4.5 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        // The OSS keys are a deployment setting the build leaves empty (empty keys cannot sign):
        // give the stand-in some and let the app make its client again.
        System.setProperty("newenergy.oss.accessKeyId", "stub");
        System.setProperty("newenergy.oss.accessKeySecret", "stub");
        try {
            java.lang.reflect.Method m = LabageApp.class.getDeclaredMethod("initOss");
            m.setAccessible(true);
            m.invoke(app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The home grid's 录音 tile opens the recordings screen. */
    private void openFromHome() {
        AppTestSupport.loginAs("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> byText(main.getWindow().getDecorView(), "录音") != null);
        tap(main.getWindow().getDecorView(), "录音");
        Intent next = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(AudioRecordActivity.class, next).setup().get();
        rv = screen.findViewById(R.id.rv_audio_list);
        AppTestSupport.waitUntil(() -> rv.getChildCount() == 2);
    }

    private List<String> rows() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i), R.id.tv_title));
        return l;
    }

    private List<VoiceBean> serverVoices() {
        return RetrofitUtil.Api().getVoiceList().blockingFirst().getData();
    }

    @Test
    public void recordsAClipAndUploadsIt() throws Exception {
        openFromHome();
        RecordService service = Robolectric.buildService(RecordService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class), service.onBind(null));
        screen.findViewById(R.id.iv_play).performClick();
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.findViewById(R.id.iv_play).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_finish).getVisibility());
        java.io.File[] files = new java.io.File(screen.getCacheDir(), "Voices").listFiles();
        assertEquals(1, files.length);
        long size = files[0].length();
        assertTrue(size > 44 + 22050 * 2);
        screen.findViewById(R.id.tv_finish).performClick();
        AppTestSupport.waitUntil(() -> rv.getChildCount() == 3);
        VoiceBean v = serverVoices().get(0);
        assertEquals(files[0].getName(), v.getVoice_name());
        assertEquals("00:00:04", v.getRun_time());
        assertFalse(files[0].exists());
        String key = v.getUrl().substring(v.getUrl().indexOf("/audio/"));
        try (java.io.InputStream in = new java.net.URL(LabageApp.OSS_ENDPOINT + "/labage" + key).openStream()) {
            assertEquals(size, in.readAllBytes().length);
        }
    }
}
