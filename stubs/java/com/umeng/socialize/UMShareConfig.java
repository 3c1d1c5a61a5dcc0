// Stand-in for the UMeng share SDK (vendor-only, not served): sign-in options (accepted, no effect).
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
