/*
 * Shows a paged, staggered grid of posters for one channel group, with a tab for each of its
 * channels and a camera button. initData reads the arguments written by newInstance, builds the
 * adapter, adds the tabs through setTabTitle and loads page 1 for the selected channel. Tab
 * selection, pull-to-refresh, load-more and refreshFragment all reload through getPosterList and
 * share the page, cid, label and filter fields. setCarXZ only stores filters, so callers follow it
 * with refreshFragment. The camera button calls toTakeVideoAndPhoto, which passes a closure that
 * opens the picker to PermissionsAspect along with the Permissions annotation.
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
import com.example.newenergy.databinding.FragmentCreativePosterBinding;
import com.example.newenergy.labage.adapter.HotPosterAdapter;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.bean.HotPosterInfoBean;
import com.example.newenergy.labage.common.AppFragment;
import com.example.newenergy.labage.other.Glide4Engine;
import com.example.newenergy.labage.other.StaggeredDividerItemDecoration;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.CreativePostersActivity;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.functions.Action;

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

public class CreativePosterFragment extends AppFragment<CreativePostersActivity> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Set in getLayoutView; initAdapter and every response handler dereference it, so the view
     * must be inflated before initData runs.
     */
    private FragmentCreativePosterBinding mBinding;
    private HotPosterAdapter adapter;
    /**
     * Sent as the "type" parameter; initData sets it from the arguments and setCarXZ can later
     * overwrite it.
     */
    private int type = 0;
    /**
     * Page size sent with each request and also the threshold for detecting the last page.
     */
    private int limit = 10;
    /**
     * One-based page of the last request: each reload resets it to 1, load-more increments it
     * before requesting, and downPage steps it back when a request fails.
     */
    private int page = 1;
    /**
     * Channels of the group, in tab order; null until setTabTitle receives a non-null bean.
     */
    private List<ChannelListBean.ChannelBean> mPosterChannelBeans;
    /**
     * cid is the channel currently loaded; matchCid is the channel requested in the arguments and
     * is used only to preselect a tab.
     */
    private int cid, matchCid;
    private int label;
    /**
     * When -1, series_id is sent as an empty string; otherwise its decimal value is sent.
     */
    private int series_id;
    private String startTime = "";
    private String endTime = "";
    private String posterTitle = "";
    /**
     * Assigned in initData; getPosterList needs it before any request.
     */
    private LBGApiService mApi;


    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCreativePosterBinding.inflate(this.getLayoutInflater(), container, false);
        return mBinding.getRoot();
    }

    /**
     * Stores the bean, type and cid under the keys that initData reads back.
     */
    public static CreativePosterFragment newInstance(ChannelListBean channelListBean, int type, int cid) {
        CreativePosterFragment fragment = new CreativePosterFragment();
        Bundle args = new Bundle();
        args.putParcelable("ChannelListBean", channelListBean);
        args.putInt("type", type);
        args.putInt("cid", cid);//根据cid来判断当前fragment的页想展示要展示的TabItem
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        mApi = RetrofitUtil.Api();
        // The adapter must exist before any response arrives, because the subscriber calls
        // setNewData and addData on it.
        initAdapter();

        Bundle arguments = getArguments();
        ChannelListBean channelListBean = arguments.getParcelable("ChannelListBean");
        type = arguments.getInt("type");
        matchCid = arguments.getInt("cid");
        setTabTitle(channelListBean);
        // Without channels no request is made and cid stays 0.
        if (mPosterChannelBeans != null && !mPosterChannelBeans.isEmpty()) {
            // With several channels, TabLayout selects the first tab added and setTabTitle moves
            // the selection to the tab matching matchCid. With one channel no tabs exist, so the
            // position is -1 and channel 0 is used.
            int selectedPosition = mBinding.tlTwoLevel.getSelectedTabPosition();
            cid = mPosterChannelBeans.get(selectedPosition < 0 ? 0 : selectedPosition).getCid();
            // Only cid 8 shows the camera button; every other channel hides it.
            if (cid == 8) {
                mBinding.ivTakeSource.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivTakeSource.setVisibility(View.GONE);
            }
            page = 1;
            getPosterList(label, cid, 1, limit, type, posterTitle, series_id, startTime, endTime);
        }
        // Starts enabled; getPosterList turns it off when the result is empty or the list is null.
        mBinding.smartrefreshLayout.setEnableLoadMore(true);
    }


    @Override
    protected void initEvent() {

        mBinding.ivTakeSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTakeVideoAndPhoto();
                BuryingPointUtil.buryingPoint("short_video_btn");
            }
        });
        // Tab positions index mPosterChannelBeans directly, because setTabTitle adds the tabs in
        // list order.
        mBinding.tlTwoLevel.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mPosterChannelBeans != null) {
                    cid = mPosterChannelBeans.get(tab.getPosition()).getCid();
                    if (cid == 8) {
                        mBinding.ivTakeSource.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivTakeSource.setVisibility(View.GONE);
                    }
                    page = 1;
                    getPosterList(label, cid, page, limit, type, posterTitle, series_id, startTime, endTime);
                }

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
                page = 1;
                getPosterList(label, cid, page, limit, type, posterTitle, series_id, startTime, endTime);
            }
        });
        mBinding.smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; a failed request calls downPage to undo it, so the
                // same page is requested again next time.
                page++;
                getPosterList(label, cid, page, limit, type, posterTitle, series_id, startTime, endTime);
            }
        });
    }

    /**
     * Only stores the filters and does not reload; the new type replaces the one from the
     * arguments.
     */
    public void setCarXZ(String startTime, String endTime, int series_id, String title, int type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.series_id = series_id;
        this.posterTitle = title;
        this.type = type;

    }

    public void refreshFragment() {
        // The adapter is null until initData runs, so calls made earlier do nothing.
        if (adapter != null) {
            page = 1;
            getPosterList(label, cid, page, limit, type, posterTitle, series_id, startTime, endTime);
        }
    }

    /**
     * Builds a string map for the request. Each number is sent as decimal text, the title comes
     * from the posterTitle field, and the page-1 check in the subscriber reads the page field,
     * which callers set before calling.
     */
    public void getPosterList(int label, int cid, int page, int limit, int type, String title, int seriesId, String startTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("label", "" + label);
        params.put("cid", "" + cid);
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        params.put("type", "" + type);
        params.put("title", posterTitle);
        params.put("series_id", "");
        // For example, seriesId 12 sends "12" and seriesId -1 sends "".
        if (seriesId != -1) {
            params.put("series_id", "" + seriesId);
        } else {
            params.put("series_id", "");
        }
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        // A dialog shows on subscribe. Completion and error both hide it and finish both the
        // refresh and load-more spinners, since either gesture may have started the call.
        mApi.getHotPosterListInfo(params)
                .compose(transformHttp())
                .doOnSubscribe(disposable -> showDialog())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideDialog();
                        mBinding.smartrefreshLayout.finishRefresh();
                        mBinding.smartrefreshLayout.finishLoadMore();
                    }
                })
                .doOnError(throwable -> {
                    downPage();
                    hideDialog();
                    mBinding.smartrefreshLayout.finishRefresh();
                    mBinding.smartrefreshLayout.finishLoadMore();
                })
                .subscribe(listHttpData -> {
                    HotPosterInfoBean data = listHttpData.getData();
                    if (data != null) {
                        List<HotPosterInfoBean.HotPosterBean> list = data.getList();
                        if (list != null) {
                            // Page 1 replaces the list contents; any later page is appended.
                            if (page == 1) {

                                // A total of 0 swaps the list for the empty image iv and turns off
                                // load-more.
                                if (data.getTotal_num() == 0) {
                                    mBinding.iv.setVisibility(View.VISIBLE);
                                    mBinding.rv.setVisibility(View.GONE);
                                    mBinding.smartrefreshLayout.setEnableLoadMore(false);
                                } else {
                                    mBinding.iv.setVisibility(View.GONE);
                                    mBinding.rv.setVisibility(View.VISIBLE);
                                    mBinding.rv.scrollToPosition(0);
                                    mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                    adapter.setNewData(list);
                                    // Fewer than limit items means this was the last page.
                                    if (list.size() < limit) {
                                        mBinding.smartrefreshLayout.setNoMoreData(true);
                                    } else {
                                        mBinding.smartrefreshLayout.setNoMoreData(false);
                                    }
                                }
                            } else {
                                adapter.addData(list);
                                // For example, with limit 10, page 3 returning 4 items shows the
                                // no-more-data footer.
                                if (list.size() < limit) {
                                    mBinding.smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        } else {
                            // A null list leaves the current items in place, shows the list and
                            // turns off load-more.
                            mBinding.iv.setVisibility(View.GONE);
                            mBinding.rv.setVisibility(View.VISIBLE);
                            mBinding.smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> toast(throwable.getMessage()));
    }


    private void initAdapter() {
        adapter = new HotPosterAdapter(new ArrayList<HotPosterInfoBean.HotPosterBean>());

        adapter.setOnItemClickListener(this);
        adapter.bindToRecyclerView(mBinding.rv);
        ((StaggeredGridLayoutManager) mBinding.rv.getLayoutManager()).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.rv.setItemAnimator(null);
        // Spacing of 8 dp converted to pixels for this activity's density.
        mBinding.rv.addItemDecoration(new StaggeredDividerItemDecoration(DensityUtil.dip2px(getAttachActivity(), 8f)));
    }

    /**
     * For example, if loading page 3 fails, page drops to 2. If refreshing page 1 fails, page
     * drops to 0, and the next load-more requests 1.
     */
    public void downPage() {
        if (page != 0) {
            page--;
        }

    }

    /**
     * 设置二级标题
     */
    public void setTabTitle(ChannelListBean posterChannelBeans) {
        if (posterChannelBeans != null) {
            // label and channels change only when the bean is non-null.
            label = posterChannelBeans.getLabel();
            mPosterChannelBeans = posterChannelBeans.getChannel();
            if (mPosterChannelBeans != null && mPosterChannelBeans.size() > 0) {
                // With one channel the tab bar is hidden and no tabs are added, so the selected
                // tab position stays -1.
                if (mPosterChannelBeans.size() == 1) {
                    mBinding.tlTwoLevel.setVisibility(View.GONE);
                    return;
                }
                for (int i = 0; i < mPosterChannelBeans.size(); i++) {
                    TabLayout.Tab tabTwo = mBinding.tlTwoLevel.newTab();
                    tabTwo.setText(mPosterChannelBeans.get(i).getCname());
                    mBinding.tlTwoLevel.addTab(tabTwo);
                    // Selects the tab whose cid equals the one passed in the arguments; if none
                    // matches, the first tab stays selected.
                    if (matchCid == mPosterChannelBeans.get(i).getCid()) {
                        mBinding.tlTwoLevel.getTabAt(i).select();
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The items are cast to HotPosterBean, so the adapter must hold only that type.
        List data = adapter.getData();
        // Channel 9 opens the module detail screen with the picture and its size. Every other
        // channel opens the poster details screen with the cid of the selected tab.
        if (cid == Integer.parseInt("9")) {
            ARouter.getInstance().build("/poster/ModuleDetailActivity")
                    .withString("url", ((HotPosterInfoBean.HotPosterBean) data.get(position)).getPic())
                    .withString("id", "" + ((HotPosterInfoBean.HotPosterBean) data.get(position)).getPoster_id())
                    .withInt("type", ((HotPosterInfoBean.HotPosterBean) data.get(position)).getType())
                    .withInt("width", ((HotPosterInfoBean.HotPosterBean) data.get(position)).getPic_width())
                    .withInt("height", ((HotPosterInfoBean.HotPosterBean) data.get(position)).getPic_height())
                    .navigation();
        } else {
            // with a single channel no tabs are added, so nothing is selected
            int tabPosition = mBinding.tlTwoLevel.getSelectedTabPosition();
            ARouter.getInstance()
                    .build("/poser/PosterDetailsActivity")
                    .withString("id", "" + ((HotPosterInfoBean.HotPosterBean) data.get(position)).getPoster_id())
                    .withString("cid", "" + mPosterChannelBeans.get(tabPosition < 0 ? 0 : tabPosition).getCid())
                    .navigation();
        }
    }

    /**
     * Built once by the static initializer and reused for every call to toTakeVideoAndPhoto.
     */
    private static JoinPoint.StaticPart toTakeVideoAndPhotoJoinPoint;
    /**
     * Filled on the first call by a reflective lookup, then reused.
     */
    private static Annotation permissionsAnnotation;

    static {
        preClinit();
    }



    private static void preClinit() {
        Factory factory = new Factory("CreativePosterFragment.java", CreativePosterFragment.class);
        // Describes the execution of the public no-argument void method toTakeVideoAndPhoto, which
        // PermissionsAspect receives through the join point.
        toTakeVideoAndPhotoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toTakeVideoAndPhoto", "com.example.newenergy.labage.ui.fragment.CreativePosterFragment", "", "", "", "void"), 355);
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void toTakeVideoAndPhoto() {
        try {
            JoinPoint joinPoint = Factory.makeJP(toTakeVideoAndPhotoJoinPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new TakeVideoAndPhotoClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionsAnnotation;
            if (annotation == null) {
                annotation = CreativePosterFragment.class.getDeclaredMethod("toTakeVideoAndPhoto", new Class[0]).getAnnotation(Permissions.class);
                permissionsAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked exceptions from getDeclaredMethod, propagates
            // unchanged.
            throw sneakyRethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void takeVideoAndPhotoBody(CreativePosterFragment creativePosterFragment, JoinPoint joinPoint) {
        // Records an analytics event before opening the camera picker, which allows one image and
        // one video of up to 15,000 ms.
        TCAgent.onEvent(creativePosterFragment.getContext(), "Hbzcps");
        //开启拍摄照片，视频，选择照片，视频界面
        SmartMediaPicker.builder(creativePosterFragment)
                .withMaxImageSelectable(1)
                .withMaxVideoSelectable(1)
                .withCountable(true)
                //最大视频时长
                .withMaxVideoLength(15 * 1000)
                //最大视频文件大小 MB
                .withMaxVideoSize(1)
                // 最大拍摄高度
                .withMaxHeight(1920)
                // 最大拍摄宽度
                .withMaxWidth(1920)
                // 照片最大 MB
                .withMaxImageSize(5)
                //前置摄像头是否开启镜像
                .withIsMirror(false)
                .withImageEngine(new Glide4Engine())
                // 启动相机还是相册
                .withMediaPickerType(MediaPickerEnum.CAMERA)
                .build().show();
    }


}
