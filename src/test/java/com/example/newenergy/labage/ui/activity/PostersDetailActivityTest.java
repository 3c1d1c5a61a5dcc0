/*
 * Opens poster 1 of channel 1, saves it to the gallery and shares it. The WeChat friend share is
 * tried with no WeChat installed, then a moments share after WeChat is installed. The gallery
 * write is captured by a stream registered on the content resolver, and the shares are checked
 * only through their toasts.
 */
package com.example.newenergy.labage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostersDetailActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
    }

    @Test
    public void savesAndSharesPosterToWechat() {
        PostersDetailActivity a = Robolectric.buildActivity(PostersDetailActivity.class,
                new Intent().putExtra("id", "1").putExtra("cid", "1")).setup().get();
        AppTestSupport.settle();
        // Waits until the main image has a drawable before saving it.
        AppTestSupport.waitUntil(() -> ((ImageView) a.findViewById(R.id.iv_main)).getDrawable() != null);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The test expects the save to insert at the first image URI, and counts the bytes written
        // there.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        a.findViewById(R.id.save_photo_tv).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.size() > 0);
        a.findViewById(R.id.wx_ll).performClick();
        // With no WeChat installed, the share only shows the install hint.
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // This time the package gets a signature as well as its name before the moments share is
        // tried.
        wx.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        a.findViewById(R.id.wx_circle_ll).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("分享成功"));
    }
}
