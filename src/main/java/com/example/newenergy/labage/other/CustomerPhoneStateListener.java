/*
 * Watches call-state changes and posts the HANDLE_CALL_PHONE event on the default EventBus each
 * time the state turns off-hook.
 */
package com.example.newenergy.labage.other;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.EventBusConstant;
import com.example.newenergy.labage.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Call-state listener: when a call is answered or placed it posts the same "handle_call_phone"
 * event as PhoneStateBroadcastReceiver.
 */
public class CustomerPhoneStateListener extends PhoneStateListener {

    /** The context is not needed to listen; callers pass their screen. */
    public CustomerPhoneStateListener(Context context) {
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // Only OFFHOOK triggers a post; ringing and idle are ignored, and each off-hook callback
        // posts one event.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            LogUtil.e("current over phone");
            EventBus.getDefault().post(new MessageEvent(EventBusConstant.HANDLE_CALL_PHONE));
        }
    }
}
