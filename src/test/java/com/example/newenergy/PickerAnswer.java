/*
 * Completes a PictureSelector flow that the app under test has just launched, driving the real
 * library screens under Robolectric. It opens the started picker and serves the chosen file's
 * bytes through a content Uri. It then confirms the selection or camera shot and lets any crop
 * screen save the file unchanged. If the picker reports through setResult, that result goes back
 * to the app's activity at the end.
 */
package com.example.newenergy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Plays the PictureSelector screen an activity just opened (gallery or camera), so that the answer the app gets
 * is the one the library's own code makes on the tests' SDK (Android Q+). The gallery lists {@code picked} as its
 * MediaStore loader does (a content Uri as path, the file as real path); the camera's photo is {@code picked}.
 * The user grants the storage and camera permissions; the crop screen (its own result code) saves {@code picked} uncropped.
 */
public final class PickerAnswer {
    private PickerAnswer() {
    }

    public static void answer(Activity app, File picked) throws Exception {
        // Granted before the picker starts, so the library makes no permission request.
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        // Registering a handler for ACTION_IMAGE_CAPTURE lets the camera intent resolve, so the
        // library's camera path can start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Must be called right after the app launched the picker: the next started activity is
        // taken to be the picker.
        Intent picker = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Activity p = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(picker.getComponent().getClassName()), picker).setup().get();
        Uri uri;
        if (p instanceof PictureSelectorActivity) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, picked.getName());
            row.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(picked.getName()));
            uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
            // The inserted row supplies the id and content Uri that the LocalMedia carries.
            LocalMedia m = new LocalMedia(ContentUris.parseId(uri), uri.toString(), picked.getPath(), picked.getName(), picked.getParentFile().getName(),
                    0, PictureMimeType.ofImage(), row.getAsString(MediaStore.MediaColumns.MIME_TYPE), 0, 0, picked.length(), 1, picked.lastModified());
            // The grid adapter is a private field, so the selection is bound on it through
            // reflection.
            Field adapter = PictureSelectorActivity.class.getDeclaredField("mAdapter");
            adapter.setAccessible(true);
            ((PictureImageGridAdapter) adapter.get(p)).bindSelectData(Collections.singletonList(m)); // the user's tap on it
        } else {
            // On the camera path the picker has already started the capture intent; its
            // EXTRA_OUTPUT Uri is where the photo is expected.
            uri = shadowOf(p).peekNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        }
        // From here on, any read of that Uri returns the bytes of picked.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(picked);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        if (PictureSelectionConfig.getInstance().enableCrop) {
            Thread.sleep(850); // the library starts no crop screen within 800 ms of the picker's start
        }
        if (p instanceof PictureSelectorActivity) {
            // The OK button ends the selection as a user's tap would.
            p.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        } else {
            // The camera answers RESULT_OK with no data, since the photo is at the EXTRA_OUTPUT
            // Uri.
            shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, null);
        }
        // A crop intent exists only if the library started one; null skips straight to waiting for
        // the picker to finish.
        Intent crop = shadowOf(p).getNextStartedActivity();
        if (crop != null) {
            Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            // Copying picked to the output path makes the crop's file identical to the original.
            Files.copy(picked.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            @SuppressWarnings("unchecked")
            Activity c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(crop.getComponent().getClassName()), crop).create().get();
            // setResultUri is private on UCropActivity, so it is looked up by its exact parameter
            // types.
            Method done = UCropActivity.class.getDeclaredMethod("setResultUri", Uri.class, float.class, int.class, int.class, int.class, int.class);
            done.setAccessible(true);
            // The crop activity sets its own result code and intent for the output Uri.
            done.invoke(c, out, 1f, 0, 0, 0, 0);
            // That code and intent go back to the picker as the crop's activity result.
            shadowOf(p).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        }
        // The picker finishes itself once it has delivered the selection.
        AppTestSupport.waitUntil(p::isFinishing);
        if (shadowOf(p).getResultIntent() != null) { // else the library handed it to the app's listener
            shadowOf(app).receiveResult(picker, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        }
    }
}
