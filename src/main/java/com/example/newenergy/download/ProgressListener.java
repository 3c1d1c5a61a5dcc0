package com.example.newenergy.download;

/**
 * Low-level download progress, fed by the response body wrapper that the download interceptor
 * installs.
 */
public interface ProgressListener {

    /**
     * 下载中回调
     * @param fractionDownload 下载进度率
     * @param downloaded 已下载文件量
     * @param totalSize 文件总大小
     */
    void onProgressUpdate(float fractionDownload, long downloaded, long totalSize);


    /**
     * 获取文件名称.包含后缀
     * @param fileName
     */
    void getFileName(String fileName);

}
