/*
 * Shows a user's group activities in a searchable, status-filtered list, and lets the user open,
 * manage, report on, set targets for and share each one. Every reload goes through getTuanList,
 * which sends the user id plus the current status filter and search text and then switches between
 * the list, an empty-result view and a first-use view. A one-second countdown timer refreshes the
 * time shown on each visible row from the activity's start and end times. Sharing checks that
 * WeChat is installed, fetches poster data, shows a reusable banner dialog, paints the chosen QR
 * code onto the current poster, screenshots it and hands the bitmap to the share SDK.
 */
package com.example.newenergy.labage.ui.tuan_action;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.databinding.DialogTuanShareBinding;
import com.example.newenergy.labage.adapter.TuanListAdapter;
import com.example.newenergy.labage.adapter.TuanShareAdapter;
import com.example.newenergy.labage.aop.SingleClick;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.TuanBean;
import com.example.newenergy.labage.bean.TuanListBean;
import com.example.newenergy.labage.bean.TuanPosterListBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.LifeCountdownTimer;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.ScreenshotUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.labage.utils.WxUtils;
import com.example.newenergy.labage.widget.CountDownTimeView;
import com.example.newenergy.ui.pop.ListPopup;
import com.example.newenergy.utils.AndroidUtils;
import com.example.newenergy.utils.NetContent;
import com.plv.thirdpart.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xrw.baseapp.base.BaseDialog;
import com.xrw.baseapp.base.BasePopupWindow;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.functions.Action;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen listing group activities; it is also the child-click listener for every row of the list
 * adapter.
 */
public class TuanActionActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.edt_search)
    EditText mEditText;

    /**
     * Opens the status filter popup; the label beside it shows the chosen filter.
     */
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    /**
     * Holds the first-use layout, shown when the user has no activities at all.
     */
    @BindView(R.id.layout_no_action)
    ViewStub mLayoutNoAction;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Shown instead of the list when a filtered or searched request returns nothing.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_action_name)
    TextView mTvActionName;

    /**
     * Built on the first tap of the filter and reused after that.
     */
    private ListPopup.Builder mListPop;
    /**
     * Current search text; empty or null means no search_str parameter is sent.
     */
    private String searchStr;
    //全部
    public static final int DEFAULT_TYPE_ALL = -1;
    /***未开始**/
    public static final int DEFAULT_TYPE_WAITING_START = 0;
    /**进行中**/
    public static final int DEFAULT_TYPE_START = 1;
    /***活动结束 **/
    public static final int DEFAULT_TYPE_END = 2;
    //默认全部
    private int status = DEFAULT_TYPE_ALL;
    //是否加载过
    private boolean isLoad;
    /**
     * Null until the ViewStub is inflated; a ViewStub can only be inflated once, so this guards
     * later calls.
     */
    private View mInflateNoActionLayout;
    private TuanListAdapter mAdapter;
    private LifeCountdownTimer mLifeCountdownTimer;
    /**
     * Position id from the cached user; "P2" sends target setting to the native screen, and the
     * adapter also receives it.
     */
    private String mUserPosition;
    /**
     * Employee id from the cached user, sent with list, share and detail requests.
     */
    private int mUserEid;
    /**
     * Created lazily by parseDate2Time and reused for every tick.
     */
    private DateFormat mDateFormat;
    private BaseDialog.Builder mShareDialog;
    private TuanShareAdapter mTuanShareAdapter;
    /**
     * Banner page last selected, used to pick which poster holder is captured for sharing.
     */
    private int currentSharePagePosition;
     private boolean mIsShowSuccess; //分享成功是否弹出
    private DialogTuanShareBinding mShareDialogBinding;
    /**
     * The poster data and activity id from the latest share request; the dialog's listeners read
     * these fields instead of capturing arguments.
     */
    private TuanPosterListBean mShareBean;
    private int mShareTuanId;

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The clicked row's bean, cast from the adapter data by position.
        TuanBean bean = (TuanBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tuan_contain:
                //跳转进入详情
                String path = String.format("pages/brandtuan/homepage/index?t=%d&g=n&e=%d", bean.getTuan_id(), mUserEid);
                WxUtils.jumpVxSmallProgram(getContext(), path);
                break;
            case R.id.tv_people_manager:
                //跳转进入人员管理
                toPeopleManage(bean);
                break;
            case R.id.tv_detail:
                //跳转进入报表项目
                toActionReport(bean);
                break;
            case R.id.tv_evaluation:
                //跳转进入评估页面
                toSurveyPage(bean);
                break;
            case R.id.tv_target:
                //目标设置
                if (mUserPosition.equals("P2")) {
                    ARouter.getInstance().build("/tuan_action/SourceSubmitActivity")
                            .withString("tuan_id", String.valueOf(bean.getTuan_id()))
                            .navigation();
                } else {
                    //跳系统任务设置
                    NetParamBean netParam = NetParam.getNetParam();
                    // The H5 page receives the dealer and activity ids plus the token, timestamp
                    // and signature from NetParam, all put into the query string.
                    String url = String.format(NetContent.H5BASEURL + "saas/tuan/allocating_task.html?dealer_id=%d&tId=%d&token=%s&timestamp=%s&sign=%s",
                            bean.getDealer_id(), bean.getTuan_id(), netParam.getToken(), netParam.getTimestamp(), netParam.getSign());
                    ARouter.getInstance().build("/web/BrowserActivity")
                            .withString("url", url)
                            .withString("title", "目标设置")
                            .withBoolean("jump", true)
                            .navigation();
                }
                break;
            case R.id.tv_share:
                // Posters are only requested when WeChat is installed, so no dialog opens without
                // a share target.
                if (UMShareAPI.get(getContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    getShareImage(bean.getTuan_id());
                } else {
                    showToast("请检查是否安装了微信");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuanactoin_layout;
    }

    @Override
    protected void initView() {
        // Must run before initAdapter, which passes mUserPosition to the adapter.
        mUserPosition = SaveCacheUtils.getObj("user_info", UserBean.class).getPosition_id();
        initAdapter();
        mLifeCountdownTimer = new LifeCountdownTimer(this, 1000);
        // On each tick, every row holder the adapter keeps is updated in place, so countdowns
        // change without reloading the list.
        mLifeCountdownTimer.addTimeListener(() -> {
            // Guards ticks that could arrive before the adapter exists.
            if (mAdapter == null) {
                return;
            }
            for (BaseViewHolder holder : mAdapter.getSetItems()) {
                // The holder's layout position is used to look up the matching bean in the adapter
                // data.
                int layoutPosition = holder.getLayoutPosition();
                TuanBean bean = (TuanBean) mAdapter.getData().get(layoutPosition);
                changeText(holder, bean, layoutPosition);
            }
        });
        // The whole list arrives in one response, so paging is turned off and only pull-to-refresh
        // stays.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Updates one row's countdown view from the bean's start and end times, using the value
     * returned by DateUtils.compareDate.
     */
    private void changeText(BaseViewHolder holder, TuanBean bean, int layoutPosition) {
        CountDownTimeView countDownTimeView = holder.getView(R.id.countdown_time);
        int dateStatus = DateUtils.compareDate(bean.getStime());
        switch (dateStatus) {
            case 1:
                //未开始
                countDownTimeView.setCurrentTime(parseDate2Time(bean.getStime()));
                break;
            case 2:
                //已开始
                int dateStatus2 = DateUtils.compareDate(bean.getEtime());
                if (dateStatus2 == 2) {
                    //已结束
                    countDownTimeView.setEnd();
                    countDownTimeView.setCurrentStatus(0);
                } else {
                    //进行中
                    countDownTimeView.setCurrentTime(parseDate2Time(bean.getEtime()));
                    countDownTimeView.setCurrentStatus(2);
                }
                // When the view's status has changed from its previous one and its first-time flag
                // is still set, the row is rebound once and the flag is cleared, so later ticks do
                // not rebind it again.
                if (countDownTimeView.getCurrentStatus() != countDownTimeView.getBeforeStatus() && countDownTimeView.getIsFirst()) {
                    mAdapter.notifyItemChanged(layoutPosition);
                    countDownTimeView.setIsFirst(false);
                }
                break;
            default:
                // Any other comparison result leaves the row unchanged.
                break;
        }
    }

    /**
     * Returns the distance in milliseconds between the given time and now; Math.abs makes it
     * positive either way, so a start 10 seconds ahead and an end 10 seconds past both give 10000.
     */
    private long parseDate2Time(String date) {
        if (mDateFormat == null) {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
        return Math.abs(TimeUtils.string2Millis(date, mDateFormat) - System.currentTimeMillis());
    }

    @Override
    protected void initData() {
        //获取本地是否设置
        mIsShowSuccess = SharedPreferencesUtils.getInstance().getShareSetting(getContext()).isSuccess();
        // The employee id must be set before getTuanList, because the request sends it.
        mUserEid = SaveCacheUtils.getObj("user_info", UserBean.class).getEid();
        getTuanList();
    }

    @Override
    protected void initEvent() {
        // Search runs only on the keyboard's search action; returning true consumes every editor
        // action.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStr = mEditText.getText().toString();
                getTuanList();
                //隐藏输入法
                hideKeyboard(mEditText);
            }
            return true;
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the search and reloads the full list at once, without
                // a search action.
                if (TextUtils.isEmpty(s)) {
                    searchStr = "";
                    getTuanList();
                    //隐藏输入法
                    hideKeyboard(mEditText);
                }
            }
        });
        // Pull-to-refresh reloads with the current filter and search text.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getTuanList();
        });
    }

    private void initAdapter() {
        // Starts empty; getTuanList fills it with setNewData.
        mAdapter = new TuanListAdapter(new ArrayList(), mUserPosition);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(this);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row, the first included, gets an 8dp gap above it.
                outRect.top = AndroidUtils.dip2px(8);
            }
        });
    }

    /***
     * 获取团队活动列表
     */
    private void getTuanList() {
        // The employee id is always sent; status is sent only for a specific filter and search_str
        // only when the search text is not empty.
        Map<String, String> map = new HashMap<>(3);
        map.put("eId", String.valueOf(mUserEid));
        if (status != DEFAULT_TYPE_ALL) {
            map.put("status", "" + status);
        }
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("search_str", searchStr);
        }
        RetrofitUtil.Api().getTuanLsit(map).compose(transformHttp())
                .doOnSubscribe(disposable -> {
                    // The progress dialog shows only until the first successful load; later
                    // refreshes rely on the refresh header.
                    if (!isLoad) {
                        showProgress();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both completion and error hide the progress dialog and stop the refresh
                        // animation, so neither stays on screen.
                        hideProgress();
                        finishRefrsh();
                    }
                })
                .doOnError(throwable -> {
                    hideProgress();
                    finishRefrsh();
                })
                .subscribe(listHttpData -> {
                    // Set only on a successful response, so a failed first load still shows
                    // progress next time.
                    isLoad = true;
                    TuanListBean listBean = listHttpData.getData();
                    // A null payload or null list leaves the screen as it was.
                    if (listBean != null) {
                        List<TuanBean> list = listBean.getTuan_list();
                        if (list != null) {
                            if (list.size() == 0) {
                                // An empty result with no filter and no search means the user has
                                // no activities, which shows the first-use view; with a filter or
                                // search it shows the plain empty view.
                                if (status == DEFAULT_TYPE_ALL && TextUtils.isEmpty(searchStr)) {
                                    showNoTuanActionLayout();
                                } else {
                                    //显示空布局
                                    mLayoutNoAction.setVisibility(View.GONE);
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                }
                            } else {
                                mLayoutNoAction.setVisibility(View.GONE);
                                rlEmpty.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                // Jumps back to the top before the old rows are replaced.
                                rv.scrollToPosition(0);
                                mAdapter.setNewData(list);
                            }
                        }
                    }
                }, throwable -> {
                    // Request errors are shown as a toast with the exception message.
                    showToast(throwable.getMessage());
                });
    }

    /**
     * Ends both refresh and load-more states, although load-more is disabled.
     */
    private void finishRefrsh() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.iv_back, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select:
                openPop(view);
                break;
            default:
                break;
        }
    }

    /**
     * The popup's item order matches the status constants shifted by one.
     */
    private void openPop(View view) {
        if (mListPop == null) {
            List<String> list = new ArrayList<>();
            list.add(" 全部 ");
            list.add("未开始");
            list.add("进行中");
            list.add("已结束");
            mListPop = new ListPopup.Builder(this)
                    .setList(list)
                    .setListener(new ListPopup.OnListener<String>() {
                        @Override
                        public void onSelected(BasePopupWindow popupWindow, int position, String item) {
                            // Position 0 gives -1, which is DEFAULT_TYPE_ALL; 1 gives 0, not
                            // started; 2 gives 1, running; 3 gives 2, ended.
                            status = position - 1;
                            getTuanList();
                            // The label is set from the captured list, so it shows the selected
                            // item's text.
                            mTvActionName.setText(list.get(position));
                        }
                    });

        }
        mListPop.showAsDropDown(view);
    }

    private void toSurveyPage(TuanBean bean) {
        ARouter.getInstance().build("/main/SurveyActivity")
                .withString("tuan_id", String.valueOf(bean.getTuan_id()))
                .navigation();
    }

    private void toActionReport(TuanBean bean) {
        // Sends tuan_id as an int, while the survey and target screens receive it as a string.
        ARouter.getInstance().build("/reportform/TuanReportActivity")
                .withInt("tuan_id", bean.getTuan_id())
                .navigation();
    }

    private void toPeopleManage(TuanBean bean) {
        NetParamBean netParam = NetParam.getNetParam();
        // The staff page is addressed by dealer and brand ids, not by activity id, together with
        // the signed token parameters.
        String url = String.format(NetContent.H5BASEURL + "saas/tuan/person_list.html?dealer_id=%d&brand_id=%d&token=%s&timestamp=%s&sign=%s",
                bean.getDealer_id(), bean.getBrand_id(), netParam.getToken(), netParam.getTimestamp(), netParam.getSign());
        ARouter.getInstance().build("/web/BrowserActivity")
                .withString("url", url)
                .withString("title", "人员管理")
                .withBoolean("jump", true)
                .navigation();
    }

    // 获取分享二维码
    private void getShareImage(int tuanId) {
        // Requests poster data for one activity and this employee, and opens the share dialog only
        // when data is returned.
        Map<String, String> map = new HashMap<>(1);
        map.put("tId", String.valueOf(tuanId));
        map.put("eid", String.valueOf(mUserEid));
        RetrofitUtil.Api().getTuanPosterList(map).compose(transformHttp())
                .doOnSubscribe(disposable -> showProgress())
                .doOnComplete(this::hideProgress)
                .doOnError(throwable -> hideProgress())
                .subscribe(listHttpData -> {
                    TuanPosterListBean listBean = listHttpData.getData();
                    if (listBean != null)
                        showShareDialog(listBean, tuanId);
                }, throwable -> {
                    showToast(throwable.getMessage());
                });
    }

    private void showNoTuanActionLayout() {
        // The list and the empty view are both hidden so that only the first-use layout stays
        // visible.
        rv.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.GONE);
        if (mInflateNoActionLayout == null) {
            mInflateNoActionLayout = mLayoutNoAction.inflate();
            // Registered once, when the stub is first inflated.
            mInflateNoActionLayout.findViewById(R.id.tv_tuan_style).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //跳转进入动作模型示例页面
                    ARouter.getInstance().build("/web/BrowserActivity")
                            .withString("url", "https://h5.example/test" + "/saas/tuan/activity_details.html?flag=false")
                            .withString("title", getString(R.string.tuan_jump_aciton_style_message))
                            .navigation();
                }
            });
            SpannableString spannableString = new SpannableString(getString(R.string.tuan_noaction_intro_message));
            // Colors the characters from index 33 up to, but not including, index 45 of the intro
            // string; the range depends on that string resource's text.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_396FE6)), 33, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) mInflateNoActionLayout.findViewById(R.id.tv_info)).setText(spannableString);
        }
        // Runs on every call, including after the layout was already inflated.
        mLayoutNoAction.setVisibility(View.VISIBLE);
    }

    private void showShareDialog(TuanPosterListBean bean, int tuanId) {
        // The dialog, binding and banner adapter are built once and reused; the listeners below
        // read the bean and tuanId of the latest call.
        mShareBean = bean;
        // Stored so the listeners built during the first call act on the latest poster and
        // activity.
        mShareTuanId = tuanId;
        if (mShareDialog == null) {
            // A throwaway FrameLayout serves only as the layout parent, with attach set to false.
            mShareDialogBinding = DialogTuanShareBinding.inflate(getLayoutInflater(), new FrameLayout(this), false);
            // Neither outside touches nor back close the dialog, so only cancel or a share button
            // dismisses it.
            mShareDialog = new BaseDialog.Builder<>(this)
                    .setContentView(mShareDialogBinding.getRoot())
                    .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addOnDismissListener(dialog -> {
                        //点击隐藏
                        mShareDialogBinding.tvCurrent.setText("1/" + mShareBean.getImg_list().size());
                        // Resets the counter and the banner to the first poster on dismiss, so the
                        // next opening starts at page 1.
                        mShareDialogBinding.banner.setCurrentItem(0, false);
                    })
                    .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        //点击取消
                        dialog.dismiss();
                    })
                    .setOnClickListener(R.id.ll_wx, (BaseDialog.OnClickListener<LinearLayout>) (dialog, view) -> {
                        // The WeChat chat share uses the qrcode_vx image, and the moments share
                        // below uses qrcode_py.
                        if (mTuanShareAdapter != null)
                            cutImageAndShare(SHARE_MEDIA.WEIXIN, mShareBean.getShare_info().getQrcode_vx(), mShareTuanId);
                        dialog.dismiss();
                    })
                    .setOnClickListener(R.id.ll_wx_circle, (BaseDialog.OnClickListener<LinearLayout>) (dialog, view) -> {
                        if (mTuanShareAdapter != null)
                            cutImageAndShare(SHARE_MEDIA.WEIXIN_CIRCLE, mShareBean.getShare_info().getQrcode_py(), mShareTuanId);
                        dialog.dismiss();
                    });
            mShareDialogBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page is stored for cutImageAndShare and shown as a one-based
                    // counter, such as 2/3 for position 1 of three posters.
                    currentSharePagePosition = position;
                    mShareDialogBinding.tvCurrent.setText((position + 1) + "/" + mTuanShareAdapter.getRealCount());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The adapter is created after the dialog, which is why the share buttons check it for
            // null.
            mTuanShareAdapter = new TuanShareAdapter(new ArrayList<>(), getContext());
            mShareDialogBinding.banner.setAdapter(mTuanShareAdapter);
            mShareDialogBinding.banner.setBannerGalleryEffect(30, 30, 10, 1f);
        }
        if (mTuanShareAdapter != null) {
            List<TuanPosterListBean.PosterList> data = bean.getImg_list();
            // With no posters, one empty poster is added to the response list itself, so the
            // banner still shows a page with the share info.
            if (data.size() <= 0) {
                data.add(new TuanPosterListBean.PosterList());
            }
            mTuanShareAdapter.setDatas(data, bean.getShare_info());
            // The counter restarts at 1 over the adapter's real item count.
            mShareDialogBinding.tvCurrent.setText("1/" + mTuanShareAdapter.getRealCount());
        }
        mShareDialog.show();
    }

    /**
     * The QR code string is split at commas and the text after the first comma is Base64-decoded
     * into a bitmap.
     */
    private void cutImageAndShare(SHARE_MEDIA shareType, String qrCodeBase64, int tuanId) {
        // Takes the holder of the page last selected in the banner.
        TuanShareAdapter.TuanShareViewHolder hodelItem = mTuanShareAdapter.getHodelItem().get(currentSharePagePosition);
        if (hodelItem != null) {
            FrameLayout view = hodelItem.itemView.findViewById(R.id.roatio_fragment);
            ImageView qrImage = hodelItem.itemView.findViewById(R.id.iv_qr_code);
            if (qrImage != null) {
                String[] split = qrCodeBase64.split(",");
                byte[] image = Base64.decode(split[1], Base64.DEFAULT);
                Bitmap qrBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                // The QR bitmap is set before the screenshot, so the captured poster contains the
                // code for the chosen platform.
                qrImage.setImageBitmap(qrBitmap);
            }
            if (view != null) {
                // The bitmap comes from the poster frame view, not from the whole screen.
                Bitmap screenBitmap = ScreenshotUtils.loadBitmapFromViewBySystem(view);
                shareImage(shareType, screenBitmap, tuanId);
            }
        }
    }

    private void shareImage(SHARE_MEDIA platform, Bitmap bitmap, int tuanId) {
        //执行埋点动作
        BuryingPointUtil.buryingPointShareAction(tuanId);
        UMImage image = new UMImage(getContext(), bitmap);
        // The same image also serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(this)
                .setPlatform(platform)//传入平台
                .setCallback(mShareListener)//回调监听器
                .withMedia(image)
                .share();
    }

    private UMShareListener mShareListener = new UMShareListener() {
        /**
         * @desc 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast depends on the share setting loaded in initData.
            if (mIsShowSuccess)
                showToast("分享成功");
            // A positive integral value produces a points toast and is then cleared, so it appears
            // only once.
            if (BuryingPointUtil.sIntegral > 0) {
                showToast(getString(R.string.share_success_integral_hint, BuryingPointUtil.sIntegral));
                BuryingPointUtil.clearIntegral();
            }
        }

        /**
         * @desc 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @desc 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


}
