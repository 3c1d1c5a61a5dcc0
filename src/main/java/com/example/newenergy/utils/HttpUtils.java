/*
 * Builds multipart form POSTs from string fields and file paths, and sends them asynchronously
 * through one shared OkHttp client. Both upload methods first put the fields into a builder
 * through form() and then add file parts through addFile. They then hand the builder to post,
 * which enqueues the call and passes the outcome to the caller's getResponse. Callers reach the
 * single instance through getInit.
 */
package com.example.newenergy.utils;

import com.example.newenergy.labage.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Multipart form uploads (fields plus files) with OkHttp. The reply body (JSON with int code, msg,
 * data) goes to getResponse.Success, a network error or non-2xx reply to Fail; both are called on
 * OkHttp's thread.
 */
public class HttpUtils {
    /**
     * Created eagerly when the class loads; every caller shares this instance and its client.
     */
    private static final HttpUtils INSTANCE = new HttpUtils();
    // No connection is kept for the next upload: one whose file part failed (the file is gone) is
    // left half-sent, and the server would read the next request as the rest of it.
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build();

    /**
     * OkHttp calls exactly one of these per upload; Success gets only a 2xx reply.
     */
    public interface getResponse {
        void Success(String response);

        void Fail(IOException e);
    }

    public static HttpUtils getInit() {
        return INSTANCE;
    }

    /** Sends params and each file of filePaths as an "avatar" part. */
    public void uploadImg(String url, Map<String, String> params, getResponse callback, List<String> filePaths) {
        MultipartBody.Builder body = form(params);
        // Each path becomes its own part under the same name "avatar", so the server receives
        // repeated fields; an empty list sends only the params.
        for (String path : filePaths) {
            addFile(body, "avatar", path);
        }
        post(url, body, callback);
    }

    /** Sends params and one file part per entry of files (part name → file path; null paths are left out). */
    public void uploadInfoAndImg(String url, Map<String, String> params, getResponse callback, Map<String, String> files) {
        MultipartBody.Builder body = form(params);
        for (Map.Entry<String, String> e : files.entrySet()) {
            addFile(body, e.getKey(), e.getValue());
        }
        post(url, body, callback);
    }

    private static MultipartBody.Builder form(Map<String, String> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        return body;
    }

    private static void addFile(MultipartBody.Builder body, String name, String path) {
        // A null or empty path adds no part, and the request still goes out with the other fields.
        if (path == null || path.isEmpty()) return;
        File file = new File(path);
        // The MIME type is guessed from the file name. OkHttp reads the file only when it writes
        // the body, not here.
        body.addFormDataPart(name, file.getName(), RequestBody.create(Utils.guessMimeType(file.getName()), file));
    }

    private void post(String url, MultipartBody.Builder body, getResponse callback) {
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.Fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body before the finally closes it; a non-2xx status
                    // becomes an IOException with just the code, e.g. "HTTP 500".
                    if (response.isSuccessful()) callback.Success(response.body().string());
                    else callback.Fail(new IOException("HTTP " + response.code()));
                } finally {
                    // Closing in finally releases the response even if Success or Fail throws.
                    response.close();
                }
            }
        });
    }
}
