/*
 * Defines string constants naming the upload field for each media kind: picture, video, audio and
 * other files.
 */
package com.example.newenergy.labage.task;

public class UpLoadFileField {

    // 上传图片字段
    public final static String IMG_FILED = "pic";

    // 上传视频字段
    public final static String VIDEO_FILED = "video";

    // 上传音频字段
    public final static String AUDIO_FILED = "audio";

    // 其他文件
    public final static String OTHER_FILED = "other";
}
