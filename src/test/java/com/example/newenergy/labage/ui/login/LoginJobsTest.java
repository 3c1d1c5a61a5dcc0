/*
 * Drives the login screen end to end under Robolectric against the stub server that setUp starts.
 * Each test reaches NewLoginActivity through the launcher's start-up flow and answers the privacy
 * dialog. It then fills one tab's fields, taps that tab's button, and checks the toast, the next
 * started activity or the saved preferences. The helpers tap, type and page all look inside the
 * activity held in login, so openLogin must run before any of them. The reset tests go from the
 * password tab to ChangePdActivity, then to VerifyCodeChangePdActivity, and confirm the new
 * password with a direct Login call.
 */
package com.example.newenergy.labage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.activity.StartUpActivityTest;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.stubserver.StubServer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Account jobs before the main screen: privacy consent, password login, SMS login, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * PHONE is both the mobile typed into the forms and the key for StubServer.smsCode, so the SMS
     * tests read back the code the server issued for this number.
     */
    private static final String PHONE = "13800000004";
    private Application app;
    /**
     * openLogin sets this, and tap, type, page and the assertions read it. It is null until
     * openLogin has run, so calling those helpers first throws NullPointerException.
     */
    private NewLoginActivity login;

    @Before
    public void setUp() {
        // The server must be up before any activity is built, because the login, code and reset
        // requests made through RetrofitUtil go to it.
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The activities under test find both storage permissions already granted on the shadow
        // application.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** The login screen as the launcher opens it (after the welcome pages of the first start). */
    private NewLoginActivity openLogin() {
        Intent next;
        // Calls StartUpActivityTest.launch repeatedly until it returns an intent aimed at
        // NewLoginActivity. Per the Javadoc, the first start shows the welcome pages first, so
        // earlier launches can name other screens.
        do {
            next = StartUpActivityTest.launch();
        } while (!NewLoginActivity.class.getName().equals(next.getComponent().getClassName()));
        // setup() takes the activity through create, start and resume. settle then lets posted
        // work, such as the privacy dialog, take effect before the caller looks for it.
        login = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        AppTestSupport.settle();
        return login;
    }

    private void click(Dialog d, int id) {
        // Clicks a view inside a dialog rather than the activity. The settle that follows makes
        // any dialog, toast or process kill caused by the click visible to the next assertion.
        d.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    /** Taps a view; waits out OnMultiClickListener's one-second guard first. */
    private void tap(int id, Object in) {
        // Moves the main looper clock on by one second, so repeated taps on the same button in one
        // test are not swallowed by the click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        (in instanceof Fragment ? ((Fragment) in).requireView().findViewById(id) : login.findViewById(id)).performClick();
        AppTestSupport.settle();
    }

    private void type(Object in, int id, String text) {
        // There is no settle after setText, so only work that the text change triggers
        // synchronously has happened when this returns. The SMS code field starts its login from
        // here, which is why callers wait afterwards.
        EditText e = in instanceof Fragment ? ((Fragment) in).requireView().findViewById(id) : login.findViewById(id);
        e.setText(text);
    }

    private <T extends Fragment> T page(Class<T> c) {
        // Returns the first attached fragment of the given class. If none is attached, the
        // AssertionError message names the missing class.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getSimpleName());
    }

    private String waitForNext() {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent from the queue, so fetching it a second time would return the
        // following one or null.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void privacyDialogsAgreeTicksTheBoxDecliningTwiceEndsTheApp() {
        openLogin();
        // First launch declines. ll_cancel opens a second dialog, and that dialog's btn_left is
        // expected to kill the process, which ShadowProcess records.
        click(ShadowDialog.getLatestDialog(), R.id.ll_cancel);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure.isShowing());
        click(sure, R.id.btn_left);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        openLogin();
        // Second launch agrees. That stores the flag getIsFist reads and ticks the agreement box
        // on both tabs.
        click(ShadowDialog.getLatestDialog(), R.id.ll_ok);
        assertTrue(SharedPreferencesUtils.getInstance().getIsFist(app));
        LoginFragment pwd = page(LoginFragment.class);
        assertTrue(((CheckBox) pwd.requireView().findViewById(R.id.cb_select)).isChecked());
        // the tick is mirrored on the SMS tab
        assertTrue(((CheckBox) page(VerifyCodeLoginFragment.class).requireView().findViewById(R.id.cb_select)).isChecked());
        // After the reset, the latest dialog is null unless a new one opens, so the null check
        // proves that a third launch with consent stored shows no privacy dialog.
        ShadowDialog.reset();
        openLogin();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void passwordLoginOpensMain() {
        openLogin();
        click(ShadowDialog.getLatestDialog(), R.id.ll_ok);
        LoginFragment pwd = page(LoginFragment.class);
        type(pwd, R.id.et_phone, PHONE);
        type(pwd, R.id.et_pwd, AppTestSupport.PASSWORD);
        tap(R.id.btn_login, pwd);
        assertEquals(MainActivity.class.getName(), waitForNext());
        assertEquals(PHONE, SharedPreferencesUtils.getInstance().getMobile(app));
        // isFinishing shows the login screen closes itself once it has started MainActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginRefusesUntickedEmptyAndWrongInput() {
        openLogin();
        LoginFragment pwd = page(LoginFragment.class);
        // The privacy dialog is not answered in this test, so the box is still unticked. The first
        // tap must therefore stop at the agreement toast before any field check.
        tap(R.id.btn_login, pwd);
        assertEquals("请先勾选《示例服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) pwd.requireView().findViewById(R.id.cb_select)).setChecked(true);
        tap(R.id.btn_login, pwd);
        assertEquals("请输入手机号或登录名", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_phone, PHONE);
        tap(R.id.btn_login, pwd);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_pwd, "wrong123");
        tap(R.id.btn_login, pwd);
        // Only the wrong password reaches the server, and its answer arrives asynchronously, so
        // the toast is polled rather than asserted at once.
        AppTestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void smsLoginSendsCodeCountsDownAndLogsInWhenTheCodeIsComplete() {
        openLogin();
        click(ShadowDialog.getLatestDialog(), R.id.ll_ok);
        VerifyCodeLoginFragment sms = page(VerifyCodeLoginFragment.class);
        type(sms, R.id.et_phone, PHONE);
        // On the SMS tab, btn_login asks the server for a code, and the success toast comes back
        // asynchronously.
        tap(R.id.btn_login, sms);
        AppTestSupport.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView btn = sms.requireView().findViewById(R.id.btn_login);
        assertFalse(btn.isEnabled());
        // Worked timing: 30 seconds into the countdown the label shows 29 or 30 seconds remaining,
        // depending on where the ticks fall, so the regex accepts both. Another 31 seconds (61 in
        // total) runs past the end, which re-enables the button and restores its original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(btn.getText().toString().matches("(29|30)秒后重新获取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(btn.isEnabled());
        assertEquals(login.getString(R.string.again_verify_code_message), btn.getText().toString());

        String code = StubServer.smsCode(PHONE);
        type(sms, R.id.verify_code, code.substring(1)); // not before all its digits are in
        // code.substring(1) drops the first digit, so the field is one digit short. After
        // settling, no activity may have been started.
        AppTestSupport.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Typing the complete code is enough to start the login; no button is tapped.
        type(sms, R.id.verify_code, code);
        assertEquals(MainActivity.class.getName(), waitForNext());
        // An SMS login leaves the stored password empty. AccountJobsTest relies on that to model
        // an account that cannot be switched to.
        assertEquals("", SharedPreferencesUtils.getInstance().getPassword(app));
    }

    @Test
    public void smsLoginRefusesUntickedEmptyPhoneAndWrongCode() {
        openLogin();
        VerifyCodeLoginFragment sms = page(VerifyCodeLoginFragment.class);
        tap(R.id.btn_login, sms);
        assertEquals("请先勾选《星河服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) sms.requireView().findViewById(R.id.cb_select)).setChecked(true);
        // A code typed with no phone number gives the phone toast and clears the code field.
        type(sms, R.id.verify_code, "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) sms.requireView().findViewById(R.id.verify_code)).getText().toString());
        type(sms, R.id.et_phone, PHONE);
        // A wrong code goes to the server. Once the rejection toast arrives, the code field has
        // been cleared again.
        type(sms, R.id.verify_code, "000000");
        AppTestSupport.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) sms.requireView().findViewById(R.id.verify_code)).getText().toString());
    }

    /** Forgotten password: 忘记密码 on the login tab, the SMS code, then the new password. */
    private VerifyCodeChangePdActivity openReset() {
        openLogin();
        click(ShadowDialog.getLatestDialog(), R.id.ll_ok);
        tap(R.id.tv_forget_pwd, page(LoginFragment.class));
        // Robolectric only records started activities, so the verify screen is built here from the
        // intent the forget link started.
        Intent toVerify = shadowOf(app).getNextStartedActivity();
        ChangePdActivity verify = Robolectric.buildActivity(ChangePdActivity.class, toVerify).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText(PHONE);
        // Waits out the click guard by hand, because this click uses performClick directly instead
        // of the tap helper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        verify.findViewById(R.id.btn_get_code).performClick();
        // The code request is asynchronous. Polling the server for the issued code, then settling,
        // lets the button's disabled countdown state be checked.
        AppTestSupport.waitUntil(() -> StubServer.smsCode(PHONE) != null);
        AppTestSupport.settle();
        assertFalse(verify.findViewById(R.id.btn_get_code).isEnabled());
        ((EditText) verify.findViewById(R.id.verify_code)).setText(StubServer.smsCode(PHONE));
        // Filling in the full code starts the reset screen directly, with no confirm tap.
        Intent toReset = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifyCodeChangePdActivity.class.getName(), toReset.getComponent().getClassName());
        VerifyCodeChangePdActivity reset = Robolectric.buildActivity(VerifyCodeChangePdActivity.class, toReset).setup().get();
        // The phone number travels in the intent and is shown read-only on the reset screen.
        assertEquals(PHONE, ((TextView) reset.findViewById(R.id.tv_account)).getText().toString());
        return reset;
    }

    private void submit(VerifyCodeChangePdActivity reset, String pwd, String confirm) {
        ((EditText) reset.findViewById(R.id.et_new_pd)).setText(pwd);
        ((EditText) reset.findViewById(R.id.et_confirm_pd)).setText(confirm);
        // submit is called several times in a row on one screen, so each call waits out the
        // one-second click guard first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        reset.findViewById(R.id.btn_confirm).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        VerifyCodeChangePdActivity reset = openReset();
        submit(reset, "newpass99", "newpass99");
        AppTestSupport.waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The two extra seconds let the delayed finish that follows the success toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(reset.isFinishing());
        Map<String, String> map = new HashMap<>();
        map.put("mobile", PHONE);
        map.put("password", "newpass99");
        // Logs in through the API with the new password. A status of "0" is what these tests treat
        // as a successful login, so it proves the server accepted the change.
        assertEquals("0", RetrofitUtil.Api().Login(map).blockingFirst().getStatus());
    }

    @Test
    public void resetRefusesEmptyUnconfirmedAndDifferentPasswords() {
        VerifyCodeChangePdActivity reset = openReset();
        // Each pair breaks one rule in the order the screen checks them: empty first, then
        // unconfirmed, then different. Each call overwrites the previous fields.
        submit(reset, "", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(reset, "newpass99", "");
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        submit(reset, "newpass99", "newpass98");
        assertEquals("两次密码输入不同，请检查！", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may close the screen.
        assertFalse(reset.isFinishing());
    }
}
