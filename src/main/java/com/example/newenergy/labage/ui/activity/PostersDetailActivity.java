/*
 * Builds a shareable poster card in llShareSource from three sources. These are the main picture
 * (a cached file or getPosterInfoDetail), the QR code from getVxQrCode, and the cached user's
 * card, shown only when the share setting allows personal info. Saving and sharing both snapshot
 * llShareSource as a bitmap at click time, so they capture whatever has loaded by then. The id is
 * the key for both requests, the cached file name, the gallery title and the share event.
 */
package com.example.newenergy.labage.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.newenergy.databinding.ActivityPostersDetailBinding;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.FileUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.ScreenshotUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One poster (extras "id", "cid") with the mini-program QR code and the salesperson's card; the
 * whole card can be saved to the gallery or shared as a picture to WeChat or Moments. A delivery
 * poster (cid "9") was drawn by ModuleDetailActivity and saved under its id, so it is read from there.
 */
public class PostersDetailActivity extends AppActivity {

    private ActivityPostersDetailBinding mBinding;
    private String mId;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityPostersDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        String cid = getIntent().getStringExtra("cid");
        mBinding.titleTv.setText("海报详情");
        UserBean user = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        if (user != null) {
            mBinding.tvName.setText(user.getName());
            mBinding.tvMobile.setText(user.getMobile());
            mBinding.tvCompany.setText(user.getDealer_name());
            mBinding.tvInfo.setText(user.getPosition());
            mBinding.tvSign.setText(user.getSign());
        }
        // The card row needs both a cached user and the share setting's show-person-info flag;
        // otherwise it is removed from the layout.
        mBinding.rlInfo.setVisibility(user != null && SharedPreferencesUtils.getInstance()
                .getShareSetting(this).isShowPersonInfo() ? View.VISIBLE : View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("id", mId);
        if (Constant.TYPE_JIAOCHE_MODULE.equals(cid)) {
            // Reads the poster id plus .png from the app cache path. If the file is missing,
            // decodeFile returns null and the main image stays empty.
            mBinding.ivMain.setImageBitmap(BitmapFactory.decodeFile(new File(FileUtil.getCachePath(this), mId + ".png").getPath()));
        } else {
            // Other posters are fetched by id, and a null payload leaves the main image blank.
            RetrofitUtil.Api().getPosterInfoDetail(map).compose(transformHttp(true)).subscribe(data -> {
                if (data.getData() != null) Glide.with(this).load(data.getData().getPic()).into(mBinding.ivMain);
            }, throwable -> toast(throwable.getMessage()));
        }
        // The code comes as a picture URL or a "data:image/...;base64," string; Glide loads both.
        RetrofitUtil.Api().getVxQrCode(map).compose(transformHttp())
                .subscribe(data -> Glide.with(this).load(data.getData()).into(mBinding.ivQrCode), throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        mBinding.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.savePhotoTv.setOnClickListener(v -> {
            Bitmap bitmap = ScreenshotUtils.loadBitmapFromViewBySystem(mBinding.llShareSource);
            // insertImage returns null when the gallery write fails, which selects the failure
            // toast. The title is poster_ plus the id, e.g. poster_42.
            String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "poster_" + mId, null);
            toast(uri == null ? "保存失败" : "保存成功");
        });
        mBinding.wxLl.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN, "2"));
        mBinding.wxCircleLl.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE, "1"));
    }

    /** source: "2" WeChat, "1" Moments, as BrowserActivity reports them; material type "1" = poster. */
    private void share(SHARE_MEDIA platform, String source) {
        // Both platforms need WeChat, so without it nothing is recorded or sent.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            toast("请检查是否安装了微信");
            return;
        }
        BuryingPointUtil.buryingPointWithSourceShare(mId, "1", source);
        // Snapshot taken at share time from the same view the save button captures.
        UMImage image = new UMImage(this, ScreenshotUtils.loadBitmapFromViewBySystem(mBinding.llShareSource));
        // The image serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(this).setPlatform(platform).withMedia(image).setCallback(new ShareResultListener(this)).share();
    }
}
