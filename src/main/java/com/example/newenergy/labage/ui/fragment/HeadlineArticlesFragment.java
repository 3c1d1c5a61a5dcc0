/*
 * Shows one channel's headline articles as a paged list, with an optional tab strip for its
 * sub-channels, pull-to-refresh and load-more. newInstance stores the channel list, type and cid
 * in the arguments. initData reads them, builds the tabs through setTabTitle and sends the first
 * request. Tab selection, refresh, load-more and refreshFragment each call getArticleList again
 * with the shared filter fields: label, cid, page, type, title, series and time range. A page-1
 * response replaces the list and any later page appends to it, and each response also sets the
 * empty image and load-more state.
 */
package com.example.newenergy.labage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentArticleLayoutBinding;
import com.example.newenergy.labage.adapter.HeadlineArticleAdapter;
import com.example.newenergy.labage.bean.ArticleInfoBean;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.common.AppFragment;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.HeadlineArticlesActivity;
import com.example.newenergy.labage.utils.ARouteUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlineArticlesFragment extends AppFragment<HeadlineArticlesActivity> implements BaseQuickAdapter.OnItemClickListener{


    /**
     * Sub-channels from setTabTitle; tab positions index into this list, and it stays null when no
     * channel list arrives.
     */
    private List<ChannelListBean.ChannelBean> mArticleChannelBeans;
    private int type = 0;
    /**
     * The cid passed in the arguments, used only to preselect a tab; cid holds the channel
     * actually being requested.
     */
    private int matchCid;
    /**
     * Page size sent to the server, and also the threshold below which a response counts as the
     * last page.
     */
    private int limit = 10;
    private int cid;
    //默认第一页
    private int page = 1;
    private LBGApiService mApi;
    private List<ArticleInfoBean.ArticleBean> mData;
    private HeadlineArticleAdapter adapter;
    private FragmentArticleLayoutBinding mBinding;
    private int label;
    private String startTime = "";
    private String endTime = "";
    /**
     * Stays 0 unless setCarXZ sets it; -1 is sent as an empty series_id.
     */
    private int series_id;
    private String articleTitle = "";

    public HeadlineArticlesFragment() {

    }

    /**
     * The argument keys written here must match the ones initData reads back.
     */
    public static Fragment newInstance(ChannelListBean channelListBean, int type, int cid) {
        HeadlineArticlesFragment fragment = new HeadlineArticlesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ChannelListBean", channelListBean);
        bundle.putInt("type", type);
        bundle.putInt("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getLayoutView(LayoutInflater layoutInflator, ViewGroup viewGroup) {
        mBinding = FragmentArticleLayoutBinding.inflate(getLayoutInflater(), viewGroup, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initData() {
        mApi = RetrofitUtil.Api();
        mData = new ArrayList<>();
        // The adapter must exist before any request, because responses write into it.
        initAdapter();
        Bundle bundle = getArguments();
        ChannelListBean channelListBean = bundle.getParcelable("ChannelListBean");
        type = bundle.getInt("type");
        matchCid = bundle.getInt("cid");
        setTabTitle(channelListBean);
        // The first load uses the cid of the tab selected in setTabTitle, or the first
        // channel's cid when there is no tab strip.
        if (mArticleChannelBeans != null && !mArticleChannelBeans.isEmpty()) {
            int selected = mBinding.tlTwoLevel.getSelectedTabPosition();
            cid = mArticleChannelBeans.get(selected < 0 ? 0 : selected).getCid();
            page = 1;
            getArticleList(label,cid, page, limit, type, articleTitle,series_id,startTime,endTime);
        }
        // Only a starting state; the first response may switch load-more off again.
        mBinding.smartrefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void initEvent() {
        mBinding.tlTwoLevel.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mArticleChannelBeans != null) {
                    // Tabs were added in the same order as mArticleChannelBeans, so the selected
                    // position maps straight to its cid.
                    cid = mArticleChannelBeans.get(mBinding.tlTwoLevel.getSelectedTabPosition()).getCid();
                    page = 1;
                    getArticleList(label,cid, page, limit, type, articleTitle,series_id,startTime,endTime);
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
            public void onRefresh(RefreshLayout refreshLayout) {
                mData.clear();
                // Paging restarts, and the page-1 response replaces the adapter data instead of
                // appending.
                page = 1;
                getArticleList(label,cid, page, limit, type, articleTitle, series_id, startTime, endTime);
            }
        });
        mBinding.smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, doOnError calls
                // downPage, so a failed page 3 leaves page at 2 and the next load-more asks for 3
                // again.
                page++;
                getArticleList(label,cid, page, limit, type, articleTitle,series_id,startTime,endTime);
            }
        });
    }

    /**
     * Every value is sent as a string; title, start_time and end_time go out unchanged.
     */
    private void getArticleList(int label,int cid,
                                int page, int limit, int type, String articleTitle, int serie, String startTime, String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("label", label + "");
        map.put("cid", cid + "");
        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("type", type + "");
        map.put("title", articleTitle);
        // A series of -1 means no series filter, sent as an empty value.
        if (serie != -1) {
            map.put("series_id", serie + "");
        } else {
            map.put("series_id", "");
        }
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // The side effects hide the dialog and stop both refresh and load-more animations before
        // either subscribe handler runs, whether the request succeeds or fails.
        mApi.getArticleListFromSource(map)
                .compose(transformHttp())
                .doOnSubscribe(d -> showDialog())
                .doOnNext(data -> {
                    hideDialog();
                    mBinding.smartrefreshLayout.finishRefresh();
                    mBinding.smartrefreshLayout.finishLoadMore();
                })
                .doOnError(e -> {
                    hideDialog();
                    downPage();
                    mBinding.smartrefreshLayout.finishRefresh();
                    mBinding.smartrefreshLayout.finishLoadMore();
                })
                .subscribe(data -> {
                    ArticleInfoBean articleInfoBean = data.getData();
                    // With no data body the list is left as it was; the spinners were already
                    // stopped in doOnNext.
                    if (articleInfoBean == null) {
                        return;
                    }
                    List<ArticleInfoBean.ArticleBean> news = articleInfoBean.getList();
                    if (news != null) {
                        // Here page is the method parameter, the page this request asked for, not
                        // the field, which may have changed since.
                        if (page == 1 ) {
                            // An empty result hides the list and shows the image without replacing
                            // the adapter data, so earlier items stay in the hidden list.
                            if(articleInfoBean.getTotal_num() == 0){
                                mBinding.iv.setVisibility(View.VISIBLE);
                                mBinding.rv.setVisibility(View.GONE);
                                mBinding.smartrefreshLayout.setEnableLoadMore(false);
                                return;
                            }else {
                                mBinding.iv.setVisibility(View.GONE);
                                mBinding.rv.setVisibility(View.VISIBLE);
                                mBinding.rv.scrollToPosition(0);
                                mBinding.smartrefreshLayout.setEnableLoadMore(true);
                            }
                            adapter.setNewData(news);
                            // A short first page marks the end so load-more does not fire again.
                            if (news.size() < limit) {
                                mBinding.smartrefreshLayout.setNoMoreData(true);
                            } else {
                                mBinding.smartrefreshLayout.setNoMoreData(false);
                            }
                        } else {
                            adapter.addData(news);
                            if (news.size() < limit) {
                                // A short later page ends paging; for example, page 3 returning 4
                                // of 10 items.
                                mBinding.smartrefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.smartrefreshLayout.setEnableLoadMore(true);
                            }
                        }
                    } else {
                        // A null list with a non-null body shows the list area but stops further
                        // paging.
                        mBinding.iv.setVisibility(View.GONE);
                        mBinding.rv.setVisibility(View.VISIBLE);
                        mBinding.smartrefreshLayout.setEnableLoadMore(false);
                    }
                }, e -> {
                    // Request errors only show their message; page and spinners were already
                    // handled in doOnError.
                    toast(e.getMessage());
                });
    }

    /**
     * Needs mBinding to exist already. The adapter's own load-more is turned off because the
     * refresh layout drives paging.
     */
    private void initAdapter() {
        adapter = new HeadlineArticleAdapter(getContext(), R.layout.item_headline_article, new ArrayList<>());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(mBinding.rv);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
    }


    /**
     * Steps back one page, but never below 0.
     */
    public void downPage() {
        if (page != 0) {
            page--;
        }
    }

    /**
     * Reloads page 1 with the current filters. The adapter check skips the call until initData has
     * run.
     */
    public void refreshFragment() {
        if (adapter != null) {
            page = 1;
            getArticleList(label,cid,page,limit,type,articleTitle,series_id,startTime,endTime);
        }
    }

    /**
     * Returns early for a null or empty channel list, leaving label unchanged. With two or more
     * channels it adds one tab per channel. TabLayout selects the first tab added, so that tab
     * stays selected unless one matches matchCid.
     */
    public void setTabTitle(ChannelListBean channelListBean) {
        if (channelListBean == null) {
            return;
        }
        mArticleChannelBeans = channelListBean.getChannel();
        if (mArticleChannelBeans == null || mArticleChannelBeans.size() <= 0) {
            return;
        }
        label = channelListBean.getLabel();
        // A single channel needs no tab strip.
        if(mArticleChannelBeans.size() == 1){
            mBinding.tlTwoLevel.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < mArticleChannelBeans.size(); i++) {
            TabLayout.Tab myTab = mBinding.tlTwoLevel.newTab();
            String cname = mArticleChannelBeans.get(i).getCname();
            myTab.setText(cname);
            mBinding.tlTwoLevel.addTab(myTab);
            if(matchCid == mArticleChannelBeans.get(i).getCid()){
                mBinding.tlTwoLevel.getTabAt(i).select();
            }
        }
    }

    /**
     * Only stores the filters and sends no request; they take effect on the next call, such as
     * refreshFragment.
     */
    public void setCarXZ(String startTime, String endTime,int series_id, String articleTitle,int type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.series_id = series_id;
        this.articleTitle = articleTitle;
        this.type = type;

    }

    /**
     * Opens the tapped article through ARouteUtil, passing its title, url, picture, id as a string
     * and intro.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleInfoBean.ArticleBean articleBean = (ArticleInfoBean.ArticleBean) adapter.getData().get(position);
        ARouteUtil.ARouteToBrowserActivity(getContext(), articleBean.getTitle(), articleBean.getUrl(), articleBean.getPic(),
                articleBean.getArticle_id() + "", true, articleBean.getIntro());
    }
}
