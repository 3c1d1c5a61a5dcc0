package com.example.newenergy.download;

import java.io.File;

/**
 * Receives download events from DownloadFileUtil. Start, success and failure arrive on the main
 * thread. The file name comes on the thread running the HTTP interceptor.
 */
public interface DownloadCallBack {

    /**
     * 下载前
     */
    void onDownloadStart();


    /**
     * 下载中
     * @param progress
     * @param maxProgess
     */
    void onProgress(int progress, long maxProgess);

    /**
     * 下载成功
     */
    void onDownloadSuccess(File file);

    /**
     * 文件名
     * @param filename
     */
    void getDownloadFileName(String filename);

    /**
     * 下载失败
     */
    void onDownloadFail(String message);
}
