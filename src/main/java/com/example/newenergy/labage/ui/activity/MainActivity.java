/*
 * Hosts the bottom-tab screen: a ViewPager with Home, Clue, a web page and Mine, reduced to Home
 * and Mine when UserTypeBooleanUtils.isMZDInner is true, which also hides two bottom tabs.
 * initView must inject intent extras first, then read the user type, then build the pager, because
 * the page list and the start tab depend on those values. Bottom-tab clicks and EventBus
 * MessageEvents both go through selectEvent, which highlights a bottom child and moves the pager
 * to the same index. Clue and order red points are fetched on a refresh event or on the first
 * resume after a pause, and the camera shortcut runs behind a permissions aspect.
 */
package com.example.newenergy.labage.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityMyMainBinding;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.UserTypeBooleanUtils;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.NewClueAndOrderNumberBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.helper.DoubleClickHelper;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.clue.ClueListFragment;
import com.example.newenergy.labage.ui.fragment.HomeFragment;
import com.example.newenergy.labage.ui.fragment.MineFragment;
import com.example.newenergy.labage.ui.fragment.WebViewFragment;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.utils.NetContent;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDProfile;
import com.xrw.baseapp.base.ActivityCollector;
import com.xrw.baseapp.base.FragmentPagerAdapter;

import java.lang.annotation.Annotation;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppActivity {
    private ActivityMyMainBinding mBinding;
    /**
     * Passed to HomeFragment.newFragment and filled from the "first" extra.
     */
    int first;
    /**
     * Only the value 1 makes initView open the Clue tab.
     */
    int fragmentFlag = -1;
    /**
     * Set on every pause and cleared after the refetch in onResume, so the first resume after
     * creation fetches nothing.
     */
    private boolean shouldRefreshRedPoint = false;
    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;

    private WebViewFragment bigSayFragment;
    public static final int HOME_INDEX = 0;
    public static final int CLUE_INDEX = 1;
    public static final int FIND_INDEX = 2;//大声说
    public static final int MINE_INDEX = 3;
    /**
     * Stays false until isChanganInnerStaff runs, and initViewPager reads it to leave out the Clue
     * and web pages.
     */
    private boolean isMZDInner = false;

    // 权限切面织入所需的连接点与注解缓存
    private static Annotation ajc$anno$0;
    /**
     * Built once in ajc$preClinit and used by toTakeVideoAndPhoto to make a new join point on each
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Describes the parameterless void method toTakeVideoAndPhoto of this class.
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toTakeVideoAndPhoto",
                        "com.example.newenergy.labage.ui.activity.MainActivity", "", "", "", "void"), 259);
    }

    @Override
    public View getLayoutView() {
        // Every other method reaches views through mBinding, so they all need this to have run
        // first.
        mBinding = ActivityMyMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroy; from here on, handleEvent receives MessageEvents
        // on the main thread.
        EventBus.getDefault().register(this);
        UserBean userBean = SaveCacheUtils.getObj("user_info", UserBean.class);
        // When no user is cached, nothing is sent to TCAgent.
        if (userBean != null) {
            TCAgent.onLogin(userBean.getMobile(), TDProfile.ProfileType.REGISTERED, userBean.getName());
            TCAgent.setGlobalKV("eid", userBean.getEid());
            TCAgent.setGlobalKV("品牌", userBean.getBrand_name());
            TCAgent.setGlobalKV("经销商", userBean.getDealer_name());
            TCAgent.setGlobalKV("职位", userBean.getPosition());
            TCAgent.setGlobalKV("姓名", userBean.getName());
            TCAgent.setGlobalKV("手机号", userBean.getMobile());
        }
    }

    /**
     * 是否为内部员工
     */
    private void isChanganInnerStaff() {
        isMZDInner = UserTypeBooleanUtils.isMZDInner();
        if (isMZDInner) {
            // These are the same two tabs whose pages initViewPager leaves out.
            mBinding.llFind.setVisibility(View.GONE);
            mBinding.llClue.setVisibility(View.GONE);
        }
    }

    //获取订单、线索最新信息
    private void getNewClueAndOrder() {
        // Errors go to an empty handler, so a failed fetch leaves both red points as they were.
        RetrofitUtil.Api()
                .getNewClueAndOrder()
                .compose(transformHttp())
                .subscribe(data -> {
                    if (data.getData() != null) {
                        NewClueAndOrderNumberBean numberBean = data.getData();
                        // For example, a clue count of 3 gives VISIBLE and 0 gives GONE.
                        mBinding.civClueRedPoint.setVisibility(numberBean.getClue() > 0 ? View.VISIBLE : View.GONE);
                        if (mHomeFragment != null) {
                            // The order count is only passed on as whether it is above zero.
                            mHomeFragment.handleRedPoint(numberBean.getOrder() > 0, getString(R.string.order));
                        }
                    }
                }, e -> {
                });
    }

    @Override
    protected void initView() {
        // Must come first so first and fragmentFlag hold the intent values before the pages and
        // start tab are chosen.
        ARouter.getInstance().inject(this);
        // Must run before initViewPager, which uses isMZDInner to pick pages.
        isChanganInnerStaff();
        initViewPager();
        // Home is page 0, where the pager already starts, so that branch only sets the highlight;
        // Clue also needs the pager moved.
        if (fragmentFlag == 1) {
            selectEvent(CLUE_INDEX);
        } else {
            selectIndex(HOME_INDEX);
        }
    }

    private void initViewPager() {
        // A new adapter is built on each call, but Home, Mine and the web fragment are reused once
        // created, while ClueListFragment is new each time.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newFragment(first);
        }
        if (mMineFragment == null) {
            mMineFragment = MineFragment.newFragment();
        }


        // Pages go in the order Home, Clue, web page, Mine, or just Home and Mine for inner staff.
        adapter.addFragment(mHomeFragment);
        if (!isMZDInner) {
            NetParamBean netParamBean = NetParam.getNetParam();
            // The page URL carries the current token, timestamp and sign from NetParam, plus the
            // cached user's eid (empty when no user is cached). It is built once per pager setup.
            UserBean userBean = SaveCacheUtils.getObj("user_info", UserBean.class);
            String urlStr = NetContent.H5BASEURL + "saas/say/say.html?token=" + netParamBean.getToken() + "&timestamp=" +
                    netParamBean.getTimestamp() + "&sign=" + netParamBean.getSign() + "&eId=" + (userBean != null ? userBean.getEid() : "");
            if (bigSayFragment == null) {
                bigSayFragment = WebViewFragment.newInstance("大声说", urlStr, true);
            }
            adapter.addFragment(ClueListFragment.newFragment());  //线索
            adapter.addFragment(bigSayFragment);   //大声说
        }
        adapter.addFragment(mMineFragment);
        adapter.setLazyMode(true);
        mBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // Bottom child i is matched to tab constant i; any child beyond MINE_INDEX falls to
        // default and does nothing.
        for (int i = 0; i < mBinding.appBottom.getChildCount(); i++) {
            // An effectively final copy so the anonymous listener can capture it.
            int finalI = i;
            mBinding.appBottom.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (finalI) {
                        case HOME_INDEX:
                            TCAgent.onEvent(getContext(), "Tabsy");
                            selectEvent(finalI);
                            break;
                        case CLUE_INDEX:
                            TCAgent.onEvent(getContext(), "Tabxx");
                            selectEvent(finalI);
                            break;
                        case FIND_INDEX:
                            TCAgent.onEvent(getContext(), "Tabdss");
                            selectEvent(finalI);
                            break;
                        case MINE_INDEX:
                            TCAgent.onEvent(getContext(), "Tabwd");
                            selectEvent(finalI);
                            break;
                        default:
                            break;
                    }

                }
            });
        }
    }

    /**
     * One index drives both the highlighted bottom child and the pager page.
     */
    private void selectEvent(int index) {
        selectIndex(index);
        mBinding.viewPager.setCurrentItem(index, false);
    }

    private void selectIndex(int index) {
        // Only the child at index ends up selected; an index outside the bar deselects every
        // child.
        for (int i = 0; i < mBinding.appBottom.getChildCount(); i++) {
            setEnable(mBinding.appBottom.getChildAt(i), i == index);
        }
    }

    private void setEnable(View layout, boolean enable) {
        // Only the view and its direct children change state; deeper descendants keep theirs.
        layout.setSelected(enable);
        if (layout instanceof ViewGroup) {// 这里是效果作用于 ViewGroup 时
            ViewGroup group = (ViewGroup) layout;
            for (int j = 0; j < group.getChildCount(); j++) {
                group.getChildAt(j).setSelected(enable);
            }
        }
    }

    /**
     * This is the body of toTakeVideoAndPhoto, and it runs only through
     * MainActivity$AjcClosure1.run.
     */
    static final void toTakeVideoAndPhoto_aroundBody0(MainActivity activity, JoinPoint point) {  //拍摄
        activity.startActivity(new Intent(activity, VideoCameraActivity.class));
        BuryingPointUtil.buryingPoint("short_video_btn");
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO"})
    public void toTakeVideoAndPhoto() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure holds this activity and the join point, so proceeding the join point
            // calls toTakeVideoAndPhoto_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new MainActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The Permissions annotation is looked up by reflection on the first call, then cached
            // in the static field.
            if (annotation == null) {
                annotation = MainActivity.class.getDeclaredMethod("toTakeVideoAndPhoto")
                        .getAnnotation(Permissions.class);
                ajc$anno$0 = annotation;
            }
            // The aspect receives the four permissions listed above; the camera body runs only if
            // the advice proceeds the join point.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged instead of being wrapped.
            throw rethrow$(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; RESULT_OK reloads the Mine tab's task info once that fragment
        // exists.
        if (resultCode == RESULT_OK) {
            if (mMineFragment != null) mMineFragment.getFiveDTaskInfo();
        }
    }

    /**
     * @param event EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        // "DEFAULT_CHANGE_PAGE" switches tabs by name. Unknown names are ignored.
        if (event.getId().equals("DEFAULT_CHANGE_PAGE")) {
            LogUtil.d("调用了");
            // Id and message must be non-null, since equals is called on them; "home", "clue" and
            // "bigSay" select tabs 0, 1 and 2.
            if (event.getMessage().equals("home")) {
                selectEvent(HOME_INDEX);
            } else if (event.getMessage().equals("clue")) {
                selectEvent(CLUE_INDEX);
            } else if (event.getMessage().equals("bigSay")) {
                selectEvent(FIND_INDEX);
            }
        } else if (event.getId().equals("main") && event.getMessage().equals("refresh_red_point")) {  //刷新订单和线索红点
            // Fetches right away, whatever the pause flag says.
            getNewClueAndOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after an onPause, so returning from another screen triggers one refetch.
        if (shouldRefreshRedPoint) {
            getNewClueAndOrder();
            shouldRefreshRedPoint = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        shouldRefreshRedPoint = true;
    }

    /**
     * 点击两次退出app
     */
    @Override
    public void onBackPressed() {
        // A single press only shows the exit hint; once DoubleClickHelper reports a double click,
        // every activity held by ActivityCollector is finished 300 ms later.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }

        // 退出 App
        postDelayed(ActivityCollector::finishAll, 300);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
