/*
 * Base fragment that creates a ViewModel of the type a subclass names, sets up the title bar and
 * an optional immersive status bar, and adapts RxJava HTTP calls. transformHttp runs the request
 * on the io scheduler and delivers on the main thread. It also registers each subscription in a
 * shared CompositeDisposable and, when asked, shows and hides a loading dialog around the request.
 * showProgress and hideProgress share a counter, so overlapping requests use one dialog. onDestroy
 * disposes every registered subscription and closes the dialog.
 */
package com.example.newenergy.labage.JetPackCommon;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.newenergy.R;
import com.example.newenergy.labage.action.TitleBarAction;
import com.example.newenergy.labage.action.ToastAction;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.base.IBaseHttp;
import com.example.newenergy.labage.base.ResultException;
import com.example.newenergy.labage.view.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.xrw.baseapp.jetpackbase.JetPackBaseActivity;
import com.xrw.baseapp.jetpackbase.JetPackBaseFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseVmFragment<A extends JetPackBaseActivity, T extends ViewDataBinding, VM extends ViewModel> extends JetPackBaseFragment<A, T>
        implements TitleBarAction, IBaseHttp, ToastAction {

    /**
     * Set by initViewModel; ViewModelProvider(this) scopes the instance to this fragment, so the
     * same object is returned while the fragment's ViewModelStore lives.
     */
    protected VM mViewModel;

    @Override
    protected void initFragment() {
        super.initFragment();
        // getTitleBar is lazy and can return null when no title bar is found, hence the null
        // checks before each use.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // Immersion is opt-in here because isStatusBarEnabled returns false unless a subclass
        // overrides it.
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
     * Subclasses return the concrete ViewModel class; initViewModel passes it to
     * ViewModelProvider, which creates or reuses the instance.
     */
    protected abstract Class<VM> getSubModelClass();

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(getSubModelClass());
    }

    /**
     * 是否在Fragment使用沉浸式
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean statusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    protected ImmersionBar getStatusBarConfig() {
        // Built once and cached, so an override of createStatusBarConfig runs only on the first
        // call.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(statusBarDarkFont());
    }


    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // getView() is non-null only after the view is created; a null result is not cached,
            // so a later call searches again.
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only in initFragment, when immersion is enabled.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Zeroing the counter and dismissing the dialog keeps it from outliving the fragment even
        // if some hideProgress calls never arrived.
        unDisposable();//解除订阅
        mDialogTotal = 0;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void showProgress() {
        if (isDetached()) {
            return;
        }
        // Counts open requests: two showProgress calls give 2 and one dialog, which closes only
        // after two hideProgress calls.
        mDialogTotal++;
        if (mDialogTotal > 0) {
            // 显示对话框
            if (isDetached()) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getContext(), R.style.loading_dialog);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void hideProgress() {
        // The count never drops below zero, so extra hides are harmless; the dialog closes only
        // when it reaches 0.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        if (mDialogTotal == 0) {
            // 隐藏对话框
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDetached()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp() {
        return transformHttp(false);
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp(boolean isShow) {
        // doOnSubscribe is downstream of subscribeOn, so showProgress runs on the subscribing
        // thread, while doOnNext and doOnError, after observeOn, run on the main thread.
        return httpDataObservable -> httpDataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 请求之前显示任务对话框
                .doOnSubscribe(disposable -> {
                    if (isShow) {
                        showProgress();
                    }
                    // 添加订阅
                    addDisposable(disposable);
                })
                // 收到数据之后隐藏任务对话框
                .doOnNext(tHttpData -> {
                    if (isShow) {
                        hideProgress();
                    }
                })
                // 请求错误之后隐藏任务对话框
                .doOnError(throwable -> {
                    if (isShow) {
                        hideProgress();
                    }
                })
                .flatMap(httpData -> {
                    // A response passes only when both flags hold; otherwise the stream fails with
                    // a ResultException carrying its status and message, delivered to onError.
                    if (httpData.isSuccess() && httpData.isLogin()) {
                        return Observable.just(httpData);
                    }
                    // 抛出业务异常
                    return Observable.error(new ResultException(
                            httpData.getStatus(),
                            httpData.getMsg()));
                });
    }


    @Override
    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so after
        // unDisposable a fresh container is made for later requests.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private CompositeDisposable mCompositeDisposable;
    /**
     * 沉浸式状态栏
     */
    private ImmersionBar mImmersionBar;
    /**
     * 标题栏对象
     */
    private TitleBar mTitleBar;

    private LoadingDialog mLoadingDialog;
    /**
     * Number of shown but not yet hidden progress requests; the dialog stays visible while this is
     * above zero.
     */
    private int mDialogTotal;
}
