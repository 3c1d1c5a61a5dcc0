/*
 * Tests of the lead screens against the test server: the lead tab filtered by state and by
 * salesman, search, calls through a privacy number or the real one, lead detail with notes and
 * recordings, and distribution of waiting leads. The login mobile decides the role, as the test
 * names show. 13800000001 sees the distribution tabs, and 13800000004 and 13800000005 see only
 * their own leads. clueTab opens MainActivity on the lead tab and keeps its controller in main.
 * The public static helpers byText, text and tap are also used by AudioRecordJobsTest. Every test
 * runs on a 360×640 dp screen.
 */
package com.example.newenergy.labage.ui.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.helper.MusicPlayHelper;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClueJobsTest {
    /**
     * Kept so tests can read started activities from the main screen and pause and resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /** Opens the app's main screen for a logged-in user and taps the clue tab. */
    private ClueListFragment clueTab(String mobile) {
        AppTestSupport.loginAs(mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_clue).performClick();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (f instanceof ClueListFragment) return (ClueListFragment) f;
        throw new AssertionError("no clue tab");
    }

    /**
     * Depth-first search returning the first shown TextView whose text equals the given string
     * exactly. contentEquals compares styled text by its characters. Because of isShown, a hidden
     * tab does not match, which lets a test assert that a tab is absent.
     */
    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /**
     * Reads the adapter's data, not the laid-out rows, so leads below the visible area still
     * count.
     */
    static List<String> names(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData())
            l.add(((ClueListBean.ClueBean) o).getName());
        return l;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a tab (or popup row) by its text and waits for the list to show the expected rows. */
    public static void tap(View root, String text) {
        // byText returning null makes the next line throw, so tapping a label that is not yet on
        // screen fails at once.
        View v = byText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private void tapAndWait(View root, String text, RecyclerView rv, String expected) {
        tap(root, text);
        // Compares the full ordered list of names, so both filtering and order are checked.
        AppTestSupport.waitUntil(() -> names(rv).toString().equals(expected));
    }

    @Test
    public void listsLeadsByStateAndFiltersBySalesman() {
        View root = clueTab("13800000001").getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> names(rv).size() == 3);
        // The first load shows three leads in server order.
        assertEquals("[何先生, 黄先生, 陈先生]", names(rv).toString());
        assertEquals("共3条线索", text(root, R.id.tv_clue_num));
        tapAndWait(root, "已跟进", rv, "[冯女士, 刘女士]");
        tapAndWait(root, "待分配", rv, "[郑先生, 吴女士]");
        // 已分配 lists the leads of the two earlier tabs together, five in all.
        tapAndWait(root, "已分配", rv, "[何先生, 冯女士, 黄先生, 刘女士, 陈先生]");
        root.findViewById(R.id.tv_belong).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView salers = pop.findViewById(R.id.rv_list);
        AppTestSupport.settle();
        // Rows exist as views only once laid out, and byText searches views. Scrolling to the end
        // makes the last salesmen findable.
        salers.scrollToPosition(salers.getAdapter().getItemCount() - 1); // the dropdown scrolls to the last salesmen
        AppTestSupport.settle();
        tapAndWait(pop, "钱销售", rv, "[黄先生]");
        // The filter label takes the chosen salesman's name.
        assertEquals("钱销售", text(root, R.id.tv_belong));
    }

    @Test
    public void salesSeeNoDistributionTabsNorSalesmanFilter() {
        View root = clueTab("13800000004").getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> names(rv).size() == 2);
        assertEquals("[何先生, 陈先生]", names(rv).toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_belong).getVisibility());
        // The sales account has no 待分配 or 已分配 tab on screen.
        assertNull(byText(root, "待分配"));
        assertNull(byText(root, "已分配"));
    }

    private static void search(EditText input, String keyword) {
        input.setText(keyword);
        // Fires the keyboard's search action, which is what starts the search here.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesLeadsAndANoHitOrClearingHidesTheRows() {
        View root = clueTab("13800000004").getView();
        root.findViewById(R.id.tv_search).performClick();
        // The search screen is built from the intent the lead tab started.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        ClueListActivity search = Robolectric.buildActivity(ClueListActivity.class, next).setup().get();
        EditText input = search.findViewById(R.id.edt_search);
        RecyclerView rv = search.findViewById(R.id.rv);
        // A partial phone number matches three leads.
        search(input, "1390000000");
        AppTestSupport.waitUntil(() -> names(rv).size() == 3);
        assertEquals("[何先生, 刘女士, 陈先生]", names(rv).toString());
        assertEquals("共3条线索", text(search.getWindow().getDecorView(), R.id.tv_clue_num));
        assertTrue(rv.isShown());
        search(input, "无此客户");
        AppTestSupport.waitUntil(() -> "共0条线索".equals(text(search.getWindow().getDecorView(), R.id.tv_clue_num)));
        // A search with no hits reports zero and hides the list.
        assertFalse(rv.isShown());
        search(input, "1390000000");
        AppTestSupport.waitUntil(rv::isShown);
        search.findViewById(R.id.iv_clear).performClick();
        // Clearing the field hides the list even after a hit.
        assertFalse(rv.isShown());
    }

    private Dialog tapCall(Activity a, RecyclerView rv, int row) {
        // Waits until the row exists, taps its call area, then waits for a dialog that is showing.
        AppTestSupport.waitUntil(() -> rv.getChildCount() > row);
        rv.getChildAt(row).findViewById(R.id.rl_call_layout).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void callsLeadThroughPrivacyNumberAndEarnsPoints() {
        View root = clueTab("13800000004").getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        Dialog d = tapCall(main.get(), rv, 1);
        assertEquals("正在为您接通隐私号码，请稍候", text(d.getWindow().getDecorView(), R.id.tv_call_message));
        d.findViewById(R.id.tv_call_message).performClick();
        Intent dial = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the privacy number, not the lead's own number.
        assertEquals("tel:17000000004", dial.getDataString());
        AppTestSupport.settle();
        // Pausing and resuming the main screen acts as the return from the dialer, after which the
        // points toast appears.
        main.pause().resume();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("分享成功，获得1积分"));
    }

    @Test
    public void withoutPrivacyNumberTheDialogOffersTheRealNumber() {
        View root = clueTab("13800000005").getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        Dialog d = tapCall(main.get(), rv, 0);
        // For this account no privacy number is offered, so the dialog asks to dial the lead's
        // real number.
        assertEquals("是否拨打客户电话13900000003？", text(d.getWindow().getDecorView(), R.id.tv_call_message));
        d.findViewById(R.id.tv_call_message).performClick();
        assertEquals("tel:13900000003", shadowOf(main.get()).getNextStartedActivity().getDataString());
    }

    /** Opens the screen a tap on the given view starts. */
    private <A extends Activity> A next(View tap, Class<A> type) {
        tap.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void leadDetailShowsHistoryTakesANoteAndPlaysItsRecording() {
        RecyclerView list = clueTab("13800000004").getView().findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
        ClueDetailActivity d = next(list.getChildAt(1).findViewById(R.id.rl_contain), ClueDetailActivity.class);
        View root = d.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> "陈先生".equals(text(root, R.id.tv_name)));
        // The detail shows the phone with its middle digits masked.
        assertEquals("139****0001", text(root, R.id.tv_phone));
        RecyclerView audio = d.findViewById(R.id.rv_audio), history = d.findViewById(R.id.rv_follow_history);
        AppTestSupport.waitUntil(() -> audio.getChildCount() == 1);
        assertEquals("陈先生来电", text(audio.getChildAt(0), R.id.tv_title));
        // The clip reports 65 seconds while it is played here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        audio.getChildAt(0).findViewById(R.id.iv_play_icon).performClick();
        MusicPlayHelper player = MusicPlayHelper.getInstance(d);
        AppTestSupport.waitUntil(player::getIsPlaying);
        // Playback streams from the server's media path for the lead's recording.
        assertEquals(StubServer.baseUrl() + "media/audio/20240101/1700000000001.mp3", player.getPath());
        EditText note = d.findViewById(R.id.et_contain);
        note.setText("客户周末来店");
        d.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitUntil(() -> history.getChildCount() == 1);
        // A saved note clears the field and adds one history row.
        assertEquals("", note.getText().toString());
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("分享成功，获得2积分"));
    }

    @Test
    public void anEmptyNoteIsRefused() {
        AppTestSupport.loginAs("13800000004");
        // Opens the detail for lead 1 directly, without passing through the list.
        ClueDetailActivity d = Robolectric.buildActivity(ClueDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClueDetailActivity.class).putExtra("clueId", 1)).setup().get();
        ((EditText) d.findViewById(R.id.et_contain)).setText("   ");
        d.findViewById(R.id.tv_save).performClick();
        // Spaces alone count as empty.
        assertEquals("跟进信息不能为空！", ShadowToast.getTextOfLatestToast());
        AppTestSupport.settle();
        // Settles first so any request sent would have reached the server. Lead 1 still has no
        // history.
        assertEquals(0, RetrofitUtil.Api().getClueHistoryInfo(java.util.Collections.singletonMap("clue_id", "1")).blockingFirst().getData().size());
    }

    @Test
    public void storeHeadDistributesWaitingLeadsToASalesman() {
        View root = clueTab("13800000001").getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> names(rv).size() == 3);
        tapAndWait(root, "待分配", rv, "[郑先生, 吴女士]");
        root.findViewById(R.id.tv_distribute).performClick();
        // Distribution mode is entered, and select-all ticks both waiting leads.
        root.findViewById(R.id.tv_select_all).performClick();
        AppTestSupport.waitUntil(() -> root.findViewById(R.id.tv_delete_btn).isEnabled());
        ClueDistributeActivity a = next(root.findViewById(R.id.tv_delete_btn), ClueDistributeActivity.class);
        RecyclerView salers = a.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> salers.getChildCount() == 3);
        // Saving stays disabled until a salesman is chosen.
        assertTrue(!a.findViewById(R.id.tv_save).isEnabled());
        tap(a.getWindow().getDecorView(), "钱销售");
        assertTrue(a.findViewById(R.id.tv_save).isEnabled());
        a.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm) != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        // The count is the two leads selected above.
        assertEquals("已将2条线索分配给钱销售", text(hint.getWindow().getDecorView(), R.id.tv_ui_content));
        hint.findViewById(R.id.tv_ui_confirm).performClick();
        // Confirming the hint finishes the distribution screen.
        assertTrue(a.isFinishing());
        // Both leads have been assigned, so the waiting tab ends empty.
        AppTestSupport.waitUntil(() -> "共0条线索".equals(text(root, R.id.tv_clue_num)));
    }
}
