/*
 * Opens the survey for tuan_id 1 and scores its four items with key presses on each row's seek
 * bar. It submits once and then reopens the form to check that it comes back locked with the saved
 * values. open() lays the list out on a tall fixed canvas so every row has a view holder, and
 * bar() reads a row's seek bar through that holder.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
    }

    /**
     * Waits for all four items, then lays the list out at 1080x20000 so every row has a bound view
     * holder.
     */
    private static RecyclerView open() {
        SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class, new Intent().putExtra("tuan_id", "1")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static SeekBar bar(RecyclerView rv, int i) {
        // Returns null-dereference unless open() has laid the row out, so call it only on a list
        // from open().
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.track_seek_bar);
    }

    @Test
    public void scoresEveryItemAndSubmitsOnce() {
        RecyclerView rv = open();
        View root = rv.getRootView();
        assertEquals("刘导师", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        root.findViewById(R.id.tv_upload_survey).performClick();
        // Submitting with no scores names the first unscored item in the toast.
        assertEquals("请为“专业能力”评分", ShadowToast.getTextOfLatestToast());
        // Item i gets i+6 right-key presses, because k runs from 0 to i+5 inclusive. So item 0
        // ends at progress 6 and item 3 at 9, the values checked after reopening.
        for (int i = 0; i < 4; i++)
            for (int k = 0; k <= i + 5; k++) bar(rv, i).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        ((EditText) root.findViewById(R.id.et_autograph)).setText("讲得很好");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the button ignores taps within a second
        root.findViewById(R.id.tv_upload_survey).performClick();
        AppTestSupport.waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Scored: the form comes back locked with the scores and the comment.
        RecyclerView again = open();
        assertEquals(6, bar(again, 0).getProgress()); // score 7
        // Item 3 keeps its nine steps and is disabled, like the rest of the locked form.
        assertTrue(!bar(again, 3).isEnabled() && bar(again, 3).getProgress() == 9);
        // Once scored, the submit button is hidden.
        assertEquals(View.GONE, again.getRootView().findViewById(R.id.tv_upload_survey).getVisibility());
        assertEquals("讲得很好", ((EditText) again.getRootView().findViewById(R.id.et_autograph)).getText().toString());
    }
}
