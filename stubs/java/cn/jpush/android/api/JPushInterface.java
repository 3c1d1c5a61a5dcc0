// Stand-in for the JPush SDK (vendor-only, not served): calls are accepted; no push server is contacted.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Does nothing here; the JPush SDK sends the alias to its server.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
