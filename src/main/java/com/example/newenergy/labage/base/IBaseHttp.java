/*
 * Same shape as IAppHttp, but with a progress indicator instead of a wait dialog, plus toasts by
 * text or resource id; the transformers apply to HttpData streams.
 */
package com.example.newenergy.labage.base;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

/**
 * Request helpers of the MyActivity / MyFragment family (progress dialog, toasts, disposables).
 */
public interface IBaseHttp {
    Context getContext();

    void showToast(String str);

    void showToast(int id);

    void showProgress();

    void hideProgress();

    void addDisposable(Disposable disposable);

    void unDisposable();

    <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp();

    <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp(boolean isShow);
}
