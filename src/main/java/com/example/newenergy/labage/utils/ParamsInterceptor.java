/*
 * OkHttp interceptor that stamps every request with freshly built auth parameters.
 */
package com.example.newenergy.labage.utils;

import com.example.newenergy.labage.bean.NetParamBean;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds token, timestamp and sign (from NetParam) as query parameters to every API request.
 */
public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        NetParamBean param = NetParam.getNetParam();
        // setQueryParameter replaces any parameter of the same name already in the URL instead of
        // adding a second one.
        HttpUrl url = chain.request().url().newBuilder()
                .setQueryParameter("token", param.getToken())
                .setQueryParameter("timestamp", String.valueOf(param.getTimestamp()))
                .setQueryParameter("sign", param.getSign())
                .build();
        // Headers and body are kept; only the URL changes.
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
