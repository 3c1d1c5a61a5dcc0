/*
 * Binds group-buy activity cards. It first decides which buttons show from the user's position
 * code, then adjusts them by the activity's time status. The status comes from comparing the start
 * and end times with DateUtils.compareDate, and is_run == 0 forces the ended state; the result
 * drives the title icon, colours, status text and the CountDownTimeView. Every bound holder is
 * kept in a set that onViewRecycled prunes, and getSetItems exposes that set. All buttons report
 * through BaseQuickAdapter's child-click listener.
 */
package com.example.newenergy.labage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.TuanBean;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.widget.CountDownTimeView;

import java.util.List;

public class TuanListAdapter extends BaseQuickAdapter<TuanBean, BaseViewHolder> {

    /**
     * Status codes passed to CountDownTimeView.setCurrentStatus and switched on below.
     */
    public static final int STATUS_END = 0;
    public static final int STATUS_WAITING_START = 1;
    public static final int STATUS_START = 2;
    /**
     * Holders that are bound and not yet recycled: added in convert, removed in onViewRecycled.
     * ArraySet keeps one entry when a holder is rebound.
     */
    private ArraySet<BaseViewHolder> mSetItems;
    /**
     * Must be non-null, since convert calls equals on it. "P2" shows the target button as an
     * upload-material button without people management, "S2" hides both buttons, and any other
     * value shows both.
     */
    private String mUserPosition;

    public TuanListAdapter(List<TuanBean> data, String userPosition) {
        super(R.layout.item_tuan_action_layout, data);
        mSetItems = new ArraySet<>();
        mUserPosition = userPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuanBean item) {
        mSetItems.add(helper);

        if (mUserPosition.equals("P2")) {
            helper.setText(R.id.tv_target, "上传物料")
                    .setVisible(R.id.tv_target, true);
            helper.getView(R.id.tv_people_manager).setVisibility(View.GONE);
        } else if (mUserPosition.equals("S2")) {
            helper.getView(R.id.tv_target).setVisibility(View.GONE);
            helper.getView(R.id.tv_people_manager).setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.tv_people_manager, true)
                    .setVisible(R.id.tv_target, true);
        }

        // The evaluation button shows only for a positive tutid; the waiting-start branch below
        // hides it again.
        if (item.getTutid() > 0) {
            helper.getView(R.id.tv_evaluation).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_evaluation).setVisibility(View.GONE);
        }

        CountDownTimeView timeView = helper.getView(R.id.countdown_time);

        int status;
        // Example: compareDate(stime) of 2 with compareDate(etime) of 1 gives STATUS_START, and
        // compareDate(etime) of 2 gives STATUS_END. A start result other than 0 or 2 gives
        // STATUS_WAITING_START without looking at the end time.
        int nowStatus = DateUtils.compareDate(item.getStime());
        if (nowStatus == 0 || nowStatus == 2) {
            status = DateUtils.compareDate(item.getEtime()) == 2 ? STATUS_END : STATUS_START;
        } else {
            status = STATUS_WAITING_START;
        }

        // Checked after the date rules, so an activity that is not running reads as ended whatever
        // its dates.
        if (item.getIs_run() == 0) {
            status = STATUS_END;
        }

        timeView.setCurrentStatus(status);

        switch (status) {
            case STATUS_END:
                helper.setImageResource(R.id.iv_tuan_title_icon, R.drawable.icon_tuan_title_end)
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white))
                        .setBackgroundColor(R.id.constraintLayout, mContext.getResources().getColor(R.color.color_5d5d5d))
                        .setText(R.id.tv_status, "活动已结束");

                timeView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                timeView.setEnd();
                timeView.setIsFirst(false);

                // Runs after the role block, so an ended card hides the people-management and
                // target buttons for every role.
                helper.getView(R.id.tv_people_manager).setVisibility(View.GONE);
                helper.getView(R.id.tv_target).setVisibility(View.GONE);
                helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_share).setVisibility(View.GONE);

                break;
            case STATUS_WAITING_START:
                helper.setImageResource(R.id.iv_tuan_title_icon, R.drawable.icon_tuan_title_waiting_start)
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FFE72222))
                        .setBackgroundColor(R.id.constraintLayout, mContext.getResources().getColor(R.color.color_FFE72222))
                        .setText(R.id.tv_status, "距离活动开始还有");
                timeView.setTextColor(mContext.getResources().getColor(R.color.color_FFE72222));

                helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_evaluation).setVisibility(View.GONE);

                break;
            // The started state keeps the button and evaluation visibility chosen by the role and
            // tutid checks above.
            case STATUS_START:
                helper.setImageResource(R.id.iv_tuan_title_icon, R.drawable.icon_tuan_title_waiting_end)
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FFE72222))
                        .setBackgroundColor(R.id.constraintLayout, mContext.getResources().getColor(R.color.color_FFE72222))
                        .setText(R.id.tv_status, "距离活结束还有");
                timeView.setTextColor(mContext.getResources().getColor(R.color.color_FFE72222));

                helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                break;
        }

        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_tuan_bg));
        helper.setText(R.id.tv_action_name, item.getTuan_name())
                .setText(R.id.tv_action_hint, item.getIntro())
                .setText(R.id.tv_action_date, mContext.getString(R.string.start_time_str, item.getEtime()))
                .setText(R.id.tv_dealer_name, mContext.getString(R.string.dealer_name_str, item.getDealer_name()))
                .setText(R.id.tv_moeny_num, item.getPrice())
                .setText(R.id.tv_makeup, item.getFinish_num() == 0 ? "暂无人参团" : mContext.getString(R.string.tuan_make_up_num, item.getFinish_num()));

        helper.addOnClickListener(R.id.tv_people_manager);
        helper.addOnClickListener(R.id.tv_target);
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_evaluation);
        helper.addOnClickListener(R.id.tuan_contain);

    }

    /**
     * Keeps mSetItems limited to holders that are still showing a card.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        mSetItems.remove(holder);
    }

    /**
     * Returns the live set rather than a copy, so it changes as rows bind and recycle.
     */
    public ArraySet<BaseViewHolder> getSetItems() {
        return mSetItems;
    }
}
