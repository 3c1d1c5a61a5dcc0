package com.example.newenergy.labage.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.base.imagespickers.preview.MultiImgShowActivity;
import com.example.newenergy.databinding.FragmentHomeBinding;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.UserTypeBooleanUtils;
import com.example.newenergy.labage.adapter.ClassifyPagerAdapter;
import com.example.newenergy.labage.adapter.MarketingToolAdapter;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.ArticleInfoBean;
import com.example.newenergy.labage.bean.AuthorHintInfoBean;
import com.example.newenergy.labage.bean.BannerBean;
import com.example.newenergy.labage.bean.HotPosterInfoBean;
import com.example.newenergy.labage.bean.HotVideoInfoBean;
import com.example.newenergy.labage.bean.MarketingToolHomeBean;
import com.example.newenergy.labage.bean.MarketingToolPagerAdapterBean;
import com.example.newenergy.labage.bean.MessageUnreadBean;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.NewCommunication;
import com.example.newenergy.labage.bean.ShufflingFigureBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.TitleBarFragment;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.utils.ARouteUtil;
import com.example.newenergy.labage.utils.DensityUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.example.newenergy.utils.NetContent;
import com.example.newenergy.utils.glide.GlideRoundTransform;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xrw.baseapp.base.AdapterScreenHelper;
import com.xrw.baseapp.base.BaseDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends TitleBarFragment<MainActivity>
        implements BaseQuickAdapter.OnItemClickListener {
    public final static int TYPE_BANNER = 1;
    public final static int TYPE_OPEN_WINDOW = 2;
    public final static int TYPE_JUMP_INNER_LINE = 3;
    public final static int TYPE_JUMP_OUT_LINE = 4;
    public final static int TYPE_OPEN_IMGWINDOW = 5;

    private MarketingToolAdapter adapter;
    private boolean isLoadOnce;
    private ClassifyPagerAdapter mClassifyPagerAdapter;
    private LBGApiService mApi;
    private int mFirst;
    private BaseDialog.Builder mBannerDialog;
    private TextView mTv_intro;
    private boolean isMZDInner;
    private FragmentHomeBinding mBinding;
    private UserBean mUser;
    private boolean mIsShowTuan = true;
    private ArrayList<MarketingToolPagerAdapterBean> marketingToolHomeBeans;
    private ARouter mARouter;
    private Map<String, Object> mShowBannerMap;
    private Map<String, Object> mClickBannerMap;
    boolean isUpLoadBannerBuryPoint;
    private BaseDialog.Builder mAuthorHintDialog;
    private BaseDialog.Builder mVxPublicNumberDialog;
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @param platform 平台类型
         * @param action   行为类型
         * @param data     用户资料返回
         */
        @Override

        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                updateUserVxInfo(data.get("openid"), data.get("unionid"));
            }
            if (mVxPublicNumberDialog != null) {
                mVxPublicNumberDialog.show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (mVxPublicNumberDialog != null) {
                mVxPublicNumberDialog.show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (mVxPublicNumberDialog != null) {
                mVxPublicNumberDialog.show();
            }
        }
    };

    public static HomeFragment newFragment(int first) {
        LogUtil.d("first == >" + first);
        Bundle mBundle = new Bundle();
        mBundle.putInt("first", first);
        HomeFragment mHomeFragment = new HomeFragment();
        mHomeFragment.setArguments(mBundle);
        return mHomeFragment;
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatService.onPageStart(LabageApp.app().getBaseContext(), "首页");
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mFirst = getArguments().getInt("first", 0);
        }
        initProperty();
        getBanner();
        initRvAdapter();
        initViewPageAdapter();
        getAllData();
        initDialog();
        if (mFirst == 1) {
            if (TextUtils.isEmpty(mUser.getOpenid()) ||
                    TextUtils.isEmpty(mUser.getUnionid())) {
                getAuthorHintInfo();
            } else {
                if (mVxPublicNumberDialog != null) {
                    mVxPublicNumberDialog.show();
                }
            }
        }
        initMessage();
    }

    final void initMessage() {
        RetrofitUtil.Api().getMessageUnread().compose(HomeFragment.this.transformHttp()).subscribe(data -> {
            if (data != null) {
                MessageUnreadBean mMessageUnreadBean = data.getData();
                if (mMessageUnreadBean != null){
                    int count = mMessageUnreadBean.getCount();
                    if (count > 0){
                        mBinding.layoutMessage.setVisibility(View.VISIBLE);
                        mBinding.tvMessageNumber.setText(String.valueOf(count));
                    }else {
                        mBinding.layoutMessage.setVisibility(View.GONE);
                        mBinding.tvMessageNumber.setText("");
                    }
                }
            }
        }, throwable -> {
            toast(throwable.getMessage());
        });
    }

    private void initProperty() {
        isChanganInnerStaff();
        mARouter = ARouter.getInstance();
        mApi = RetrofitUtil.Api();
        mIsShowTuan = SharedPreferencesUtils.getInstance().getShareSetting(getAttachActivity()).isTuan();
        mUser = SaveCacheUtils.getObj("user_info", UserBean.class);
    }

    private void getAuthorHintInfo() {
        mApi.getAuthorHintInfo().compose(HomeFragment.this.transformHttp()).subscribe(data -> {
            showAuthorVxDialog(data.getData());
        }, throwable -> {
            toast(throwable.getMessage());
        });
    }

    private void showAuthorVxDialog(AuthorHintInfoBean data) {
        if (mAuthorHintDialog != null) {
            ImageView iv_image = mAuthorHintDialog.getContentView().findViewById(R.id.iv_image);
            iv_image.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                    layoutParams.width = iv_image.getWidth();
                    double scaledHeight = (float) (layoutParams.width / 2.34) * 1.78;
                    layoutParams.height = (int) scaledHeight;
                    iv_image.setLayoutParams(layoutParams);
                }
            });
            Glide.with(getAttachActivity()).load(data.getImg()).into(iv_image);
            final TextView tv_info = mAuthorHintDialog.getContentView().findViewById(R.id.tv_info);
            tv_info.setText(data.getTitle());
        }
        mAuthorHintDialog.show();
    }

    private void initDialog() {
        mVxPublicNumberDialog = new BaseDialog.Builder<>(getAttachActivity())
                .setContentView(R.layout.attention_vx_pop_layout)
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_open_vx, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    openVxApplication();
                    dialog.dismiss();
                }).setOnClickListener(R.id.iv_delete, (BaseDialog.OnClickListener<ImageView>) (dialog, button) -> dialog.dismiss());

        mAuthorHintDialog = new BaseDialog.Builder<>(getAttachActivity())
                .setContentView(R.layout.attention_vx_dialog_layout)
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_author, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    getVxAuthor();
                    dialog.dismiss();
                }).setOnClickListener(R.id.iv_delete, (BaseDialog.OnClickListener<ImageView>) (dialog, button) -> {
                    dialog.dismiss();
                    mVxPublicNumberDialog.show();
                });

        mBannerDialog = new BaseDialog.Builder<>(getAttachActivity())
                .setContentView(R.layout.attention_vx_banner_pop_layout)
                .setAnimStyle(BaseDialog.ANIM_SCALE)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_open_vx, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    openVxApplication();
                    dialog.dismiss();
                }).setOnClickListener(R.id.fl_delete, (BaseDialog.OnClickListener<FrameLayout>) (dialog, fl_relative) -> dialog.dismiss());
    }

    private void isChanganInnerStaff() {
//        根据保存的用户信息判断显示哪些数据的一个基本标准
        isMZDInner = UserTypeBooleanUtils.isMZDInner();
    }

    @Override
    protected void initEvent() {
        mBinding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.htlPoster.setOnClickListener(
                (View v) -> {
                    ARouteUtil.GoMorePosterActivity(0);
                }
        );
        mBinding.htlVideo.setOnClickListener(
                (View v) -> {
                    ARouteUtil.GoMoreVideoActivity(0);
                }
        );
        mBinding.htlArticle.setOnClickListener(
                (View v) -> {
                    ARouteUtil.GoMoreArticleActivity(0);
                }
        );
        mBinding.scrollview.setOnScrollChangeListener(
                        (NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                            LogUtil.e("scrolly  height== >" + scrollY);
                            if (scrollY > mBinding.banner.getHeight()*0.4){
                                isUpLoadBannerBuryPoint = true;
                            }else {
                                isUpLoadBannerBuryPoint = false;
                            }
                            LogUtil.e("is burypoint== >" + isUpLoadBannerBuryPoint);
                            LogUtil.e("current height == >" + mBinding.banner.getHeight());
                        });
        mBinding.ivMessage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/message/MessageActivity").navigation();
            }
        });
    }

    final void getAllData() {
        Observable<HttpData<NewCommunication>> mNewObservable = getNewCount();
        Observable<HttpData<HotVideoInfoBean>> mHotVideoInfoBeanObservable = getHotVideoInfoListObservable();
        Observable<HttpData<HotPosterInfoBean>> mHotPosterInfoBeanObservable = getHotPosterInfoListObservable();
        Observable<HttpData<ArticleInfoBean>> mHeadArticleObservable = getHeadArticleList();
        Observable<HttpData<?>> merged = Observable.mergeDelayError(mNewObservable, mHotVideoInfoBeanObservable, mHotPosterInfoBeanObservable, mHeadArticleObservable);
        merged.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //请求开始
                        if (!isLoadOnce) {
                            isLoadOnce = true;
                        }
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 关闭下拉刷新控件刷新状态
                        mBinding.refreshLayout.finishRefresh();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 所有请求成功，关闭下拉刷新
                        mBinding.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(data -> {
                    if (data == null) return;
                    if (data.getData() == null) return;
                    if (data.getData() instanceof NewCommunication) {
                        // 无需展示
                    } else if (data.getData() instanceof HotPosterInfoBean) {
                        HotPosterInfoBean mHotPosterInfoBeans = (HotPosterInfoBean) data.getData();
                        List<HotPosterInfoBean.HotPosterBean> list = mHotPosterInfoBeans.getList();
                        if (list != null && list.size() > 0) {
                            mBinding.htlPoster.setVisibility(View.VISIBLE);
                            mBinding.rootHsv.setVisibility(View.VISIBLE);
                            refreshHomeHotPoster(list);
                        } else {
                            mBinding.htlPoster.setVisibility(View.GONE);
                            mBinding.rootHsv.setVisibility(View.GONE);
                        }
                    } else if (data.getData() instanceof HotVideoInfoBean) {
                        HotVideoInfoBean mHotVideoBean = (HotVideoInfoBean) data.getData();
                        List<HotVideoInfoBean.GreatVideoBean> list = mHotVideoBean.getList();
                        if (list != null && list.size() > 0) {
                            mBinding.htlVideo.setVisibility(View.VISIBLE);
                            mBinding.llVideoContent.setVisibility(View.VISIBLE);
                            refreshHomeVideo(list);
                        } else {
                            mBinding.htlVideo.setVisibility(View.GONE);
                            mBinding.llVideoContent.setVisibility(View.GONE);
                        }
                    } else if (data.getData() instanceof ArticleInfoBean) {
                        ArticleInfoBean mArticleBean = (ArticleInfoBean) data.getData();
                        List<ArticleInfoBean.ArticleBean> list = mArticleBean.getList();
                        if (list != null && list.size() > 0) {
                            mBinding.htlArticle.setVisibility(View.VISIBLE);
                            mBinding.rv.setVisibility(View.VISIBLE);
                            refreshArticle(list);
                        } else {
                            mBinding.htlArticle.setVisibility(View.GONE);
                            mBinding.rv.setVisibility(View.GONE);
                        }

                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refreshHomeVideo(List<HotVideoInfoBean.GreatVideoBean> list) {
        if (list != null){
            if (list.size()<=1){
                mBinding.llRight.setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < list.size(); i++) {
                if (i==0){
                    final HotVideoInfoBean.GreatVideoBean greatVideoBean = list.get(i);
                    mBinding.videoLeftTv.setText(greatVideoBean.getTitle());
                    Glide.with(this)
                            .load(greatVideoBean.getVideo_cover_url())
                            .transform(new CenterCrop(), new GlideRoundTransform(getAttachActivity(), 8))
                            .into(mBinding.leftIv);
                    mBinding.leftIv.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouteUtil.GoExcellentVideoActivity(greatVideoBean.getVideo_id() + "");
                                }
                            }
                    );
                    mBinding.tvUpTime.setText(greatVideoBean.getCreated_str());
                }else if (i==1){
                    final HotVideoInfoBean.GreatVideoBean greatVideoBean = list.get(i);
                    LogUtil.d(greatVideoBean.getTitle());
                    mBinding.videoRightTv.setText(greatVideoBean.getTitle());
                    Glide.with(this)
                            .load(greatVideoBean.getVideo_cover_url())
                            .transform(new CenterCrop(), new GlideRoundTransform(getAttachActivity(), 8))
                            .into(mBinding.rightIv);
                    mBinding.rightIv.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouteUtil.GoExcellentVideoActivity(greatVideoBean.getVideo_id() + "");
                                }
                            }
                    );
                    mBinding.tvUpTime1.setText(greatVideoBean.getCreated_str());
                }
            }
        }
    }

    private void refreshHomeHotPoster(List<HotPosterInfoBean.HotPosterBean> list) {
        mBinding.rootHsv.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
        mBinding.rootLl.removeAllViews();
        mBinding.rootHsv.fullScroll(ScrollView.FOCUS_LEFT);
        if (list != null) {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    final HotPosterInfoBean.HotPosterBean hotPoster = list.get(i);
                    Log.d("ceshi", "hotPoster Bean == >" + hotPoster.getTitle());
                    View view = View.inflate(getAttachActivity(), R.layout.item_popular_posters_iv, null);
                    ImageView iv = view.findViewById(R.id.iv);
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    tv_time.setText(hotPoster.getCreated_str());
                    Glide.with(HomeFragment.this).load(hotPoster.getPic())
                            .transform(new CenterCrop(), new GlideRoundTransform(getAttachActivity(), 8))
                            .into(iv);
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setText(hotPoster.getTitle());
                    mBinding.rootLl.addView(view);
                    view.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouteUtil.GoPosterDetailActivity(hotPoster.getPoster_id() + "");
                                }
                            }
                    );
                }

                int padding = DensityUtil.dip2px(getAttachActivity(), 15f);
                mBinding.rootLl.setPadding(padding, 0, padding, 0);
            }

        }
    }

    private void refreshArticle(List<ArticleInfoBean.ArticleBean> list) {
        if (list != null) {
            Observable.fromIterable(list).map((ArticleInfoBean.ArticleBean bean) -> {
                MarketingToolHomeBean marketingToolHomeBean = new MarketingToolHomeBean(4);
                marketingToolHomeBean.setArticleBean(bean);
                return marketingToolHomeBean;
            }).toList().subscribe(new Consumer<List<MarketingToolHomeBean>>() {
                @Override
                public void accept(List<MarketingToolHomeBean> marketingToolHomeBeans) throws Exception {
                    adapter.setNewData(marketingToolHomeBeans);
                }
            }, throwable -> {
                toast(throwable.getMessage());
            });
        }
    }

    private Observable<HttpData<NewCommunication>> getNewCount() {
        return mApi.getNew().compose(HomeFragment.this.transformHttp());
    }

    private Observable<HttpData<HotPosterInfoBean>> getHotPosterInfoListObservable() {
        return mApi.getHotPosterList().compose(HomeFragment.this.transformHttp());
    }

    private Observable<HttpData<HotVideoInfoBean>> getHotVideoInfoListObservable() {
        return mApi.getHotVideoInfoList().compose(HomeFragment.this.transformHttp());
    }

    private Observable<HttpData<ArticleInfoBean>> getHeadArticleList() {
        return mApi.getHeadArticle().compose(HomeFragment.this.transformHttp());
    }

    final void getBanner() {
        mApi.getBanner(mUser.getOrgid()).compose(HomeFragment.this.transformHttp()).subscribe(data -> {
            if (data != null) {
                ShufflingFigureBean bannerBean = data.getData();
                if (bannerBean != null) {
                    List<BannerBean> bannerBeans = bannerBean.getBannerBeans();
                    List<BannerBean> mCustomerBannerBeans = bannerBean.getCustomerBannerBeans();
                    if (bannerBeans != null && mCustomerBannerBeans != null) {
                        bannerBeans.addAll(mCustomerBannerBeans);
                    }
                    setBanner(bannerBeans);
                }
            }
        }, throwable -> {
            toast(throwable.getMessage());
        });
    }

    private void setBanner(List<BannerBean> bannerBeans) {
        mBinding.banner.isAutoLoop(true);
        mBinding.banner.setLoopTime(5000);
        mBinding.banner.setAdapter(
                        new BannerImageAdapter<BannerBean>(bannerBeans) {
                            @Override
                            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                                int padding = (int) AdapterScreenHelper.pt2px(getAttachActivity(),
                                        15F);
                                holder.imageView.setPadding(padding, 0, padding, 0);
                                //图片加载自己实现
                                LogUtil.d("url == >" + data.getUrl());
                                Glide.with(getAttachActivity())
                                        .load(data.getUrl())
                                        .transform(new CenterCrop(), new GlideRoundTransform(getAttachActivity(), 8))
                                        .into(holder.imageView);
                                handleImageClickEvent(holder.imageView, data);
                            }
                        }).addBannerLifecycleObserver(getActivity())
                .setIndicator(mBinding.indicator, false)
                .setIndicatorSelectedWidth((int) AdapterScreenHelper.pt2px(getAttachActivity(), 30F))
                .setIndicatorNormalWidth((int) AdapterScreenHelper.pt2px(getAttachActivity(), 10F))
                .setIndicatorSelectedColor(getColor(R.color.color_0086F1))
                .setIndicatorNormalColor(getColor(R.color.color_cfcfcf));
        buryPointBannerShow(bannerBeans, 0);
        mBinding.banner.addOnPageChangeListener(
                        new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                LogUtil.e("滚动了新页面" + isUpLoadBannerBuryPoint + position);
                                removeCallbacks();
                                buryPointBannerShow(bannerBeans, position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        }
                );
    }

    private void buryPointBannerShow(final List<BannerBean> bannerBeans, final int position) {
        if (!isUpLoadBannerBuryPoint && bannerBeans != null && position < bannerBeans.size()) {
            postDelayed(() -> {
                if (mShowBannerMap == null) {
                    mShowBannerMap = new HashMap<>(1);
                }
                mShowBannerMap.clear();
                mShowBannerMap.put("label", bannerBeans.get(position).getTitle());
                TCAgent.onEvent(getAttachActivity(), "Bgsybanner", "", mShowBannerMap);
            }, 1000);
        }
    }

    private void handleImageClickEvent(ImageView iv, BannerBean data) {
        iv.setOnClickListener((v) -> {
            if (mClickBannerMap == null) {
                mClickBannerMap = new HashMap<>(1);
            }
            mClickBannerMap.clear();
            mClickBannerMap.put("label", data.getTitle());
            TCAgent.onEvent(getAttachActivity(), "Sybanner", "", mClickBannerMap);
            int type = data.getType();
            switch (type) {
                case TYPE_BANNER:
                    break;
                case TYPE_OPEN_WINDOW:
                    if (data.getTarget() != null && data.getTarget().size() > 0) {
                        showAttentionVxDialog(data.getTarget());
                    }
                    break;
                case TYPE_JUMP_INNER_LINE:
                    if (!TextUtils.isEmpty(data.getPage())) {
                        if (data.getPage().equals("short_video")) {
                            getAttachActivity().toTakeVideoAndPhoto();
                        } else if (data.getPage().equals("red_packet")) {
                            ARouter.getInstance().build("/mine/ExchangeActivity").navigation();
                        }
                    }
                    break;
                case TYPE_JUMP_OUT_LINE:
                    if (!TextUtils.isEmpty(data.getLink())) {
                        String url = data.getLink();
                        NetParamBean netParam = NetParam.getNetParam();
                        String token = netParam.getToken();
                        String longUrl = url + "?token=" + token;
                        ARouteUtil.ARouteToBrowserActivity(getAttachActivity(), null, longUrl, null, null, false, null);
                    }
                    break;
                case TYPE_OPEN_IMGWINDOW:
                    LogUtil.e("open image dialog");
                    LogUtil.e("current url == >" + data.getNotice());
                    if (!TextUtils.isEmpty(data.getNotice())) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(data.getNotice());
                        Intent intent = new Intent(getAttachActivity(), MultiImgShowActivity.class);
                        intent.putStringArrayListExtra("photos", urls);
                        intent.putExtra("position", 0);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    public void initClassInfo() {
        marketingToolHomeBeans = new ArrayList<>();
        if (mIsShowTuan) {
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean()
                    .setTitle(getResources().getString(R.string.group_burying))
                    .setBlueDrawable(R.drawable.icon_home_tuan_blue)
                    .setYellowDrawable(R.drawable.icon_home_tuan_yellow));
        }
        if (!isMZDInner) {
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.order))
                            .setBlueDrawable(R.drawable.icon_home_order_blue)
                            .setYellowDrawable(R.drawable.icon_home_order_yellow));
        }

        if (UserTypeBooleanUtils.isDZOrMarketingManager()) {
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean()
                            .setTitle(getResources().getString(R.string.report_forms))
                            .setBlueDrawable(R.drawable.icon_home_report_forms_blue)
                            .setYellowDrawable(R.drawable.icon_home_report_forms_yellow));
        }
        if (!isMZDInner) {
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.online_action))
                            .setBlueDrawable(R.drawable.icon_home_online_blue)
                            .setYellowDrawable(R.drawable.icon_home_online_yellow));
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.new_action))
                            .setBlueDrawable(R.drawable.icon_home_action_blue)
                            .setYellowDrawable(R.drawable.icon_home_action_yellow));
        }
        marketingToolHomeBeans.add(
                new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.popular_posters))
                        .setBlueDrawable(R.drawable.icon_home_poster_blue)
                        .setYellowDrawable(R.drawable.icon_home_poster_yellow));
        marketingToolHomeBeans.add(
                new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.great_video))
                        .setBlueDrawable(R.drawable.icon_home_video_blue)
                        .setYellowDrawable(R.drawable.icon_home_video_yellow));
        marketingToolHomeBeans.add(
                new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.headline_article))
                        .setBlueDrawable(R.drawable.icon_home_article_blue)
                        .setYellowDrawable(R.drawable.icon_home_article_yellow));

        if (!isMZDInner) {
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.card))
                            .setBlueDrawable(R.drawable.icon_home_card_blue)
                            .setYellowDrawable(R.drawable.icon_home_card_yellow));
            marketingToolHomeBeans.add(
                    new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.record_audio))
                            .setBlueDrawable(R.drawable.icon_home_audio_blue)
                            .setYellowDrawable(R.drawable.icon_home_audio_yellow));
        }
    }

    private void initViewPageAdapter() {
        initClassInfo();
        mClassifyPagerAdapter = new ClassifyPagerAdapter();
        mClassifyPagerAdapter.setData(marketingToolHomeBeans);
        mBinding.classifyViewpager.setAdapter(mClassifyPagerAdapter);
        mClassifyPagerAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(MarketingToolPagerAdapterBean marketingToolPagerAdapterBean) {
                if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.great_video))) {
                    TCAgent.onEvent(getAttachActivity(), "Syjcsp");
                    ARouteUtil.GoMoreVideoActivity(0);
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.popular_posters))) {
                    TCAgent.onEvent(getAttachActivity(), "Syrmhb");
                    ARouteUtil.GoMorePosterActivity(0);
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.headline_article))) {
                    TCAgent.onEvent(getAttachActivity(), "Syttwz");
                    ARouteUtil.GoMoreArticleActivity(0);
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.group_burying))) {
                    TCAgent.onEvent(getAttachActivity(), "Syppt");
                    ARouteToTuan();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.order))) {
                    TCAgent.onEvent(getAttachActivity(), "Sydd");
                    ARouteToOrder();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.clue))) {
                    TCAgent.onEvent(getAttachActivity(), "Tabxx");
                    ARouteToClue();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.card))) {
                    TCAgent.onEvent(getAttachActivity(), "Symp");
                    ARouteToCard();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.record_audio))) {
                    TCAgent.onEvent(getAttachActivity(), "Syly");
                    ARouteToAudio();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.new_action))) {
                    TCAgent.onEvent(getAttachActivity(), "Syzjhd");
                    ARouteToEstablishAction();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.online_action))) {
                    TCAgent.onEvent(getAttachActivity(), "Syzxpx");
                    ARouter.getInstance().build("/onlinetrain/OnlineTrainListActivity").navigation();
                } else if (marketingToolPagerAdapterBean.getTitle().equals(getResources().getString(R.string.report_forms))) {
                    TCAgent.onEvent(getAttachActivity(), "Syjubb");
                    ARouter.getInstance().build("/reportform/ReportFormActivity").navigation();
                }
            }
        });
    }

    private void initRvAdapter() {
        adapter = new MarketingToolAdapter(new ArrayList<MarketingToolHomeBean>());
        adapter.bindToRecyclerView(mBinding.rv);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
    }

    private void ARouteToTuan() {
        mARouter.build("/tuan_action/TuanActionActivity").navigation();
    }

    @CheckNet
    private void ARouteToOrder() {
        mARouter.build("/order/OrderActivity").navigation();
    }

    @CheckNet
    private void ARouteToClue() {
        NetParamBean netParam = NetParam.getNetParam();
        String url = NetContent.H5BASEURL + "saas/clueIndex.html"
                + "?token=" + netParam.getToken()
                + "&timestamp=" + netParam.getTimestamp()
                + "&sign=" + netParam.getSign();
        mARouter.build("/web/BrowserActivity")
                .withString("title", getString(R.string.clue))
                .withString("url", url)
                .navigation();
    }

    private void ARouteToCard() {
        mARouter.build("/card/CardActivity").navigation();
    }

    private void ARouteToAudio() {
        mARouter.build("/audio/AudioRecordActivity").navigation();
    }

    private void ARouteToEstablishAction() {
        mARouter.build("/establishaction/EstablishActionListActivity").navigation();
    }

    @CheckNet
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItemViewType(position) == 4) {
            ArticleInfoBean.ArticleBean ab = ((MarketingToolHomeBean) (adapter.getData().get(position))).getArticleBean();
            mARouter.build("/web/BrowserActivity")
                    .withString("title", ab.getTitle())
                    .withString("url", ab.getUrl())
                    .withBoolean("share", true)
                    .withString("headurl", ab.getPic())
                    .withString("id", ab.getArticle_id() + "")
                    .withString("describe", ab.getIntro())
                    .navigation();
        }
    }

    private void showAttentionVxDialog(List<BannerBean.TargetBean> target) {
        if (mBannerDialog != null) {
            View contentView = mBannerDialog.getContentView();
            final TextView tv_title = contentView.findViewById(R.id.tv_title);
            mTv_intro = contentView.findViewById(R.id.tv_intro);
            Banner layoutIntro = contentView.findViewById(R.id.banner);
            CircleIndicator indicator_attenation = contentView.findViewById(R.id.indicator);
            layoutIntro.isAutoLoop(false);
            layoutIntro.setPadding(0, AndroidUtils.dip2px(16), 0, AndroidUtils.dip2px(16));
            layoutIntro.setAdapter(
                    new BannerImageAdapter<BannerBean.TargetBean>(target) {
                        @Override
                        public void onBindView(BannerImageHolder holder, BannerBean.TargetBean data, int position, int size) {
                            holder.imageView.setAdjustViewBounds(true);
                            int padding = AndroidUtils.dip2px(16);
                            holder.imageView.setPadding(padding, padding, padding, 0);
                            //图片加载自己实现
                            Glide.with(getAttachActivity())
                                    .load(data.getUrl())
                                    .into(holder.imageView);
                        }
                    }, false).setIndicator(indicator_attenation,false);
            layoutIntro.addOnPageChangeListener(
                    new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            tv_title.setText(target.get(position).getTitle());
                            mTv_intro.setText(target.get(position).getSub_title());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }
            );
            layoutIntro.setIndicatorNormalColorRes(R.color.gray);
            layoutIntro.setIndicatorSelectedColorRes(R.color.black);
            layoutIntro.start();
        }
        if (mTv_intro != null) {
            if (target.size() > 0) {
                mTv_intro.setText(target.get(0).getSub_title());
            }
        }
        mBannerDialog.show();
    }

    private void openVxApplication() {
        if (!UMShareAPI.get(getAttachActivity()).isInstall(getAttachActivity(), SHARE_MEDIA.WEIXIN)) {
            toast("请检查是否安装了微信");
            return;
        }
        try {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WECHAT_APP_ID");
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = 1000;
            req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
            wxapi.sendReq(req);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    private void AttentionVxOpenNumber(String open_id) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", open_id);
        map.put("scene", "1000");
        mApi.AttentionVxOpenNumber(map).compose(HomeFragment.this.transformHttp()).subscribe(data -> {
        }, throwable -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        if (event.getMessage().equals("updateUI")) {
            mIsShowTuan = SharedPreferencesUtils.getInstance().getShareSetting(getAttachActivity()).isTuan();
            initViewPageAdapter();
        } else if (event.getId().equals("getVxAuthor")) {
            AttentionVxOpenNumber(event.getMessage());
        }
    }

    public void handleRedPoint(boolean isVisible, String clueCount) {
        if (mClassifyPagerAdapter != null) {
            mClassifyPagerAdapter.setRedPointVisible(isVisible, clueCount);
        }
    }

    private void getVxAuthor() {
        if (!UMShareAPI.get(getAttachActivity()).isInstall(getAttachActivity(), SHARE_MEDIA.WEIXIN)) {
            toast("请检查是否安装了微信");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getAttachActivity()).setShareConfig(config);
        UMShareAPI.get(getAttachActivity()).getPlatformInfo(getAttachActivity(), SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * 更新用户openID unionid
     */
    private void updateUserVxInfo(String open_id, String union_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", open_id);
        params.put("unionid", union_id);
        mApi.updateUserVxInfo(params).compose(HomeFragment.this.transformHttp()).subscribe(data -> {
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(LabageApp.app().getBaseContext(), "首页");
        isUpLoadBannerBuryPoint = true;
    }

    @Override
    protected void onFragmentResume(boolean first) {
        if (!first) {
            if (mBinding.scrollview.getScrollY() > mBinding.banner.getHeight()*0.4){
                isUpLoadBannerBuryPoint = true;
            }else {
                isUpLoadBannerBuryPoint = false;
            }
            initMessage();
        }
    }
}
