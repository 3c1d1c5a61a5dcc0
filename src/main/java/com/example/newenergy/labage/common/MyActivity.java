/*
 * Provides another activity base, built on a different BaseActivity and the IBaseHttp contract.
 * initLayout binds ButterKnife views, registers the title bar listener and applies a cached
 * ImmersionBar status-bar setup, and resume and pause are reported to StatService. showProgress
 * and hideProgress keep a reference count so that one LoadingDialog stays up while tracked
 * requests run. transformHttp builds the HttpData request chain that drives this count and adds
 * each subscription to a CompositeDisposable. onDestroy unbinds the views and disposes the
 * subscriptions, and toasts go through ToastUtils only while the activity is not finishing.
 */
package com.example.newenergy.labage.common;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.example.newenergy.R;
import com.example.newenergy.labage.action.TitleBarAction;
import com.example.newenergy.labage.action.ToastAction;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.base.IBaseHttp;
import com.example.newenergy.labage.base.ResultException;
import com.example.newenergy.labage.view.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.xrw.baseapp.base.BaseActivity;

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
public abstract class MyActivity extends BaseActivity implements IBaseHttp, TitleBarAction, ToastAction {


    /**
     * 黄油刀控件绑定
     */
    private Unbinder unbinder;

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

    private LoadingDialog mLoadingDialog;

    /**
     * 初始化布局
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        // The Unbinder is kept so that onDestroy can release the bindings; views are bound after
        // the base layout step and before the title bar is looked up.
        unbinder = ButterKnife.bind(this);
        // Registering the listener sends left clicks to onLeftClick; without a title bar, only the
        // status bar setup runs.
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
        // A subclass can return false here to skip the ImmersionBar init and the title bar padding
        // in initLayout.
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean isStatusBarDarkFont() {
        // This is read only when the config is first built.
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        // Only the font mode is set here; unlike AppActivity, there is no navigation bar color or
        // automatic dark mode.
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    /**
     * The config is cached on first use, so every caller, initLayout included, works on the same
     * ImmersionBar.
     */
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    @Override
    public TitleBar getTitleBar() {
        // A null lookup is not cached and is tried again on the next call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // unbinder is assigned only in initLayout, so it is still null if that never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing stops pending requests, so their doOnComplete and doOnError never run; the
        // loading dialog itself is not touched here.
        unDisposable();
    }


    @Override
    public void showToast(String str) {
        // Toasts are skipped once the activity is finishing.
        if (!isFinishing()) {
            ToastUtils.show(str);
        }
    }

    @Override
    public void showToast(int id) {
        if (!isFinishing()) {
            ToastUtils.show(id);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * 显示加载框
     */
    @Override
    public void showProgress() {
        // For example, two requests take the count 0→1 (dialog shown) and then 1→2 (already
        // showing); as they end, 2→1 keeps the dialog up and 1→0 dismisses it. The count still
        // rises while the activity is finishing, though nothing is shown.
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

    /**
     * 关闭加载框
     */
    @Override
    public void hideProgress() {
        // The count is held at zero or above; at zero, a showing dialog is dismissed unless the
        // activity is finishing.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        if (mDialogTotal == 0) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * 加载框是否显示中
     */
    public boolean isShowDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }


    /**
     * 加入RxJava订阅集合
     */
    @Override
    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable would dispose anything added to it, so a new one replaces
        // it after unDisposable.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * 取消所有的RxJava订阅
     */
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
                // the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            // Registering the subscription here lets unDisposable cancel it; the
                            // count rises only when isShow is set.
                            addDisposable(disposable);
                            if (isShow) showProgress();
                        })
                        .flatMap(tHttpData -> {
                            // A response that is not both successful and logged in becomes a
                            // ResultException carrying its status and message.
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
                                if (isShow) hideProgress();

                            }
                        })
                        .doOnError(throwable -> {
                            if (isShow) hideProgress();
                        })
                        ;
            }
        };
    }


    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp() {
        // Called without the flag, no dialog is shown.
        return transformHttp(false);
    }


    @Override
    public Context getContext() {
        return this;
    }


}
