// Stand-in for the UMeng share SDK (vendor-only, not served): WeChat install check and a sign-in
// that hands back made-up ids (no WeChat service is contacted).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    /** Both platforms used here (WEIXIN, WEIXIN_CIRCLE) are served by the WeChat app. */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static UMShareAPI sInstance;
    private String openId, unionId;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    /** Accepted; this stand-in always hands back the user info. */
    public void setShareConfig(UMShareConfig config) {
    }

    /** Asks the package manager whether WeChat, which serves the platform, is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Reports onStart now and, on the main thread afterwards, onComplete with this user's ids. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        synchronized (this) {
            if (openId == null) {
                openId = "o" + UUID.randomUUID().toString().replace("-", "");
                unionId = "u" + UUID.randomUUID().toString().replace("-", "");
            }
        }
        // Only openid, unionid and uid are filled in, with ids that stay fixed for the process.
        // UMeng's profile map also has fields such as name and iconurl, so reading those gives
        // null here.
        final Map<String, String> data = new HashMap<>();
        data.put("openid", openId);
        data.put("unionid", unionId);
        data.put("uid", unionId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }
}
