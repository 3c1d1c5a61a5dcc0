/*
 * Drives the material-upload screen of campaign 1 under the P2 login, filling its two add areas
 * through pick() and tapping submit. pick() taps an add area and chooses gallery or camera in the
 * dialog that tap opens. It then writes a small file to the app cache dir and returns it as the
 * picker's result. The submits are ordered to walk the checks: with nothing picked the screen
 * stops at the panorama, with a panorama alone it stops at the detail, and with both it finishes
 * and stores the pictures.
 */
package com.example.newenergy.labage.ui.tuan_action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.PickerAnswer;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.MatterTotal;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MatterSubmitActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000002"); // P2 uploads the materials
        // Granted before every test so the pickers opened by pick() never stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static MatterSubmitActivity open() {
        // tuan_id is put as the String "1", the same form in which the campaign list passes it.
        MatterSubmitActivity a = Robolectric.buildActivity(MatterSubmitActivity.class, new Intent().putExtra("tuan_id", "1")).setup().get();
        AppTestSupport.settle();
        return a;
    }

    /** Taps an add area, picks "from gallery" or "from camera" and plays the picker (library code) with a picture file. */
    private static void pick(MatterSubmitActivity a, int addArea, int source, String name) throws Exception {
        // The 50 ms margin keeps a pick made right after open() or after another pick from being
        // ignored.
        Thread.sleep(850); // the picker ignores an open within 800 ms of the last
        a.findViewById(addArea).performClick();
        // The chooser opened by the tap is the newest dialog, so source must be one of its ids.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(source).performClick();
        // Each pick in a test gets its own name, so the two uploaded pictures stay apart.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        PickerAnswer.answer(a, f);
    }

    @Test
    public void uploadsBothPicturesForAudit() throws Exception {
        MatterSubmitActivity a = open();
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传全景图片！", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.rl_add_panorama_img, R.id.tv_from_gallery, "pan.png");
        AppTestSupport.settle();
        a.findViewById(R.id.tv_submit).performClick();
        // This tap must now fail on the detail, which proves the panorama was accepted.
        AppTestSupport.waitUntil(() -> "请上传详情图片！".equals(ShadowToast.getTextOfLatestToast()));
        pick(a, R.id.rl_add_detail_img, R.id.tv_from_gallery, "detail.png");
        AppTestSupport.settle();
        a.findViewById(R.id.tv_submit).performClick();
        // The screen finishing is the sign that the submit went through, and the success toast
        // follows it.
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        MatterTotal saved = RetrofitUtil.Api().getMatterTotal("1").blockingFirst().getData();
        assertTrue(saved.getPan().getPic().endsWith(".png")); // the picker's sandbox copies are what is uploaded
        // Two picks must store two pictures, not one picture in both slots.
        assertNotEquals(saved.getPan().getPic(), saved.getDetail().getPic());
        assertEquals(0, saved.getDetail().getStatus());

        // Under audit nothing is rejected: the reopened screen keeps submit disabled.
        assertFalse(open().findViewById(R.id.tv_submit).isEnabled());
    }

    /** By camera: on Android Q+ the library's answer holds the photo's sandbox copy only when asked for it. */
    @Test
    public void uploadsAPhotoFromTheCamera() throws Exception {
        MatterSubmitActivity a = open();
        pick(a, R.id.rl_add_panorama_img, R.id.tv_from_camera, "shot.jpg");
        AppTestSupport.settle();
        a.findViewById(R.id.tv_submit).performClick();
        // Only the panorama was filled, so stopping at the detail check shows the camera photo was
        // taken as the panorama.
        assertEquals("请上传详情图片！", ShadowToast.getTextOfLatestToast());
    }
}
