package com.example.newenergy.labage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.Account;
import com.example.newenergy.labage.helper.AccountHelper;
import com.example.newenergy.labage.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangeAccountActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private RecyclerView list;

    private void saveLogin(String mobile, String password) {
        Account a = new Account();
        a.setAccount(mobile);
        a.setPassword(password);
        AccountHelper.saveAddAccount(app, a);
    }

    private List<String> saved() {
        List<String> l = new ArrayList<>();
        for (Account a : AccountHelper.getAccountInfo(app)) l.add(a.getAccount());
        return l;
    }

    private List<String> shown() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) l.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_account)).getText().toString());
        return l;
    }

    private void click(int row, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    /** Logins keep accounts newest first (a repeat replaces its old entry); the switcher deletes one and switches to another. */
    @Test
    public void keepsReplacesRemovesAndSwitchesSavedAccounts() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        saveLogin("13800000005", AppTestSupport.PASSWORD);
        saveLogin("13800000003", "");
        saveLogin("13800000004", AppTestSupport.PASSWORD);
        saveLogin("13800000004", AppTestSupport.PASSWORD);
        ChangeAccountActivity activity = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_account);
        AppTestSupport.settle();
        assertEquals(Arrays.asList("13800000004", "13800000003", "13800000005"), shown());

        activity.onRightClick(null);
        click(1, R.id.rl_delete);
        assertEquals(Arrays.asList("13800000004", "13800000005"), saved());
        assertEquals(saved(), shown());

        click(1, R.id.rl_account);
        AppTestSupport.waitUntil(() -> saved().get(0).equals("13800000005"));
        assertEquals(Arrays.asList("13800000005", "13800000004"), saved());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
