/*
 * Robolectric tests that open the recordings screen the way a logged-in user reaches it from the
 * home grid, then check both the screen and the server's voice list, which is read back through
 * RetrofitUtil. openFromHome builds MainActivity, taps the tile, builds AudioRecordActivity from
 * the captured intent and waits for the two seeded rows. The helpers then read row titles, query
 * the server, and reach into popup windows and dialogs. The services the screen binds,
 * RecordService and MusicService, are created by hand and registered with the shadow application
 * before the step that needs them. The media player shadow reports a fixed clip length, which a
 * test may replace.
 */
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
import org.robolectric.shadows.ShadowMediaPlayer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import com.example.newenergy.labage.service.MusicService;
import com.example.newenergy.labage.helper.MusicPlayHelper;
import com.example.newenergy.labage.ui.clue.AddClueActivity;
import com.example.newenergy.labage.bean.ClueListBean;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordJobsTest {
    private Application app;
    /**
     * Set only by openFromHome, so every test calls that first.
     */
    private AudioRecordActivity screen;
    /**
     * The recordings list, valid only after openFromHome has waited for its rows.
     */
    private RecyclerView rv;

    @Before
    public void setUp() {
        // Runs before each test, so every API call in the test goes to the server started here.
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The media decoder is the device's: every clip reads as 4.5 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
    }

    /** The home grid's 录音 tile opens the recordings screen. */
    private void openFromHome() {
        AppTestSupport.loginAs("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile shows only after the home grid has loaded. tap throws when byText finds
        // nothing, so tapping straight after setup would fail.
        AppTestSupport.waitUntil(() -> byText(main.getWindow().getDecorView(), "录音") != null);
        tap(main.getWindow().getDecorView(), "录音");
        // The tap only records the intent in the shadow, and the test builds the next activity
        // from it itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The home banner behind keeps sliding, and each of its frames moves the test's clock on: stopped, the recording's time is the test's own.
        ((com.youth.banner.Banner) main.findViewById(R.id.banner)).stop();
        // Built from the captured intent, so any extras the home screen passed reach the screen.
        screen = Robolectric.buildActivity(AudioRecordActivity.class, next).setup().get();
        rv = screen.findViewById(R.id.rv_audio_list);
        // Two rows are the seeded recordings, asserted elsewhere in the order [展厅接待, 陈先生来电].
        AppTestSupport.waitUntil(() -> rv.getChildCount() == 2);
    }

    /**
     * Reads titles from the laid-out child views, not the adapter, so only rows currently on
     * screen are listed.
     */
    private List<String> rows() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i), R.id.tv_title));
        return l;
    }

    /**
     * blockingFirst waits for the response, so assertions see what the server stored rather than
     * what the screen shows.
     */
    private List<VoiceBean> serverVoices() {
        return RetrofitUtil.Api().getVoiceList().blockingFirst().getData();
    }

    @Test
    public void recordsAClipAndUploadsIt() throws Exception {
        openFromHome();
        // Created directly, and its binder is handed to the shadow so the screen's bindService
        // connects to this instance.
        RecordService service = Robolectric.buildService(RecordService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class), service.onBind(null));
        // record 3 s, pause, continue 3 s, pause: one clip holds both parts
        for (int part = 0; part < 2; part++) {
            // The first click starts or resumes recording and idleFor advances the looper clock 3
            // s. The second click pauses.
            screen.findViewById(R.id.iv_play).performClick();
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screen.findViewById(R.id.iv_play).performClick();
            // One idle second after each pause lets the pause take effect before the next part
            // starts.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_finish).getVisibility());
        // Both parts must land in one file in the cache's Voices folder. A second file would mean
        // the resume began a new clip.
        java.io.File[] files = new java.io.File(screen.getCacheDir(), "Voices").listFiles();
        assertEquals(1, files.length);
        long size = files[0].length();
        // Worked: 4 × 22050 × 2 = 176400 data bytes, so the file must exceed 176444 bytes with the
        // 44 leading bytes the test excludes.
        assertTrue(size > 44 + 4 * 22050 * 2); // longer than 4 s of 22050 Hz 16-bit mono, so both 3 s parts are in it
        // the decoder measures the clip from its data
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) ((files[0].length() - 44) * 1000 / 44100), 0));
        screen.findViewById(R.id.tv_finish).performClick();
        // The upload is done once the list grows from two rows to three.
        AppTestSupport.waitUntil(() -> rv.getChildCount() == 3);
        // The new clip is expected first in the server's list.
        VoiceBean v = serverVoices().get(0);
        assertEquals(files[0].getName(), v.getVoice_name());
        // 44100 bytes make one second of 22050 Hz 16-bit mono. Worked: 264600 data bytes give 6,
        // which formats as "00:00:06". Integer division drops part-seconds.
        assertEquals(String.format("00:00:%02d", (size - 44) / 44100), v.getRun_time()); // the clip's whole seconds
        // The local file is gone once the upload has been recorded.
        assertFalse(files[0].exists());
        // The object key runs from "/audio/" to the end. Fetching it again from the storage
        // endpoint must return as many bytes as the local file held.
        String key = v.getUrl().substring(v.getUrl().indexOf("/audio/"));
        try (java.io.InputStream in = new java.net.URL(LabageApp.OSS_ENDPOINT + "/labage" + key).openStream()) {
            assertEquals(size, in.readAllBytes().length);
        }
    }

    /** The latest popup window's content (menus and the lead search are popups). */
    private View popup() {
        // Settles first so the popup opened by the last click has been shown. Only the latest
        // popup is returned.
        AppTestSupport.settle();
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /**
     * Opens the row's more menu and taps the entry. It returns the decor view of the latest dialog
     * shown, or null when no dialog has been shown at all.
     */
    private View menu(int row, String entry) {
        rv.getChildAt(row).findViewById(R.id.fl_more).performClick();
        tap(popup(), entry);
        AppTestSupport.settle();
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Depth-first search that checks v itself, then its children in order, and returns the first
     * EditText or null. Needed because the lead form's fields wrap their EditText inside a
     * compound view.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void renamesPlaysBindsAndDeletesRecordings() {
        openFromHome();
        assertEquals("[展厅接待, 陈先生来电]", rows().toString());
        // The rename dialog's input is tv_input_message, though its id reads like a text view.
        View d = menu(0, "编辑名称");
        ((EditText) d.findViewById(R.id.tv_input_message)).setText("试驾回访");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        // The success toast marks the server's reply, so the server read below sees the new name.
        AppTestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("试驾回访", serverVoices().get(0).getVoice_name());

        // Bound the same way as RecordService, so the row's play button reaches this service.
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), music.onBind(null));
        rv.getChildAt(1).findViewById(R.id.iv_play_icon).performClick();
        MusicPlayHelper player = MusicPlayHelper.getInstance(screen);
        AppTestSupport.waitUntil(player::getIsPlaying);
        // Playback uses the recording's server URL, not a local copy.
        assertEquals(serverVoices().get(1).getUrl(), player.getPath());

        rv.getChildAt(0).findViewById(R.id.fl_more).performClick();
        tap(popup(), "绑定客户");
        // Choosing 绑定客户 replaces the menu with the lead-search popup, which is now the latest one.
        View search = popup();
        EditText kw = search.findViewById(R.id.et_input);
        kw.setText("刘");
        // Fires the keyboard's search action, the only trigger the test uses for the search.
        kw.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_clue);
        // Exactly one lead matches the keyword "刘".
        AppTestSupport.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        search.findViewById(R.id.tv_confirm).performClick();
        // Waits for the confirm dialog, which is recognised by its tv_intro view.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_intro) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Confirming opens the bound lead's detail with clueId 2, the same id the server now
        // stores on the recording.
        assertEquals(2, detail.getIntExtra("clueId", 0));
        assertEquals(2, serverVoices().get(0).getClue_id());

        // The return value is not needed because deleting is checked through the list.
        menu(0, "删除录音");
        AppTestSupport.waitUntil(() -> rows().size() == 1);
        assertEquals("[陈先生来电]", rows().toString());
    }

    @Test
    public void multiDeleteNeedsATickAndSendsAllTicked() {
        openFromHome();
        // The title bar's right button toggles between 编辑 and 取消 and switches the list into
        // multi-select.
        assertEquals("编辑", screen.getTitleBar().getRightView().getText().toString());
        screen.getTitleBar().getRightView().performClick();
        assertEquals("取消", screen.getTitleBar().getRightView().getText().toString());
        View del = screen.findViewById(R.id.tv_delete_btn);
        // Settles so the button's initial state is applied before checking that it starts disabled
        // with nothing ticked.
        AppTestSupport.settle();
        assertFalse(del.isEnabled());
        ((android.widget.CheckBox) rv.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        ((android.widget.CheckBox) rv.getChildAt(1).findViewById(R.id.cb_select)).setChecked(true);
        // Ticking any box enables delete.
        assertTrue(del.isEnabled());
        del.performClick();
        // Both ticked ids are sent: the server list empties and the empty hint appears.
        AppTestSupport.waitUntil(() -> serverVoices().isEmpty() && screen.findViewById(R.id.rl_hint).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBoundRecordingOffersNeitherBindingNorANewLead() {
        openFromHome();
        // Row 1 is the recording already bound to a lead.
        rv.getChildAt(1).findViewById(R.id.fl_more).performClick();
        View pop = popup();
        // Both entries are tapped on the same popup. Neither closes it or starts a screen.
        tap(pop, "绑定客户");
        tap(pop, "新建线索");
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void addsALeadFromARecording() {
        openFromHome();
        rv.getChildAt(0).findViewById(R.id.fl_more).performClick();
        tap(popup(), "新建线索");
        // 新建线索 starts AddClueActivity for a result, carrying the recording's id as the string "2".
        ShadowActivity.IntentForResult req = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("2", req.intent.getStringExtra("source_id"));
        // Built from the requested intent, so the form knows the recording it came from.
        AddClueActivity add = Robolectric.buildActivity(AddClueActivity.class, req.intent).setup().get();
        edit(add.findViewById(R.id.sav_name)).setText("孙先生");
        edit(add.findViewById(R.id.sav_phone)).setText("13900000009");
        add.findViewById(R.id.sav_car).performClick();
        AppTestSupport.settle();
        // The car-series picker is a dialog, and tapping the series by its label chooses it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "星河S7");
        add.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitUntil(add::isFinishing);
        Intent result = shadowOf(add).getResultIntent();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The two activities were built separately, so the form's result is handed back to the
        // recordings screen by hand.
        shadowOf(screen).receiveResult(req.intent, shadowOf(add).getResultCode(), result);
        String id = result.getStringExtra("clue_id");
        // The new lead's id, returned as a string, is now stored on recording 0.
        assertEquals(Integer.parseInt(id), serverVoices().get(0).getClue_id());
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("clue_id", id);
        // Reads the lead back from the server to check that all three form fields were saved.
        ClueListBean.ClueBean c = RetrofitUtil.Api().getClueDetail(q).blockingFirst().getData();
        assertEquals("孙先生 13900000009 星河S7", c.getName() + " " + c.getMobile() + " " + c.getSeries_name());
    }
}
