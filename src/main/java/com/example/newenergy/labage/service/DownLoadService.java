/*
 * Downloads one file from OSS storage in a background service and saves it under the Labage folder
 * on external storage. onStartCommand takes the "url" extra and starts a plain Thread that runs
 * download. download builds an object key and a file name from the url, requests the object, and
 * blocks until the request ends. On success an RxJava chain reads the whole object into memory on
 * an io thread, writes the file and triggers a media scan. Success and failure both end in
 * downloadEnd, which shows a toast and stops the service.
 */
package com.example.newenergy.labage.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.utils.FileUtil;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;

public class DownLoadService extends Service {

    /**
     * Set before the worker thread starts and checked by onStartCommand; while it is true, a new
     * start request only shows a toast and leaves url unchanged.
     */
    boolean isDownloading = false;
    /**
     * Filled from the starting intent's "url" extra and read by download on the worker thread.
     */
    String url;
    GetObjectResult getObjectResult;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("LJY", "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isDownloading) {
            // The toast is posted to a main-looper Handler; download posts its toasts the same way
            // because it runs on a plain Thread.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show("后台已有下载任务正在执行"));
            Log.e("LJY", "onStartCommand后台已有下载任务正在执行" + Thread.currentThread());
        } else {
            url = intent.getStringExtra("url");
            Log.d("LJY", "下载文件路径" + url);
            isDownloading = true;
            // download runs on its own thread because waitUntilFinished at its end blocks the
            // caller until the OSS request completes.
            new Thread(this::download).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    public void download() {
        isDownloading = true;
        // A null, empty or slash-free url returns here without a toast and without calling
        // stopSelf.
        if (TextUtils.isEmpty(url) || !url.contains("/")) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show("正在保存，请稍后！"));
        Log.e("LJY", "开始下载" + Thread.currentThread());
        Log.e("LJY", "测试字 == >" + url.substring(29));
        // The object key is the url from index 29 onward; the bucket name passed below is the
        // fixed string "labage".
        String key = url.substring(29);//oss 下载路径
        // Example: a url ending in "/audio/abc.mp3" gives the local file name "abc.mp3".
        String name = url.substring(url.lastIndexOf("/") + 1);//文件名字
        GetObjectRequest get = new GetObjectRequest("labage", key);
        Log.e("LJY", "key 名字 == >" + name);
        LabageApp.oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                getObjectResult = result;
                Log.e("LJY", "getContentLength" + Thread.currentThread());
                final long contentLength = getObjectResult.getContentLength();//获取oss的文件的大小
                // The whole object is held in memory, in a buffer sized to the reported content
                // length cast to int.
                final byte[] buffer = new byte[(int) contentLength];//将oss的文件的内容写入Byte[]
                // A one-element array lets the lambda below advance the read offset while the
                // variable itself stays effectively final.
                final int[] readIndex = {0};
                int len = readIndex[0];
                // The Observable emits the single value 0, so the read-and-write work in doOnNext
                // runs once on an io thread, and the subscriber's onNext then reports success.
                Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    emitter.onNext(len);
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .doOnNext(integer -> {
                            // InputStream.read can return fewer bytes than requested, so the loop
                            // keeps filling the rest of the buffer until the offset reaches the
                            // content length.
                            while (readIndex[0] < contentLength) {
                                Log.e("LJY", "while" + Thread.currentThread());
                                readIndex[0] += getObjectResult.getObjectContent().read(buffer, readIndex[0], (int) contentLength - readIndex[0]);//读文件大小就是OSS文件大小
                            }
                            //将Byte[]的内容写入到本地文件
                            boolean b = FileUtil.createOrExistsDir(Environment.getExternalStorageDirectory().getPath() + "/Labage");
                            Log.e("LJY", "createOrExistsDir" + b);
                            // FileOutputStream overwrites any existing file of the same name in
                            // the Labage folder.
                            FileOutputStream out = new FileOutputStream(Environment
                                    .getExternalStorageDirectory().getPath() + "/Labage/" + name);
                            Log.e("LJY", Environment.getExternalStorageDirectory().getPath() + "/Labage");
                            out.write(buffer);
                            out.close();
                            // Asks the media scanner to index the new file so that other apps can
                            // list it.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/Labage/" + name));
                            sendBroadcast(intent);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // An exception thrown in doOnNext goes to the error callback instead,
                            // which reports failure; both paths end the service through
                            // downloadEnd.
                            downloadEnd("保存成功");
                        }, throwable -> {
                            downloadEnd("保存失败");
                        });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                downloadEnd("保存失败");
                Log.e("LJY", clientException.getMessage() + "___" + serviceException.getErrorCode());
            }
        }).waitUntilFinished();
    }

    /**
     * Common end point for success and failure: shows the message from the main thread, logs it
     * and stops the service.
     */
    public void downloadEnd(String message) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show(message));
        Log.e("LJY", message);
        stopSelf();
    }
}
