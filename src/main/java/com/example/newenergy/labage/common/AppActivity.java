/*
 * Supplies the shared base for app activities. initLayout registers this activity as the title
 * bar's listener and applies an ImmersionBar status-bar setup that is built once and then cached,
 * and resume and pause are reported to StatService. A counter shared by showDialog and hideDialog
 * keeps one LoadingDialog up while any tracked request runs, and AppFragment forwards its dialog
 * calls to this same counter. transformHttp builds the RxJava chain for HttpData calls: it adds
 * each subscription to a CompositeDisposable that onDestroy disposes, and it turns any response
 * that is not both successful and logged in into a ResultException.
 */
package com.example.newenergy.labage.common;

import android.content.Context;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.example.newenergy.R;
import com.example.newenergy.labage.action.TitleBarAction;
import com.example.newenergy.labage.action.ToastAction;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.base.IAppHttp;
import com.example.newenergy.labage.base.ResultException;
import com.example.newenergy.labage.view.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.xrw.baseapp.action.ResourcesAction;
import com.xrw.baseapp.newbase.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * activity基类
 */
public abstract class AppActivity extends BaseActivity implements IAppHttp, TitleBarAction, ToastAction, ResourcesAction {

    /**
     * 状态栏沉浸
     */
    private ImmersionBar mImmersionBar;

    /**
     * 标题栏对象
     */
    private TitleBar mTitleBar;

    /**
     * 取消订阅管理类
     */
    private CompositeDisposable mCompositeDisposable;

    //加载框总数（包括自身和子Fragment、子view的总和）
    private int mDialogTotal;
    //全局弹窗
    private LoadingDialog mLoadingDialog;

    /**
     * 初始化布局
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        // Registering the listener sends left clicks to onLeftClick; when no title bar is found,
        // only the status bar setup below runs.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }


        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // 设置所有子类的 Activity 都可以使用 ImmersionBar 代码
            getStatusBarConfig().init();
            // 状态栏与布局重叠时候避免 TitleBar 或者 ToolBar 布局高度不够的问题
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        // A subclass can return false here to skip the whole ImmersionBar setup and the title bar
        // padding in initLayout.
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean isStatusBarDarkFont() {
        // This is read only when createStatusBarConfig first builds the config, so a later change
        // has no effect on the cached instance.
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        // Only getStatusBarConfig calls this, so the builder is made once per activity; subclasses
        // can override it to change these defaults.
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 默认导航栏颜色为白色
                .navigationBarColor(android.R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * The config is built on first use and cached, so init in initLayout and every later caller
     * work on the same ImmersionBar.
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    @Override
    public TitleBar getTitleBar() {
        // A null lookup is not cached, so the next call searches the content view again.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button behaves like the system back key.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume report is paired with the pause report in onPause, marking the span while
        // the page is in front.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending requests, so none of their callbacks touch the dialog
        // afterwards; the dialog reference is then dropped, and any later showDialog builds a new
        // one.
        unDisposable();
        if (isShowDialog()) {
            hideDialog();
        }
        mLoadingDialog = null;
    }

    @Override
    public void showDialog() {
        // The dialog is reference counted. For example, two requests take the count 0→1 (dialog
        // shown) and then 1→2 (already showing); as they end, 2→1 keeps the dialog up and 1→0
        // dismisses it. The count still rises while the activity is finishing, even though nothing
        // is shown.
        mDialogTotal++;
        if (mDialogTotal > 0 && !isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getContext(), R.style.loading_dialog);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void hideDialog() {
        //计算正在加载数量-1
        if (mDialogTotal > 0) {
            // The count never goes below zero, and at zero an unmatched call still dismisses a
            // dialog that is showing, unless the activity is finishing.
            mDialogTotal--;
        }
        if (mDialogTotal == 0) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }

    }

    public boolean isShowDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it, so after unDisposable a
        // fresh one replaces it rather than cancelling the new subscription at once.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();//内部调用了addDisposable传入对象的dispose()
        }
    }

    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp(boolean isShow) {
        return new ObservableTransformer<HttpData<T>, HttpData<T>>() {

            @Override
            public ObservableSource<HttpData<T>> apply(@NonNull Observable<HttpData<T>> upstream) {
                // The request is subscribed on the io scheduler and its results are delivered on
                // the main thread, where the dialog and the callers handle them.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            // Registering the subscription lets unDisposable in onDestroy cancel
                            // it; the dialog count rises only when isShow is set.
                            addDisposable(disposable);
                            if (isShow) showDialog();
                        })
                        .flatMap(tHttpData -> {
                            // Only a response that is both successful and logged in passes on. Any
                            // other response becomes a ResultException carrying the server's
                            // status and message, which reaches doOnError and the subscriber's
                            // onError.
                            if (tHttpData.isSuccess() && tHttpData.isLogin()) {
                                return Observable.just(tHttpData);
                            } else {
                                return Observable.error(new ResultException(tHttpData.getStatus(), tHttpData.getMsg()));
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // A stream ends only once, so the dialog is hidden either here on
                                // completion or in doOnError after a ResultException, never both.
                                if (isShow) hideDialog();

                            }
                        })
                        .doOnError(throwable -> {
                            if (isShow) hideDialog();
                        })
                        ;
            }
        };
    }


    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp() {
        // Called without the flag, no loading dialog is shown.
        return transformHttp(false);
    }


    @Override
    public Context getContext() {
        return this;
    }


}
