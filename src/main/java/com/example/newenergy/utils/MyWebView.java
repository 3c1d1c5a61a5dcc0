/*
 * A plain WebView subclass with the code and XML-inflation constructors, so layouts can declare it
 * by this class name.
 */
package com.example.newenergy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView for H5 pages; the screens configure it through the plain WebView API.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
