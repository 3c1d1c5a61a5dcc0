package com.example.newenergy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.yalantis.ucrop.UCrop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Collections;

/**
 * Plays the PictureSelector screen an activity just opened (gallery or camera), so that the answer the app gets
 * is the one the library's own code makes on the tests' SDK (Android Q+). The gallery lists {@code picked} as its
 * MediaStore loader does (a content Uri as path, the file as real path); the camera's photo is {@code picked}.
 * A cropping picker gets {@code cut} as the crop screen's output.
 */
public final class PickerAnswer {
    private static long mediaId = 1000;

    private PickerAnswer() {
    }

    public static void answer(Activity app, File picked, File cut) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent picker = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Activity p = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(picker.getComponent().getClassName()), picker).setup().get();
        Uri uri;
        if (p instanceof PictureSelectorActivity) {
            uri = MediaStore.Files.getContentUri("external").buildUpon().appendPath(String.valueOf(++mediaId)).build();
            LocalMedia m = new LocalMedia(mediaId, uri.toString(), picked.getPath(), picked.getName(), picked.getParentFile().getName(),
                    0, PictureMimeType.ofImage(), PictureMimeType.getImageMimeType(picked.getPath()), 0, 0, picked.length(), 1, picked.lastModified());
            Field adapter = PictureSelectorActivity.class.getDeclaredField("mAdapter");
            adapter.setAccessible(true);
            ((PictureImageGridAdapter) adapter.get(p)).bindSelectData(Collections.singletonList(m)); // the user's tap on it
        } else {
            uri = shadowOf(p).peekNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        }
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(picked);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        if (p instanceof PictureSelectorActivity) {
            p.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        } else {
            shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, null);
        }
        Intent crop = shadowOf(p).getNextStartedActivity();
        if (crop != null) {
            shadowOf(p).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cut)));
        }
        AppTestSupport.waitUntil(p::isFinishing);
        if (shadowOf(p).getResultIntent() != null) { // else the library handed it to the app's listener
            shadowOf(app).receiveResult(picker, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        }
    }
}
