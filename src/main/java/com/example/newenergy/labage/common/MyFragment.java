/*
 * Gives fragments their own loading dialog, reference counter and CompositeDisposable, separate
 * from the hosting activity, plus the same HttpData request chain that drives them. initFragment
 * registers the title bar found in the fragment's root view and applies ImmersionBar. That status
 * bar setup stays off unless a subclass enables it, and once enabled it is applied again on every
 * resume. onDestroy disposes subscriptions, resets the counter and dismisses the dialog, and
 * dialogs and toasts are skipped while the fragment is detached.
 */
package com.example.newenergy.labage.common;

import android.view.View;
import android.view.ViewGroup;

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
import com.xrw.baseapp.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 基类，用于处理对话框和订阅
 *
 */
public abstract class MyFragment extends BaseFragment implements TitleBarAction, IBaseHttp, ToastAction {
    //状态栏沉浸
    private ImmersionBar mImmersionBar;
    //标题栏对象
    private TitleBar mTitleBar;
    //取消订阅管理类
    private CompositeDisposable mCompositeDisposable;
    //加载框总数（包括自身和子Fragment、子view的总和）
    private int mDialogTotal;
    //全局弹窗
    private LoadingDialog mLoadingDialog;


    // 是否使用沉浸式状态栏
    public boolean isStatusBarEnabled() {
        // Off by default, so initFragment and onResume skip ImmersionBar entirely unless a
        // subclass returns true.
        return false;
    }

    //状态栏黑色文字
    protected boolean statusBarDarkFont() {
        // This is read only when createStatusBarConfig first builds the cached config.
        return true;
    }


    protected ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    // 初始化沉浸式状态栏
    protected ImmersionBar createStatusBarConfig() {
        // with(this) ties the builder to this fragment rather than to its activity.
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(statusBarDarkFont());
    }


    /**
     * 获取标题栏对象
     */
    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // The root view is cast to ViewGroup for the lookup; a null result is not cached, so
            // the search repeats on later calls.
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }


    @Override
    protected void initFragment() {
        super.initFragment();
        // This fragment becomes the title bar's listener, so title bar clicks are handled here.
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



    @Override
    public void onResume() {
        super.onResume();
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // The same cached config is applied again on every resume, not only once in
            // initFragment.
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
        // Subscriptions are disposed first so that no request callback changes the count
        // afterwards; the count is then forced to 0 and a showing dialog is dismissed, whatever
        // calls are still outstanding.
        unDisposable();
        mDialogTotal = 0;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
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

    /**
     * 显示加载框
     */
    @Override
    public void showProgress() {
        // While detached, the call returns before counting, so the count is not raised for a
        // dialog that cannot be shown.
        if (isDetached()) return;
        mDialogTotal++;
        if (mDialogTotal > 0 && !isDetached()) {
            if (mLoadingDialog == null) {
                // The dialog is created with the fragment's context the first time it is needed
                // and then reused.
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
        // The count is held at zero or above. For example, after two shows the first hide leaves 1
        // with the dialog still up, and the second reaches 0 and dismisses it, unless the fragment
        // is detached.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        if (mDialogTotal == 0) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDetached()) {
                mLoadingDialog.dismiss();
            }
        }

    }

    @Override
    public void showToast(String str) {
        // Toasts are dropped while the fragment is detached.
        if (!isDetached()) {
            ToastUtils.show(str);
        }
    }

    @Override
    public void showToast(int id) {
        if (!isDetached()) {
            ToastUtils.show(id);
        }

    }

    /**
     * 加入RxJava订阅集合
     */
    @Override
    public void addDisposable(Disposable disposable) {
        // A disposed composite would dispose new additions at once, so it is replaced after
        // unDisposable.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp() {
        return transformHttp(false);
    }

    @Override
    public <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp(boolean isShow) {
        return upstream -> {
            Observable<HttpData<T>> httpDataObservable = upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // The count rises before the subscription is registered, and both happen
                        // when the chain is subscribed.
                        if (isShow) showProgress();
                        addDisposable(disposable);

                    })
                    .doOnNext(tHttpData -> {
                        // This hides the dialog on the first item, before flatMap checks it. A
                        // response that then fails raises a ResultException after doOnError in the
                        // chain, so the dialog is not hidden twice. Each further item would hide
                        // it again.
                        if (isShow) hideProgress();
                    })
                    .doOnError(throwable -> {
                        if (isShow) hideProgress();
                    })
                    .flatMap(tHttpData -> {
                        // Any response that is not both successful and logged in becomes a
                        // ResultException carrying its status and message.
                        if (tHttpData.isSuccess() && tHttpData.isLogin()) {
                            return Observable.just(tHttpData);
                        } else {
                            return Observable.error(new ResultException(tHttpData.getStatus(), tHttpData.getMsg()));
                        }
                    });
            return httpDataObservable;
        };
    }

}
