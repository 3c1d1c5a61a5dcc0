/*
 * Holds the state of one full-screen session between two methods named after WebChromeClient's
 * callbacks: the overlay container, the WebView's callback and the orientation requested before.
 * onShowCustomView creates that state, and onHideCustomView tears it down and restores everything
 * it changed. The two are meant to run in pairs; a second show or a stray hide is absorbed.
 */
package com.example.newenergy.labage.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.example.newenergy.utils.MyWebView;

/**
 * Full-screen video for a page's WebView: onShowCustomView puts the page's video view over the whole
 * window in landscape and hides the WebView; onHideCustomView undoes it.
 */
public class VideoImpl {

    private final Activity mActivity;
    private final MyWebView mWebView;
    /**
     * Non-null exactly while a custom view is shown; both methods use it as the showing flag.
     */
    private FrameLayout mFullscreen;
    private WebChromeClient.CustomViewCallback mCallback;
    private int mOrientation;

    public VideoImpl(Activity activity, MyWebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A show request that arrives while one is already showing is refused at once by reporting
        // the new view as hidden, so the first session keeps its state.
        if (mFullscreen != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCallback = callback;
        // Saved so that hide restores whatever orientation the activity had before, not a fixed
        // one.
        mOrientation = mActivity.getRequestedOrientation();
        mFullscreen = new FrameLayout(mActivity);
        mFullscreen.setBackgroundColor(Color.BLACK);
        // The overlay goes into the decor view, so it sits above the activity's whole content.
        mFullscreen.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mFullscreen,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setVisibility(View.GONE);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void onHideCustomView() {
        if (mFullscreen == null) return;
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mFullscreen);
        // Detaches the page's video view from the container before the container is dropped.
        mFullscreen.removeAllViews();
        mFullscreen = null;
        mWebView.setVisibility(View.VISIBLE);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(mOrientation);
        // The WebView is told last, after the layout and window are restored; clearing the field
        // keeps the callback from outliving the session.
        if (mCallback != null) mCallback.onCustomViewHidden();
        mCallback = null;
    }
}
