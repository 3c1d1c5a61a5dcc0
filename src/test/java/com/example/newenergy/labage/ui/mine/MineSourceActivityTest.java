/*
 * Lists the signed-in user's own videos and deletes one through the selection UI. The test finds
 * the video page among the activity's fragments and waits for its single row. It enters selection
 * mode, ticks the row, deletes it and confirms the dialog. It then checks both the empty view and
 * the server's video count.
 */
package com.example.newenergy.labage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MineSourceActivityTest {

    /**
     * Queries the same source list the page shows and returns its `total_num`, so removal is
     * checked on the server and not only in the adapter.
     */
    private static int myVideos() {
        Map<String, String> m = new HashMap<>();
        m.put("label", "4");
        m.put("cid", "8");
        m.put("eid", "4");
        return RetrofitUtil.Api().getHotVideoListFromSource(m).blockingFirst().getData().getTotal_num();
    }

    /** My videos are listed; 选择, tick one, delete and confirm removes it and shows the empty view. */
    @Test
    public void listsAndDeletesMyVideo() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        MineSourceActivity a = Robolectric.buildActivity(MineSourceActivity.class).setup().get();
        Fragment videos = null;
        // Several `MineSourceFragment` pages can be attached. Only the one created with `isVideo`
        // true holds the videos.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineSourceFragment && f.getArguments().getBoolean("isVideo")) videos = f;
        }
        View page = videos.getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        View delete = page.findViewById(R.id.tv_delete_btn);

        // This enters selection mode. Delete stays disabled until at least one row is ticked.
        a.onRightClick(null);
        assertFalse(delete.isEnabled());
        // Robolectric does not lay out the list by itself. Without this measure and layout,
        // `findViewHolderForAdapterPosition` would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        // Delete opens a confirmation dialog, and the removal only happens on its confirm button.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_ui_confirm).performClick();
        View empty = page.findViewById(R.id.rl_empty);
        AppTestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // After the confirmed delete, the server reports zero videos for the same query.
        assertEquals(0, myVideos());
    }
}
