/*
 * Wraps each response so that reading the body reports download progress to a ProgressListener.
 * Before that, it passes the listener a file name parsed from the Content-Disposition header.
 */
package com.example.newenergy.download.net;

import android.text.TextUtils;

import com.example.newenergy.download.ProgressListener;
import com.example.newenergy.download.WResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class KwDownloadInterceptor implements Interceptor {

    private ProgressListener downloadListener;


    /**
     * 构造函数
     * @param downloadListener
     */
    public KwDownloadInterceptor(ProgressListener downloadListener){
        super();
        this.downloadListener = downloadListener;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Called once per response, before any body bytes are read. The name is null when the
        // header is missing or has no second segment.
        downloadListener.getFileName(getHeaderFileName(response));
        return response.newBuilder().
                body(new WResponseBody(response.body(),downloadListener)).build();
    }


    /**
     * 从Content-Disposition头中解析文件名
     * @param response
     * @return
     */
    private static String getHeaderFileName(Response response) {
        String dispositionHeader = response.header("Content-Disposition");
        if (!TextUtils.isEmpty(dispositionHeader)) {
            dispositionHeader.replace("attachment;filename=", "");
            dispositionHeader = dispositionHeader.replace("filename*=utf-8''", "");
            // Example: "attachment;filename=a.pdf" splits into two parts, and the second, stripped
            // of filename= and quotes, gives a.pdf. A header with no ';' returns null.
            String[] strings = dispositionHeader.split(";");
            if (strings.length > 1) {
                dispositionHeader = strings[1].replace("filename=", "");
                dispositionHeader = dispositionHeader.replace("\"", "");
                return dispositionHeader;
            }
        }
        return null;
    }

}
