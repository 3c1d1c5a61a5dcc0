/*
 * Checks the home tab of the main screen against the test server: dashboard content and counters,
 * the function grid per account and share setting, what each banner type does when clicked, and
 * the first-open WeChat binding flow. open logs in, builds a fresh MainActivity and stores the
 * home fragment's view in root. v, grid and gridTitles all read root, so open must run before any
 * of them, and each later open replaces the view they see. next waits for one started-activity
 * intent and consumes it, so each call returns a different launch.
 */
package com.example.newenergy.labage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.browser.BrowserActivity;
import com.example.newenergy.labage.ui.activity.CreativePostersActivity;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;

import org.junit.Before;
import org.junit.Test;
import com.example.newenergy.stubserver.StubServer;
import com.example.newenergy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * View of the HomeFragment found by the latest open call; if no HomeFragment is attached, it
     * keeps its previous value.
     */
    private View root;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private MainActivity open(String mobile, int first) {
        AppTestSupport.loginAs(mobile);
        // The first extra is passed straight through: the tests use 0 for a normal start and 1 for
        // the start that leads to the WeChat authorization dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("first", first)).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) root = f.getView();
        return main;
    }

    private <T extends View> T v(int id) {
        return root.findViewById(id);
    }

    /**
     * Runs the main looper for 100 ms so the pager page is laid out, then takes the first child of
     * the ViewPager2's internal RecyclerView as the grid. This relies on the grid being at index 0
     * of the page.
     */
    private RecyclerView grid() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (RecyclerView) ((ViewGroup) ((ViewPager2) v(R.id.classify_viewpager)).getChildAt(0)).getChildAt(0);
    }

    /**
     * Only children attached to the grid are read, so titles scrolled out of view would be missing
     * from the list.
     */
    private List<String> gridTitles() {
        List<String> l = new ArrayList<>();
        RecyclerView g = grid();
        for (int i = 0; i < g.getChildCount(); i++) l.add(((TextView) g.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        return l;
    }

    private static Intent next() {
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsContentOpensGridItemAndPullRefreshes() throws Exception {
        open("13800000004", 0);
        RecyclerView articles = v(R.id.rv);
        // Waits for all three asynchronous loads: two articles, three real banner items and two
        // entries in root_ll.
        AppTestSupport.waitUntil(() -> articles.getChildCount() == 2 && ((Banner) v(R.id.banner)).getRealCount() == 3
                && ((ViewGroup) v(R.id.root_ll)).getChildCount() == 2);
        assertEquals("车主说：我的第一台新能源", ((TextView) v(R.id.video_left_tv)).getText().toString());
        assertEquals("2", ((TextView) v(R.id.tv_message_number)).getText().toString());
        assertEquals("[团购活动, 订单, 线上活动, 新建活动, 热门海报, 精彩视频, 头条文章, 名片, 录音]", gridTitles().toString());
        // Index 4 in the title list above is the hot-poster entry, which opens the poster list.
        grid().getChildAt(4).performClick();
        assertEquals(CreativePostersActivity.class.getName(), next().getComponent().getClassName());

        // Fetches the message list once through the API and blocks until the server answers,
        // before the refresh starts.
        RetrofitUtil.Api().getMessageList(new HashMap<>()).blockingFirst();
        SmartRefreshLayout refresh = v(R.id.refresh_layout);
        // Reads the refresh listener from SmartRefreshLayout's private field and invokes it
        // directly, which refreshes the fragment without simulating a pull gesture; the field name
        // must match the library's.
        Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(refresh)).onRefresh(refresh);
        AppTestSupport.waitUntil(() -> v(R.id.layout_message).getVisibility() == View.GONE);
    }

    @Test
    public void functionGridFollowsRoleAndTuanSetting() {
        open("13800000001", 0);
        // Each open replaces root, so every assertion reads the grid of the account that was just
        // logged in.
        assertTrue(gridTitles().contains("报表"));
        open("13800000006", 0);
        assertEquals("[团购活动, 热门海报, 精彩视频, 头条文章]", gridTitles().toString());
        // Turning off the first share flag removes the group-buy entry for the same account and
        // leaves the other three in their order.
        SharedPreferencesUtils.getInstance().saveShareSetting(LabageApp.app(), false, true, true, true);
        open("13800000006", 0);
        assertEquals("[热门海报, 精彩视频, 头条文章]", gridTitles().toString());
    }

    @Test
    public void bannerActsByType() {
        MainActivity main = open("13800000004", 0);
        Banner banner = v(R.id.banner);
        AppTestSupport.waitUntil(() -> banner.getRealCount() == 3);
        // Granted before any click, because the second banner is expected to launch the video
        // camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        clickBanner(banner, 0);
        Intent web = next();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        // The web banner's url carries the login token as a query parameter.
        assertTrue(web.getStringExtra("url").startsWith("https://h5.service.example/activity/month.html?token="));
        clickBanner(banner, 1);
        assertEquals(VideoCameraActivity.class.getName(), next().getComponent().getClassName());
        clickBanner(banner, 2);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("打开微信", ((TextView) pop.findViewById(R.id.tv_intro)).getText().toString());
        pop.findViewById(R.id.tv_open_vx).performClick();
        // No WeChat package is installed in this test, so the dialog's open button only shows the
        // not-installed toast.
        assertEquals("请检查是否安装了微信", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Positions are real item indices, but pages are addressed at position + 1, so real item 0 is
     * adapter position 1 and item 2 is position 3. It jumps to the page without animation, settles
     * so the holder is bound, clicks its image, then settles again so the resulting launch or
     * dialog is in place.
     */
    private void clickBanner(Banner banner, int position) {
        banner.setCurrentItem(position + 1, false);
        AppTestSupport.settle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        ((BannerImageHolder) pages.findViewHolderForAdapterPosition(position + 1)).imageView.performClick();
        AppTestSupport.settle();
    }

    @Test
    public void firstOpenBindsWechatThenOffersOfficialAccount() {
        // Registers a package under WeChat's package name with a dummy signature, so the package
        // manager reports it as installed, unlike in bannerActsByType.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        open("13800000001", 1);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog auth = ShadowDialog.getLatestDialog();
        assertEquals("授权微信后可接收线索和订单提醒", ((TextView) auth.findViewById(R.id.tv_info)).getText().toString());
        auth.findViewById(R.id.tv_author).performClick();
        // Polls the server's user info until an openid is stored, which shows the authorization
        // reached the server.
        AppTestSupport.waitUntil(() -> !RetrofitUtil.Api().getUserInfo().blockingFirst().getData().getOpenid().isEmpty());
        Dialog follow = ShadowDialog.getLatestDialog();
        // A second dialog, different from the authorization one, must now be showing.
        assertTrue(follow != auth && follow.isShowing());
        follow.findViewById(R.id.tv_open_vx).performClick();
        // WeChat answers the subscribe request through the app's WXEntryActivity
        SubscribeMessage.Resp resp = new SubscribeMessage.Resp();
        resp.action = "confirm";
        resp.openId = RetrofitUtil.Api().getUserInfo().blockingFirst().getData().getOpenid();
        // The response goes to a freshly built WXEntryActivity and carries the openid now stored
        // on the server; the test then waits until the server records that this account follows.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        AppTestSupport.waitUntil(() -> StubServer.follows("13800000001"));
    }
}
