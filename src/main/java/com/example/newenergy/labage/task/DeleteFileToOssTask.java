/*
 * Deletes one object from the OSS bucket "labage" on an AsyncTask worker thread while a
 * LoadingDialog shows. setDeleteFileListener must run before execute(), because onPreExecute
 * builds the dialog from the stored context and onPostExecute calls the listener. doInBackground
 * derives the object key from the file URL, starts an asynchronous delete and blocks until it
 * ends, so the result is known when the method returns. On success, the listener's deleteSuccess
 * runs on the main thread.
 */
package com.example.newenergy.labage.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.view.LoadingDialog;

public class DeleteFileToOssTask extends AsyncTask<String, Void, Boolean> {
    private Context mContext;
    private boolean isSuccess;
    private LoadingDialog customDialog;
    public interface DeleteFileListener {
        void deleteSuccess();
    }
    private DeleteFileListener deleteListener;

    @Override
    protected Boolean doInBackground(String... url) {
        // Only the first argument is used, and it is trimmed before the key is taken from it.
        String fileUrl = url[0].trim();
        String objectKey = "";
        if (fileUrl.contains("/")) {
            // 去掉29个字符长的URL前缀，剩下的是objectKey
            objectKey = fileUrl.substring(29);
            LogUtil.d("ceshi","upload objectKey == >"+objectKey);
            LogUtil.d("ceshi","url == >"+fileUrl);
            // 构造删除Object的请求。
            DeleteObjectRequest delete = new DeleteObjectRequest("labage", objectKey);
            // 异步删除。
            LabageApp.oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                @Override
                public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                    // Set from the delete callback and read below, after waitUntilFinished has
                    // returned.
                    isSuccess = true;
                    me.bzcoder.mediapicker.cameralibrary.util.LogUtil.d("ceshi",isSuccess+"结果11");
                    Log.d("asyncCopyAndDelObject", "success!");
                }

                @Override
                public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            }).waitUntilFinished();
        }
        // isSuccess stays false when the URL has no '/', because no request is sent; a failed
        // delete also leaves it false.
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
        LogUtil.d("ceshi",isSuccess+"结果11");
        // deleteSuccess runs only on success; a failure only hides the dialog.
        if(isSuccess){
            deleteListener.deleteSuccess();
        }
    }

    public void setDeleteFileListener(DeleteFileListener listener, Context context) {
        this.deleteListener = listener;
        this.mContext = context;
    }
}
