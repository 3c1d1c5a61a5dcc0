/*
 * Builds the profile tab of the main activity: it shows the signed-in user's avatar, name, dealer,
 * position, points and red-packet balance, plus two clickable menus whose entries open other
 * screens or dialogs. User data is first drawn from the cache under "user_info", then refreshed
 * from the network, and each fresh copy is written back to that cache. The isMZDInner flag, set
 * when the view is built, decides whether the task entry appears and whether task counts are
 * fetched. Those counts fill both the task menu row and the list shown in a picker. EventBus
 * messages, and every resume except the first, trigger reloads of the user info and the red-packet
 * balance.
 */
package com.example.newenergy.labage.ui.fragment;

import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentMineBinding;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.UserTypeBooleanUtils;
import com.example.newenergy.labage.adapter.SettingClassfiyAdapter;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.AccountRedPacketBean;
import com.example.newenergy.labage.bean.FiveDTaskBean;
import com.example.newenergy.labage.bean.MarketingToolPagerAdapterBean;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppFragment;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.example.newenergy.utils.glide.GlideRoundTransform;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.base.ActivityCollector;
import com.xrw.baseapp.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends AppFragment<MainActivity> {
    private FragmentMineBinding mBinding;
    /**
     * Built on the first logout tap and kept, so later taps reuse the same dialog setup.
     */
    private BaseDialog.Builder mLoginOutBuild;
    private SettingClassfiyAdapter mPlatformClassAdapter, mPersonalClassAdapter;
    private List<MarketingToolPagerAdapterBean> mPlatformClassfiyBeans;
    private List<MarketingToolPagerAdapterBean> mPersonalClassfiyBeans;
    private UserBean mUser;
    /**
     * Set by isChanganInnerStaff. initPlatformClassInfo reads it to decide whether to add the task
     * entry, so it must be assigned before the menu list is built.
     */
    private boolean isMZDInner;
    /**
     * Picker rows for the task types, in article, poster, video order. The picker handler maps a
     * selected index back to a route by that same order.
     */
    private List<String> optionsItems = new ArrayList<>();
    /**
     * Created on first use in showWorkSelect and reused afterwards; later calls only replace its
     * data.
     */
    private OptionsPickerView pvOptions;
    /**
     * Request code used when opening the more-article, more-poster and more-video screens, so any
     * result reaches the attached activity under this code.
     */
    public static final int DEFAULT_REQUEST_CODE = 0x101;


    public static MineFragment newFragment() {
        return new MineFragment();
    }


    @Override
    protected void onFragmentResume(boolean first) {
        // The first resume is skipped because initView and initData already load the cached user,
        // the task counts and the red-packet balance. Later resumes fetch them again, so changes
        // made on other screens show up here.
        if (!first){
            if (isMZDInner) getFiveDTaskInfo();
            getuserInfo();
            getRedPacketInfo();
        }

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = FragmentMineBinding.inflate(inflater, viewGroup, false);


        return mBinding.getRoot();
    }

    private void showLogOutDialog() {
        if (mLoginOutBuild == null) {
            mLoginOutBuild = new BaseDialog.Builder<>(getAttachActivity())
                    .setContentView(R.layout.pop_qd)                              // 设置 dialog 布局文件
                    .setAnimStyle(BaseDialog.ANIM_SCALE)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.ll_ok, new BaseDialog.OnClickListener<LinearLayout>() {
                        @Override
                        public void onClick(BaseDialog dialog, LinearLayout view) {
                            // Login data is cleared first, then the login route is opened, then
                            // finishAll is called on the collected activities, and only then is
                            // the dialog dismissed.
                            SharedPreferencesUtils.getInstance().clearLoginInfo(getAttachActivity());
                            ARouter.getInstance().build("/main/LoginActivity").navigation();
                            ActivityCollector.finishAll();
                            dialog.dismiss();
                        }
                    }).setOnClickListener(R.id.ll_cancel, new BaseDialog.OnClickListener<LinearLayout>() {
                        @Override
                        public void onClick(BaseDialog dialog, LinearLayout view) {
                            dialog.dismiss();
                        }
                    });
        }
        mLoginOutBuild.show();

    }


    @Override
    protected void initView() {
        // Must run before initAdapter builds the platform menu, because that list reads
        // isMZDInner. For inner staff it also starts the task-count request.
        isChanganInnerStaff();
        // Cached copy written by the last successful getuserInfo call. If no user comes back,
        // refreshUi leaves the header unchanged until the network copy arrives.
        mUser = SaveCacheUtils.getObj("user_info", UserBean.class);
        refreshUi(mUser);


    }

    @Override
    protected void initData() {
        StatService.onPageStart(LabageApp.app().getBaseContext(), "我的");
        // EventBus throws if the same subscriber registers twice, so this check lets initData run
        // again without failing. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAdapter();

        getRedPacketInfo();

    }

    private void initAdapter() {

        initPlatformClassInfo();
        initPersonalClassInfo();

        mPlatformClassAdapter = new SettingClassfiyAdapter(mPlatformClassfiyBeans);
        mPlatformClassAdapter.bindToRecyclerView(mBinding.rvSetting);
        // Entries are matched by displayed title rather than by position, because the list length
        // varies with isMZDInner and dealer status. Any title compared here must equal the one set
        // in initPlatformClassInfo.
        mPlatformClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            MarketingToolPagerAdapterBean platformClassfiyBean = (MarketingToolPagerAdapterBean) adapter.getData().get(position);
            if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.setting))) {
                ARouter.getInstance().build("/mine/FunctionSettingActivity")
                        .navigation();
            } else if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.mine_source))) {
                ARouteToMineSource();
            } else if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.mine_task))) {
                // The request is asynchronous, so the picker opens with the items from the
                // previous fetch, or with an empty list if none has completed. The new counts
                // replace optionsItems only when the response arrives.
                getFiveDTaskInfo();
                showWorkSelect(optionsItems);
            } else if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.aboute_me))) {
                ARouter.getInstance().build("/mine/AboutMEActivity").navigation();
            } else if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.source_action))) {
                ARouter.getInstance().build("/mine/SourceActionActivity").navigation();
            } else if (platformClassfiyBean.getTitle().equals(getString(R.string.person_setting))) {
                ARouteToPersonnelManagement();
            } else if (platformClassfiyBean.getTitle().equals(getString(R.string.mine_account_manager))) {
                ARouteToChangeAccount();
            } else if (platformClassfiyBean.getTitle().equals(getString(R.string.mine_question_disabuse))) {
                ARouteToBrowser(Constant.QUESTION_DISABLUE_URL, getString(R.string.mine_question_disabuse));
            } else if (platformClassfiyBean.getTitle().equals(getString(R.string.mine_function_introduce))) {
                ARouteToBrowser(Constant.FUNCATION_INTRODUCE_URL, getString(R.string.mine_function_introduce));
            } else if (platformClassfiyBean.getTitle().equals(getString(R.string.unsubscribe))) {
                showUnsubscribeDialog();
            }
        });

        mPersonalClassAdapter = new SettingClassfiyAdapter(mPersonalClassfiyBeans);
        mPersonalClassAdapter.bindToRecyclerView(mBinding.rvPersonal);
        // Same title matching as the platform menu, applied to the two personal entries.
        mPersonalClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            MarketingToolPagerAdapterBean platformClassfiyBean = (MarketingToolPagerAdapterBean) adapter.getData().get(position);

            if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.mine_info))) {
                ARouter.getInstance().build("/card/CardPersonActivity").navigation();
            } else if (platformClassfiyBean.getTitle().equals(getResources().getString(R.string.change_password))) {
                ARouteToChangePassword();
            }
        });


    }

    private void showUnsubscribeDialog() {
        View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.layout_unsubscribe_dialog, null);
        TextView tv_content3 = viewDialog.findViewById(R.id.tv_content3);
        Button btn_know = viewDialog.findViewById(R.id.btn_know);

        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(viewDialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        //设置文字可点击
        SpannableString spannableString = new SpannableString(getString(R.string.unsubscribe_dialog_content3));
        // The colour span and the click span both cover the text from index 5 to its end, so the
        // first five characters stay plain and only the rest acts as the link. For a 20-character
        // string, indices 5 through 19 are styled.
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_0086F1)),
                5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AndroidUtils.callPhone(getAttachActivity(), "4000000000");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the colour from the other span but drops the underline a ClickableSpan
                // draws by default.
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod a TextView does not pass taps to a ClickableSpan, so the link
        // would not react.
        tv_content3.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content3.setText(spannableString);

        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The order of the add calls is the display order. Optional entries follow "about" only when
     * their condition holds, and unsubscribe always comes last, giving eight, nine or ten entries.
     */
    public void initPlatformClassInfo() {
        mPlatformClassfiyBeans = new ArrayList<>();

        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.source_action)).setBlueDrawable(R.drawable.icon_mine_source_action));
        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.mine_account_manager)).setBlueDrawable(R.drawable.icon_mine_account_manager));
        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.setting)).setBlueDrawable(R.drawable.icon_mine_setting));
        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.mine_source)).setBlueDrawable(R.drawable.icon_mine_source));
        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.mine_question_disabuse)).setBlueDrawable(R.drawable.icon_mine_question_disabuse).setShowNew(true));
        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.mine_function_introduce)).setBlueDrawable(R.drawable.icon_mine_function_introduce).setShowNew(true));
        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.aboute_me)).setBlueDrawable(R.drawable.icon_mine_aboute_me));
        if (isMZDInner)
            mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.mine_task)).setBlueDrawable(R.drawable.icon_mine_five_d));

        if (UserTypeBooleanUtils.isDealer())
            mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.person_setting)).setBlueDrawable(R.drawable.icom_mine_people_manager));

        mPlatformClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.unsubscribe)).setBlueDrawable(R.drawable.unsubscribe));


    }

    private void initPersonalClassInfo() {
        mPersonalClassfiyBeans = new ArrayList<>();

        mPersonalClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.mine_info)).setBlueDrawable(R.drawable.icon_mine_info));
        mPersonalClassfiyBeans.add(new MarketingToolPagerAdapterBean().setTitle(getResources().getString(R.string.change_password)).setBlueDrawable(R.drawable.icon_mine_change_password));
    }


    private void ARouteToPersonnelManagement() {
        NetParamBean netParam = NetParam.getNetParam();
        String url = "https://portal.example/saas/tuan/person_list.html" +
                "?brand_id=" + mUser.getBrand_id() + "&token=" + netParam.getToken() + "&timestamp=" + netParam.getTimestamp() +
                "&sign=" + netParam.getSign() + "&dealer_id=" + mUser.getOrgid() + "&eid=" + mUser.getEid();
        // The page URL carries brand_id, token, timestamp, sign, the user's orgid as dealer_id,
        // and eid. All are read at call time, so they reflect whatever mUser currently holds.
        ARouter.getInstance().build("/web/BrowserActivity").withString("title", getString(R.string.person_setting)).
                withString("url", url).withBoolean("jump", true).navigation();
    }

    /**
     * 判断是否是帐端内部人员
     */
    private void isChanganInnerStaff() {
        isMZDInner = UserTypeBooleanUtils.isMZDInner();
        if (isMZDInner) {
            getFiveDTaskInfo();
        }

    }

    /**
     * 获取5D任务
     */
    public void getFiveDTaskInfo() {
        // Errors are ignored, so the task row keeps its previous text and the picker items stay as
        // they were.
        RetrofitUtil.Api().get5DTask().compose(transformHttp())
                .subscribe(response -> {
                    if (response != null && response.getData() != null) {
                        FiveDTaskBean data = response.getData();
                        String titleName = getString(R.string.mine_task);
                        String taskInfo = getString(R.string.FiveDTaskInfo, data.getShare_num(), data.getMission_num());
                        // Writes a two-line label into the task row's text view held by the
                        // adapter: the title, then the formatted share and mission counts.
                        mPlatformClassAdapter.getFiveDViewHolder().setText(R.id.tv, titleName + "\n" + taskInfo);
                        FiveDTaskBean.DetailNumBean detail_num = data.getDetail_num();

                        if (detail_num != null) {
                            // Picker items are rebuilt only when detail counts are present;
                            // otherwise the old items remain.
                            init5DInfo(detail_num.getArticle(), detail_num.getPoster(), detail_num.getVideo());
                        }
                    }

                }, throwable -> {

                });

    }

    /**
     * 获取红包信息
     */
    public void getRedPacketInfo() {
        // Skipped when the fragment is not attached, since the response handler writes into the
        // view binding. A failure shows the throwable's message as a toast.
        if (isAdded()) {
            RetrofitUtil.Api().getAccountRedPacker().compose(transformHttp())
                    .subscribe(response -> {
                        if (response != null && response.getData() != null) {
                            AccountRedPacketBean data = response.getData();
                            mBinding.tvRedPaperNum.setText(data.getAccount());

                        }
                    }, throwable -> toast(throwable.getMessage()));
        }
    }

    /**
     * 获取个人信息
     */
    public void getuserInfo() {
        RetrofitUtil.Api().getUserInfo().compose(transformHttp())
                .subscribe(response -> {
                    if (response != null && response.getData() != null) {
                        UserBean data = response.getData();
                        refreshUi(data);
                        // The data is shown first, then cached under the same key initView reads,
                        // so the next start begins with this copy.
                        SaveCacheUtils.putObj("user_info", data);

                    }

                }, throwable -> {

                });

    }

    private void refreshUi(UserBean UserInfo) {
        if (UserInfo != null) {
            // An empty avatar URL leaves the current image in place. Glide is called only while an
            // activity is attached, because it is handed that activity.
            if (!TextUtils.isEmpty(UserInfo.getAvatar())) {
                if (getAttachActivity() != null) {
                    Glide.with(getAttachActivity()).load(UserInfo.getAvatar()).transform(new CenterCrop(), new GlideRoundTransform(getAttachActivity(), 8))
                            .into(mBinding.civHead);
                }

            }
            mBinding.tvName.setText(UserInfo.getName());
            mBinding.tvDealerName.setText(UserInfo.getDealer_name());
            mBinding.tvPosition.setText(UserInfo.getPosition());
            // Appending an empty string turns the points value into text, so setText never treats
            // a numeric value as a string resource id.
            mBinding.tvIntegralNum.setText(UserInfo.getIntegral() + "");
        }

    }


    /**
     * Opens the order web page with token, timestamp and sign as query parameters and a fixed
     * title.
     */
    private void ARouteToOrder() {
        NetParamBean netParam = NetParam.getNetParam();
        String url = "https://portal.example/saas/orderIndex.html?token=" + netParam.getToken() +
                "&timestamp=" + netParam.getTimestamp() + "&sign=" + netParam.getSign();
        ARouter.getInstance().build("/web/BrowserActivity").withString("title", "订单").
                withString("url", url).navigation();
    }

    @Override
    protected void initEvent() {
        //兑换说明
        mBinding.tvExchangeInfo.setOnClickListener(v -> ARouter.getInstance().build("/mine/ExchangeRuleActivity").navigation());

        mBinding.tvLogout.setOnClickListener(v -> showLogOutDialog());
        mBinding.tvExchange.setOnClickListener(v -> {
            TCAgent.onEvent(getContext(), "Wddh");
            ARouter.getInstance().build("/mine/ExchangeActivity").navigation();
        });

        // Both the red-packet row and the points row open the same screen. The "type" extra, 1
        // here and 2 for points, tells it which one to show. This row also logs an analytics event
        // first.
        mBinding.rlRedPacket.setOnClickListener(view -> {
            TCAgent.onEvent(getContext(), "Wdhbzl");
            ARouter.getInstance().build("/mine/IntegralActivity").withInt("type", 1).navigation();
        });
        mBinding.rlIntegral.setOnClickListener(view ->
                ARouter.getInstance().build("/mine/IntegralActivity").withInt("type", 2).navigation());
    }

    private void ARouteToIntegral() {
        ARouter.getInstance().build("/mine/IntegralActivity")
                .navigation();

    }

    private void ARouteToChangePassword() {
        ARouter.getInstance().build("/mine/ChangePasswordActivity")
                .navigation();
    }

    private void ARouteToChangeAccount() {
        ARouter.getInstance().build("/mine/ChangeAccountActivity")
                .navigation();
    }

    private void ARouteToMineSource() {
        ARouter.getInstance().build("/mine/MinSourceActivity")
                .navigation();
    }

    /**
     * The list is cleared before adding, so repeated fetches replace the rows instead of
     * appending. It always ends with three rows; for example, counts 4, 2 and 0 give article 4,
     * poster 2 and video 0.
     */
    private void init5DInfo(int article, int poster, int video) {
        optionsItems.clear();
        optionsItems.add("文章任务:" + article);
        optionsItems.add("海报任务:" + poster);
        optionsItems.add("视频任务:" + video);
    }

    private void showWorkSelect(List<String> data) {
        if (pvOptions == null) {
            //条件选择器初始化
            pvOptions = new OptionsPickerBuilder(getAttachActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The index follows optionsItems order: 0 opens more articles with cid 8, 1
                    // opens posters with cid 10, and 2 opens videos with cid 9, each with type 1.
                    // Any other index does nothing.
                    switch (options1) {
                        case 0:
                            ARouteToMoreArticle(1, 8);
                            break;
                        case 1:
                            ARouteToMorePoster(1, 10);
                            break;
                        case 2:
                            ARouteToMoreVideo(1, 9);
                            break;
                    }

                }
            })

                    .setTitleText("任务选择")
                    .setSelectOptions(0)
                    .build();
        }

        // Data is set on every call, so the picker shows the latest optionsItems even though the
        // picker itself is built only once.
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * 更多视频
     */
    private void ARouteToMoreVideo(int type, int cid) {
        // Started for a result through the attached activity with DEFAULT_REQUEST_CODE, passing
        // type and cid as int extras, in the same way as the poster and article routes.
        ARouter.getInstance().build("/video/MoreVideoActivity")
                .withInt("type", type)
                .withInt("cid", cid)
                .navigation(getAttachActivity(), DEFAULT_REQUEST_CODE);
    }


    /**
     * 更多海报
     */
    private void ARouteToMorePoster(int type, int cid) {
        ARouter.getInstance().build("/poser/MorePosterActivity").withInt("type", type).withInt("cid", cid)
                .navigation(getAttachActivity(), DEFAULT_REQUEST_CODE);
    }

    /**
     * 更多文章
     */
    private void ARouteToMoreArticle(int type, int cid) {
        ARouter.getInstance().build("/article/MoreArticleActivity")
                .withInt("type", type)
                .withInt("cid", cid)
                .navigation(getAttachActivity(), DEFAULT_REQUEST_CODE);

    }

    /**
     * Shared by the question and function-introduction entries, with jump set true as on the
     * personnel page.
     */
    private void ARouteToBrowser(String url, String title) {
        ARouter.getInstance().build("/web/BrowserActivity")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("jump", true)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        // An "updateIntegral" message with id "one" reloads both the user info, which holds the
        // points, and the red-packet balance. Id "two" reloads only the balance, and other
        // messages or ids are ignored. It runs on the main thread because the results update
        // views.
        if (event.getMessage().equals("updateIntegral")) {
            if (event.getId().equals("one")) {
                getuserInfo();
                getRedPacketInfo();
            } else if (event.getId().equals("two")) {
                getRedPacketInfo();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so a destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in initData, under the same page name.
        StatService.onPageEnd(LabageApp.app().getBaseContext(), "我的");
    }
}
