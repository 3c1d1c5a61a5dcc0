/*
 * Shows a paged list of messages from the server and opens a screen chosen by a tapped message's
 * jtype. initData builds the adapter and loads the first page. Pull-to-refresh resets the mid
 * cursor to "0" and reloads, while load-more keeps the current cursor. Each page that has items
 * stores the mid of the last adapter item in mid, so the next request continues from there, and
 * the server's total_num decides when load-more is turned off.
 */
package com.example.newenergy.labage.ui.message;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.databinding.ActivityMessageLayoutBinding;
import com.example.newenergy.labage.adapter.MessageAdapter;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.bean.MessageBeanList;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.BuryingPointUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;

public class MessageActivity extends AppActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Paging cursor sent as "mid". The value "0" asks for the first page and also makes the result
     * replace the list instead of appending to it.
     */
    private String mid = "0";
    private MessageAdapter mAdapter;
    private ActivityMessageLayoutBinding mBinding;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityMessageLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        mAdapter = new MessageAdapter(new ArrayList<>());
        mBinding.rvMessage.setAdapter(mAdapter);
        // The first load runs with mid "0", so its result replaces the adapter's empty list.
        getMessage();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(this);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the cursor makes getMessage use setNewData, so a refresh drops the old
            // items instead of duplicating them.
            mid = "0";
            getMessage();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mid is left unchanged here, so the page after the last shown item is appended.
            getMessage();
        });
    }


    /**
     * The same request serves the first load, refresh and load-more. The dialog shows on subscribe
     * and is hidden on completion or error, and finishLoadMore stops whichever indicator was
     * running.
     */
    private void getMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("mid", String.valueOf(mid));
        RetrofitUtil.Api().getMessageList(map)
                .compose(transformHttp())
                .doOnSubscribe(disposable -> showDialog())
                .doOnComplete(() -> {
                    hideDialog();
                    finishLoadMore();
                })
                .doOnError(throwable -> {
                    hideDialog();
                    finishLoadMore();
                    // On error the cursor is set again from the last item already shown, so the
                    // next load-more asks for the same position.
                    mid = Objects.requireNonNull(mAdapter.getItem(mAdapter.getItemCount() - 1)).getMid();
                })
                .subscribe(data -> {
                    if (data == null)
                        return;
                    MessageBeanList messageBeanList = data.getData();
                    if (messageBeanList == null)
                        return;
                    List<MessageBeanList.MessageBean> list = messageBeanList.getList();

                    if (list != null && !list.isEmpty()) {
                        // Example: after a refresh mid is "0" and the page replaces the list;
                        // after a load-more mid is a real id and the page is appended.
                        if (mid.equals("0")) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // Example: if the last item's mid is "57", the next load-more sends
                        // mid=57.
                        mid = Objects.requireNonNull(mAdapter.getItem(mAdapter.getItemCount() - 1)).getMid();
                    }
                    // Runs even when the page is empty. Example: 20 items shown and total_num "20"
                    // gives 20 >= 20, so load-more is switched off; with 15 shown it stays on.
                    mBinding.refreshLayout.setNoMoreData(mAdapter.getItemCount() >= Integer.parseInt(messageBeanList.getTotal_num()));
                }, throwable -> toast(throwable.getMessage()));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof MessageAdapter) {
            MessageBeanList.MessageBean messageBean = ((MessageAdapter) adapter).getItem(position);
            // Each jtype maps to one route. A jtype that matches none of the five does nothing.
            if (messageBean.getJtype().equals("order_all_list")) {
                ARouter.getInstance().build("/order/OrderActivity").navigation();
            } else if (messageBean.getJtype().equals("clue_new_list")) {
                // fragment_flag 1 is passed so MainActivity can choose which tab to open.
                ARouter.getInstance().build("/main/MainActivity").withInt("fragment_flag", 1).navigation();
            } else if (messageBean.getJtype().equals("red_packet_detail")) {
                ARouter.getInstance().build("/mine/IntegralActivity")
                        .withInt("type", 1)
                        .navigation();
            } else if (messageBean.getJtype().equals("red_packet")) {
                ARouter.getInstance().build("/mine/ExchangeActivity").navigation();
            } else if (messageBean.getJtype().equals("short_video")) {
                toTakeVideoAndPhoto();
            }

        }
    }

    //短视频录制
    @Permissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})
    public void toTakeVideoAndPhoto() {

        // Opens the camera screen, then records the short_video_btn point. The @Permissions
        // annotation lists storage, camera and audio access for this call.
        Intent intent = new Intent(this, VideoCameraActivity.class);
        startActivity(intent);
        BuryingPointUtil.buryingPoint("short_video_btn");
    }

    /**
     * Both indicators are stopped because one getMessage serves both refresh and load-more.
     */
    private void finishLoadMore() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


}
