/*
 * Tests the message list against the stub server. open builds MessageActivity and polls until its
 * MessageAdapter holds exactly the expected number of items. tap clicks the rows of one jtype and
 * returns the intent that click started. The tests compare the started activity and its extras for
 * each type. The paging test first creates extra messages by distributing a clue twelve times as
 * one user, logs in as the recipient, and then calls the load-more listener directly. Fields a and
 * adapter are set only by open and shared by the other helpers.
 */
package com.example.newenergy.labage.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.MessageAdapter;
import com.example.newenergy.labage.module.order.ui.OrderActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.mine.IntegralDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private MessageActivity a;
    private MessageAdapter adapter;

    /**
     * Reads a private field by reflection and turns any lookup or access failure into an
     * AssertionError carrying the cause. Here it reaches the load-more listener that
     * SmartRefreshLayout keeps privately.
     */
    private static Object field(Class<?> c, String name, Object owner) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private RecyclerView list() {
        return a.findViewById(R.id.rv_message);
    }

    private void open(int count) {
        a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        adapter = (MessageAdapter) ((RecyclerView) a.findViewById(R.id.rv_message)).getAdapter();
        // The items come from an asynchronous server call, so the size is polled. The wait ends
        // only when it equals count exactly, which must match what the server returns for the
        // logged-in user.
        AppTestSupport.waitUntil(() -> adapter.getData().size() == count);
    }

    private Intent tap(String jtype) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Clicks every row whose jtype matches, not just the first.
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // rows must be on screen.
            if (jtype.equals(adapter.getItem(i).getJtype())) list().findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // peek waits without consuming the intent; the following get then removes it, so the next
        // tap sees only its own intent.
        AppTestSupport.waitUntil(() -> shadowOf(a.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    /** The bell's list, newest first; a tap opens the page its type names. */
    @Test
    public void listsMessagesAndOpensThemByType() {
        AppTestSupport.loginAs("13800000004");
        open(3);
        assertEquals(a.getTitleBar(), a.findViewById(R.id.tb_title));
        // The adapter can hold data before the rows are laid out, so this waits for three child
        // views before view holders are looked up.
        AppTestSupport.waitUntil(() -> list().getChildCount() == 3);
        assertEquals("红包到账", adapter.getItem(0).getTitle());
        TextView content = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals("您获得分享红包0.88元", content.getText().toString());
        assertEquals(OrderActivity.class.getName(), tap("order_all_list").getComponent().getClassName());
        Intent packets = tap("red_packet_detail");
        assertEquals(IntegralDetailActivity.class.getName(), packets.getComponent().getClassName());
        // The extras default to 0 when read, so the assertion also fails if the extra is missing.
        assertEquals(1, packets.getIntExtra("type", 0));
        Intent clues = tap("clue_new_list");
        assertEquals(MainActivity.class.getName(), clues.getComponent().getClassName());
        assertEquals(1, clues.getIntExtra("fragment_flag", 0));
    }

    /** Paging by the last mid: a load-more adds the older messages below the first page. */
    @Test
    public void loadMoreAppendsOlderMessages() {
        AppTestSupport.loginAs("13800000001");
        Map<String, Object> m = new HashMap<>();
        m.put("mobile", "13800000005");
        m.put("clue_ids", "4");
        // blockingFirst makes each distribution finish before the next. All twelve therefore reach
        // the server before logging in as 13800000005, whose list the test expects to total twelve
        // messages.
        for (int i = 0; i < 12; i++) RetrofitUtil.Api().distributeClue(m).blockingFirst();
        AppTestSupport.loginAs("13800000005");
        // The first page holds ten items, so the load-more must bring the remaining two.
        open(10);
        SmartRefreshLayout layout = a.findViewById(R.id.refresh_layout);
        ((OnLoadMoreListener) field(SmartRefreshLayout.class, "mLoadMoreListener", layout)).onLoadMore(layout); // the pull-up
        AppTestSupport.waitUntil(() -> adapter.getData().size() == 12);
        // Twelve items running from mid 16 at the top to mid 5 at the bottom show that the older
        // page was appended below the first, not inserted above it.
        assertEquals("16", adapter.getItem(0).getMid());
        assertEquals("5", adapter.getItem(11).getMid());
    }
}
