/*
 * Sends PHONE_STATE_CHANGED broadcasts for ringing, idle and off-hook in turn, and expects exactly
 * one MessageEvent, "handle_call_phone". The broadcasts carry no extras; only the shadow
 * TelephonyManager's call state changes between them.
 */
package com.example.newenergy.labage.broacast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.example.newenergy.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The system's PHONE_STATE broadcast reaches the manifest receiver; only an off-hook call is told on. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateBroadcastReceiverTest {
    /**
     * The text of each posted message, in arrival order.
     */
    public final List<String> heard = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent e) {
        heard.add(e.getMessage());
    }

    @Test
    public void offHookCallPostsHandleCallPhone() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered only for this test and removed in finally, so a failure leaves no subscriber
        // on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            for (int state : new int[]{TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE, TelephonyManager.CALL_STATE_OFFHOOK}) {
                shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
                app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
                // Idling after each broadcast delivers it before the next state is set.
                ShadowLooper.idleMainLooper();
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        List<String> expected = new ArrayList<>();
        expected.add("handle_call_phone");
        assertEquals(expected, heard);
    }
}
