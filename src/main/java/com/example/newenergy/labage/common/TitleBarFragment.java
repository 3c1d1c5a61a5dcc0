/*
 * Base fragment that sets itself as the listener of the TitleBar found in its view and can apply
 * immersive status bar settings. initFragment runs this after the superclass setup, and onResume
 * applies the status bar config again. The TitleBar and ImmersionBar are both created on first use
 * and cached, so later calls reuse the first result.
 */
package com.example.newenergy.labage.common;

import android.view.ViewGroup;

import com.example.newenergy.labage.action.TitleBarAction;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

/**
 * 带标题栏的 Fragment 基类（沉浸式状态栏）
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> implements TitleBarAction {
    //标题栏对象
    private TitleBar mTitleBar;
    //状态栏沉浸
    private ImmersionBar mImmersionBar;

    @Override
    protected void initFragment() {
        super.initFragment();
        // The first call looks the bar up in getView() and caches it; a null result is not cached,
        // so later calls try the lookup again.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // 状态栏与布局重叠时候避免 TitleBar 布局高度不够的问题
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is shared with the host activity, so it is applied again on each resume.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /** 是否在 Fragment 使用沉浸式 */
    public boolean isStatusBarEnabled() {
        // Returns false, so unless a subclass overrides it, neither initFragment nor onResume
        // touches the status bar.
        return false;
    }

    /** 状态栏字体深色模式 */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    protected ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            // Dark font is read once, when the instance is created; a later change in
            // isStatusBarDarkFont's result does not reach the cached config.
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
        }
        return mImmersionBar;
    }

    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }
}
