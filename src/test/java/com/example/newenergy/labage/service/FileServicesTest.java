/*
 * Runs DownLoadService and UpLoadService against LabageApp.oss, with the OSS client used directly
 * to seed objects and to read back uploads. A download is started with HOST plus an object key.
 * The test checks the saved file and the toasts for success, failure and a refused second task.
 * The upload test sets a progress listener before startCommand so it can count show and hide
 * calls, then rebuilds the expected object key from today's date.
 */
package com.example.newenergy.labage.service;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.base.LabageApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The background download and upload services against the OSS stand-in (LabageApp.oss). */
@RunWith(RobolectricTestRunner.class)
public class FileServicesTest {
    /** A file URL of the bucket: a 29-character host part, then the object key. */
    private static final String HOST = "https://labage.media.example/";
    /**
     * The same bytes serve as the downloaded song and the uploaded video, so both tests compare
     * content byte for byte.
     */
    private final byte[] song = "ID3 song bytes".getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /**
     * Polls only the latest toast, so each expected message in a sequence differs from the one
     * shown just before it.
     */
    private void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadSavesTheObjectUnderLabageAndRefusesASecondTask() throws Exception {
        // Seeds bucket labage; the download URL below is HOST followed by this same key.
        LabageApp.oss.putObject(new PutObjectRequest("labage", "music/20240101/song.mp3", song));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DownLoadService.class).putExtra("url", HOST + "music/20240101/song.mp3");
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
        waitForToast("保存成功");
        // The file is saved in Labage under the external storage root, named by the last segment
        // of the key.
        assertArrayEquals(song, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Labage/song.mp3").toPath()));
        // A second start on the same service instance, with a new startId, must be refused with a
        // toast.
        service.startCommand(0, 2);
        waitForToast("后台已有下载任务正在执行");

        // A new service instance with a key that was never put must report a failed save.
        start.putExtra("url", HOST + "music/20240101/missing.mp3");
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
        waitForToast("保存失败");
    }

    @Test
    public void uploadPutsTheVideoUnderTodaysFolder() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), song);
        // AtomicInteger gives the callbacks a mutable counter that the waitUntil lambda can still
        // capture.
        AtomicInteger shown = new AtomicInteger(), hidden = new AtomicInteger();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpLoadService.class)
                .putExtra("fileUrl", video.getPath()).putExtra("videoTitle", "试驾");
        ServiceController<UpLoadService> service = Robolectric.buildService(UpLoadService.class, start).create();
        // The listener is set after create and before startCommand, so the first show call is not
        // missed.
        service.get().setShowDialogListener(new UpLoadService.showDialogListener() {
            public void onShowProgress() { shown.incrementAndGet(); }
            public void onHideProgress() { hidden.incrementAndGet(); }
        });
        service.startCommand(0, 1);
        // The hide call marks the end of the upload, and exactly one show must come before it.
        AppTestSupport.waitUntil(() -> hidden.get() == 1);
        assertEquals(1, shown.get());
        // Expected key: material/video/0/, the current date as yyyyMMdd, a slash, then the file
        // name clip.mp4.
        String key = "material/video/0/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/clip.mp4";
        try (InputStream in = LabageApp.oss.getObject(new GetObjectRequest("labage", key)).getObjectContent()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the object content one byte at a time until read returns -1.
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            assertArrayEquals(song, out.toByteArray());
        }
    }
}
