/*
 * Covers the poster and video channel screens, which both go through one flow. List the first
 * channel, filter by keyword, clear the filter, switch to sub-tab 1, then tap its only row.
 * browseSearchAndOpen runs that flow for any screen and fragment class and returns the intent the
 * tap started, and each test then checks the target and extras. A separate test opens posters
 * straight on a sub-channel given by cid.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.fragment.CreativePosterFragment;
import com.example.newenergy.labage.ui.fragment.MarketingToolMoreVideoFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Posters and videos: browse a channel, search, switch sub-channel, open one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // All lists here are that account's channels, so the item counts below depend on this
        // login.
        AppTestSupport.loginAs("13800000004");
    }

    /** Lists the first channel, searches for the keyword, clears it, takes sub-tab 1 and taps its row. */
    private static Intent browseSearchAndOpen(Class<? extends FragmentActivity> screen, Class<?> page, String keyword) {
        // type 0 selects the first channel; the page is found by its fragment class through
        // AppTestSupport.firstPage.
        FragmentActivity a = Robolectric.buildActivity(screen, new Intent().putExtra("type", 0)).setup().get();
        View root = AppTestSupport.firstPage(a, page);
        RecyclerView rv = root.findViewById(R.id.rv);
        // The first channel holds two items before any filter.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        EditText search = a.findViewById(R.id.et_input);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with the keyword leaves exactly one match.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Clearing the text, with no search action, must bring both items back.
        search.setText("");
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        ((TabLayout) root.findViewById(R.id.tl_two_level)).getTabAt(1).select();
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Gives delayed main-thread work 100 ms to run before the first row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.getChildAt(0).performClick();
        // Waits on the application shadow so the start is seen whichever context issued it. peek
        // leaves the intent in place for getNextStartedActivity to return.
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void browseSearchAndOpenPosterOfSubChannel() {
        Intent next = browseSearchAndOpen(CreativePostersActivity.class, CreativePosterFragment.class, "S7");
        assertEquals(PostersDetailActivity.class.getName(), next.getComponent().getClassName());
        // The one poster of the sub-channel has id 2 and opens with cid 2.
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("cid"));
    }

    @Test
    public void browseSearchAndOpenVideoOfSubChannel() {
        Intent next = browseSearchAndOpen(MarketingToolMoreVideoActivity.class, MarketingToolMoreVideoFragment.class, "座舱");
        assertEquals(GreatVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void aGivenSubChannelOpensOnItsOwnPosters() {
        // cid 2 makes the screen open directly on that sub-channel.
        FragmentActivity a = Robolectric.buildActivity(CreativePostersActivity.class, new Intent().putExtra("type", 0).putExtra("cid", 2)).setup().get();
        View root = AppTestSupport.firstPage(a, CreativePosterFragment.class);
        RecyclerView rv = root.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // Tab position 1 is the sub-channel for cid 2, the same tab the browse test selects by
        // hand.
        assertEquals(1, ((TabLayout) root.findViewById(R.id.tl_two_level)).getSelectedTabPosition());
        assertEquals(1, rv.getAdapter().getItemCount()); // the one poster of 节日海报, not the two of 新车上市
    }
}
