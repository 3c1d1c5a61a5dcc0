/*
 * Gives fragments attached to an AppActivity the same HttpData request chain as the activity.
 * Dialog show, hide and query calls are forwarded to that activity, so fragment and activity
 * requests share one loading dialog and one counter. The fragment's own CompositeDisposable
 * collects its subscriptions, and onDestroy disposes them.
 */
package com.example.newenergy.labage.common;

import com.example.newenergy.labage.action.ToastAction;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.base.IAppHttp;
import com.example.newenergy.labage.base.ResultException;
import com.xrw.baseapp.newbase.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 自定义Fragment基类
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A> implements ToastAction, IAppHttp {
    private CompositeDisposable mCompositeDisposable;

    public boolean isShowDialog() {
        // With no attached activity, the dialog calls do nothing and this query reports false.
        AppActivity appActivity = getAttachActivity();
        if (appActivity != null) return appActivity.isShowDialog();
        return false;
    }

    @Override
    public void showDialog() {
        AppActivity appActivity = getAttachActivity();
        if (appActivity != null) appActivity.showDialog();
    }

    @Override
    public void hideDialog() {
        AppActivity appActivity = getAttachActivity();
        if (appActivity != null) appActivity.hideDialog();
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
                        // The dialog is counted before the subscription is registered, and both
                        // happen when the chain is subscribed.
                        if (isShow) AppFragment.this.showDialog();
                        addDisposable(disposable);

                    })
                    .doOnNext(tHttpData -> {
                        // Unlike the activity version, this hides the dialog when the first item
                        // arrives, before flatMap checks its status. A ResultException raised by
                        // flatMap comes after doOnError in the chain, so it does not hide the
                        // dialog a second time. Each further item would hide the dialog once more.
                        if (isShow) AppFragment.this.hideDialog();
                    })
                    .doOnError(throwable -> {
                        if (isShow) AppFragment.this.hideDialog();
                    })
                    .flatMap(tHttpData -> {
                        // A response that is not both successful and logged in becomes a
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


    @Override
    public void addDisposable(Disposable disposable) {
        // A disposed composite is replaced, because adding to it would dispose the new
        // subscription immediately.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unDisposable();
    }

    @Override
    public void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();//内部调用了addDisposable传入对象的dispose()
        }
    }

}
