/*
 * Provides fixed files in the app's pictures folder for a camera shot and for a cropped head
 * image, and starts the camera or gallery for a result. The camera writes straight into
 * getImgUrl() through a FileProvider URI. The caller reads that file when the result with its
 * request code arrives.
 */
package com.example.newenergy.labage.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.example.newenergy.labage.base.LabageApp;

import java.io.File;

/**
 * 拍照 / 相册选图；照片与裁剪后的头像放在应用的图片目录
 */
public class CameraUtils {
    /** 与清单中 FileProvider 的 authorities 一致 */
    private static final String AUTHORITY = "com.example.newenergy.fileProvider";

    private static File dir() {
        File dir = LabageApp.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when external storage is unavailable, so a pictures
        // folder inside internal files is used instead.
        if (dir == null) dir = new File(LabageApp.app().getFilesDir(), Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** 拍照保存的文件 */
    public static File getImgUrl() {
        // The name is fixed, so each new photo overwrites the previous one.
        return new File(dir(), "camera_photo.jpg");
    }

    /** 裁剪后的头像文件 */
    public static File getHeadImgUrl() {
        return new File(dir(), "head_photo.jpg");
    }

    /** 打开相机，照片写入 getImgUrl() */
    public static File startCameraForResult(Activity activity, int requestCode) {
        File file = getImgUrl();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A content URI from the FileProvider is handed to the camera app, and the flags below let
        // that app write to the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    /** 打开相册选一张图片 */
    public static void startGalleryForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
