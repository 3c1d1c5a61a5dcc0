/*
 * Rebuilds every request with header(), which replaces any Accept-Encoding already set, and
 * otherwise passes the request down the chain unchanged.
 */
package com.example.newenergy.download.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks for the file unencoded, so the reply keeps its Content-Length and the download progress
 * can be computed (OkHttp drops the length when it unzips a gzip reply itself).
 */
public class KwHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept-Encoding", "identity").build());
    }
}
