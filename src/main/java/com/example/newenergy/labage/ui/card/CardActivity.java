/*
 * Shows the user's business card as returned by getCardInfo and links to two setting screens. The
 * card is fetched in onResume rather than in initData. The fetched name is kept in mName for the
 * share-title screen. Sharing draws the on-screen card layout into a bitmap and sends it to WeChat
 * as an image, with its own listener that toasts on success and on error.
 */
package com.example.newenergy.labage.ui.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.newenergy.databinding.CardActivityLayoutBinding;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.CardUserBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Business card preview: shows the card from getCardInfo, leads to the great-time and share-title
 * settings, and shares the card picture to WeChat.
 */
public class CardActivity extends AppActivity {

    private CardActivityLayoutBinding mBinding;
    /**
     * Name from the last card load. It stays null until the first reply and is passed on as extra
     * name.
     */
    private String mName;

    @Override
    protected View getLayoutView() {
        mBinding = CardActivityLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, so edits made in the setting screens show at once.
        RetrofitUtil.Api().getCardInfo().compose(transformHttp()).subscribe(data -> {
            CardUserBean card = data.getData();
            if (card == null) return;
            mName = card.getName();
            // An empty avatar URL leaves the current head image in place.
            if (!TextUtils.isEmpty(card.getAvatar())) {
                Glide.with(this).load(card.getAvatar()).into(mBinding.civHead);
            }
            mBinding.tvUsername.setText(card.getName());
            mBinding.tvPosition.setText(card.getPosition());
            mBinding.tvPhone.setText(card.getMobile());
            mBinding.tvVx.setText(card.getWechat());
            // Converted to text, since setText with an int would look the value up as a string
            // resource id.
            mBinding.tvYear.setText(String.valueOf(card.getWork_year()));
            mBinding.tvDealerName.setText(card.getDealer_name());
            mBinding.tvAddress.setText(card.getAddress());
            mBinding.tvInfo.setText(card.getSign());
        }, throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        mBinding.rlGreatTime.setOnClickListener(v -> ARouter.getInstance().build(Constant.ACTIVITY_URL_GREATTIMEACTIVITY).navigation());
        // Passes the most recently loaded name as extra name.
        mBinding.rlShareInfo.setOnClickListener(v -> ARouter.getInstance().build(Constant.ACTIVITY_URL_SHARETITLEACTIVITY)
                .withString("name", mName).navigation());
        mBinding.tvShareCard.setOnClickListener(v -> shareCard());
    }

    private void shareCard() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            toast("请检查是否安装了微信");
            return;
        }
        View card = mBinding.rlCard;
        // The max with 1 keeps both sides at least one pixel, because createBitmap rejects a zero
        // width or height, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Draws the card's current on-screen state, including whatever images have loaded by then.
        card.draw(new Canvas(bitmap));
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(new UMImage(this, bitmap))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        // Shown on every success, without the share setting check or points hint
                        // that ShareResultListener adds for materials.
                        toast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                    }
                }).share();
    }
}
