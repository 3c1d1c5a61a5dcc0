// Stand-in for the com.xrw.baseapp base library (not served by any registry): only the members this app calls.
package com.xrw.baseapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity template: onCreate runs initLayout (content view from getLayoutId), then initView,
 * initData and initEvent. The activity is listed in ActivityCollector while it lives, and its pt sizes
 * scale with the screen width.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
        initEvent();
    }

    protected abstract int getLayoutId();

    protected void initLayout() {
        if (getLayoutId() > 0) setContentView(getLayoutId());
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    /** Resources adapted to the screen's width (see AdapterScreenHelper): pt sizes scale with it. */
    @Override
    public Resources getResources() {
        return AdapterScreenHelper.adaptWidth(super.getResources());
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /** The container that holds the layout set by initLayout. */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    public void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    /** Drops everything still waiting from post/postDelayed. */
    public void removeCallbacks() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        removeCallbacks();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
