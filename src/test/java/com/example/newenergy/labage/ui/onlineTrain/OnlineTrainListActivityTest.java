/*
 * Opens the online training room list from the main screen, waits for both rooms, and searches by
 * keyword. The search is triggered through the keyboard's search action, and the list narrows to
 * the one matching room.
 */
package com.example.newenergy.labage.ui.onlineTrain;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.UiSteps;
import com.example.newenergy.labage.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen: the flat stand-in layouts do not scroll
public class OnlineTrainListActivityTest {

    /**
     * Each test starts the server and logs in as the sales user before opening the main screen.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
    }

    @Test
    public void listsTheRoomsAndSearchesThem() {
        MainActivity main = UiSteps.main();
        UiSteps.tap(main.getWindow().getDecorView(), main.getString(R.string.online_action));
        OnlineTrainListActivity a = UiSteps.openNext();
        RecyclerView rv = a.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        EditText search = a.findViewById(R.id.edt_search);
        search.setText("回放");
        // The search runs on the IME search action, not on each text change, so setting the text
        // alone does not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // This settles after the count changes so the row's text is bound before `UiSteps.find`
        // looks for it.
        AppTestSupport.settle();
        assertEquals("销售话术回放", UiSteps.find(rv, "销售").getText().toString());
    }
}
