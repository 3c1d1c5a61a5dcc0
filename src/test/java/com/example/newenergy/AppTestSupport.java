/*
 * Lets tests run the app against StubServer in the same process. A test first restarts the server,
 * may then store a login it obtains from it, and then alternates UI actions with waits. Replies
 * come back on background threads and are posted to the main looper. For that reason every wait
 * idles the main looper repeatedly and never blocks it.
 */
package com.example.newenergy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.stubserver.StubServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the app's tests: the backend stand-in in-process (fresh seed each time) on the
 * port the build points the app at (stub.port), waiting for replies, and a saved login.
 */
public final class AppTestSupport {
    /**
     * The one password loginAs sends for every mobile number.
     */
    public static final String PASSWORD = "abc12345";

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in afresh on the port NetContent.APPURL names. Also points ARouter at this
     * test's Application: it keeps the first one it was given, and Robolectric makes a new one per test.
     */
    public static void startServer() {
        // Stopping first means every test starts from the server's initial data, even if an
        // earlier test left it running.
        StubServer.stop();
        try {
            // The port comes from the stub.port system property, or 18089 if it is unset.
            StubServer.start(Integer.getInteger("stub.port", 18089));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // ARouter keeps the Application of its first init (one per process on a device), Robolectric
        // makes one per test: point ARouter's navigation() without a context at this test's app.
        try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            // The field is static, so null serves as the receiver.
            f.set(null, LabageApp.app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on RxJava's io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 8 seconds of wall time; each round idles the looper, tests the
        // condition, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is tested before the deadline, so it gets one last check after the
            // time is up.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the first page fragment of this type to have its view (Glide adds fragments too). */
    public static android.view.View firstPage(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        android.view.View[] found = new android.view.View[1];
        waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The found[0] == null check keeps the first match in fragment-list order; the
                // array lets the lambda store its result.
                if (type.isInstance(f) && f.getView() != null && found[0] == null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Idles the main looper for a while, for replies that change nothing a test can poll. */
    public static void settle() {
        // Fifteen rounds of idle plus a 20 ms sleep take about 300 ms; the final idle runs
        // whatever the last sleep let arrive.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own API and saves token and user as LoginFragment does. */
    public static UserBean loginAs(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", PASSWORD);
        // blockingFirst waits on this thread for each reply; the login's data is saved as the
        // session token, which getUserInfo then uses.
        SharedPreferencesUtils.getInstance().saveToken(LabageApp.app(), RetrofitUtil.Api().Login(map).blockingFirst().getData());
        UserBean user = RetrofitUtil.Api().getUserInfo().blockingFirst().getData();
        // Stored under "user_info", so screens that read the saved user see this one.
        SaveCacheUtils.putObj("user_info", user);
        return user;
    }
}
