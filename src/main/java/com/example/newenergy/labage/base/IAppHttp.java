/*
 * Contract for screens that issue RxJava requests: a context, a wait dialog toggled around calls,
 * disposables collected to be disposed together, and transformers applied to HttpData streams.
 */
package com.example.newenergy.labage.base;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

/**
 * Request helpers of the AppActivity / AppFragment family (wait dialog, disposables).
 */
public interface IAppHttp {
    Context getContext();

    void showDialog();

    void hideDialog();

    void addDisposable(Disposable disposable);

    void unDisposable();

    <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp();

    <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp(boolean isShow);
}
