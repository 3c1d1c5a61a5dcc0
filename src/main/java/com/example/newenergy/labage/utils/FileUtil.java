/*
 * Works with files under a chosen directory. It picks the cache folder, creates directories,
 * deletes a single file, streams an HTTP body to disk with progress, and writes bitmaps as PNG
 * into the cache folder. saveFile and saveImage open their streams in try-with-resources, so the
 * streams close on errors too.
 */
package com.example.newenergy.labage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.example.newenergy.download.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * File helpers: the app's cache folder, saving downloads and bitmaps, deleting files.
 */
public class FileUtil {

    /** External cache dir when storage is mounted, else the internal cache dir. */
    public static String getCachePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }

    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        // An existing path counts only if it is a directory; a missing path is created along with
        // its parents.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static void deleteFile(String dir, String name) {
        File file = new File(dir, name);
        // Directories and missing paths are left alone.
        if (file.isFile()) {
            file.delete();
        }
    }

    /** Writes the body to dir/name; listener (may be null) hears the percent written. */
    public static File saveFile(ResponseBody body, String dir, String name, ProgressListener listener) throws IOException {
        createOrExistsDir(dir);
        File file = new File(dir, name);
        // contentLength is -1 when the length is unknown, so the percent stays 0 while done keeps
        // growing.
        long total = body.contentLength(), done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                if (listener != null) {
                    // Called after every chunk of up to 8192 bytes: with total 200 and 50 bytes
                    // written, the listener gets 25.0.
                    listener.onProgressUpdate(total > 0 ? done * 100f / total : 0f, done, total);
                }
            }
        }
        return file;
    }

    /** Saves the bitmap as PNG to getCachePath(context)/name.png. */
    public static void saveImage(Context context, Bitmap bitmap, String name) {
        File file = new File(getCachePath(context), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogUtil.e("FileUtil", "saveImage: " + e);
        }
    }
}
