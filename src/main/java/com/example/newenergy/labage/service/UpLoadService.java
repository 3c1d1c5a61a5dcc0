/*
 * Uploads one local video file to the OSS bucket "labage" from a started Android service.
 * onStartCommand reads the file path, cover URL and title from the intent extras into fields.
 * upload() then derives an object key and starts an asynchronous put through the app-wide client
 * LabageApp.oss. The completion callbacks clear isUploading and, when a showDialogListener is
 * registered, hide its progress. addVideo posts the video details to the API, and on a "success"
 * message upLoadEnd shows a toast on the main thread and stops the service; binding is not
 * supported, since onBind returns null.
 */
package com.example.newenergy.labage.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.ToastUtils;
import com.example.newenergy.labage.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class UpLoadService extends Service {
    private String fileUrl;
    private String coverUrl;
    private String objectKey;
    private LoadingDialog loading;
    private boolean isUploading;
    private String videoTitle;
    private LBGApiService mApiService;
    //创建时调用
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("ceshi","onCreate == >");
    }

    /**
     * Callbacks that a UI owner registers through setShowDialogListener, so it can show and hide
     * progress around upload().
     */
    public interface showDialogListener {
        void onShowProgress();

        void onHideProgress();
    }

    private showDialogListener dialogListener;


    //每次服务调用startService启动时调用
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // isUploading is set in upload() and cleared when the upload ends, so start commands
        // that arrive while an upload runs are only logged and ignored.
        if (isUploading) {
            Log.e("LJY", "onStartCommand后台已有下载任务正在执行" + Thread.currentThread());
        } else {
            // The fileUrl extra must be present, because upload() calls contains on it without a
            // null check; the other extras are only stored.
            fileUrl= intent.getStringExtra("fileUrl");
            coverUrl= intent.getStringExtra("video_cover_url");
            videoTitle= intent.getStringExtra("videoTitle");
            Log.d("LJY", "下载文件路径"+ fileUrl);
            upload();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    //当销毁（stopService和unbindService）的时候回调
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    /**
     * dialogListener may be unset, in which case no progress is shown; a fileUrl with no "/"
     * shows the progress but never hides it.
     */
    public void upload() {
        isUploading = true;
        if (dialogListener != null) {
            dialogListener.onShowProgress();
        }
        if (fileUrl.contains("/")) {
            SimpleDateFormat formatFile = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date(System.currentTimeMillis());
            // Keeps the text after the last '/', so "/sdcard/v/a.mp4" gives "a.mp4" and the key
            // "material/video/0/<yyyyMMdd>/a.mp4", stamped with the current day.
            String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            objectKey = "material/video/0/" + formatFile.format(date) + File.separator + fileName;
            LogUtil.d("ceshi","upload url == >"+objectKey);
            // Puts the local file at fileUrl into bucket "labage"; files with the same name
            // uploaded on the same day map to the same key.
            final PutObjectRequest put = new PutObjectRequest("labage"
                    , objectKey, fileUrl);
            // Progress is only logged here and is not passed to dialogListener.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize:" + totalSize);
                }
            });
            // The upload runs in the background and a callback runs when it ends, so the
            // main thread that runs onStartCommand is not held.
            LabageApp.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Clearing isUploading first lets the next onStartCommand begin a new upload.
                    isUploading = false;
                    if (UpLoadService.this.dialogListener != null) {
                        UpLoadService.this.dialogListener.onHideProgress();
                    }
                    Log.d("PutObjectResult", result.toString());
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // A failure also clears isUploading, so a later start command can try again.
                    isUploading = false;
                    if (UpLoadService.this.dialogListener != null) {
                        UpLoadService.this.dialogListener.onHideProgress();
                    }
                    // 请求异常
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
            });

        }
    }

    /**
     * Posts the toast through a Handler on the main looper so it can be called from any thread,
     * and then stops the service.
     */
    public void upLoadEnd(String data) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            ToastUtils.showToast(UpLoadService.this, data);
        });
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sends the five values as a string map, with the request on the io scheduler and the result
     * handled on the main thread. Only a non-null response whose msg equals "success" ends the
     * service through upLoadEnd. Any other message is ignored, and errors are only logged.
     */
    public void addVideo(String eid,String cid,String title,String video_url,String video_cover_url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("eid", eid);
        map.put("cid", cid);
        map.put("title", title);
        map.put("video_url", video_url);
        map.put("video_cover_url", video_cover_url);
        mApiService.addVideo(map)
                .subscribeOn(Schedulers.io())//线程切换，让网络请求放在子线程，数据处理在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((HttpData<String> httpData) -> {
                    if(httpData!=null){
                        if(httpData.getMsg().equals("success")){
                            upLoadEnd("发布成功！");
                        }
                    }
                }, throwable -> Log.e("LJY", "addVideo failed", throwable));
    }

    public void setShowDialogListener(showDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
