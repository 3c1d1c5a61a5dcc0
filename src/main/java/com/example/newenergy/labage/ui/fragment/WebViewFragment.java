/*
 * Hosts a WebView page inside the main activity. It loads a URL passed through newInstance
 * arguments and can show a title bar, which takes its text from the first page title received.
 * initView reads the arguments and configures the WebView. initData then records the page start
 * with StatService, registers for EventBus and loads the URL. Every later http or https navigation
 * is sent to a BrowserActivity route instead of loading inline, and other schemes are handed to an
 * external app. A "refresh_big_say" event or a refreshWebView call reloads the page; onDestroy
 * tears the WebView down and onDestroyView unregisters from EventBus.
 */
package com.example.newenergy.labage.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.example.newenergy.databinding.FragmentWebviewBinding;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.TitleBarFragment;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.utils.ARouteUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.utils.SaveCacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends TitleBarFragment<MainActivity> {

    /**
     * Created in getLayoutView; every other method reaches the views through it, so none of them
     * may run before inflation.
     */
    private FragmentWebviewBinding mBinding;

    /**
     * title, url and isShowTitle come from the arguments Bundle; webTitle keeps the first
     * non-empty page title so that later titles don't replace it.
     */
    private String title;
    private String url;
    private boolean isShowTitle;
    private String webTitle;

    private ARouter mARouter;

    /**
     * The Bundle keys here must match the ones initView reads back.
     */
    public static WebViewFragment newInstance(String title, String url,boolean isShowTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("isShowTitle",isShowTitle);
        WebViewFragment webviewFragment = new WebViewFragment();
        webviewFragment.setArguments(bundle);
        return webviewFragment;
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentWebviewBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            url = arguments.getString("url");
            // Without arguments the fields keep their defaults: url stays null and isShowTitle
            // false.
            isShowTitle = arguments.getBoolean("isShowTitle");
        }
        // The back arrow is always hidden; the title bar is only ever made visible, otherwise it
        // keeps its layout visibility.
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
        if (isShowTitle){
            mBinding.titleBar.getRoot().setVisibility(View.VISIBLE);
        }
        // Clients and settings are installed here so that the first loadUrl, issued from initData,
        // already runs with them.
        initWebView();
    }

    @Override
    protected void initData() {

        StatService.onPageStart(LabageApp.app().getBaseContext(),"webfragment");

        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        mARouter = ARouter.getInstance();

        loadUrl();
    }



    private void loadUrl(){

        mBinding.webview.loadUrl(url);
        // Nudges the scroll position 10 pixels down from its current value, for example from 0 to
        // 10, and logs the result.
        mBinding.webview.setScrollY(mBinding.webview.getScrollY() + 10);
        LogUtil.e("current scroll height == >" + mBinding.webview.getScrollY());
    }

    @Override
    protected void initEvent() {

        //发表大声说页面
        mBinding.titleBar.ivSayPublic.setOnClickListener(v->{
           // Both title-bar buttons open their say pages through ARouteUtil using the fragment's
           // context.
           ARouteUtil.ARouteToPublicSay(getContext());
        });

        //个人大声说页面
        mBinding.titleBar.ivSayMe.setOnClickListener(v->{
            ARouteUtil.ARouteToSayMe(getContext());
        });
    }

    private void initWebView() {
        WebSettings settings = mBinding.webview.getSettings();
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // App 支持新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //让JavaScript可用
        settings.setJavaScriptEnabled(true);
        //是否启用DomStorage存储API。
        settings.setDomStorageEnabled(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置是否应启用应用程序缓存api。
        //启用
        settings.setAppCacheEnabled(true);
        //设置是否允许在WebView使用内容URL访问.
        settings.setAllowContentAccess(true);
        //启用或禁用文件访问within WebView
        settings.setAllowFileAccess(true);
        // 设置WebView的显示方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 用于告诉JavaScript代码，浏览器是否支持它正试图搜索的地理信息的功能
        settings.setGeolocationEnabled(true);
        // 调整文本放大百分比
        settings.setTextZoom(100);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            /*
            无论是用户动作还是 JavaScript 例如 window.location.href触发的 URL加载动作时都会调用
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false on a null URL lets the WebView handle the request itself.
                if (url == null) {
                    return false;
                }
                //不是http或者https就是调用其他app页面,例如打电话或邮件页面等
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    // Any failure to start the activity, such as no installed app handling the
                    // scheme, only shows a toast. True is returned either way, so the WebView
                    // never tries to load the scheme itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        toast("暂无应用打开此链接");
                    }
                    return true;
                }
                // Opens the http or https link in BrowserActivity, passing this fragment's title,
                // and returns true so this WebView stays on its current page.
                mARouter.build("/web/BrowserActivity").withString("title", title).withString("url",url).navigation();
                return true;
            }

            /*
            网页开始加载的时候调用
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar is visible from page start until onPageFinished hides it;
                // onProgressChanged fills in its value in between.
                mBinding.pbBrowserProgress.setVisibility(View.VISIBLE);
            }

            /*
            网页加载完成的时候调用
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.pbBrowserProgress.setVisibility(View.GONE);

            }
            /**
             * 报告https的错误，证书无效时中止加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // Only the first non-empty title is used, so after a reload or a later page the
                // title bar text and the say-button visibility stay unchanged.
                if(webTitle == null || webTitle.equals("")){
                    webTitle = title;

                        if (mBinding.titleBar.tvTitle != null) {
                            mBinding.titleBar.tvTitle.setText(title);
                        }
                        if (mBinding.titleBar.rlSay != null){
                            // The say buttons are shown only when the page title matches this
                            // exact string.
                            if (title.equals("大声说")){
                                mBinding.titleBar.rlSay.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.titleBar.rlSay.setVisibility(View.GONE);
                            }
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mBinding.pbBrowserProgress.setProgress(newProgress);
            }

            //设置地理位置权限,配合manifest定位权限设置
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to every origin; the last argument, false, means the grant is
                // not remembered, so each request is answered again here.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

        });

    }


    /**
     * 发表大声说
     */
    private void ARouteToPublicSay() {
        // Builds the add-say page URL from the fixed base plus token, timestamp and sign from
        // NetParam. It navigates with a request code so that the result returns to the attached
        // activity.
        NetParamBean netParam = NetParam.getNetParam();
        StringBuilder url2Public = new StringBuilder("https://labage.example/saas/");
        url2Public.append("say/addSay.html").append("?token=" + netParam.getToken())
                .append("&timestamp=" + netParam.getTimestamp())
                .append("&sign=" + netParam.getSign());
        ARouter.getInstance()
                .build("/web/BrowserActivity")
                .withString("url",url2Public.toString())
                .navigation(getAttachActivity(),Constant.DEFAULT_REQUESTBIG_SAY_REFREASH);
    }


    /**
     * 我的大声说
     */
    private void ARouteToSayMe() {
        NetParamBean netParam = NetParam.getNetParam();
        StringBuilder url2SayMe = new StringBuilder("https://labage.example/saas/");
        url2SayMe
                .append("say/sayMy.html")
                .append("?token=" + netParam.getToken())
                .append("&timestamp=" + netParam.getTimestamp())
                .append("&sign=" + netParam.getSign());
        // Requires a cached user_info object, since its eid is appended as the last query
        // parameter.
        UserBean userInfo = SaveCacheUtils.getObj("user_info", UserBean.class);
        url2SayMe.append("&eid="  + userInfo.getEid());
        ARouter.getInstance()
                .build("/web/BrowserActivity")
                .withString("url",url2SayMe.toString())
                .navigation();
    }

    /**
     * Delivered on the main thread because reload touches the WebView; any message other than
     * "refresh_big_say" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void handleEvent(MessageEvent event) {
        if (event.getMessage().equals("refresh_big_say")){
            mBinding.webview.reload();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView along with the fragment.
        mBinding.webview.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order matters: the view is detached from its parent and switched to a blank page, then
        // its clients are cleared so no callbacks reach mBinding. destroy runs last.
        if (mBinding.webview != null) {
            //释放资源
            mBinding.webview.clearHistory();
            ((ViewGroup) mBinding.webview.getParent()).removeView(mBinding.webview);
            mBinding.webview.loadUrl("about:blank");
            mBinding.webview.stopLoading();
            mBinding.webview.setWebChromeClient(null);
            mBinding.webview.setWebViewClient(null);
            mBinding.webview.destroy();
        }

    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }
    /**
     * Reload hook for the host activity; it does nothing when no WebView is present.
     */
    public void refreshWebView() {
        if (mBinding.webview != null){
            mBinding.webview.reload();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the StatService page session that initData opened under the same page name.
        StatService.onPageEnd(LabageApp.app().getBaseContext(),"webfragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the EventBus registration in initData, so events stop reaching this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
