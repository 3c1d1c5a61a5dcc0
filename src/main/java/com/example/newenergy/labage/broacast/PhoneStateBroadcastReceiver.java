/*
 * Reacts to phone-state change broadcasts by asking the system TelephonyManager for the current
 * call state, not by reading the intent's extras. Ringing is only logged and idle does nothing.
 * Off hook, when a call is connected or dialed, also posts a MessageEvent tagged
 * "handle_call_phone" on the default EventBus, so subscribers elsewhere can act on it.
 */
package com.example.newenergy.labage.broacast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/*
* 接听、拨打电话 广播
* */
public class PhoneStateBroadcastReceiver extends BroadcastReceiver {
    //电话管理者对象
    private TelephonyManager mTelephonyManager;

    public PhoneStateBroadcastReceiver() {
        // The TelephonyManager is fetched once, at construction, from the application object
        // returned by LabageApp.app(), so that object must exist before the receiver is created.
        mTelephonyManager = (TelephonyManager) LabageApp.app().getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            int callState = mTelephonyManager.getCallState();
            switch (callState) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //挂断电话或拒接
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //来电
                    LogUtil.e("current come phone");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接通电话
                    LogUtil.e("current over phone");
                    // Subscribers tell this event apart only by this exact string.
                    EventBus.getDefault().post(new MessageEvent("handle_call_phone"));
                    break;
                default:
                    break;
            }

        }
    }
}
