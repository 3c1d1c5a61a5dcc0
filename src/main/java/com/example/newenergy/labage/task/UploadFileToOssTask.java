/*
 * Uploads one local file to the OSS bucket "labage" on an AsyncTask worker thread while a
 * non-cancelable WaitDialog shows, and on success passes the object's public URL to an
 * UploadFileListener. The key folder defaults to "video" and can be set through the constructor.
 * doInBackground builds the key and URL, then uploadOss starts an asynchronous put and blocks with
 * waitUntilFinished before returning the flag the callback set. setShowDialogListener must be
 * called before execute(), because the dialog is built from its context.
 */
package com.example.newenergy.labage.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.dialog.WaitDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadFileToOssTask extends AsyncTask<String, Void, Boolean> {
    private Context mContext;
    private boolean isSuccess;
    /**
     * First key segment; passing "img" to the constructor gives keys like "img/<yyyyMMdd>/a.jpg".
     */
    private String ossDirName = "video";
    private String url;
    private WaitDialog.Builder mWaitingDialog;

    public interface UploadFileListener {
        void success(String url);
    }
    private UploadFileListener uploadListener;
    public static final String DEFAULT_URL_HEAD = System.getProperty("newenergy.mediaurl", "http" + "s://" + "media.static" + ".example/");

    public UploadFileToOssTask(){};

    public UploadFileToOssTask(String ossDirName) {
        this.ossDirName = ossDirName;
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        String uploadFilePath = paths[0];
        String objectKey = "";
        if (uploadFilePath.contains("/")) {
            SimpleDateFormat formatFile = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date(System.currentTimeMillis());
            String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
            objectKey = ossDirName + File.separator + formatFile.format(date) + File.separator + fileName;
            // The URL is DEFAULT_URL_HEAD plus the exact object key, so "/sdcard/v/a.mp4" yields a
            // URL ending in "video/<yyyyMMdd>/a.mp4".
            this.url = DEFAULT_URL_HEAD + objectKey;
            //调用文件上传方法
            boolean uploaded = uploadOss(objectKey, uploadFilePath);
            return uploaded;
        } else {
            // A path without '/' sends no request and leads to no listener call.
            return false;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        //开启dialog
        initUpLoadingDialog();
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        //关闭dialog
        if (mWaitingDialog != null) {
            // dismiss runs after success and failure alike.
            mWaitingDialog.dismiss();
        }

        if(isSuccess){
            // uploadListener must have been set, or a successful upload throws here on the main
            // thread.
            uploadListener.success(this.url);
        }
    }

    /**
     * Returns the isSuccess field after waitUntilFinished. The field starts false and only
     * onSuccess sets it to true, so each task instance reports the result of its single put.
     */
    private boolean uploadOss(String oss_path, String uploadFilePath) {
        PutObjectRequest put = new PutObjectRequest("labage", oss_path, uploadFilePath);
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
        task.waitUntilFinished();
        return isSuccess;
    }

    public void setShowDialogListener(UploadFileListener listener, Context context) {
        this.uploadListener = listener;
        this.mContext = context;
    }

    /**
     * Builds the dialog once and then reuses it. Because back and outside touches cannot cancel
     * it, it stays up until onPostExecute dismisses it.
     */
    private void initUpLoadingDialog() {
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitDialog.Builder(mContext)
                    .setMessage("上传中...")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false);
        }
        mWaitingDialog.show();
    }
}
