/*
 * Holds one process-wide LBGApiService built over an OkHttpClient with 30-second timeouts, a
 * parameter interceptor and, in debug builds, a logging interceptor. initRxRetrofit must run
 * before Api(), which otherwise throws. transformer() moves a call's work to the IO scheduler and
 * its callbacks to the Android main thread.
 */
package com.example.newenergy.labage.retrofitUtils;

import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.config.AppConfig;
import com.example.newenergy.labage.utils.ParamsInterceptor;
import com.example.newenergy.utils.NetContent;
import com.elvera.monitor.interceptor.SeeLogInterceptor;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /**
     * Set only by initRxRetrofit; calling it again replaces the service with one on a new client.
     */
    private static LBGApiService apiService;
    private static final RetrofitUtil INSTANCE = new RetrofitUtil();

    private RetrofitUtil() {
    }

    public static RetrofitUtil getInstance() {
        return INSTANCE;
    }

    // 初始化retrofit
    public void initRxRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor());
        // As a network interceptor it runs after ParamsInterceptor and sees each network exchange,
        // redirects included.
        if (AppConfig.isDebug()) {
            builder.addNetworkInterceptor(new SeeLogInterceptor());
        }
        OkHttpClient okHttpClient = builder.build();

        apiService = new Retrofit.Builder()
                .baseUrl(NetContent.APPURL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(LBGApiService.class);
    }

    public static LBGApiService Api() {
        if (apiService == null)
            throw new IllegalStateException("需要APPLICATION中初始化");
        return apiService;
    }

    // 在io线程订阅, 在主线程回调
    public static <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformer() {
        // Apply with compose(): the HTTP call runs on an IO thread and results arrive on the main
        // thread, where views may be touched.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
