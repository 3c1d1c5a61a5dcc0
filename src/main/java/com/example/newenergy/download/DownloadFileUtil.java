/*
 * Downloads a URL to a file and reports each stage to an optional DownloadCallBack. After a
 * storage-permission check it builds a Retrofit instance whose OkHttp client carries a
 * ProgressListener; that listener forwards the file name and passes on progress only when the
 * whole number rises. The request runs on the io scheduler, FileUtil.saveFile runs on the
 * computation scheduler, and success or failure is delivered on the main thread. A null callback
 * is allowed, since every callback call is guarded.
 */
package com.example.newenergy.download;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.example.newenergy.download.net.DownloadNetWork;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class DownloadFileUtil {

    /**
     * 下载文件
     *
     * @param url 例如 : http://192.168.1.128:8080/group1/M00/00/00/wKgBgF4Dp9KAR6GbAAI4ry8FYCk3916088
     * @param destDir
     * @param fileName
     */
    public static void downloadFile(String url, final String destDir, final String fileName,
                                    final DownloadCallBack downloadCallBack) {
        // 检查存储写入权限
        if (ContextCompat.checkSelfPermission(LabageApp.app(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without write permission it reports a failure and returns here, before any network
            // call.
            if (downloadCallBack != null) {
                downloadCallBack.onDownloadFail("WRITE_EXTERNAL_STORAGE permission not granted");
            }
            return;
        }
        // A new Retrofit instance and OkHttp client are built on each call, so this listener and
        // its lastProgress counter belong to this one download.
        Retrofit retrofit = DownloadNetWork.createRetrofit(new ProgressListener() {
            // Highest whole progress value already reported. It starts at 0, so a reading that
            // truncates to 0 is never passed on.
            int lastProgress;

            @Override
            public void onProgressUpdate(float percent, long bytesRead,
                    final long contentLength) {
                if (downloadCallBack != null) {
                    // Each update gets its own short chain. map, filter and doOnNext run
                    // synchronously on the thread that calls onProgressUpdate, and only the final
                    // delivery moves to the main thread.
                    Observable.just(percent)
                            .map(new Function<Float, Integer>() {
                                @Override
                                public Integer apply(
                                        @io.reactivex.annotations.NonNull Float percent)
                                        throws Exception {
                                    // Truncates toward zero, e.g. 12.7 becomes 12.
                                    return (int) percent.floatValue();
                                }
                            })
                            .filter(new Predicate<Integer>() {
                                @Override
                                public boolean test(@io.reactivex.annotations.NonNull Integer progess)
                                        throws Exception {
                                    // Drops repeats and decreases: after 12 was reported, 12.9
                                    // maps to 12 and is filtered out, while 13.1 passes as 13.
                                    return lastProgress < progess;
                                }
                            })
                            .doOnNext(new Consumer<Integer>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Integer progress)
                                        throws Exception {
                                    // Recorded before the move to the main thread, so the next
                                    // update is compared against it at once rather than after
                                    // delivery.
                                    lastProgress = progress;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Integer progress)
                                        throws Exception {
                                    downloadCallBack.onProgress(progress, contentLength);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(
                                        @io.reactivex.annotations.NonNull Throwable throwable)
                                        throws Exception {
                                    // An error in this progress chain is reported through the same
                                    // onDownloadFail as a failed download.
                                    downloadCallBack.onDownloadFail(throwable.getMessage());
                                }
                            });
                }

            }

            @Override
            public void getFileName(String filename) {
                if (downloadCallBack != null) {
                    downloadCallBack.getDownloadFileName(filename);
                }
            }
        });
        LBGApiService apiService = retrofit.create(LBGApiService.class);
        apiService
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@io.reactivex.annotations.NonNull ResponseBody responseBody)
                            throws Exception {
                        // 把下载的内容以流的方式写入到sd卡，完成文件的下载
                        return FileUtil.saveFile(responseBody, destDir, fileName, null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable)
                            throws Exception {
                        if (downloadCallBack != null) {
                            downloadCallBack.onDownloadStart();
                        }
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull File file)
                            throws Exception {
                        if (downloadCallBack != null) {
                            downloadCallBack.onDownloadSuccess(file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable)
                            throws Exception {
                        // Covers errors from the request and from saveFile alike; the message
                        // passed on may be null for exceptions created without one.
                        throwable.printStackTrace();
                        if (downloadCallBack != null) {
                            downloadCallBack.onDownloadFail(throwable.getMessage());
                        }

                    }
                });
    }

}
