/*
 * Loads one video by id and sets up a Jzvd player with its URL, title and cover, while the
 * salesperson card under it comes from the cached user. The fetched bean in mVideo is shared
 * state: copy, save and share all do nothing until the request has filled it. A null or failed
 * reply shows the empty view instead. Sharing opens a bottom dialog that hands off to share, which
 * records a share event and sends the video as a web link. The player is released on pause and
 * gets the first chance to handle a back press.
 */
package com.example.newenergy.labage.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityGreatVideoBinding;
import com.example.newenergy.databinding.UmShareImageDialogBinding;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.HotVideoInfoBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.service.DownLoadService;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import cn.jzvd.Jzvd;

/**
 * One video (extra "id"): play it, copy its link, save it to the phone, share it to WeChat or
 * Moments; under it the salesperson's card from the saved user.
 */
public class GreatVideoActivity extends AppActivity {

    private ActivityGreatVideoBinding mBinding;
    /**
     * Stays null until getVideoDetail returns data, and every click handler checks it first.
     */
    private HotVideoInfoBean.GreatVideoBean mVideo;
    /**
     * Video id from the intent, sent both to the detail request and to the share event.
     */
    private String mId;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityGreatVideoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        setTbTitle(R.string.great_video);
        mId = getIntent().getStringExtra("id");
        UserBean user = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        if (user != null) {
            Glide.with(this).load(user.getAvatar()).into(mBinding.ivIcon);
            // The position is appended after two spaces only when it is present, so a missing
            // position adds nothing after the name.
            mBinding.tvNamePosition.setText(user.getName() + (user.getPosition() == null ? "" : "  " + user.getPosition()));
            mBinding.tvPhone.setText(user.getMobile());
            mBinding.tvCompany.setText(user.getDealer_name());
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", mId);
        RetrofitUtil.Api().getVideoDetail(map).compose(transformHttp(true)).subscribe(data -> {
            mVideo = data.getData();
            // A null payload shows the empty view and returns here, leaving mVideo null so the
            // buttons do nothing.
            mBinding.nullView.setVisibility(mVideo == null ? View.VISIBLE : View.GONE);
            if (mVideo == null) return;
            mBinding.titleTv.setText(mVideo.getTitle());
            mBinding.urlTv.setText(mVideo.getVideo_url());
            mBinding.jzvd.setUp(mVideo.getVideo_url(), mVideo.getTitle());
            // The cover goes into the player's own poster view.
            Glide.with(this).load(mVideo.getVideo_cover_url()).into(mBinding.jzvd.posterImageView);
        }, throwable -> {
            mBinding.nullView.setVisibility(View.VISIBLE);
            toast(throwable.getMessage());
        });
    }

    @Override
    protected void initEvent() {
        mBinding.copyUrlIbtn.setOnClickListener(v -> {
            if (mVideo == null) return;
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the playable URL to the clipboard as plain text labelled url.
            cm.setPrimaryClip(ClipData.newPlainText("url", mVideo.getVideo_url()));
            toast("复制成功");
        });
        mBinding.tvSave.setOnClickListener(v -> {
            // The download is handed to DownLoadService with the URL as extra url; this screen
            // gets no result back.
            if (mVideo != null) startService(new Intent(this, DownLoadService.class).putExtra("url", mVideo.getVideo_url()));
        });
        mBinding.tvShare.setOnClickListener(v -> {
            if (mVideo != null) showShareDialog();
        });
    }

    private void showShareDialog() {
        // Both buttons in the dialog share to WeChat targets, so the dialog is not built at all
        // unless WeChat is installed.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            toast("请检查是否安装了微信");
            return;
        }
        UmShareImageDialogBinding view = UmShareImageDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view.getRoot());
        Glide.with(this).load(mVideo.getVideo_cover_url()).into(view.ivShareImage);
        view.wechatLl.setOnClickListener(v -> {
            share(SHARE_MEDIA.WEIXIN, "2");
            dialog.dismiss();
        });
        view.wechatCircleLl.setOnClickListener(v -> {
            share(SHARE_MEDIA.WEIXIN_CIRCLE, "1");
            dialog.dismiss();
        });
        view.cancleTv.setOnClickListener(v -> dialog.dismiss());
        // Stretches the dialog window across the screen width and pins it to the bottom edge.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /** source: "2" WeChat, "1" Moments, as BrowserActivity reports them; material type "2" = video. */
    private void share(SHARE_MEDIA platform, String source) {
        // The share event is recorded before the share is sent, whatever its outcome.
        BuryingPointUtil.buryingPointWithSourceShare(mId, "2", source);
        // The video goes out as a web link to its URL, with its title and with the cover as
        // thumbnail.
        UMWeb web = new UMWeb(mVideo.getVideo_url());
        web.setTitle(mVideo.getTitle());
        web.setThumb(new UMImage(this, mVideo.getVideo_cover_url()));
        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(new ShareResultListener(this)).share();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the player consumes back (for example by leaving full screen), the activity stays
        // open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }
}
