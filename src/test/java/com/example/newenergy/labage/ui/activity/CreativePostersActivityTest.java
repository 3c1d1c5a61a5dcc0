package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.fragment.CreativePosterFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreativePostersActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
    }

    @Test
    public void browseSearchAndOpenPosterOfSubChannel() {
        CreativePostersActivity a = Robolectric.buildActivity(CreativePostersActivity.class, new Intent().putExtra("type", 0)).setup().get();
        View page = AppTestSupport.firstPage(a, CreativePosterFragment.class);
        RecyclerView rv = page.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        EditText search = a.findViewById(R.id.et_input);
        search.setText("S7");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        search.setText("");
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        ((TabLayout) page.findViewById(R.id.tl_two_level)).getTabAt(1).select();
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.getChildAt(0).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("cid"));
    }
}
