/*
 * Fills each live-room row with a cover image loaded by Glide, a title, and one of two indicator
 * states picked from the room's integer status. Statuses 0 and 1 share the live layout, and status
 * 2 switches the row to the replay label and the end icon.
 */
package com.example.newenergy.labage.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.base.AppBaseQuickAdapter;
import com.example.newenergy.labage.bean.PolyvRoomListBean;

import java.util.List;

public class RoomListAdapter extends AppBaseQuickAdapter<PolyvRoomListBean.PolyvRoomBean> {

    /**
     * Status codes compared against PolyvRoomBean.getStatus() in convert.
     */
    public static final int DEFAULT_STATUS_WAITSTART = 0;
    public static final int DEFAULT_STATUS_START = 1;
    public static final int DEFAULT_STATUS_END = 2;

    public RoomListAdapter(List<PolyvRoomListBean.PolyvRoomBean> data) {
        super(R.layout.item_onlinetrain_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolyvRoomListBean.PolyvRoomBean item) {
        View bgLayout = helper.getView(R.id.fl_background);
        Drawable drawable = bgLayout.getBackground();
        // Alpha runs from 0 to 255, so 100 leaves the background about 39% opaque.
        drawable.setAlpha(100);

        Glide.with(mContext).load(item.getCover_img()).into((ImageView) helper.getView(R.id.iv_main_img));
        helper.setText(R.id.tv_title, item.getName());

        ImageView ivHint = helper.getView(R.id.iv_hint);
        TextView tvReplay = helper.getView(R.id.tv_replay);
        LinearLayout llLiving = helper.getView(R.id.ll_living);

        int status = item.getStatus();

        // Each branch sets the visibility of all three views, because a recycled row may arrive
        // with the other state's views shown. A status outside 0 to 2 matches no case and leaves
        // the views as they were.
        switch (status) {
            case DEFAULT_STATUS_WAITSTART:
            case DEFAULT_STATUS_START:
                tvReplay.setVisibility(View.GONE);
                llLiving.setVisibility(View.VISIBLE);
                ivHint.setVisibility(View.GONE);
                break;
            case DEFAULT_STATUS_END:
                ivHint.setVisibility(View.VISIBLE);
                llLiving.setVisibility(View.GONE);
                tvReplay.setVisibility(View.VISIBLE);
                ivHint.setImageResource(R.mipmap.auditing_end);
                break;
        }
    }

}
