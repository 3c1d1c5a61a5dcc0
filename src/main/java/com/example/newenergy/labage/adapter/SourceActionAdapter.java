/*
 * Renders five daily point tasks; each row shows the task name with its finished and daily counts,
 * a hint and an action button. The row's adapter position, not its item data, selects the hint,
 * the button label and the click target, so the data order must match the position constants. A
 * row whose finish count has reached its daily count is shown as done and returns before a click
 * listener is attached. Otherwise the listener either posts a page-change MessageEvent or opens
 * the publish route, then finishes the hosting Activity.
 */
package com.example.newenergy.labage.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.bean.SourceActionBean;
import com.example.newenergy.labage.utils.ARouteUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SourceActionAdapter extends BaseQuickAdapter<SourceActionBean, BaseViewHolder> {

    /**
     * Adapter positions of the five task rows; convert and the click listener both switch on
     * these.
     */
    private final int material_share = 0;
    private final int clue_follow = 1;
    private final int public_bigSay = 2;
    private final int zan_bigSay = 3;
    private final int leaveMessage_bigSay = 4;

    public SourceActionAdapter(List<SourceActionBean> data) {
        super(R.layout.item_sourceaction_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceActionBean item) {
        TextView textView = helper.getView(R.id.tv_finish);
        // source_action_name is formatted with name, finish and daily, in that order.
        helper.setText(R.id.tv_title, mContext.getString(R.string.source_action_name, item.getName(), item.getFinish(), item.getDaily()));
        // Registers tv_finish with BaseQuickAdapter's child-click dispatch, in addition to the
        // direct listener set below.
        helper.addOnClickListener(R.id.tv_finish);
        // Enabled only while daily exceeds finish: daily 3 with finish 2 enables the button, and
        // daily 3 with finish 3 disables it.
        textView.setEnabled(item.getDaily() > item.getFinish());
        // Positions past 4 match no case and keep whatever hint and label the row already had.
        // They still get the listener, which ignores them.
        switch (helper.getAdapterPosition()) {
            case material_share:
                helper.setText(R.id.tv_hint, "分享视频、海报、文章素材获的10积分");
                if (item.getDaily() <= item.getFinish()) {
                    textView.setEnabled(false);
                    helper.setText(R.id.tv_finish, R.string.finish_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_gray_shape);
                    // Every row also sets enabled from its counts before the switch.
                    return;
                } else {
                    textView.setEnabled(true);
                    helper.setText(R.id.tv_finish, R.string.to_share_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_shape);
                }
                break;
            case clue_follow:
                helper.setText(R.id.tv_hint, "跟进线索回访获得10积分");
                if (item.getDaily() <= item.getFinish()) {
                    helper.setText(R.id.tv_finish, R.string.finish_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_gray_shape);
                    return;
                } else {
                    helper.setText(R.id.tv_finish, R.string.to_follow_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_shape);
                }
                break;
            case public_bigSay:
                helper.setText(R.id.tv_hint, "发布动态获得5积分");
                if (item.getDaily() <= item.getFinish()) {
                    helper.setText(R.id.tv_finish, R.string.finish_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_gray_shape);
                    return;
                } else {
                    helper.setText(R.id.tv_finish, R.string.to_publish_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_shape);
                }
                break;
            case zan_bigSay:
                helper.setText(R.id.tv_hint, "点赞动态获得5积分");
                if (item.getDaily() <= item.getFinish()) {
                    helper.setText(R.id.tv_finish, R.string.finish_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_gray_shape);
                    return;
                } else {
                    helper.setText(R.id.tv_finish, R.string.to_zan_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_shape);
                }
                break;
            case leaveMessage_bigSay:
                helper.setText(R.id.tv_hint, "评论动态获得5积分");
                if (item.getDaily() <= item.getFinish()) {
                    helper.setText(R.id.tv_finish, R.string.finish_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_gray_shape);
                    return;
                } else {
                    helper.setText(R.id.tv_finish, R.string.to_leavemessage_str);
                    helper.setBackgroundRes(R.id.tv_finish, R.drawable.btn_background_shape);
                    // Only the last row, and only in its incomplete branch, hides the divider
                    // line.
                    helper.setVisible(R.id.line, false);
                }
                break;
        }
        // The position is read again at click time, so a row that moved after binding acts on its
        // current position.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (helper.getAdapterPosition()) {
                    case material_share:
                        // mContext is cast to Activity here and in each case below, so this
                        // adapter must be built with an Activity context. The activity closes
                        // right after the event is posted.
                        EventBus.getDefault().post(new MessageEvent("DEFAULT_CHANGE_PAGE", "home"));
                        ((Activity) mContext).finish();
                        break;
                    case clue_follow:
                        EventBus.getDefault().post(new MessageEvent("DEFAULT_CHANGE_PAGE", "clue"));
                        ((Activity) mContext).finish();
                        break;
                    case public_bigSay:
                        // Unlike the other rows, publishing opens a route directly instead of
                        // posting an event.
                        ARouteUtil.ARouteToPublicSay(mContext);
                        ((Activity) mContext).finish();
                        break;
                    case zan_bigSay:
                    // Liking and commenting both lead to the same bigSay page.
                    case leaveMessage_bigSay:
                        EventBus.getDefault().post(new MessageEvent("DEFAULT_CHANGE_PAGE", "bigSay"));
                        ((Activity) mContext).finish();
                        break;
                }
            }
        });
    }

}
