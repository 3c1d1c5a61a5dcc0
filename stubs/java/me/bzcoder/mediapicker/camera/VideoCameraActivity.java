// Stand-in for SmartMediaPicker's camera screen (not served by any registry): no camera is opened.
// It shows two buttons, 拍照 (photo) and 拍视频 (video). The photo writes a small blank JPEG to the
// cache dir; the video writes a small MP4 (a bare ftyp header, no frames) and a blank JPEG cover.
// Either finishes with RESULT_OK and the file's Uri as data, and opens the publish screen
// (/video/PublicVideoActivity, type 0 with picUrl for the photo, type 1 with videoUrl and picUrl
// for the video), which has no other caller.
package me.bzcoder.mediapicker.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VideoCameraActivity extends Activity {
    /** An MP4 "ftyp" box (brand isom, compatible isom/mp42): what a player reads to know the file. */
    private static final byte[] MP4_HEADER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        Button photo = new Button(this);
        photo.setId(android.R.id.button1);
        photo.setText("拍照");
        photo.setOnClickListener(v -> shoot(false));
        Button video = new Button(this);
        video.setId(android.R.id.button2);
        video.setText("拍视频");
        video.setOnClickListener(v -> shoot(true));
        root.addView(photo);
        root.addView(video);
        setContentView(root);
    }

    private void shoot(boolean isVideo) {
        File dir = new File(getCacheDir(), "camera");
        long now = System.currentTimeMillis();
        File cover = new File(dir, "IMG_" + now + ".jpg");
        File clip = new File(dir, "VID_" + now + ".mp4");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(cover)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (isVideo) {
                try (OutputStream out = new FileOutputStream(clip)) {
                    out.write(MP4_HEADER);
                }
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(isVideo ? clip : cover)));
            Postcard publish = ARouter.getInstance().build("/video/PublicVideoActivity").withInt("type", isVideo ? 1 : 0)
                    .withString("picUrl", cover.getPath());
            if (isVideo) {
                publish.withString("videoUrl", clip.getPath());
            }
            publish.navigation(this);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        } finally {
            bitmap.recycle();
        }
        finish();
    }
}
