/*
 * Renders each self-built action as a card whose overlay, badge and two action buttons depend on
 * the action's status, and opens a WeChat mini program page when a card with a positive status is
 * tapped. convert sets the two buttons' visibility from isDz, loads the cover and names, then
 * picks the per-status styling in the switch. The tap handler attached afterwards loads the cached
 * user into mUser on first use and builds the page path from type, tuan id and eid.
 * toSmallVxProgram then sends that path to WeChat as a launch request.
 */
package com.example.newenergy.labage.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.EstablishActionListBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class EstablishActionAdapter extends BaseQuickAdapter<EstablishActionListBean.EstablishAction, BaseViewHolder> {

    /**
     * Values of item.getStatus() matched in convert: -2, -1 and 0 leave the card disabled, while
     * 1, 2 and 3 make it open the mini program.
     */
    public final static int DEFAULT_STATUS_AUDITING = -1;

    public final static int DEFAULT_STATUS_AUDITINGFAIL = -2;

    public final static int DEFAULT_STATUS_WAITINGSTART = 0;

    public final static int DEFAULT_STATUS_AUDITIN_SUCCESS = 1;

    public final static int DEFAULT_STATUS_AUDITINGEND = 2;

    public final static int DEFAULT_STATUS_INITACTIVE = 3;

    /**
     * Controls whether tv_out_action and tv_change_action are shown. setIsDZ does not notify the
     * adapter, so only rows bound after the call pick up the change.
     */
    private boolean isDz = false;

    public EstablishActionAdapter(List<EstablishActionListBean.EstablishAction> data) {
        super(R.layout.item_establish_action, data);
    }

    public void setIsDZ(boolean isDz) {
        this.isDz = isDz;
    }

    /**
     * Filled from the "user_info" cache on the first tap and reused for all later taps, so later
     * changes to that cache are not seen by this adapter.
     */
    private UserBean mUser;

    @Override
    protected void convert(BaseViewHolder helper, EstablishActionListBean.EstablishAction item) {
        if (!isDz) {
            helper.getView(R.id.tv_out_action).setVisibility(View.GONE);
            helper.getView(R.id.tv_change_action).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_out_action).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_change_action).setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(item.getCover()).into(((ImageView) helper.getView(R.id.iv_background)));
        helper.setText(R.id.tv_action_type, item.getType_name());
        helper.setText(R.id.tv_action_name, item.getTuan_name());
        // Drawable.setAlpha takes 0 to 255, so 100 makes the title strip background roughly 39%
        // opaque; the same value is used for the status overlay below.
        helper.getView(R.id.fl_title_background).getBackground().setAlpha(100);
        // Each case sets the badge image, the overlay and the background and enabled state of both
        // buttons. Any status outside -2..3 leaves whatever a recycled view last showed.
        switch (item.getStatus()) {
            case DEFAULT_STATUS_AUDITING:
                helper.getView(R.id.rl_background).setEnabled(false);
                helper.setVisible(R.id.iv_auditing, true);
                helper.setImageResource(R.id.iv_auditing, R.mipmap.icon_auditing);
                helper.setVisible(R.id.fl_background, true);
                helper.getView(R.id.fl_background).getBackground().setAlpha(100);
                helper.setBackgroundRes(R.id.tv_out_action, R.drawable.btn_background_gray);
                helper.setBackgroundRes(R.id.tv_change_action, R.drawable.btn_background);
                helper.setEnabled(R.id.tv_out_action, false);
                helper.setEnabled(R.id.tv_change_action, true);
                break;
            case DEFAULT_STATUS_AUDITINGFAIL:
                helper.getView(R.id.rl_background).setEnabled(false);
                helper.setVisible(R.id.iv_auditing, true);
                helper.setVisible(R.id.fl_background, true);
                helper.setImageResource(R.id.iv_auditing, R.mipmap.auditing_fail);
                helper.getView(R.id.fl_background).getBackground().setAlpha(100);
                helper.setBackgroundRes(R.id.tv_out_action, R.drawable.btn_background_gray);
                helper.setBackgroundRes(R.id.tv_change_action, R.drawable.btn_background);
                helper.setEnabled(R.id.tv_out_action, false);
                helper.setEnabled(R.id.tv_change_action, true);
                break;
            case DEFAULT_STATUS_WAITINGSTART:
                helper.getView(R.id.rl_background).setEnabled(false);
                helper.setVisible(R.id.iv_auditing, true);
                helper.setImageResource(R.id.iv_auditing, R.mipmap.icon_wait_start);
                helper.setVisible(R.id.fl_background, true);
                helper.getView(R.id.fl_background).getBackground().setAlpha(100);
                helper.setBackgroundRes(R.id.tv_out_action, R.drawable.btn_background);
                helper.setBackgroundRes(R.id.tv_change_action, R.drawable.btn_background);
                helper.setEnabled(R.id.tv_out_action, true);
                helper.setEnabled(R.id.tv_change_action, true);
                break;
            // This is the only status that hides both badge and overlay; the change button gets
            // the gray background but stays enabled.
            case DEFAULT_STATUS_AUDITIN_SUCCESS:
                helper.setVisible(R.id.iv_auditing, false);
                helper.setVisible(R.id.fl_background, false);
                helper.setBackgroundRes(R.id.tv_out_action, R.drawable.btn_background);
                helper.setBackgroundRes(R.id.tv_change_action, R.drawable.btn_background_gray);
                helper.setEnabled(R.id.tv_out_action, true);
                helper.setEnabled(R.id.tv_change_action, true);
                break;
            case DEFAULT_STATUS_AUDITINGEND:
                helper.setImageResource(R.id.iv_auditing, R.mipmap.auditing_end);
                helper.setVisible(R.id.iv_auditing, true);
                helper.setVisible(R.id.fl_background, true);
                helper.getView(R.id.fl_background).getBackground().setAlpha(100);
                helper.setBackgroundRes(R.id.tv_out_action, R.drawable.btn_background_gray);
                helper.setBackgroundRes(R.id.tv_change_action, R.drawable.btn_background_gray);
                helper.setEnabled(R.id.tv_out_action, false);
                helper.setEnabled(R.id.tv_change_action, false);
                break;
            // This status shares the end badge and overlay with status 2, but the change button
            // stays enabled and keeps the normal background.
            case DEFAULT_STATUS_INITACTIVE:
                helper.setImageResource(R.id.iv_auditing, R.mipmap.auditing_end);
                helper.setVisible(R.id.iv_auditing, true);
                helper.setVisible(R.id.fl_background, true);
                helper.getView(R.id.fl_background).getBackground().setAlpha(100);
                helper.setBackgroundRes(R.id.tv_out_action, R.drawable.btn_background_gray);
                helper.setBackgroundRes(R.id.tv_change_action, R.drawable.btn_background);
                helper.setEnabled(R.id.tv_out_action, false);
                helper.setEnabled(R.id.tv_change_action, true);
                break;
            default:
                break;
        }
        // Statuses 1, 2 and 3, or any larger value, re-enable the card and attach the launch
        // handler. For -2, -1 and 0 the switch has already disabled rl_background, so a handler
        // left from a recycled row does not respond to taps.
        if (item.getStatus() > 0) {
            helper.getView(R.id.rl_background).setEnabled(true);
            helper.getView(R.id.rl_background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext is cast to Activity, so the list must be built with an Activity
                    // context. Without WeChat installed, only a toast appears and nothing
                    // launches.
                    if (!UMShareAPI.get(mContext).isInstall(((Activity) mContext), SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showToast(mContext, "请检查是否安装了微信");
                        return;
                    }
                    if (mUser == null) {
                        mUser = SaveCacheUtils.getObj("user_info", UserBean.class);
                    }
                    int tuanId = item.getTuan_id();
                    // Example: type 1 with tuan id 12 and eid 7 gives
                    // "pages/selfbuiltAct/groupDetail/index?tuan_id=12&eid=7". Type 2 uses
                    // testdriveDetail, and any other type uses autoshowDetail.
                    if (item.getType() == 1) {
                        toSmallVxProgram("pages/selfbuiltAct/groupDetail/index?tuan_id=" + tuanId + "&eid=" + mUser.getEid());
                    } else if (item.getType() == 2) {
                        toSmallVxProgram("pages/selfbuiltAct/testdriveDetail/index?tuan_id=" + tuanId + "&eid=" + mUser.getEid());
                    } else {
                        toSmallVxProgram("pages/selfbuiltAct/autoshowDetail/index?tuan_id=" + tuanId + "&eid=" + mUser.getEid());
                    }
                }
            });
        }
        // Taps on the two buttons go to the adapter's item child click listener, and only while
        // the switch above left them enabled.
        helper.addOnClickListener(R.id.tv_out_action);
        helper.addOnClickListener(R.id.tv_change_action);
    }

    /***
     * 微信小程序跳转
     */
    private void toSmallVxProgram(String path) {
        LogUtil.d("小程序路径 == 》" + path);
        // Each tap creates a new IWXAPI for the app id. userName must hold the mini program's
        // original id, and the release type opens the published version.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //正式版
        api.sendReq(req);
    }
}
