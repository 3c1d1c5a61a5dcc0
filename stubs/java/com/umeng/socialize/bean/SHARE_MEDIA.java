// Stand-in for the UMeng share SDK (vendor-only, not served): the share platforms this app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
