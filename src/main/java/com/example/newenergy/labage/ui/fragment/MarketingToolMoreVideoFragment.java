/*
 * Shows a paged, staggered-grid list of hot videos for one channel group, with a tab per channel
 * when the group has several channels. initView reads the arguments and builds the tabs, initData
 * creates the adapter and loads the preselected channel, and initEvent links tab selection,
 * pull-to-refresh and load-more to getVideoList. Every request shares the fields label, cid, type
 * and videoTitle and the adapter's page number. A capture button appears only on one channel and
 * opens a single-item camera picker once PermissionsAspect has handled the declared permissions.
 */
package com.example.newenergy.labage.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.databinding.FragmentMarketingtoolMorevideoBinding;
import com.example.newenergy.labage.adapter.MarketingToolMoreVideoAdapter;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.bean.HotVideoInfoBean;
import com.example.newenergy.labage.common.AppFragment;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.other.Glide4Engine;
import com.example.newenergy.labage.other.StaggeredDividerItemDecoration;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MarketingToolMoreVideoActivity;
import com.example.newenergy.labage.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TCAgent;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Item child clicks open the detail screen for the tapped video through onItemChildClick.
 */
public class MarketingToolMoreVideoFragment extends AppFragment<MarketingToolMoreVideoActivity> implements ItemOnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private FragmentMarketingtoolMorevideoBinding mBinding;
    private MarketingToolMoreVideoAdapter mAdapter;
    /**
     * Sent as the "type" query value; it stays 0 until setCarXZ changes it.
     */
    private int type = 0;
    /**
     * The channel currently loaded, set only by getCurrentPageData; matchCid only picks which tab
     * starts selected.
     */
    private int cid;
    private int label;
    private int matchCid;
    /**
     * Page size sent as "limit"; with the server total it decides when load-more stops.
     */
    private int limit = 20;
    /**
     * Sent as the "title" filter, empty by default.
     */
    private String videoTitle = "";
    private List<ChannelListBean.ChannelBean> mVideoChannelBeans;

    /**
     * The keys stored here are the ones initView reads back, and the given cid becomes matchCid
     * rather than cid.
     */
    public static MarketingToolMoreVideoFragment newInstance(ChannelListBean bean, int type, int cid) {
        MarketingToolMoreVideoFragment fragment = new MarketingToolMoreVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ChannelListBean", bean);
        bundle.putInt("type", type);
        bundle.putInt("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentMarketingtoolMorevideoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // If no bean was passed, initTabTitle does nothing, mVideoChannelBeans stays null and no
        // list is ever requested.
        ChannelListBean channelBean = arguments.getParcelable("ChannelListBean");
        type = arguments.getInt("type");
        matchCid = arguments.getInt("cid");
        initTabTitle(channelBean);

    }

    @Override
    protected void initData() {
        initAdapter();
        // Loads the tab that initTabTitle preselected by matchCid, since that selection happened
        // before the listener existed; with no tab bar the first channel is loaded.
        getCurrentPageData(Math.max(0, mBinding.tlTwoLevel.getSelectedTabPosition()));
    }

    /***
     * 获取当前选中的cid
     */
    private void getCurrentPageData(int postion) {
        // Tabs are added in list order, so a tab position is also an index into
        // mVideoChannelBeans.
        if (mVideoChannelBeans != null && !mVideoChannelBeans.isEmpty()) {
            cid = mVideoChannelBeans.get(postion).getCid();
            // Only the channel whose cid is 8 shows the capture button.
            if (cid == 8) {
                mBinding.ivTakeSource.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivTakeSource.setVisibility(View.GONE);
            }
            // Page 1 makes the subscriber replace the list instead of appending to it.
            mAdapter.setPageNumber(1);
            getVideoList(label, cid, type, videoTitle);
        }
    }

    public void initAdapter() {
        mAdapter = new MarketingToolMoreVideoAdapter(new ArrayList(), getContext());
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemChildClickListener(this);
        // The cast expects the RecyclerView's layout manager to already be a
        // StaggeredGridLayoutManager; any other type throws ClassCastException here.
        StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) mBinding.rv.getLayoutManager();
        // GAP_HANDLING_NONE keeps items from being moved between columns when the list scrolls
        // back, and removing the item animator avoids change animations on page loads.
        staggered.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.rv.setItemAnimator(null);
        // The 8 dp spacing is converted to pixels for the current screen density.
        mBinding.rv.addItemDecoration(new StaggeredDividerItemDecoration(DensityUtil.dip2px(getAttachActivity(), 8)));
    }

    @Override
    protected void initEvent() {
        mBinding.ivTakeSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTakeVideoAndPhoto();
            }
        });
        // Reselecting the current tab does nothing, so only pull-to-refresh reloads the visible
        // channel.
        mBinding.tlTwoLevel.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getCurrentPageData(mBinding.tlTwoLevel.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with the current filters.
                mAdapter.setPageNumber(1);
                getVideoList(label, cid, type, videoTitle);
            }
        });
        mBinding.smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request; on error it is rolled back.
                mAdapter.setPageNumber(mAdapter.getPageNumber() + 1);
                getVideoList(label, cid, type, videoTitle);
            }
        });
    }

    /***
     * 获取列表数据
     * */
    private void getVideoList(int label, final int cid, final int type, final String title) {
        // Every query value is sent as a string; label and cid come from the channel group and the
        // selected tab.
        Map<String, String> map = new HashMap<>();
        map.put("label", "" + label);
        map.put("cid", "" + cid);
        map.put("page", "" + mAdapter.getPageNumber());
        map.put("limit", "" + limit);
        map.put("type", "" + type);
        map.put("title", title);
        RetrofitUtil.Api().getHotVideoListFromSource(map)
                .compose(transformHttp())
                .doOnSubscribe(disposable -> showDialog())
                .doOnComplete(() -> {
                    hideDialog();
                    finishLoadMore();
                })
                .doOnError(throwable -> {
                    hideDialog();
                    // The rollback stops at 1 so a failed first page stays on page 1; for example,
                    // if page 3 fails the number goes back to 2, and the next load-more asks for 3
                    // again.
                    if (mAdapter.getPageNumber() > 1) {
                        mAdapter.setPageNumber(mAdapter.getPageNumber() - 1);
                    }
                    mAdapter.setError();
                    finishLoadMore();
                })
                .subscribe(data -> {
                    HotVideoInfoBean infoBean = data.getData();
                    List<HotVideoInfoBean.GreatVideoBean> list = null;
                    // A missing list shows the empty image on any page and returns before the
                    // no-more-data state is updated.
                    if (infoBean.getList() != null) {
                        list = infoBean.getList();
                    } else {
                        mBinding.iv.setVisibility(View.VISIBLE);
                        mBinding.rv.setVisibility(View.GONE);
                        return;
                    }
                    // A first page scrolls to the top and either shows the empty image with
                    // load-more disabled (total 0) or replaces the adapter data.
                    if (mAdapter.getPageNumber() == 1) {
                        mBinding.rv.scrollToPosition(0);
                        if (infoBean.getTotal_num() == 0) {
                            mBinding.iv.setVisibility(View.VISIBLE);
                            mBinding.rv.setVisibility(View.GONE);
                            mBinding.smartrefreshLayout.setEnableLoadMore(false);
                            return;
                        } else {
                            mBinding.iv.setVisibility(View.GONE);
                            mBinding.rv.setVisibility(View.VISIBLE);
                            mBinding.smartrefreshLayout.setEnableLoadMore(true);
                            mAdapter.setNewData(list);
                        }
                    } else {
                        mAdapter.addData(list);
                    }
                    // Loading ends once the adapter holds at least the server total; for example,
                    // with total 45 and limit 20, page 3 brings the count to 45, so no more data
                    // is shown.
                    mAdapter.setLastPage(mAdapter.getItemCount() >= infoBean.getTotal_num());
                    mBinding.smartrefreshLayout.setNoMoreData(mAdapter.isLastPage());

                }, e -> {
                    // Only shows the message; the page rollback and error state are already
                    // handled in doOnError.
                    toast(e.getMessage());
                });
    }

    private void finishLoadMore() {
        // One helper serves both gestures, so it ends whichever of refresh or load-more is
        // running.
        mBinding.smartrefreshLayout.finishRefresh();
        mBinding.smartrefreshLayout.finishLoadMore();
    }

    /**
     * Does nothing before initData has created the adapter; otherwise it reloads page 1 with the
     * stored filters.
     */
    public void refreshFragment() {
        if (mAdapter != null) {
            mAdapter.setPageNumber(1);
            getVideoList(label, cid, type, videoTitle);
        }

    }

    /**
     * With one channel the tab bar is hidden and no tabs are added, so the selected position is -1
     * and initData's Math.max turns it into index 0. With several channels, the tab whose cid
     * equals matchCid is selected; if none match, TabLayout keeps the first added tab selected.
     */
    public void initTabTitle(ChannelListBean bean) {
        if (bean != null) {
            label = bean.getLabel();
            mVideoChannelBeans = bean.getChannel();
            if (mVideoChannelBeans != null && mVideoChannelBeans.size() > 0) {
                if (mVideoChannelBeans.size() == 1) {
                    mBinding.tlTwoLevel.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < mVideoChannelBeans.size(); i++) {
                        TabLayout.Tab mtab = mBinding.tlTwoLevel.newTab();
                        mtab.setText(mVideoChannelBeans.get(i).getCname());
                        mBinding.tlTwoLevel.addTab(mtab);
                        if (matchCid == mVideoChannelBeans.get(i).getCid()) {
                            mtab.select();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the filters; they take effect with the next request, for example one started by
     * refreshFragment.
     */
    public void setCarXZ(String videoTitle, int type) {
        this.type = type;
        this.videoTitle = videoTitle;
    }

    /**
     * Opens the detail route with the video id as the "id" string extra.
     */
    private void ARouteToGreatVideo(String id) {
        ARouter.getInstance()
                .build("/video/GreatVideoActivity")
                .withString("id", id)
                .navigation();
    }

    /**
     * Filled on first use by a reflective lookup in toTakeVideoAndPhoto and reused after that.
     */
    private static Annotation permissionsAnnotation;

    private static JoinPoint.StaticPart toTakeVideoAndPhotoJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join-point description of the toTakeVideoAndPhoto method execution, which
     * each call uses to make its JoinPoint.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MarketingToolMoreVideoFragment.java", MarketingToolMoreVideoFragment.class);
        toTakeVideoAndPhotoJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "toTakeVideoAndPhoto", "com.example.newenergy.labage.ui.fragment.MarketingToolMoreVideoFragment", "", "", "", "void"), 295);
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void toTakeVideoAndPhoto() {
        try {
            JoinPoint joinPoint = Factory.makeJP(toTakeVideoAndPhotoJoinPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new MarketingToolMoreVideoFragmentTakeVideoAndPhotoClosure(new Object[]{
                    this, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionsAnnotation;
            if (annotation == null) {
                annotation = MarketingToolMoreVideoFragment.class.getDeclaredMethod("toTakeVideoAndPhoto").getAnnotation(Permissions.class);
                permissionsAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Records an analytics event, then opens the camera picker: at most one image and one video,
     * video length capped at 15 * 1000 milliseconds, output bounded to 1920 by 1920, no mirroring,
     * and Glide4Engine for loading images.
     */
    static final void takeVideoAndPhotoBody(MarketingToolMoreVideoFragment fragment, JoinPoint joinPoint) {
        TCAgent.onEvent(fragment.getContext(), "Spzcps");
        SmartMediaPicker.builder(fragment)
                .withMaxImageSelectable(1)
                .withMaxVideoSelectable(1)
                .withCountable(true)
                .withMaxVideoLength(15 * 1000)
                .withMaxVideoSize(1)
                .withMaxHeight(1920)
                .withMaxWidth(1920)
                .withMaxImageSize(5)
                .withIsMirror(false)
                .withImageEngine(new Glide4Engine())
                .withMediaPickerType(MediaPickerEnum.CAMERA)
                .build()
                .show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item's video id is turned into a string for the route extra.
        ARouteToGreatVideo("" + ((HotVideoInfoBean.GreatVideoBean) adapter.getData().get(position)).getVideo_id());
    }

    /**
     * Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is tested at runtime; because the method returns
        // a RuntimeException, callers can write "throw sneakyThrow(t)" so the calling method ends
        // at that statement.
        throw (T) thrown;
    }
}
