package com.example.newenergy.labage.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.module.order.ui.OrderActivity;
import com.hjq.bar.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private MessageActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_message);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 3);
    }

    private TextView text(int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** The base lifecycle: layout (with its title bar), then views, then data: the user's messages, bound row by row. */
    @Test
    public void opensWithItsLayoutAndListsTheUsersMessages() {
        assertNotNull(activity.<TitleBar>findViewById(R.id.tb_title));
        assertEquals(activity.getTitleBar(), activity.findViewById(R.id.tb_title));
        assertEquals("红包到账", text(0, R.id.tv_title).getText().toString());
        assertEquals("您获得分享红包0.88元", text(0, R.id.tv_content).getText().toString());
    }

    /** A row click reaches the screen through the adapter, which opens the row's route through ARouter. */
    @Test
    public void rowClickOpensTheRoutedScreen() {
        int row = 0;
        while (!"新订单".equals(text(row, R.id.tv_title).getText().toString())) row++;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals(OrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
