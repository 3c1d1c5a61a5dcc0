/*
 * Drives the delivery-ceremony poster flow end to end against the test server. It navigates from
 * the poster list to a template, then exercises the editor's save checks in the order they are
 * enforced: both images first, then all text fields, then a full save. The helpers share the
 * editor activity held in the field a, so they only work after the template has been opened. pick
 * and save settle pending work before clicking, so each click sees the result of the previous
 * step.
 */
package com.example.newenergy.labage.ui.deliverCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.PickerAnswer;
import com.example.newenergy.R;
import com.example.newenergy.UiSteps;
import com.example.newenergy.labage.ui.activity.CreativePostersActivity;
import com.example.newenergy.labage.ui.activity.PostersDetailActivity;
import com.example.newenergy.labage.utils.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ModuleDetailActivityTest {
    /**
     * Editor opened from the template list; it is set inside the test and read by pick and save.
     */
    private ModuleDetailActivity a;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes a blank 30 by 20 ARGB PNG at full quality into the app cache directory and returns
     * its path, so the picker gets a real image file it can decode; reusing a name overwrites the
     * earlier file.
     */
    private String png(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /**
     * Opens the picker behind the given view and answers it with the file, so the editor receives
     * the image as if the user had chosen it.
     */
    private void pick(int button, String path) throws Exception {
        Thread.sleep(850); // the picker ignores a second open within 800 ms of wall-clock time
        AppTestSupport.settle();
        a.findViewById(button).performClick();
        PickerAnswer.answer(a, new File(path));
    }

    /**
     * Compares against the latest toast, so a save that raises no new toast would still match an
     * older toast with the same text.
     */
    private void save(String toast) {
        AppTestSupport.settle();
        a.findViewById(R.id.tv_save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void makesDeliveryPosterAfterImagesAndTexts() throws Exception {
        View list = Robolectric.buildActivity(CreativePostersActivity.class).setup().get().getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> UiSteps.find(list, "我的展厅") != null); // 我的发布 first: its late reply would replace the list
        UiSteps.tap(list, "交车海报");
        AppTestSupport.waitUntil(() -> UiSteps.find(list, "交车仪式模板") != null);
        UiSteps.tap(list, "交车仪式模板");
        a = UiSteps.openNext();
        // With nothing filled in, the image check fails first; after only the logo it still fails,
        // so both images are required before the text check is reached.
        save("logo图片都需要上传！");
        pick(R.id.iv_add_logo, png("logo.png"));
        save("logo图片都需要上传！");
        pick(R.id.rl_add_img, png("img.png"));
        save("文字信息必填！");
        ((EditText) a.findViewById(R.id.edt_shopper)).setText(" 王先生 ");
        ((EditText) a.findViewById(R.id.edt_car_type)).setText("星河E5");
        save("文字信息必填！");
        ((EditText) a.findViewById(R.id.edt_name)).setText("赵六");
        // The shopper was entered with surrounding spaces and the preview label shows it trimmed.
        assertEquals("王先生", ((TextView) a.findViewById(R.id.tv_1_name)).getText().toString());
        // Clicks save on every poll until the editor finishes, so the test does not depend on how
        // long the poster takes to be ready.
        AppTestSupport.waitUntil(() -> {
            a.findViewById(R.id.tv_save).performClick();
            return a.isFinishing();
        });
        // The saved poster is expected as a non-empty 4.png under the app's cache path.
        assertTrue(new File(FileUtil.getCachePath(a), "4.png").length() > 0);
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("cid"));
    }
}
