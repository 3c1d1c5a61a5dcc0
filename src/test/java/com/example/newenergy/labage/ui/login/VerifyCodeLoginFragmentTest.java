package com.example.newenergy.labage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginFragmentTest {
    private static final String PHONE = "13800000004";
    private final Application app = RuntimeEnvironment.getApplication();

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private String token() {
        return SharedPreferencesUtils.getInstance().getToken(app).getToken();
    }

    /** Offline, CheckNet toasts and sends nothing; online, the SMS code logs in once all its digits are in, not before. */
    @Test
    public void codeRequestNeedsTheNetworkAndLoginWaitsForTheWholeCode() {
        AppTestSupport.startServer();
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VerifyCodeLoginFragment) page = f.getView();
        }
        ((CheckBox) page.findViewById(R.id.cb_select)).setChecked(true);
        ((EditText) page.findViewById(R.id.et_phone)).setText(PHONE);

        network(false);
        page.findViewById(R.id.btn_login).performClick();
        AppTestSupport.settle();
        assertEquals(app.getString(R.string.common_network), ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.smsCode(PHONE));

        network(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.btn_login).performClick();
        AppTestSupport.waitUntil(() -> StubServer.smsCode(PHONE) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = StubServer.smsCode(PHONE);

        EditText codeView = page.findViewById(R.id.verify_code);
        codeView.setText(code.substring(0, code.length() - 1));
        AppTestSupport.settle();
        assertEquals("", token());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        codeView.setText(code);
        AppTestSupport.waitUntil(() -> !token().isEmpty());
        AppTestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
