/*
 * Base activity for data-bound screens that sets up title bar handling and an immersive status
 * bar, which is on by default. It notifies StatService on resume and pause. It adapts RxJava HTTP
 * calls: transformHttp runs them on the io scheduler and delivers on the main thread. It records
 * each subscription in a CompositeDisposable that onDestroy disposes. When asked, it keeps a
 * counted loading dialog up until the stream completes or fails.
 */
package com.example.newenergy.labage.JetPackCommon;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
import com.xrw.baseapp.jetpackbase.JetPackBaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class JetPackMyActivity <T extends ViewDataBinding>extends JetPackBaseActivity<T> implements TitleBarAction, ToastAction, IAppHttp {

    /**
     * Holds every request subscription added through transformHttp; replaced by a new one after
     * disposal, see addDisposable.
     */
    private CompositeDisposable mCompositeDisposable;
    /** 沉浸式状态栏 */
    private ImmersionBar mImmersionBar;
    /** 标题栏对象 */
    private TitleBar mTitleBar;

    private LoadingDialog mLoadingDialog;
    private int mDialogTotal;

    @Override
    protected void initLayout(){
        super.initLayout();
        // getTitleBar can return null when the content view holds no title bar.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init();
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        // On by default; a subclass returning false skips the ImmersionBar setup in initLayout.
        return true;
    }


    /**
     * 是否使用深色状态栏字体
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Created on first use and cached, so createStatusBarConfig runs once per activity
        // instance.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // Searches getContentView(); a found bar is cached, a null result is searched for
            // again on the next call.
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button acts like the system back key.
        onBackPressed();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Adding to a disposed CompositeDisposable disposes the item at once, so a new container
        // is made after unDisposable.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void unDisposable() {
        if(mCompositeDisposable!=null){
            mCompositeDisposable.dispose();
        }

    }

    @Override
    public void showDialog() {
        // Lets overlapping requests share one dialog; while finishing, the count still rises but
        // no dialog is shown.
        mDialogTotal++;
        if (mDialogTotal > 0) {
            // 显示对话框
            if (isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                // getContext() returns this activity, so the dialog belongs to its window.
                mLoadingDialog = new LoadingDialog(getContext(), R.style.loading_dialog);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }

        }
    }

    @Override
    public void hideDialog() {
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        // Closes only once every showDialog is matched, e.g. after two shows only the second hide
        // dismisses it.
        if (mDialogTotal == 0) {
            // 隐藏对话框
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp(boolean isShow) {
        // doOnComplete and doOnError sit after flatMap, so the dialog stays up until the stream
        // ends and also closes when flatMap emits a ResultException.
        return httpDataObservable -> httpDataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 请求之前显示任务对话框
                .doOnSubscribe(disposable -> {
                    // 添加订阅
                    addDisposable(disposable);
                    if (isShow) {
                        showDialog();
                    }
                })
                .flatMap(httpData -> {
                    // Both flags must hold; otherwise subscribers get a ResultException with the
                    // response status and message in onError.
                    if (httpData.isSuccess() && httpData.isLogin()) {
                        return Observable.just(httpData);
                    }
                    // 抛出业务异常
                    return Observable.error(new ResultException(
                            httpData.getStatus(),
                            httpData.getMsg()));
                })
                // 请求完成之后隐藏任务对话框
                .doOnComplete(() -> {
                    if (isShow) {
                        hideDialog();
                    }
                })
                // 请求错误之后隐藏任务对话框
                .doOnError(throwable -> {
                    if (isShow) {
                        hideDialog();
                    }
                });
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp() {
        // The no-argument form never shows the loading dialog.
        return transformHttp(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with StatService.onPause below; both are passed this activity.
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
        // Disposing outstanding requests keeps their callbacks from reaching a destroyed activity.
        unDisposable();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
