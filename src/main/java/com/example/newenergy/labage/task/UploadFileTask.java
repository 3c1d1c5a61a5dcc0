/*
 * Uploads one local file to the OSS bucket "labage" under a dated video/ key on an AsyncTask
 * worker thread, with a LoadingDialog shown by onPreExecute and hidden by onPostExecute.
 * doInBackground builds the object key and its public URL, starts an asynchronous put and blocks
 * with waitUntilFinished until it ends. It then returns the success flag set by the callback. On
 * success, the listener's upload(url) gets the public URL on the main thread.
 * setShowDialogListener must be called before execute(), because the dialog needs the context and
 * the success path calls the listener.
 */
package com.example.newenergy.labage.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.view.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadFileTask extends AsyncTask<String, Void, Boolean> {
    private Context mContext;
    private boolean isSuccess;
    private LoadingDialog customDialog;
    private LoadingDialog mLoadingDialog;
    /**
     * Public URL of the uploaded object, set in doInBackground and passed to the listener in
     * onPostExecute.
     */
    private String url;
    /**
     * This task only calls upload(url); onShowProgress and onHideProgress are not invoked here.
     */
    public interface ShowDialogListener {
        void upload(String url);
        void onShowProgress();
        void onHideProgress();
    }
    private ShowDialogListener dialogListener;
    /**
     * Prefix for public URLs, read from the system property newenergy.mediaurl, with the built-in
     * default used when the property is not set.
     */
    public static final String DEFAULT_URL_HEAD = System.getProperty("newenergy.mediaurl", "http" + "s://" + "media.static" + ".example/");


    @Override
    protected Boolean doInBackground(String... paths) {
        String uploadFilePath = paths[0];
        String objectKey = "";
        if (uploadFilePath.contains("/")) {
            SimpleDateFormat formatFile = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date(System.currentTimeMillis());
            // For "/sdcard/v/a.mp4" the key is "video/<yyyyMMdd>/a.mp4", and url is
            // DEFAULT_URL_HEAD followed by the same path.
            String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
            objectKey = "video/" + formatFile.format(date) + File.separator + fileName;
            this.url = DEFAULT_URL_HEAD + "video/" + formatFile.format(date) + File.separator + fileName;
            LogUtil.d("ceshi","upload objectKey == >"+objectKey);
            LogUtil.d("ceshi","url == >"+this.url);
            PutObjectRequest put = new PutObjectRequest("labage", objectKey, uploadFilePath);
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });
            OSSAsyncTask task = LabageApp.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    isSuccess = true;
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
            // Blocks this worker thread until the put ends, so the flag is checked only after the
            // request has finished.
            task.waitUntilFinished();
        }
        // A path without '/' skips the upload and returns false, so the listener is not called.
        if(isSuccess){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        customDialog = new LoadingDialog(mContext, R.style.loading_dialog);
        customDialog.show();
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        customDialog.hide();
        LogUtil.d("ceshi",isSuccess+"结果");
        if(isSuccess){
            dialogListener.upload(url);
        }
    }

    public void setShowDialogListener(ShowDialogListener listener, Context context) {
        this.dialogListener = listener;
        this.mContext = context;
    }
}
