/*
 * Robolectric tests for the account jobs reached from the Mine tab: changing the password,
 * switching, deleting and adding saved accounts, logging out, and the dial link in the
 * cancellation dialog. signIn leaves the same stored state a password login would, and openMine
 * launches the main screen and selects the last bottom tab. openFromMine taps a row there and
 * builds the screen from the intent that tap recorded. next takes started activities from the
 * shadow application's queue in order, so each test consumes them in the order they were started.
 */
package com.example.newenergy.labage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.Account;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.helper.AccountHelper;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.activity.StartUpActivityTest;
import com.example.newenergy.labage.ui.fragment.MineFragment;
import com.example.newenergy.labage.ui.login.NewLoginActivity;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.stubserver.StubServer;
import com.hjq.bar.TitleBar;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs reached from the Mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Two test accounts; sign-in order matters because the saved-account list puts the latest
     * login first.
     */
    private static final String A = "13800000003", B = "13800000004";
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** Leaves what a password login on the login screen leaves: token, user, mobile/password, saved account. */
    private static void signIn(String mobile, String password) {
        // loginAs leaves the token and user; the mobile/password pair and the saved account are
        // stored here as well, using the mobile the server returned.
        UserBean u = AppTestSupport.loginAs(mobile);
        SharedPreferencesUtils.getInstance().saveMobileAndPassword(RuntimeEnvironment.getApplication(), mobile, password);
        Account a = new Account();
        a.setAccount(u.getMobile());
        a.setPassword(password);
        AccountHelper.saveAddAccount(RuntimeEnvironment.getApplication(), a);
    }

    private Intent next() {
        // A one-element array lets the lambda keep the intent it took; each poll removes an intent
        // from the queue, so the one returned is the earliest start not yet taken.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    /** The Mine tab of the main screen the launcher opens with a saved login. */
    private MineFragment openMine() {
        // The launch intent comes from StartUpActivityTest, so the main screen opens as the
        // launcher would open it; the last child of the bottom bar is the Mine tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartUpActivityTest.launch()).setup().get();
        AppTestSupport.settle();
        ViewGroup bottom = main.findViewById(R.id.app_bottom);
        bottom.getChildAt(bottom.getChildCount() - 1).performClick();
        AppTestSupport.settle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps the Mine row titled so. */
    private void tapRow(MineFragment mine, int title) {
        // Only rows currently laid out are searched, first in the personal list and then in the
        // settings list; a title found in neither fails the test.
        for (int rv : new int[]{R.id.rv_personal, R.id.rv_setting}) {
            RecyclerView list = mine.requireView().findViewById(rv);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.tv)).getText().toString().equals(mine.getString(title))) {
                    row.performClick();
                    AppTestSupport.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + mine.getString(title));
    }

    private <T extends Activity> T openFromMine(int title, Class<T> screen) {
        tapRow(openMine(), title);
        Intent i = next();
        assertEquals(screen.getName(), name(i));
        // Robolectric records the start but does not run it, so the screen is built here from the
        // recorded intent after checking its class.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static void type(View field, int inner, String text) {
        ((EditText) field.findViewById(inner)).setText(text);
    }

    private static void tap(View v) {
        // Each tap first moves the main looper clock ahead one second, so delayed work from the
        // previous step has run and taps are spaced in time. It then settles, so the click's
        // results are in place before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        AppTestSupport.settle();
    }

    private static boolean logsIn(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // Checks a login straight against the server without going through the screens; status "0"
        // is the success reply.
        return "0".equals(RetrofitUtil.Api().Login(map).blockingFirst().getStatus());
    }

    /**
     * Set by each test before change is used.
     */
    private ChangePasswordActivity changePassword;

    private void change(String old, String pw, String confirm) {
        type(changePassword.findViewById(R.id.rsv_old_password), R.id.et_input, old);
        type(changePassword.findViewById(R.id.rsv_new_password), R.id.et_input, pw);
        type(changePassword.findViewById(R.id.rsv_confirm_password), R.id.et_input, confirm);
        tap(changePassword.findViewById(R.id.tv_save));
    }

    @Test
    public void changePasswordSavesTheNewOne() {
        signIn(B, AppTestSupport.PASSWORD);
        changePassword = openFromMine(R.string.change_password, ChangePasswordActivity.class);
        change(AppTestSupport.PASSWORD, "newpass99", "newpass99");
        // Both the stored password and the server must end up with the new one; waitUntil covers
        // the asynchronous reply.
        AppTestSupport.waitUntil(() -> "newpass99".equals(SharedPreferencesUtils.getInstance().getPassword(app)));
        assertTrue(logsIn(B, "newpass99"));
        // The soft keyboard must be hidden after a successful change.
        assertFalse(shadowOf(changePassword.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        PopupWindow done = shadowOf(app).getLatestPopupWindow();
        assertTrue(done.isShowing());
        // Confirming the done popup closes the screen.
        tap(done.getContentView().findViewById(R.id.confirm_tv));
        assertTrue(changePassword.isFinishing());
    }

    @Test
    public void changePasswordChecksLengthMixEmptyAndMismatchInTheCodesOrder() {
        signIn(B, AppTestSupport.PASSWORD);
        changePassword = openFromMine(R.string.change_password, ChangePasswordActivity.class);
        // The checks run in a fixed order. An empty new password fails the length check first, and
        // letters only fail the letter-and-digit mix. An empty old password is caught only once
        // the new one is valid, then a mismatched confirmation is caught, and a wrong old password
        // is refused by the server.
        change("", "", "");
        assertEquals("请输入长度大于八位的密码", ShadowToast.getTextOfLatestToast());
        change("", "abcdefgh", "");
        assertEquals("请输入字母加数字的组合密码", ShadowToast.getTextOfLatestToast());
        change("", "abcd1234", "abcd1234");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        change(AppTestSupport.PASSWORD, "abcd1234", "abcd12345");
        assertEquals("请确认新密码是否相同", ShadowToast.getTextOfLatestToast());
        change("wrong1234", "abcd1234", "abcd1234");
        AppTestSupport.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the original password working.
        assertTrue(logsIn(B, AppTestSupport.PASSWORD));
    }

    private ChangeAccountActivity openAccounts() {
        return openFromMine(R.string.mine_account_manager, ChangeAccountActivity.class);
    }

    private static View row(Activity a, int position, int id) {
        RecyclerView list = a.findViewById(R.id.rv_account);
        // Finds the row by adapter position; if that row has no view holder the lookup returns
        // null and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<Account> saved() {
        return AccountHelper.getAccountInfo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchToAnotherSavedAccount() {
        signIn(A, AppTestSupport.PASSWORD);
        signIn(B, AppTestSupport.PASSWORD);
        signIn(B, AppTestSupport.PASSWORD); // a repeat login replaces its old entry
        ChangeAccountActivity accounts = openAccounts();
        // The list holds the latest login first, [B, A], so row 1 is A.
        tap(row(accounts, 1, R.id.rl_account));
        assertEquals(MainActivity.class.getName(), name(next()));
        // After the switch, A is the cached user and moves to the top of the saved list, and the
        // repeated B login still counts only once.
        assertEquals(A, SaveCacheUtils.getObj("user_info", UserBean.class).getMobile());
        assertEquals(A, saved().get(0).getAccount());
        assertEquals(2, saved().size());
        assertTrue(accounts.isFinishing());
    }

    @Test
    public void switchingClosesOnTheCurrentRowAndDropsUnusableAccounts() {
        // Saved order after these logins is B, 13800000005, A; row 0 is B, the current account.
        signIn(A, "");      // an SMS login keeps no password
        signIn("13800000005", "gone1234");  // a password changed since
        signIn(B, AppTestSupport.PASSWORD);
        ChangeAccountActivity accounts = openAccounts();
        // Tapping the current account's row closes the screen.
        tap(row(accounts, 0, R.id.rl_account));
        assertTrue(accounts.isFinishing());

        accounts = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        // Row 1 holds a password the server refuses: the account is dropped, the token is cleared
        // and the login screen opens.
        tap(row(accounts, 1, R.id.rl_account));
        AppTestSupport.waitUntil(() -> "账号或密码不对！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(NewLoginActivity.class.getName(), name(next()));
        assertEquals(2, saved().size());
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getToken(app).getToken()));

        accounts = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        // Row 1 is now A, whose empty password cannot log in; confirming the hint opens the login
        // screen and drops A, leaving only B.
        tap(row(accounts, 1, R.id.rl_account));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("此账号为非密码登录，无法切换账号，是否重新登录", ((TextView) hint.findViewById(R.id.tv_message_message)).getText().toString());
        tap(hint.findViewById(R.id.tv_ui_confirm));
        assertEquals(NewLoginActivity.class.getName(), name(next()));
        assertEquals(1, saved().size());
        assertEquals(B, saved().get(0).getAccount());
    }

    @Test
    public void aSwitchThatCannotReachTheServerKeepsTheAccountsAndTheLogin() {
        signIn(A, AppTestSupport.PASSWORD);
        signIn(B, AppTestSupport.PASSWORD);
        ChangeAccountActivity accounts = openAccounts();
        StubServer.stop();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        int toasts = ShadowToast.shownToastCount();
        tap(row(accounts, 1, R.id.rl_account));
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // A new toast appears, but not the wrong-password one. Nothing else changes: no screen is
        // started, both accounts and the token stay, and row 0 keeps its current-account mark.
        assertNotEquals("账号或密码不对！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(accounts.isFinishing());
        assertEquals(2, saved().size());
        assertFalse(TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getToken(app).getToken()));
        assertEquals(View.VISIBLE, row(accounts, 0, R.id.cb_select_one).getVisibility());
    }

    @Test
    public void deletingTheCurrentAccountLogsOut() {
        signIn(A, AppTestSupport.PASSWORD);
        signIn(B, AppTestSupport.PASSWORD);
        ChangeAccountActivity accounts = openAccounts();
        TitleBar bar = accounts.findViewById(R.id.tb_title);
        // The title bar's right button switches the list to delete mode, which shows in its text
        // changing and in the delete buttons appearing.
        tap(bar.getRightView());
        assertEquals("完成", bar.getRightView().getText().toString());
        assertEquals(View.VISIBLE, row(accounts, 1, R.id.rl_delete).getVisibility());
        tap(row(accounts, 1, R.id.rl_delete));
        assertEquals(1, saved().size());
        // Deleting row 0, B, the current account, empties the list and also logs out: the login
        // screen opens and the token is cleared.
        tap(row(accounts, 0, R.id.rl_delete));
        assertTrue(saved().isEmpty());
        assertEquals(NewLoginActivity.class.getName(), name(next()));
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getToken(app).getToken()));
    }

    private AddAccountActivity openAdd() {
        ChangeAccountActivity accounts = openAccounts();
        tap(accounts.findViewById(R.id.rl_add_account));
        Intent i = next();
        assertEquals(AddAccountActivity.class.getName(), name(i));
        // Same pattern as openFromMine: the add screen is built from the intent the tap recorded.
        return Robolectric.buildActivity(AddAccountActivity.class, i).setup().get();
    }

    private static void add(AddAccountActivity add, String mobile, String password) {
        type(add.findViewById(R.id.sav_acount), R.id.info_et, mobile);
        type(add.findViewById(R.id.sav_password), R.id.info_et, password);
        tap(add.findViewById(R.id.tv_save));
    }

    @Test
    public void addAnotherAccount() {
        signIn(B, AppTestSupport.PASSWORD);
        AddAccountActivity add = openAdd();
        add(add, A, AppTestSupport.PASSWORD);
        // A successful add logs in as the new account, opens the main screen and puts that account
        // first in the saved list.
        assertEquals(MainActivity.class.getName(), name(next()));
        assertEquals(A, SaveCacheUtils.getObj("user_info", UserBean.class).getMobile());
        assertEquals(2, saved().size());
        assertEquals(A, saved().get(0).getAccount());
    }

    @Test
    public void addAccountRefusesEmptyAndWrongInput() {
        signIn(B, AppTestSupport.PASSWORD);
        AddAccountActivity add = openAdd();
        add(add, "", "");
        // An empty mobile is checked before the password, and a wrong password is refused by the
        // server without changing the saved list or the logged-in user.
        assertEquals("请输入手机号或登录名", ShadowToast.getTextOfLatestToast());
        add(add, A, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        add(add, A, "wrong1234");
        AppTestSupport.waitUntil(() -> "账号或密码不对！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, saved().size());
        assertEquals(B, SaveCacheUtils.getObj("user_info", UserBean.class).getMobile());
    }

    @Test
    public void logOut() {
        signIn(B, AppTestSupport.PASSWORD);
        MineFragment mine = openMine();
        tap(mine.requireView().findViewById(R.id.tv_logout));
        // Confirming the logout dialog clears the token and the stored mobile, opens the login
        // screen and finishes the main screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok));
        assertEquals(NewLoginActivity.class.getName(), name(next()));
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getToken(app).getToken()));
        assertTrue(TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getMobile(app)));
        assertTrue(mine.requireActivity().isFinishing());
    }

    @Test
    public void cancellationDialogDialsTheServiceLine() {
        signIn(B, AppTestSupport.PASSWORD);
        MineFragment mine = openMine();
        tapRow(mine, R.string.unsubscribe);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView link = dialog.findViewById(R.id.tv_content3);
        // The service number is a clickable span in the dialog's text; calling the first span's
        // onClick acts as a tap on that link.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class);
        spans[0].onClick(link);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // The close button dismisses the dialog and starts no further screen.
        tap(dialog.findViewById(R.id.btn_know));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
