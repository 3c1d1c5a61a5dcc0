// Stand-in for the TalkingData analytics SDK (vendor-only, not served): calls are accepted and send nothing.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TCAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> values) {
    }

    public static void onLogin(String accountId, TDProfile.ProfileType type, String name) {
    }

    public static void setGlobalKV(String key, Object value) {
    }
}
