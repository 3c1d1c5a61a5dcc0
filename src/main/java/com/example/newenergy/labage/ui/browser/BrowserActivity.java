/*
 * Hosts a WebView page whose title, URL, share flag and related values sit in protected fields
 * that are read after ARouter.inject runs, and links that page to native features. Page scripts
 * call the app through the LBGApp JavaScript object, which can open share dialogs, open routes,
 * launch a mini program, go to login or close the screen. File inputs from the page are held in
 * one pending callback until the photo dialog, the permission request and onActivityResult settle
 * it with URIs or null. Link clicks either open a new BrowserActivity for a result, load or reload
 * in place, or go to the system for non-http schemes. ToScan first passes through a permission
 * aspect, which runs doToScan to start the scanner.
 */
package com.example.newenergy.labage.ui.browser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.HintTextDialog;
import com.example.newenergy.labage.ui.login.NewLoginActivity;
import com.example.newenergy.labage.utils.ARouteUtil;
import com.example.newenergy.labage.utils.AndroidSoftInputUpBug;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.CameraUtils;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.labage.webview.VideoImpl;
import com.example.newenergy.utils.MyWebView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xrw.baseapp.base.ActivityCollector;
import com.xrw.baseapp.base.BaseDialog;
import com.xrw.common.zxing.android.CaptureActivity;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserActivity extends MyActivity {

    /**
     * Intent extra key names. The route built in shouldOverrideUrlLoading passes the literal keys
     * "title" and "url", which match DEFAULT_TITLE and DEFAULT_URL.
     */
    public static final String DEFAULT_TITLE = "title";
    public static final String DEFAULT_URL = "url";
    public static final String DEFAULT_HEAD_URL = "headurl";
    public static final String DEFAULT_ID = "id";
    public static final String DEFAULT_SHARE = "share";
    public static final String DEFAULT_DESCRIBE = "describe";

    /**
     * Key named for the jump flag. When mIsJump is true, http links load in this WebView; when it
     * is false, each link opens in a new BrowserActivity.
     */
    public static final String DEFAULT_IS_JUMPNEWACTIVITY = "jump";

    /**
     * Request codes that onActivityResult tells apart. Take-photo and pick-photo settle the
     * pending file callback. doToScan passes the scan code to startActivityForResult, but it has
     * no case of its own there.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 1;
    public static final int REQUEST_CODE_PICK_PHOTO = 2;
    public static final int REQUEST_PHOTO_CODE = 3;
    public static final int REQUEST_CODE_SCAN = 4;

    public static final int REQUEST_CODE_PERSON = 5;

    //ToScan 权限切面使用的注解缓存与连接点
    private static Annotation toScanAnnotation;
    /**
     * Built once by initJoinPoints in the static initializer, and used by every ToScan call to
     * make its join point. toScanAnnotation stays null until the first ToScan call looks it up by
     * reflection.
     */
    private static JoinPoint.StaticPart toScanStaticPart;

    static {
        // Must run at class load so that toScanStaticPart is non-null before any ToScan call
        // builds a join point from it.
        initJoinPoints();
    }

    /**
     * mWebUrl is loaded first and is also the base of the shared article link. mWebTitle is the
     * header text and switches link handling on the order page. mHeadUrl is the share thumbnail,
     * mWebId goes to share tracking, and mDescribe becomes the share description.
     */
    protected String mWebTitle;
    protected String mWebUrl;
    protected String mHeadUrl;
    protected String mWebId;
    protected boolean mIsShare;
    protected boolean mIsJump;
    protected String mDescribe;//分享用的描述

    boolean clue;

    /**
     * View fields bound from activity_web_view by ButterKnife. webview is the MyWebView that all
     * loading and history navigation go through.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_say_public)
    ImageView ivSayPublic;
    @BindView(R.id.iv_say_me)
    ImageView ivSayMe;
    @BindView(R.id.rl_say)
    RelativeLayout rlSay;
    @BindView(R.id.pb_browser_progress)
    ProgressBar progressBar;

    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Takes over full-screen video from the chrome client. It is created in initBrowserView before
     * the chrome client is attached.
     */
    private VideoImpl mIVideo;
    /**
     * Holds the page's pending file-chooser callback. Each path that settles it sends one value
     * (URIs or null) and then sets the field back to null, so a later call cannot reach the same
     * callback twice.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//上传回调 5.0以上
    /**
     * Dialog builders are created on first use and reused after that.
     */
    private BaseDialog.Builder mPhotoSelectDialog;
    private HintTextDialog.Builder mHintTextDialog;
    /**
     * FileProvider URI of the camera output, recorded when capture starts. Once the camera
     * returns, it is used both for the media scan and as the single upload result.
     */
    private Uri imageUri;
    /**
     * The last gallery selection handed to the file callback.
     */
    private Uri[] mUris;
    private SHARE_MEDIA shareMedia;//分享平台
    /**
     * Title field of the current share dialog. shareArticle reads the user's edited text from it,
     * so the field is only set once showShareDialog has run.
     */
    private EditText ed_title;

    //是否显示分享成功
    private boolean mIsShowSuccess;

    /**
     * Builds the static join-point description for executing the public, no-argument, void method
     * ToScan. The permission aspect receives this description through the join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BrowserActivity.java", BrowserActivity.class);
        toScanStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "ToScan", "com.example.newenergy.labage.ui.browser.BrowserActivity", "", "",
                        "", "void"), 780);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        //修复键盘弹起后布局不能上移的问题
        AndroidSoftInputUpBug.assistActivity(BrowserActivity.this);
        // Runs before the title, share flag and URL fields are read below and in initBrowserView.
        ARouter.getInstance().inject(this);
        // Registers handleEvent for MessageEvent posts. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tvTitle.setText(mWebTitle);
        // The share button is shown only for pages marked shareable, and it opens the article
        // share dialog rather than the image one.
        if (mIsShare) {
            tvShare.setVisibility(View.VISIBLE);
            tvShare.setOnClickListener(view -> {
                showShareDialog();
            });
        }
        // Loads mIsShowSuccess from the stored share setting before the page starts.
        // mUMShareListener reads it to decide whether to show the plain success toast.
        init_SharePreferenceInfo();
        initBrowserView();
    }

    /**
     * Returns the title passed in, not the HTML title reported by the page.
     */
    public String getWebTitle() {
        return mWebTitle;
    }

    private void init_SharePreferenceInfo() {
        mIsShowSuccess = SharedPreferencesUtils.getInstance()
                .getShareSetting(getContext()).isSuccess();
    }

    @SuppressLint("JavascriptInterface")
    private void initBrowserView() {
        // Created before the chrome client is set, so onShowCustomView and onHideCustomView find
        // it non-null.
        mIVideo = new VideoImpl(this, webview);
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//校正网页自适应屏幕的问题
        /**
         * 允许https页面中加载http内容
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        // JavaScript must be on for page scripts to call the JSObject methods, which the next
        // lines expose as LBGApp.name(...).
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
        // Fixes text zoom at 100 percent so the system font-size setting does not scale page text.
        settings.setTextZoom(100);
        //设置web可与js交互
        webview.addJavascriptInterface(new JSObject(), "LBGApp");
        // Takes over every link the WebView would follow, and shows or hides the progress bar
        // around each load.
        webview.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtil.e("current debug url == >" + request.getUrl().toString());
                if (request == null) {
                    return false;
                }
                if (request.getUrl() == null || TextUtils.isEmpty(request.getUrl().toString())) {
                    return false;
                }
                //非http(s)链接交给系统处理
                String realUrl = request.getUrl().toString();
                LogUtil.e("current debug url == >" + realUrl);
                LogUtil.e("mIsJump status == >" + mIsJump);
                // Any scheme other than http: or https: (for example tel: or mailto:) goes to an
                // ACTION_VIEW intent. Clearing the component and selector leaves a plain browsable
                // view of the URI. If no activity can take it, the exception is caught and
                // ignored, and the WebView is still told the load was handled.
                if (!realUrl.startsWith("http:") && !realUrl.startsWith("https:")) {
                    // 可使用Intent.ACTION_VIEW来对应不同的拨号、邮箱管理软件
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(realUrl));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                    }

                } else {
                    //如果是订单界面直接刷新当前页面
                    if (getString(R.string.order).equals(mWebTitle)) {
                        // When the screen's title equals the order string, any http link just
                        // reloads the current page instead of going to the link.
                        webview.reload();
                        return true;
                    }
                    // 根据mIsJump变量判断是否开启新的界面还是加载原来的界面
                    if (!mIsJump) {
                        //跳转新的界面
                        ARouter.getInstance().build("/web/BrowserActivity")
                                .withString("title", mWebTitle)
                                .withString("url", realUrl)
                                .navigation(BrowserActivity.this, Constant.DEFAULT_REQUESTBIG_SAY_REFREASH);
                    } else {
                        //加载到原来界面
                        webview.loadUrl(realUrl);
                    }
                }
                // Every path ends here, so the WebView never follows the clicked URL by itself.
                // In-place loads happen only through the explicit loadUrl when mIsJump is true.
                // Otherwise a new BrowserActivity starts for result with only the title and url
                // extras, and its result returns as DEFAULT_REQUESTBIG_SAY_REFREASH.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar is shown when each page starts and hidden when it finishes, and
                // onProgressChanged fills it in between.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Makes the WebView visible after every finished load.
                if (webview != null) {
                    webview.setVisibility(View.VISIBLE);
                }
            }
        });
        webview.setWebChromeClient(new MyBrowserChromeClient());
        // The first page load; all the link handling above applies from here on.
        webview.loadUrl(mWebUrl);
    }

    /**
     * Chrome callbacks: header title fallback, alerts as a native dialog, geolocation grant, file
     * upload, load progress and full-screen video.
     */
    private class MyBrowserChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page's own title is shown only when no title was passed in.
            if (TextUtils.isEmpty(mWebTitle)) {
                tvTitle.setText(title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert text goes to the hint dialog and the JS result is cancelled at once, so
            // the script does not wait for the user to press confirm.
            initHint(message);
            result.cancel();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to every requesting origin without a prompt. The false argument
            // means the grant is not retained.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        /**
         * 处理文件上传
         *
         * @param webView
         * @param filePathCallback
         * @param fileChooserParams
         * @return
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, FileChooserParams fileChooserParams) {

            // Returning true tells the WebView that the chooser is handled here. The stored
            // callback must later get URIs or null before the page can open another chooser.
            mUploadCallbackAboveL = filePathCallback;
            showImageSelectDialog();
            return true;
        }

        //进度条
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Full-screen video is handed on to mIVideo after the default handling.
            super.onShowCustomView(view, callback);
            if (mIVideo != null) {
                mIVideo.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mIVideo != null) {
                mIVideo.onHideCustomView();
            }
        }
    }

    //初始化提示框
    private void initHint(String message) {
        // Built once; later alerts only replace the content and show the same builder again.
        if (mHintTextDialog == null) {
            mHintTextDialog = new HintTextDialog.Builder(getContext())
                    .setContentVisible(true)
                    .setConfirmStr(R.string.confirm)
                    .setConfirmColor(R.color.color_333333)
                    .setCanceledOnTouchOutside(false);
        }
        mHintTextDialog.setContent(message).show();
    }

    /**
     * 分享埋点
     */
    private void BuryingPoint(String source) {
        // Sends the share tracking call with the page id, a fixed "3", and the platform code that
        // the share dialog passes in ("2" for the WeChat option, "1" for the moments option).
        BuryingPointUtil.buryingPointWithSourceShare(mWebId, "3", source);
    }

    /**
     * Page scripts call these methods on a WebView background thread, not the UI thread.
     * shareWechat is the only one that posts to the UI thread before touching views.
     */
    public class JSObject {

        @JavascriptInterface
        public void shareWechat(String url) {
            //直接分享组员介绍海报
            if (url != null) {
                // A non-null poster URL opens the image share dialog on the UI thread. A null URL
                // shows a toast instead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShareImageDialog(url);
                    }
                });
            } else {
                showToast(getString(R.string.share_url_null_message));
            }
        }

        @JavascriptInterface
        public void toPersonalCenter() {
            // Opens the personal card screen with no extras.
            ARouter.getInstance().build("/card/CardPersonActivity").navigation();
        }

        @JavascriptInterface
        public void getVxSmallProgrammer(String address) {
            //通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            // The request targets the mini program at the path the page gives.
            // Constant.SMALL_PROGRAM_IS_DEBUG chooses the preview build over the release build.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = address;
            if (Constant.SMALL_PROGRAM_IS_DEBUG) {
                // 体验版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            } else {
                // 发布版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
            api.sendReq(req);
        }

        /**
         * 跳转到登录界面
         */
        @JavascriptInterface
        public void toLoginView() {
            ActivityCollector.finishAll();
            Intent intent = new Intent(getContext(), NewLoginActivity.class);

            /**
             * 如果用在Activity中启动startActivity的时候没有任何的效果，要注意一下是不是在startActivity之前
             * 添加了intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)这句代码了。
             */

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toBack() {
            // Posts refresh_big_say to EventBus subscribers, then closes this screen one second
            // later through postDelayed.
            EventBus.getDefault().post(new MessageEvent("refresh_big_say"));
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

        @JavascriptInterface
        public void ToWebViewActivity(String url, String title) {
        }

        /**
         * 这个是传送id到订单评价那边，也包括提交佣金那边传送id过去
         *
         * @param order_id
         * @param sign
         */
        @JavascriptInterface
        public void evaluate(int order_id, int sign) {
            // order_id is passed on as the tuan_id string extra, for example 15 becomes "15".
            ARouter.getInstance().build("/main/SurveyActivity").withString("tuan_id", String.valueOf(order_id)).navigation();
        }

        /**
         * 上传完结图片
         *
         * @param tuan_id
         */
        @JavascriptInterface
        public void material(int tuan_id) {
            // The id goes to the source submit screen as a string extra with the same tuan_id key.
            ARouter.getInstance().build("/tuan_action/SourceSubmitActivity").withString("tuan_id", String.valueOf(tuan_id)).navigation();
        }
    }

    /**
     * 获取图片
     *
     * @param isTake
     */
    public void getPhotoFile(boolean isTake) {
        // Asks for the camera and both storage permissions together. On a full grant, the camera
        // path starts capture and records the output's FileProvider URI, while the gallery path
        // opens the multi-select picker. A denial shows a toast and cancels the pending file
        // callback.
        String[] permissionArr = new String[]{Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(getActivity())
                .permission(permissionArr)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            File file;
                            if (isTake) {
                                file = CameraUtils.startCameraForResult(BrowserActivity.this, REQUEST_CODE_TAKE_PHOTO);
                                // The authority string must match a provider declared for this
                                // app, or getUriForFile throws.
                                imageUri = FileProvider.getUriForFile(BrowserActivity.this, "com.example.newenergy.fileProvider", file);
                            } else {
                                openMultipleGallery();// 选择图片
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show(R.string.common_permission_hint);
                        cancelFilePathCallback();
                    }
                });
    }

    //选择多张图片
    public void openMultipleGallery() {
        // With EXTRA_ALLOW_MULTIPLE the picker may return one URI in getData or several in
        // getClipData, and pickPhotoResult handles both shapes.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
    }


    /**
     * 下面是所有与图片选择有关的方法汇总 start
     */

    /**
     * 取消文件上传
     */
    private void cancelFilePathCallback() {
        // Passing null tells the WebView the chooser was cancelled, which lets the page open it
        // again.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 处理拍照后的选择器
     */
    private void takePhotoResult() {
        // Broadcasts a media scan for the new photo first, then returns its URI to the page as a
        // one-element array.
        updatePhotos();
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 相册选择图片后的回调
     *
     * @param data
     */
    private void pickPhotoResult(Intent data) {
        // Example: picking one image gives a non-null getData() and an array of 1. Picking three
        // gives a null getData() and a clip of 3, which is copied in order into a 3-element array.
        if (mUploadCallbackAboveL != null) {
            Uri result = data.getData();
            if (result != null) {
                //单选图片储存在result中 只加入result一张图片的地址
                mUris = new Uri[]{result};
            } else {
                //多选图片储存在clipData中 加入clipData中所有地址
                ClipData cd = data.getClipData();
                if (cd != null) {
                    mUris = new Uri[cd.getItemCount()];
                    for (int i = 0; i < cd.getItemCount(); i++) {
                        ClipData.Item item = cd.getItemAt(i);
                        mUris[i] = item.getUri();
                    }
                }
            }
            mUploadCallbackAboveL.onReceiveValue(mUris);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 通知图库更新
     */
    private void updatePhotos() {
        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the camera URI asks the media scanner to index the
        // photo so the gallery lists it.
        scannerIntent.setData(imageUri);
        this.sendBroadcast(scannerIntent);
    }

    /**
     * 下面是所有与图片选择有关的方法汇总 end
     */

    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        // Bottom sheet for sharing the article. Only the two WeChat options do anything, and every
        // click, including cancel and the inactive options, ends by dismissing the dialog.
        final View view = LayoutInflater.from(this).inflate(R.layout.um_share_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.qq_ll:
                    break;
                case R.id.qqzone_ll:
                    break;
                case R.id.wechat_ll:
                    // The chosen platform is stored, the article is shared there, and then the
                    // tracking call is sent with that platform's code.
                    shareMedia = SHARE_MEDIA.WEIXIN;
                    shareArticle(shareMedia);
                    BuryingPoint("2");
                    break;
                case R.id.wechat_circle_ll:
                    shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    shareArticle(shareMedia);
                    BuryingPoint("1");
                    break;
                case R.id.weblog_ll:
                    break;
                case R.id.cancle_tv:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        };

        ViewGroup qq = view.findViewById(R.id.qq_ll);
        ViewGroup qqzone = view.findViewById(R.id.qqzone_ll);
        ViewGroup wechat = view.findViewById(R.id.wechat_ll);
        ViewGroup wechat_circle = view.findViewById(R.id.wechat_circle_ll);
        ViewGroup weblog = view.findViewById(R.id.weblog_ll);
        TextView cancle = view.findViewById(R.id.cancle_tv);
        ImageView imageView6 = view.findViewById(R.id.imageView6);

        // The title field starts with the page title and can be edited before sharing.
        // shareArticle reads the edited text back from it.
        ed_title = view.findViewById(R.id.title_et);
        ed_title.setText(mWebTitle);

        // With no header image the launcher icon is shown; otherwise Glide loads mHeadUrl into the
        // preview.
        if (TextUtils.isEmpty(mHeadUrl)) {
            imageView6.setBackground(getResources().getDrawable(R.mipmap.ic_launcher));
        } else {
            Glide.with(this).load(mHeadUrl).into(imageView6);
        }

        qq.setOnClickListener(onClickListener);
        qqzone.setOnClickListener(onClickListener);
        wechat.setOnClickListener(onClickListener);
        wechat_circle.setOnClickListener(onClickListener);
        weblog.setOnClickListener(onClickListener);
        cancle.setOnClickListener(onClickListener);
        //设置底部显示
        Window window = dialog.getWindow();
        // Removes the decor padding, stretches the dialog to full width and pins it to the bottom
        // of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

    }

    /**
     * 显示图片分享对话框
     *
     * @param url
     */
    private void showShareImageDialog(String url) {

        // Returns before building the dialog when WeChat is not installed, since both options
        // share there.
        if (!UMShareAPI.get(getContext()).isInstall(BrowserActivity.this, SHARE_MEDIA.WEIXIN)) {
            showToast("请检查是否安装了微信");
            return;
        }
        final View view = LayoutInflater.from(this).inflate(R.layout.um_share_image_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.wechat_ll:
                    shareImage(SHARE_MEDIA.WEIXIN, url);
                    break;
                case R.id.wechat_circle_ll:
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, url);
                    break;
                case R.id.cancle_tv:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        };
        ViewGroup wechat = view.findViewById(R.id.wechat_ll);
        ViewGroup wechat_circle = view.findViewById(R.id.wechat_circle_ll);
        TextView cancle = view.findViewById(R.id.cancle_tv);
        ImageView imageView = view.findViewById(R.id.iv_share_image);
        // Previews in the dialog the image the page asked to share.
        Glide.with(this).load(url).into(imageView);
        wechat.setOnClickListener(onClickListener);
        wechat_circle.setOnClickListener(onClickListener);
        cancle.setOnClickListener(onClickListener);
        //设置底部显示
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    //分享图片
    private void shareImage(SHARE_MEDIA platform, String url) {
        UMImage umImage = null;
        // The same image also serves as its own thumbnail.
        umImage = new UMImage(getContext(), url);
        umImage.setThumb(umImage);
        new ShareAction(BrowserActivity.this)
                .setPlatform(platform).setCallback(mUMShareListener).withMedia(umImage)
                .share();

    }

    private void shareArticle(SHARE_MEDIA platform) {

        if (!UMShareAPI.get(getContext()).isInstall(BrowserActivity.this, SHARE_MEDIA.WEIXIN)) {
            showToast("请检查是否安装了微信");
            return;
        }
        //webpage的url
        UserBean userBean = SaveCacheUtils.getObj("user_info", UserBean.class);
        // Takes the eid of the cached user_info object for the shared link.
        String eid = String.valueOf(userBean.getEid());
        // Appends the query text to mWebUrl. For example, with eid 42 and mWebUrl ending in ?id=7,
        // the link ends ?id=7&eid=42&source=article_share&alreadyShare=1. The leading & expects
        // mWebUrl to already carry a query string.
        String format = "&eid=%s&source=article_share&alreadyShare=1";
        String paramsUrl = String.format(format, eid);
        String hrefUrl = mWebUrl + paramsUrl;
        UMWeb web = new UMWeb(hrefUrl);
        UMImage image = null;
        // The thumbnail is the header image, or the launcher icon when there is none.
        if (TextUtils.isEmpty(mHeadUrl)) {
            image = new UMImage(BrowserActivity.this, R.mipmap.ic_launcher);
        } else {
            image = new UMImage(BrowserActivity.this, mHeadUrl);
        }
        // The title comes from the dialog's edit field, so this method relies on showShareDialog
        // having set ed_title first.
        web.setTitle(String.valueOf(ed_title.getText()));//标题
        web.setDescription(mDescribe);//描述
        web.setThumb(image);  //缩略图
        new ShareAction(BrowserActivity.this)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(mUMShareListener)
                .share();
    }

    /**
     * Shared by the article and image shares; only onResult acts, while start, error and cancel do
     * nothing.
     */
    private UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Shows the plain success toast when the share setting allows it. Then, if
            // BuryingPointUtil holds a positive integral amount, it shows that amount and clears
            // it so the toast appears only once per award.
            if (mIsShowSuccess) {
                showToast("分享成功");
            }
            if (BuryingPointUtil.sIntegral > 0) {
                showToast(getString(R.string.share_success_integral_hint, BuryingPointUtil.sIntegral));
                BuryingPointUtil.clearIntegral();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Take-photo and pick-photo each either deliver URIs or cancel, so every result for these
        // codes settles the pending file callback. A pick that returns RESULT_OK with null data is
        // cancelled too.
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                LogUtil.e("current result code 1 == " + resultCode);
                if (resultCode == RESULT_OK) {
                    takePhotoResult();
                } else {
                    cancelFilePathCallback();
                }
                break;
            case REQUEST_CODE_PICK_PHOTO:
                if (data != null && resultCode == RESULT_OK) {
                    pickPhotoResult(data);
                } else {
                    cancelFilePathCallback();
                }
                break;
            case Constant.DEFAULT_REQUESTBIG_SAY_REFREASH:
                // A child BrowserActivity opened from a link returns here. The page reloads only
                // when the child reports DEFAULT_RESULT_BIG_SAY_REFREASH.
                if (resultCode == Constant.DEFAULT_RESULT_BIG_SAY_REFREASH) {
                    webview.reload();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only the back icon and the two say icons have cases; any other bound id falls through to
     * default.
     */
    @OnClick({R.id.iv_back, R.id.iv_say_me, R.id.iv_say_public, 2131297469})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //关于按返回按钮会退到上一个储存好了页面
                GoBackWebViewHistory();
                break;
            case R.id.iv_say_public:
                ARouteUtil.ARouteToPublicSay(getContext());
                break;
            case R.id.iv_say_me:
                ARouteUtil.ARouteToSayMe(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * 查看否有历史，有历史就退回到上一个界面
     */
    private void GoBackWebViewHistory() {
        // Steps back through the WebView's own history first, and closes the screen only when
        // there is no history left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back icon: WebView history first,
        // then finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关于按返回按钮会退到上一个储存好了页面
            if (webview.canGoBack()) {
                webview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The body that ToScan's advice runs, reached through BrowserActivity$AjcClosure1 with this
     * activity and the join point as its state. It starts the capture screen for
     * REQUEST_CODE_SCAN.
     */
    static final void doToScan(BrowserActivity activity, JoinPoint joinPoint) {
        activity.startActivityForResult(new Intent(activity.getContext(), CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    /**
     * 跳转到二维码扫描界面，由权限切面先申请权限
     */
    @Permissions({Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE})
    public void ToScan() {
        // ToScan never starts the scanner directly. It builds the join point and the closure, then
        // hands them, with the @Permissions annotation, to PermissionsAspect.aroundJoinPoint,
        // which can proceed into doToScan through the closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(toScanStaticPart, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BrowserActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection on the first call and cached in the static
            // field for later calls.
            Annotation annotation = toScanAnnotation;
            if (annotation == null) {
                annotation = BrowserActivity.class.getDeclaredMethod("ToScan").getAnnotation(Permissions.class);
                toScanAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable thrown) {
            // Any throwable from the advice is rethrown unchanged, checked ones included, without
            // ToScan declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * 显示图片选择框（拍照，相册）
     */
    private void showImageSelectDialog() {

        // Built once. Touch-outside dismissal is off, so the dialog closes only through its three
        // buttons. Cancel also settles the pending file callback, while each option moves on to
        // the permission request.
        if (mPhotoSelectDialog == null) {
            mPhotoSelectDialog = new BaseDialog.Builder<>(this)
                    .setContentView(R.layout.check_img_dialog)
                    .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.tv_from_camera, (BaseDialog.OnClickListener<TextView>)
                            (dialog, view) -> {
                                dialog.dismiss();
                                getPhotoFile(true);
                            }).setOnClickListener(R.id.tv_from_gallery, (BaseDialog
                            .OnClickListener<TextView>) (dialog, view) -> {
                        dialog.dismiss();
                        getPhotoFile(false);
                    }).setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>)
                            (dialog, view) -> {
                                dialog.dismiss();
                                cancelFilePathCallback();
                            });
        }
        mPhotoSelectDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        // Reloads the page only for an updateIntegral event whose id is "one"; every other event
        // is ignored.
        if (!event.getMessage().equals("updateIntegral")) {
            return;
        }
        if (!event.getId().equals("one")) {
            return;
        }
        if (webview != null) {
            webview.reload();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the register call in initData, then clears the WebView cache, disk
        // files included.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (webview != null) {
            webview.clearCache(true);
        }
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }


}
