/*
 * Shows a web page in a BrowserView placed inside a pull-to-refresh layout and a status layout.
 * newInstance puts the title and URL into the arguments; initData reads them back, installs the
 * view and chrome clients and loads the URL. The page callbacks then toggle and advance the
 * progress bar, end the refresh spinner and restore the content state. A load error shows an error
 * state whose retry calls reload, and the back key walks the web history before the default
 * handling.
 */
package com.example.newenergy.labage.ui.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.newenergy.databinding.FragmentBrowserBinding;
import com.example.newenergy.labage.action.StatusAction;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.common.TitleBarFragment;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.widget.BrowserView;
import com.example.newenergy.labage.widget.StatusLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BrowserFragment extends TitleBarFragment<MainActivity> implements StatusAction, OnRefreshListener {

    /**
     * Set in getLayoutView; initView, initData and every callback read it, so they must run after
     * inflation.
     */
    private FragmentBrowserBinding mBinding;
    /**
     * Filled from the arguments in initData; both stay null when no arguments were set.
     */
    private String title,url;

    public static BrowserFragment newInstance(String title, String url) {
        // The keys "title" and "url" must match the ones read in initData.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        mBinding = FragmentBrowserBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Gives the BrowserView the fragment's lifecycle to follow.
        mBinding.browserView.setLifecycleOwner(this);
        mBinding.browserRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }

        // loadUrl returns before the page arrives, so the immediate showComplete ends the loading
        // state at once; onPageFinished calls it again when the page is done.
        showLoading();
        mBinding.browserView.setBrowserViewClient(new MyBrowserViewClient());
        mBinding.browserView.setBrowserChromeClient(new MyBrowserChromeClient(mBinding.browserView));
        mBinding.browserView.loadUrl(url);
        showComplete();

    }

    @Override
    public StatusLayout getStatusLayout() {
        // The StatusAction loading, error and complete calls work on this layout.
        return mBinding.browserStatus;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh only calls reload; the spinner is ended by onPageFinished.
        reload();
    }

    @CheckNet
    private void reload() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history to go back to; otherwise it goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.browserView.canGoBack()) {
            mBinding.browserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 浏览器事件辅助类
     */
    private class MyBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error state is shown through post, and its retry click calls reload.
            post(() -> showError(view1 -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar appears at each page start and is hidden again in onPageFinished.
            mBinding.browserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mBinding.browserProgress.setVisibility(View.GONE);
            // Ends the pull-to-refresh spinner whether or not a refresh was in progress.
            mBinding.browserRefresh.finishRefresh();
            showComplete();
        }
    }

    private class MyBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private MyBrowserChromeClient(BrowserView view) {
            // The base client is given the BrowserView it serves.
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, and the value is passed straight to the bar.
            mBinding.browserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }
    }
}
