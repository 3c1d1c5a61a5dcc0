/*
 * Builds the Retrofit instance used for downloads. Its OkHttp client runs a header interceptor and
 * then a progress-reporting interceptor built around the given listener.
 */
package com.example.newenergy.download.net;

import com.example.newenergy.download.ProgressListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadNetWork {

    public static Retrofit createRetrofit(ProgressListener progressListener) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new KwHeaderInterceptor())
            .addInterceptor(new KwDownloadInterceptor(progressListener))
            .retryOnConnectionFailure(true)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build();
        // No converter factory is added, so services on this instance can return only types
        // Retrofit handles itself, such as ResponseBody, wrapped by the RxJava2 adapter.
        return new Retrofit.Builder()
            .baseUrl("https://download.example/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    }




}
