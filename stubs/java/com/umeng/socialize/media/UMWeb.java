// Stand-in for the UMeng share SDK (vendor-only, not served): a web page link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
