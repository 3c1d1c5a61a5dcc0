/*
 * Robolectric tests for the business-card screens reached from the home grid: the card view and
 * its share button, the profile editor with avatar upload, the picture grid of the great-time
 * screen, and the share-title choice. Each test starts the test server and logs in the same
 * salesperson in setUp. It then drives the screens through UiSteps and reads the results back from
 * the server with blocking RetrofitUtil calls.
 */
package com.example.newenergy.labage.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.PickerAnswer;
import com.example.newenergy.R;
import com.example.newenergy.UiSteps;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.task.UploadFileToOssTask;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
    }

    /**
     * Reads the text of a TextView found by id; it throws if the view is missing or is not a
     * TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The card screen as the home grid opens it, once its card has arrived. */
    private static CardActivity card() {
        MainActivity main = UiSteps.main();
        UiSteps.tap(main.getWindow().getDecorView(), main.getString(R.string.card));
        CardActivity card = UiSteps.openNext();
        // The card loads asynchronously, so the screen is returned only once the user name has
        // been filled in.
        AppTestSupport.waitUntil(() -> text(card, R.id.tv_username).length() > 0);
        return card;
    }

    /** Plays the picker a opened (library code) with one real picture file. */
    private static void pick(Activity a) throws Exception {
        // Writes a few bytes to a temporary .jpg file, so the picker answer points at a file that
        // really exists and can be uploaded.
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        PickerAnswer.answer(a, f);
    }

    @Test
    public void cardShowsTheServersCardAndSharesOnlyWithWeChat() {
        CardActivity card = card();
        assertEquals("赵销售", text(card, R.id.tv_username));
        assertEquals("zhao_wx", text(card, R.id.tv_vx));
        assertEquals("2", text(card, R.id.tv_year));
        assertEquals("试驾预约请找我", text(card, R.id.tv_info));
        TextView name = UiSteps.find(card.findViewById(R.id.rl_card), "赵销售"); // rl_card is what the share draws
        // A positive width and height show that the name is laid out inside the view that is drawn
        // for sharing.
        assertTrue(name != null && name.getWidth() > 0 && name.getHeight() > 0);
        card.findViewById(R.id.tv_share_card).performClick();
        // With no package of the expected name installed, the share stops at this toast.
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Installing a bare PackageInfo under that package name into the shadow package manager
        // lets the second tap reach the success toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        card.findViewById(R.id.tv_share_card).performClick();
        AppTestSupport.settle();
        assertTrue(ShadowToast.showedToast("分享成功"));
    }

    @Test
    public void profileSavesTheFieldsAndUploadsTheAvatar() throws Exception {
        MainActivity main = UiSteps.main();
        UiSteps.tap(main.getWindow().getDecorView(), "我的");
        UiSteps.tap(main.getWindow().getDecorView(), main.getString(R.string.mine_info));
        CardPersonActivity p = UiSteps.openNext();
        // The signature arrives from the server asynchronously; the counter then reads its length
        // out of 32, which is seven characters here.
        AppTestSupport.waitUntil(() -> p.etAutograph.getText().length() > 0);
        assertEquals("7/32", p.tvEtSize.getText().toString());
        p.etAutograph.setText("欢迎到店"); // an edit not saved yet
        p.findViewById(R.id.rl_head).performClick();
        UiSteps.click(p, R.id.tv_from_gallery);
        // the cropped picture is gone by the time it is uploaded: the upload fails
        LocalMedia gone = new LocalMedia();
        // A path in the cache directory that was never written, handed straight to the picker's
        // static result listener as its cropped file.
        gone.setCutPath(new File(p.getCacheDir(), "gone.jpg").getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(gone));
        // The failure shows up only as the upload-failed toast, so the test waits for that text.
        AppTestSupport.waitUntil(() -> p.getString(R.string.upload_fail_message).equals(ShadowToast.getTextOfLatestToast()));
        p.findViewById(R.id.rl_head).performClick();
        UiSteps.click(p, R.id.tv_from_gallery);
        pick(p); // a retry with a good file uploads
        AppTestSupport.waitUntil(() -> p.getString(R.string.upload_success_message).equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.settle();
        assertEquals("欢迎到店", p.etAutograph.getText().toString()); // the new avatar keeps the unsaved edit
        p.findViewById(R.id.sav_sex).performClick();
        UiSteps.click(p, R.id.tv_woman);
        p.findViewById(R.id.sav_work_year).performClick();
        // Picks the five-year entry from the window shown on top of the profile screen.
        UiSteps.tap(UiSteps.top(p), "5年");
        ((EditText) p.savVx.findViewById(R.id.info_et)).setText("zhao_new");
        // The counter follows the signature field: the edited text has four characters, giving
        // 4/32.
        assertEquals("4/32", p.tvEtSize.getText().toString());
        p.tvSave.performClick();
        AppTestSupport.waitUntil(p::isFinishing);
        // Saving finishes the screen with result code 258.
        assertEquals(258, shadowOf(p).getResultCode());
        // The saved fields are read back from the server, not from the screen: sex 2 after
        // choosing the woman option, work year 5, the new wechat value and the edited signature.
        UserBean u = RetrofitUtil.Api().getUserInfo().blockingFirst().getData();
        assertEquals(2, u.getSex());
        assertEquals(5, u.getWork_year());
        assertEquals("zhao_new", u.getWechat());
        assertEquals("欢迎到店", u.getSign());
        // The avatar string is passed as the assertion message, so a failure shows the stored
        // value.
        assertTrue(u.getAvatar(), u.getAvatar().endsWith(".jpg"));
    }

    @Test
    public void greatTimeUploadsAPictureAndSavesIt() throws Exception {
        CardActivity card = card();
        card.findViewById(R.id.rl_great_time).performClick();
        GreatTimeActivity g = UiSteps.openNext();
        AppTestSupport.settle();
        RecyclerView images = g.findViewById(R.id.rv_image);
        // The first cell of the empty grid is the add cell; tapping it opens the picker that pick
        // answers.
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        pick(g);
        // Two items means one uploaded picture plus the add cell.
        AppTestSupport.waitUntil(() -> images.getAdapter().getItemCount() == 2);
        g.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitUntil(g::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String saved = RetrofitUtil.Api().getGreatTime(new java.util.HashMap<>()).blockingFirst().getData().getImage();
        // The stored image must be an uploaded path made of DEFAULT_URL_HEAD plus "pic/", ending
        // in .jpg.
        assertTrue(saved, saved.startsWith(UploadFileToOssTask.DEFAULT_URL_HEAD + "pic/") && saved.endsWith(".jpg"));
    }

    /** Deleting from a full picture grid brings the add cell back, and a later picture previews itself. */
    @Test
    public void greatTimeDeleteKeepsTheGridAndThePreviewInStep() {
        List<String> urls = new ArrayList<>();
        // Nine pictures fill the grid, which then shows no add cell, so the adapter holds exactly
        // nine items.
        for (int i = 0; i < 9; i++) urls.add(UploadFileToOssTask.DEFAULT_URL_HEAD + "pic/" + i + ".jpg");
        Map<String, String> map = new HashMap<>();
        map.put("image", TextUtils.join(",", urls));
        map.put("video", "");
        // Saved through the API before the screen opens, so the screen starts with the full grid.
        RetrofitUtil.Api().saveGreatTime(map).blockingFirst();
        GreatTimeActivity g = Robolectric.buildActivity(GreatTimeActivity.class).setup().get();
        RecyclerView images = g.findViewById(R.id.rv_image);
        AppTestSupport.waitUntil(() -> images.getAdapter().getItemCount() == 9 && images.getChildCount() > 0);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        AppTestSupport.settle();
        assertEquals(9, images.getAdapter().getItemCount()); // 8 pictures and the add cell
        assertEquals(9, images.getChildCount());
        // Moves the main looper clock ahead one second, so any main-thread work posted with a
        // delay of up to a second has run before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        Intent preview = shadowOf(g).getNextStartedActivity();
        List<String> shown = new ArrayList<>();
        for (LocalMedia m : preview.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST)) shown.add(m.getPath());
        // The preview lists the eight remaining pictures, urls 1 to 8, and opens at position 0,
        // the picture that is now first in the grid.
        assertEquals(urls.subList(1, 9), shown);
        assertEquals(0, preview.getIntExtra(PictureConfig.EXTRA_POSITION, -1));
    }

    @Test
    public void shareTitleNeedsOwnTextForOwnTitleAndKeepsTheChoice() {
        CardActivity card = card();
        card.findViewById(R.id.rl_share_info).performClick();
        VxShareTitleActivity s = UiSteps.openNext();
        AppTestSupport.settle();
        // The second title option is built from the card's user name.
        assertEquals("赵销售的名片", text(s, R.id.tv_two_title));
        s.findViewById(R.id.cb_select_three).performClick();
        s.findViewById(R.id.tv_save).performClick();
        // Choosing the own-title option while its text field is empty is refused.
        assertEquals("请输入自定义标题", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.et_autograph)).setText("新车到店");
        // The counter shows the typed length out of 200: four characters.
        assertEquals("4/200", text(s, R.id.et_size));
        s.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitUntil(s::isFinishing);
        // The chosen option is stored in the shareTitleSelect preferences under the key three.
        assertTrue(s.getSharedPreferences("shareTitleSelect", 0).getBoolean("three", false));
        // A fresh screen restores both the saved own title and the checked option.
        VxShareTitleActivity again = Robolectric.buildActivity(VxShareTitleActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> text(again, R.id.et_autograph).length() > 0);
        assertEquals("新车到店", text(again, R.id.et_autograph));
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.cb_select_three)).isChecked());
    }
}
