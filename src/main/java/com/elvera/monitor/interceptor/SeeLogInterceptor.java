/*
 * Logs each OkHttp call into the See panel. intercept tags the call with one generated id and
 * builds a LogBean from the request before proceeding, then again from the final request
 * afterwards. buildResult then adds timing and a readable response body. Every stage is posted
 * under the same id, and the adapter replaces entries by id, so one row moves from pending to its
 * result. A failure is recorded with its exception and rethrown unchanged. Subclasses can override
 * the three protected hooks to decode request parameters and response bodies for chosen hosts.
 */
package com.elvera.monitor.interceptor;

import android.util.Log;
import android.view.View;

import com.elvera.monitor.see.LogBean;
import com.elvera.monitor.see.See;
import com.elvera.monitor.utils.JsonUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class SeeLogInterceptor implements Interceptor {

    /**
     * Fallback charset when a Content-Type declares none, and the default for response bodies with
     * no media type.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        // View.generateViewId returns a process-wide unique positive int, used here only as the
        // row key shared by every update of this call.
        int id = View.generateViewId();

        Request request = chain.request();
        // nanoTime is monotonic and serves only the elapsed duration; the wall-clock request time
        // comes from currentTimeMillis in obtainRequest.
        long startTime = System.nanoTime();

        LogBean logBean = null;
        Response response;
        try {
            // Posting before proceed shows the row while the call is still in flight; if proceed
            // throws, this bean is the one the catch block completes.
            logBean = obtainRequest(id, request);
            response = chain.proceed(request);
            // Rebuilt from response.request() because later interceptors or redirects can return a
            // different request than the one sent.
            logBean = obtainRequest(id, response.request());
            logBean.setStatusCode(String.valueOf(response.code()));
            logBean.setMessage(response.message());

            buildResult(logBean, response, startTime);

            // isSuccessful covers codes 200 to 299; other codes still return normally and are only
            // shown as errors.
            if (response.isSuccessful()) {
                See.showNormal(id, logBean);
            } else {
                See.showError(id, logBean);
            }
            return response;
        } catch (IOException e) {
            // Null only when the first obtainRequest itself threw, e.g. while writing the request
            // body, so a bare bean keeps the row under the same id.
            if (logBean == null) {
                logBean = new LogBean();
                logBean.setId(id);
            }
            // A null response makes buildResult record only the elapsed time.
            buildResult(logBean, null, startTime);
            logBean.setException(e);
            See.showError(id, logBean);
            // Rethrown so the caller sees the original failure; logging does not change the call's
            // outcome.
            throw e;
        }
    }

    /**
     * Copies URL parts, method and body into a fresh bean and posts it at once; runs twice per
     * call, so every field is recomputed each time.
     */
    private LogBean obtainRequest(int id, Request request) throws IOException {
        HttpUrl httpUrl = request.url();
        LogBean logBean = new LogBean();
        logBean.setId(id);
        logBean.setHost(httpUrl.host());
        logBean.setMethod(request.method());
        logBean.setUrl(httpUrl.toString());
        logBean.setPath(httpUrl.encodedPath());
        logBean.setRequestTime(System.currentTimeMillis());

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            MediaType mediaType;
            String type = null;
            Charset charset = null;
            mediaType = requestBody.contentType();
            if (mediaType != null) {
                logBean.setRequestMediaType(mediaType.toString());
            }

            if (mediaType != null) {
                // charset(UTF8) returns the declared charset, or UTF8 when the Content-Type has
                // none.
                charset = mediaType.charset(UTF8);
                type = mediaType.type();
            }

            // Only bodies with top-level type application are read, e.g. application/json or
            // application/x-www-form-urlencoded; a null media type leaves type null and skips the
            // body.
            if ("application".equals(type)) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String body = buffer.readString(charset);
                if (needDecrypt(httpUrl.host())) {
                    // Takes the text after the first '=': "data=abc" gives "abc", "a=1=2" uses
                    // only "1", and a body with no '=' sets no params.
                    String[] split = body.split("=");
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if (i == 1) {
                            logBean.setDecryptParams(JsonUtils.stringToJSON(getDecryptParams(s)));
                        }
                    }
                } else {
                    try {
                        // A form body such as "a=1&b=2" parses as a relative URI whose path is the
                        // same text; a body with spaces or other illegal characters throws and is
                        // kept raw.
                        body = new URI(body).getPath();
                    } catch (URISyntaxException e) {
                        Log.d(getClass().getName(), "intercept:" + "URISyntaxException" + " " + e.getMessage());
                    }
                }
                logBean.setFullUrl(httpUrl + "?" + body);
            }
        }
        See.showNormal(id, logBean);
        return logBean;
    }


    /**
     * Records the duration and, for text and JSON responses, the decoded body, read from copies so
     * the caller can still consume the response.
     */
    private void buildResult(LogBean logBean, Response response, long startTime) throws IOException {
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        logBean.setTookTime(tookMs);
        if (response != null) {
            ResponseBody body = response.body();
            Charset charset = UTF8;
            // Content-Type
            MediaType mediaType = null;
            String type = null, subType = null;
            if (body != null) {
                mediaType = body.contentType();
                if (mediaType != null) {
                    charset = mediaType.charset(UTF8);
                    logBean.setResponseMediaType(mediaType.toString());
                    type = mediaType.type();
                    subType = mediaType.subtype();
                }
            }


            if ("text".equals(type) || ("application".equals(type) && "json".equals(subType))) {
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // This is the source's own buffer; reading only clones leaves the bytes in place
                // for the real consumer.
                Buffer buffer = source.buffer();
                Long gzippedLength = null;
                // Runs only when the response still carries the gzip header; the compressed size
                // is kept before decoding.
                if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
                    gzippedLength = buffer.size();
                    GzipSource gzippedResponseBody = null;
                    try {
                        // Decompresses a clone into a fresh buffer, so the original compressed
                        // bytes stay untouched.
                        gzippedResponseBody = new GzipSource(buffer.clone());
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    } finally {
                        if (gzippedResponseBody != null) {
                            gzippedResponseBody.close();
                        }
                    }
                }
                String bodyString = buffer.clone().readString(charset);
                if (needDecrypt(logBean.getHost())) {
                    logBean.setDecryptResponse(JsonUtils.stringToJSON(getDecryptResponse(bodyString)));
                } else {
                    logBean.setResponseBody(JsonUtils.stringToJSON(bodyString));
                }
                if (gzippedLength != null) {
                    logBean.setGzipSize(gzippedLength);
                    // Compressed size in kilobytes, e.g. 2048 bytes gives "2.00 kb"; set only for
                    // gzip responses.
                    double size = gzippedLength / 1024.0;
                    logBean.setTrafficSize(String.format(Locale.getDefault(), "%.2f kb", size));
                }
            }
        }
    }

    private void ontainResponse() {

    }

    /**
     * Hook for subclasses; the default false sends every request and response down the plain
     * branches.
     */
    protected boolean needDecrypt(String host) {
        return false;
    }

    /**
     * Receives the text after the first '=' of the request body, and is called only when
     * needDecrypt is true for the host.
     */
    protected String getDecryptParams(String params) {
        return "";
    }

    /**
     * Receives the whole decoded response text, and is called only when needDecrypt is true for
     * the host.
     */
    protected String getDecryptResponse(String params) {
        return "";
    }


}
