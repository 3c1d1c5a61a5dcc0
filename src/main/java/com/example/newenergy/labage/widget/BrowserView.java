/*
 * Configures WebSettings once in the constructor and otherwise relies on a lifecycle registration.
 * After setLifecycleOwner, the owner's events drive onResume, onPause and the final teardown;
 * until then no lifecycle link exists. The nested client classes are empty extension points that
 * the typed setters require, so callers subclass them instead of the plain WebViewClient and
 * WebChromeClient.
 */
package com.example.newenergy.labage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * WebView for in-app H5 pages: JavaScript and DOM storage on, and once given a lifecycle owner it
 * pauses, resumes and destroys itself with that owner.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays a page out at its viewport width and
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http sub-resources, such as images,
        // instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Adding an observer replays the events up to the owner's current state, so an already
        // resumed owner calls onResume here straight away.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer is removed first so no later event reaches a destroyed view; loading is
            // stopped before destroy, and the view must not be used afterwards.
            source.getLifecycle().removeObserver(this);
            stopLoading();
            destroy();
        }
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /** Page events; pages open inside this view. */
    public static class BrowserViewClient extends WebViewClient {
    }

    /** Chrome events of the given view. */
    public static class BrowserChromeClient extends WebChromeClient {

        /**
         * The view these chrome callbacks act on, available to subclasses.
         */
        protected final BrowserView mWebView;

        public BrowserChromeClient(BrowserView view) {
            mWebView = view;
        }
    }
}
