/*
 * Shows the signed-in user's own materials as a paged staggered grid, either videos or posters as
 * chosen by the isVideo argument from newFragment. initData reads that argument and the cached
 * user's eid, builds the matching adapter, loads page 1, and wires pull-to-refresh (back to page
 * 1) and load-more (next page) to the same list request. A caller turns on delete mode through
 * setFlDeleteVisible; the adapter then reports selection counts that enable the delete button.
 * Confirming the dialog collects the selected ids, calls the delete API and reloads from page 1 on
 * success. The fragment must be hosted by a MineSourceActivity, because an empty result casts its
 * host to that type.
 */
package com.example.newenergy.labage.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.HotPosterAdapter;
import com.example.newenergy.labage.adapter.MarketingToolMoreVideoAdapter;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.HotPosterInfoBean;
import com.example.newenergy.labage.bean.HotVideoInfoBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyFragment;
import com.example.newenergy.labage.dialog.HintWarringDialog;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.other.StaggeredDividerItemDecoration;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xrw.baseapp.action.AnimAction;
import com.xrw.baseapp.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MineSourceFragment extends MyFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_delete_btn)
    TextView tvDeleteBtn;
    @BindView(R.id.fl_delete)
    FrameLayout flDelete;
    /**
     * Only one of the two adapters is created, the one matching isVideo, and the other stays null,
     * so every later use picks its adapter by isVideo or checks it for null.
     */
    HotPosterAdapter posterAdapter;
    MarketingToolMoreVideoAdapter videoAdapter;

    /**
     * Taken from the cached user in initData and sent as eid with every list request.
     */
    private int eid;
    /**
     * type, limit, label and cid are fixed query values sent with every list request and never
     * changed here; limit asks for 20 items per page.
     */
    private int type = 0;
    private int limit = 20;
    /**
     * Current page, counted from 1: refresh resets it to 1, load-more increments it before
     * requesting, and downPage steps it back when a request fails.
     */
    private int page = 1;
    private int label = 4;
    private int cid = 8;
    private boolean isVideo;
    /**
     * Stays true until a list response has arrived once, so the progress indicator appears only
     * for the initial load and not for refreshes, load-more or reloads after deletion.
     */
    private boolean isFirstLoad = true;
    private LBGApiService mApi;
    /**
     * Selected ids as strings, emptied or created at each delete confirmation.
     */
    private List<String> sourceIdList;

    /**
     * Stores isVideo in the arguments, which initData reads back with getArguments, so instances
     * need to be created through this method.
     */
    public static MineSourceFragment newFragment(boolean isVideo){
        MineSourceFragment fragment = new MineSourceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVideo",isVideo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_source;
    }
    @Override
    protected void initData() {
        // Starts a page-statistics session that onPause ends under the same name.
        StatService.onPageStart(LabageApp.app().getBaseContext(), "我的素材");
        // Read before initAdapter and the first request, because both branch on it.
        isVideo = getArguments().getBoolean("isVideo");
        // Assumes a user object is cached under user_info; its eid goes out with every list
        // request.
        UserBean userBean = SaveCacheUtils.getObj("user_info",UserBean.class);
        eid = userBean.getEid();
        mApi = RetrofitUtil.Api();
        initAdapter();

        if (isVideo){
            getVideoList(label,cid,page,limit,type);
        }else {
            getPosterList(label,cid,page,limit,type);
        }
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the response handler then replaces the adapter
                // data instead of appending to it.
                page = 1;
                if (isVideo){
                    getVideoList(label, cid, page,limit,type);
                }else {
                    getPosterList(label, cid, page,limit,type);
                }
            }
        });
        smartrefreshLayout.setEnableLoadMore(true);
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, downPage in the
                // error path undoes the increment so the next attempt asks for the same page
                // again.
                page++;
                if (isVideo){
                    getVideoList(label, cid, page,limit,type);
                }else {
                    getPosterList(label, cid, page,limit,type);
                }
            }
        });
    }

    private void showDeleteDialog() {
        // The dialog builder is created once and reused on later calls; it cannot be cancelled
        // from outside, only closed through confirm or cancel.
        if (mHintDialog == null) {
            mHintDialog = new HintWarringDialog.Builder(getAttachActivity()).setTitle("温馨提示")
                    .setContent("确定删除已选中的素材吗?").setConfirm(R.string.common_confirm)
                    .setCancel(R.string.common_cancel).setAnimStyle(AnimAction.ANIM_IOS).setCancelable(false)
                    .setListener(new HintWarringDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Reusing the list and clearing it makes each confirmation start from
                            // an empty set of ids.
                            if (sourceIdList != null){
                                sourceIdList.clear();
                            }else{
                                sourceIdList = new ArrayList<>();
                            }
                            if (isVideo){
                                if (videoAdapter != null){
                                    List<HotVideoInfoBean.GreatVideoBean> list = videoAdapter.getData();
                                    // The map keys are positions in the adapter's data list and
                                    // the values mark selection; only entries set to true add an
                                    // id.
                                    Map<Integer, Boolean> hashMap = videoAdapter.getAdapterMap();
                                    Set<Map.Entry<Integer, Boolean>> entries = hashMap.entrySet();
                                    for (Map.Entry<Integer, Boolean> entry : entries) {
                                        Boolean value = entry.getValue();
                                        if (value) {
                                            HotVideoInfoBean.GreatVideoBean bean = list.get(entry.getKey());
                                            sourceIdList.add(""+bean.getVideo_id());
                                        }
                                    }
                                    // The ids are joined by stripping the brackets from
                                    // List.toString, so selected ids 12 and 34 give "[12, 34]" and
                                    // then "12, 34". The selection is cleared after the request is
                                    // started.
                                    deleteVideo(sourceIdList.toString().trim().substring(1,sourceIdList.toString().trim().length()-1));
                                    videoAdapter.clearStatusArray();
                                    LogUtil.d("结果" + sourceIdList.toString().trim().substring(1,sourceIdList.toString().trim().length()-1));
                                }
                            }else {
                                if (posterAdapter != null){
                                    List<HotPosterInfoBean.HotPosterBean> list = posterAdapter.getData();
                                    Map<Integer, Boolean> hashMap = posterAdapter.getAdapterMap();
                                    Set<Map.Entry<Integer, Boolean>> entries = hashMap.entrySet();
                                    for (Map.Entry<Integer, Boolean> entry : entries) {
                                        Boolean value = entry.getValue();
                                        if (value) {
                                            HotPosterInfoBean.HotPosterBean bean = list.get(entry.getKey());
                                            sourceIdList.add(""+bean.getPoster_id());
                                        }
                                    }
                                    // Clearing the selection before the request does not change
                                    // what is sent, because the ids were already copied into
                                    // sourceIdList.
                                    posterAdapter.clearStatusArray();
                                    deletePoster(sourceIdList.toString().trim().substring(1,sourceIdList.toString().trim().length()-1));
                                    LogUtil.d("结果" + sourceIdList.toString().trim().substring(1,sourceIdList.toString().trim().length()-1));
                                }
                            }

                            // After either delete path, the button goes back to disabled and grey,
                            // to match the cleared selection.
                            tvDeleteBtn.setEnabled(false);
                            tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    });
        }
        mHintDialog.show();
    }

    /**
     * Requests one page of posters and updates the grid. The parameters shadow the fields of the
     * same names, so the page checks below use the page that was requested, not the field's
     * current value.
     */
    public void getPosterList(int label,int cid,int page,int limit,int type){
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("label",""+label);
        mapParam.put("cid",""+cid);
        mapParam.put("page",""+page);
        mapParam.put("limit",""+limit);
        mapParam.put("type",""+type);
        mapParam.put("eid",""+eid);
        // Progress is shown on subscribe only for the first load; both the success and the error
        // side effects hide it and end any running refresh or load-more animation.
        mApi.getHotPosterListInfo(mapParam)
                .compose(transformHttp())
                .doOnSubscribe(disposable -> {
                    if (isFirstLoad){
                        showProgress();
                    }
                })
                .doOnNext(data -> {
                    hideProgress();
                    smartrefreshLayout.finishRefresh();
                    smartrefreshLayout.finishLoadMore();
                })
                .doOnError(throwable -> {
                    // Rolls the page back so that a failed load-more is retried on the same page;
                    // the subscriber's error handler then shows the message as a toast.
                    downPage();
                    hideProgress();
                    smartrefreshLayout.finishRefresh();
                    smartrefreshLayout.finishLoadMore();
                })
                .subscribe(data -> {
                    isFirstLoad = false;
                    HotPosterInfoBean model = data.getData();
                    if (model != null){
                        List<HotPosterInfoBean.HotPosterBean> list = model.getList();
                        if (list != null){
                            // The first page replaces the whole list; later pages are appended.
                            if (page == 1){
                                // A total of zero shows the empty view, hides the delete bar, sets
                                // the host's right title to its select label and turns off
                                // load-more, then returns without touching the adapter.
                                if (model.getTotal_num() == 0 ){
                                    ((MineSourceActivity)getAttachActivity()).setRightTitle("选择");
                                    flDelete.setVisibility(View.GONE);
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    smartrefreshLayout.setEnableLoadMore(false);
                                    return;
                                }
                                rlEmpty.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                rv.scrollToPosition(0);
                                smartrefreshLayout.setEnableLoadMore(true);

                                posterAdapter.setNewData(list);

                                // Although 20 items are requested, a first page with fewer than 10
                                // counts as the last: 7 items set no-more-data, while 20 leave
                                // load-more open.
                                if (list.size() <10){
                                    smartrefreshLayout.setNoMoreData(true);
                                }else {
                                    smartrefreshLayout.setNoMoreData(false);
                                }

                            }else {
                                posterAdapter.addData(list);
                                // A short later page ends paging through
                                // finishLoadMoreWithNoMoreData; a page of 10 or more keeps
                                // load-more enabled.
                                if (list.size() < 10){
                                    smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                }else{
                                    smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        }
                        else {
                            // A null list inside a non-null model keeps the grid visible with its
                            // current data but stops further paging.
                            rlEmpty.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }

                },throwable -> {
                    showToast(throwable.getMessage());
                });
    }



    /**
     * Follows the same flow as getPosterList but for videos, with the same shadowing of page by
     * the parameter.
     */
    public void getVideoList(int label,int cid,int page,int limit,int type){
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("label",""+label);
        mapParam.put("cid",""+cid);
        mapParam.put("page",""+page);
        mapParam.put("limit",""+limit);
        mapParam.put("type",""+type);
        mapParam.put("eid",""+eid);
        mApi.getHotVideoListFromSource(mapParam)
                .compose(transformHttp())
                .doOnSubscribe(disposable -> {
                    if (isFirstLoad){
                        showProgress();
                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        hideProgress();
                        smartrefreshLayout.finishRefresh();
                        smartrefreshLayout.finishLoadMore();
                    }
                })
                .doOnError(throwable -> {
                    downPage();
                    hideProgress();
                    smartrefreshLayout.finishRefresh();
                    smartrefreshLayout.finishLoadMore();
                })
                .subscribe(data -> {
                    isFirstLoad = false;
                    HotVideoInfoBean model = data.getData();
                    if (model != null){
                        List<HotVideoInfoBean.GreatVideoBean> list = model.getList();
                        if (list != null){
                            if (page == 1){
                                if (model.getTotal_num() == 0 ){
                                    ((MineSourceActivity)getAttachActivity()).setRightTitle("选择");
                                    flDelete.setVisibility(View.GONE);
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    smartrefreshLayout.setEnableLoadMore(false);
                                    return;
                                }
                                rlEmpty.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                rv.scrollToPosition(0);
                                smartrefreshLayout.setEnableLoadMore(true);
                                videoAdapter.setNewData(list);
                                if (list.size() <10){
                                    smartrefreshLayout.setNoMoreData(true);
                                }else {
                                    smartrefreshLayout.setNoMoreData(false);
                                }

                            }else {
                                videoAdapter.addData(list);
                                if (list.size() < 10){
                                    smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                }else{
                                    smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        }
                        else {
                            rlEmpty.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }

                },throwable -> {
                    showToast(throwable.getMessage());
                });
    }

    /**
     * Creates only the adapter for the current mode and binds it to rv; it needs the views bound
     * and isVideo already read.
     */
    private void initAdapter() {
        if (isVideo){
            videoAdapter = new MarketingToolMoreVideoAdapter(new ArrayList<>(),getContext());
            videoAdapter.bindToRecyclerView(rv);
            // A click on a child view of a video item opens the video screen with that item's
            // video id.
            videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    HotVideoInfoBean.GreatVideoBean bean = (HotVideoInfoBean.GreatVideoBean)adapter.getData().get(position);

                    ARouteToGreatVideo(""+bean.getVideo_id());

                }
            });
            videoAdapter.setItemOnClickListener(new ItemOnClickListener() {
                @Override
                public void onEditItem(int count) {
                    // The adapter reports how many items are selected: any positive count enables
                    // the delete button and turns it red, and zero disables it and turns it grey.
                    if (count > 0){
                        tvDeleteBtn.setEnabled(true);
                        tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_red));
                    }else {
                        tvDeleteBtn.setEnabled(false);
                        tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                    }
                }
            });
        }else{
            posterAdapter = new HotPosterAdapter(new ArrayList<>());
            posterAdapter.bindToRecyclerView(rv);
            // Tapping a poster opens its detail screen with its id and a fixed cid of "8", the
            // same value as the cid field.
            posterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<HotPosterInfoBean.HotPosterBean> list = adapter.getData();
                    ARouter.getInstance().build("/poser/PosterDetailsActivity")
                            .withString("id", ""+list.get(position).getPoster_id())
                            .withString("cid", "8")
                            .navigation();
                }
            });
            posterAdapter.setItemOnClickListener(new ItemOnClickListener() {
                @Override
                public void onEditItem(int size) {
                    LogUtil.d("size 大小 ==》"+size);
                    if (size > 0){
                        tvDeleteBtn.setEnabled(true);
                        tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_red));
                    }else {
                        tvDeleteBtn.setEnabled(false);
                        tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                    }
                }

                // Only onEditItem is used in this listener; the other callbacks are left empty.
                @Override
                public void onAttentionClick(int position,int cid) {

                }

                @Override
                public void onDeleteItem(int position) {

                }

                @Override
                public void onAddClueClick(int position,int cid) {

                }

                @Override
                public void onEditTitleClick(String changeTitle, int position,int cid) {

                }
            });
        }

        ((StaggeredGridLayoutManager)rv.getLayoutManager()).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The line above requires rv to already have a StaggeredGridLayoutManager, and turns off
        // its gap handling; item animations are turned off here as well.
        rv.setItemAnimator(null);
        // Adds 8dp spacing between items, converted to pixels for the screen density.
        rv.addItemDecoration(new StaggeredDividerItemDecoration(DensityUtil.dip2px(getContext(),8)));
    }

    /**
     * Steps the page back by one but not below zero, and is called from both list requests' error
     * paths. For example, a failed load-more of page 3 leaves the page at 2, so the next load-more
     * asks for page 3 again.
     */
    public void downPage() {
        if (this.page != 0) {
            this.page--;
        }
    }

    /**
     * 视频播放
     * @param id
     */
    private void ARouteToGreatVideo(String id){
        ARouter.getInstance().build("/video/GreatVideoActivity")
                .withString("id",id)
                .navigation();
    }
    /**
     * Holds the dialog builder that showDeleteDialog creates on first use.
     */
    private HintWarringDialog.Builder mHintDialog;
    /**
     * 设置删除栏是否展示
     * @param isVisible
     */
    public void setFlDeleteVisible(boolean isVisible) {

        // Nothing happens until flDelete is bound. Turning delete mode on shows the bar, greys the
        // button and disables refresh and load-more, so the list cannot be reloaded or extended
        // while selections are keyed by position. Turning it off hides the bar and enables refresh
        // and load-more again; both branches pass the mode on to the adapter.
        if (flDelete!=null){
            if (isVisible){
                flDelete.setVisibility(View.VISIBLE);
                tvDeleteBtn.setBackground(getResources().getDrawable(R.drawable.btn_background_gray));
                smartrefreshLayout.setEnableRefresh(false);
                smartrefreshLayout.setEnableLoadMore(false);
                if (isVideo){
                    videoAdapter.isShowDelete(true);
                }else{
                    posterAdapter.isShowDelete(true);
                }

            }else {
                flDelete.setVisibility(View.GONE);
                smartrefreshLayout.setEnableRefresh(true);
                smartrefreshLayout.setEnableLoadMore(true);
                if (isVideo){
                    videoAdapter.isShowDelete(false);
                }else{
                    posterAdapter.isShowDelete(false);
                }
            }
        }

    }


    @Override
    protected void initEvent() {
        // The button starts disabled and is enabled only when the adapter reports a selection.
        tvDeleteBtn.setEnabled(false);
        tvDeleteBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDeleteDialog();
            }
        });


    }
    /**
     * 根据视频id 删除视频
     * @param ids  逗号分隔的id
     */
    public void deleteVideo(String ids){
        // Sends the joined ids. Any status other than "0" is ignored without feedback, and a
        // request failure shows a toast.
        mApi.DeleteVideo(ids)
                .compose(transformHttp())
                .subscribe(data -> {
                    if (data != null){
                        if (data.getStatus().equals("0")){
                            // Status "0" is success; the list is reloaded from the first page,
                            // replacing the data shown so far.
                            page = 1;
                            getVideoList(label,cid,page,limit,type);
                        }
                    }
                },throwable -> {
                    showToast(throwable.getMessage());

                });
    }

    /**
     * 根据海报id删除
     * @param ids  逗号分隔的id
     */
    public void deletePoster(String ids){
        // Same handling as deleteVideo, but for posters: only status "0" triggers the reload, and
        // failures show a toast.
        mApi.DeletePoster(ids)
                .compose(transformHttp())
                .subscribe(data -> {

                    if (data != null){
                        if (data.getStatus().equals("0")){
                            // Status "0" is success; reloads from the first page to reflect
                            // the deletion.
                            page = 1;
                            getPosterList(label,cid,page,limit,type);
                        }
                    }
                },throwable -> {
                    showToast(throwable.getMessage());

                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-statistics session that initData started under the same name.
        StatService.onPageEnd(LabageApp.app().getBaseContext(), "我的素材");
    }
}
