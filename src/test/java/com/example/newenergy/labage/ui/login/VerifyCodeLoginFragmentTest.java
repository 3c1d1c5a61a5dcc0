/*
 * Checks the offline branch of the SMS tab's code request. The stub server is running, but the
 * connectivity shadow reports a disconnected Wi-Fi network, so tapping btn_login must show the
 * common_network toast and leave no code recorded for the phone. The activity is built directly
 * rather than through the launcher, so no privacy answer is given and the agreement box is ticked
 * by hand.
 */
package com.example.newenergy.labage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginFragmentTest {
    private static final String PHONE = "13800000004";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Offline, CheckNet toasts and sends nothing (online: LoginJobsTest.smsLoginSendsCodeCountsDownAndLogsInWhenTheCodeIsComplete). */
    @Test
    public void codeRequestNeedsTheNetwork() {
        // The server is deliberately running, so a missing code afterwards means the request was
        // never sent, not that the server was unreachable.
        AppTestSupport.startServer();
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // page stays null if no VerifyCodeLoginFragment is attached, and the next line then
            // throws NullPointerException.
            if (f instanceof VerifyCodeLoginFragment) page = f.getView();
        }
        ((CheckBox) page.findViewById(R.id.cb_select)).setChecked(true);
        ((EditText) page.findViewById(R.id.et_phone)).setText(PHONE);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a Wi-Fi entry whose state is DISCONNECTED, so any
        // connectivity check made before sending sees no usable network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        page.findViewById(R.id.btn_login).performClick();
        AppTestSupport.settle();
        assertEquals(app.getString(R.string.common_network), ShadowToast.getTextOfLatestToast());
        // smsCode returns null only when the server issued no code for PHONE.
        assertNull(StubServer.smsCode(PHONE));
    }
}
