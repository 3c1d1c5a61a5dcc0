/*
 * Reacts only to a completed share and ignores start, error and cancel. On success it may show a
 * plain toast. Then, if BuryingPointUtil holds a positive points value, it toasts that value and
 * clears it, so the same points are not announced twice.
 */
package com.example.newenergy.labage.ui.activity;

import com.example.newenergy.R;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * After a material share: the success toast (when the share setting asks for it) and the points
 * the share earned, as the video and poster detail screens show them.
 */
class ShareResultListener implements UMShareListener {
    /**
     * Supplies the context, the string resources and the toasts.
     */
    private final AppActivity mActivity;

    ShareResultListener(AppActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        if (SharedPreferencesUtils.getInstance().getShareSetting(mActivity.getContext()).isSuccess()) mActivity.toast("分享成功");
        if (BuryingPointUtil.sIntegral > 0) {
            mActivity.toast(mActivity.getString(R.string.share_success_integral_hint, BuryingPointUtil.sIntegral));
            BuryingPointUtil.clearIntegral();
        }
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
    }
}
