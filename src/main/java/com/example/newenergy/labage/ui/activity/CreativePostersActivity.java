/*
 * Shows poster channels as swipeable tabs, with a search box above them. initData copies type and
 * cid from the intent, then requests the channel list; each returned channel becomes a
 * CreativePosterFragment page in the ViewPager, with an indicator strip bound to it. The search
 * text, together with startTime, endTime and carId, is pushed to every page through setCarXZ,
 * followed by refreshFragment. Every tab that becomes current, the first one included, is reported
 * through TCAgent with its title.
 */
package com.example.newenergy.labage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityCreativePostersBinding;
import com.example.newenergy.databinding.LayoutTitleTabBgBinding;
import com.example.newenergy.labage.adapter.GvYjBtnAdapter;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.bean.ChannelListBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.fragment.CreativePosterFragment;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.utils.MyGridView;
import com.tendcloud.tenddata.TCAgent;
import com.xrw.baseapp.base.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CreativePostersActivity extends AppActivity {
    private ActivityCreativePostersBinding mBinding;

    private ArrayList<Fragment> fragmentList;
    /**
     * Tab titles, in the same order as the adapter's fragments. buryPoint and the title views
     * index into this list by page position.
     */
    private ArrayList<String> mTitle;
    /**
     * Stays null until the channel request returns a non-empty list, which is why both search
     * loops check it.
     */
    private FragmentPagerAdapter adapter;

    private TextView tv_end_time;

    private TextView start_time;
    private MyGridView gv_cx;
    private GvYjBtnAdapter gvYjBtnAdapter;
    private CommonPopupWindow window1;
    private List<CarBean> carBeanList;

    private List<String> stringList;
    private TimePickerView pvTime;

    private LinearLayout ll_ok;
    private LinearLayout ll_cz;
    /**
     * Filters handed to every page. posterTitle holds the last submitted or cleared search, not
     * the text currently being typed.
     */
    private String posterTitle = "";
    private String startTime = "";
    private String endTime = "";
    private int carId;
    /**
     * Not private, so the injector in this package can write them from the intent extras. Both are
     * read when the pages are built.
     */
    protected int type;
    protected int cid;
    /**
     * One map is reused for every tab event.
     */
    private Map<String, Object> mBuryPointValueMap;
    private int jylxType = 0;
    private boolean flag = false;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityCreativePostersBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Injection has to come before initTabInfo, because initTab passes type and cid into every
        // fragment it creates.
        ARouter.getInstance().inject(this);
        initTabInfo();
        mBinding.title.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // On search, the entered text becomes the filter for every page and each page
                    // reloads. Other editor actions change nothing.
                    posterTitle = mBinding.title.etInput.getText().toString();
                    // adapter is set only after the channel request succeeds, so searching before
                    // then has no tabs to update.
                    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                        CreativePosterFragment fragment = (CreativePosterFragment) adapter.getItem(i);
                        fragment.setCarXZ(startTime, endTime, carId, posterTitle, type);
                        fragment.refreshFragment();
                    }
                }
                // Returning true for every action, search or not, marks it handled, so the
                // editor's default handling is skipped.
                return true;
            }
        });
        mBinding.title.etInput.setHint("请输入海报名称或关键字");
        mBinding.title.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box resets the filter and reloads every page at once, without
                // pressing search. Any other edit waits for the search key.
                if (TextUtils.isEmpty(s.toString())) {
                    posterTitle = "";
                    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                        CreativePosterFragment fragment = (CreativePosterFragment) adapter.getItem(i);
                        fragment.setCarXZ(startTime, endTime, carId, posterTitle, type);
                        fragment.refreshFragment();
                    }
                }
            }
        });
    }

    @CheckNet
    private void initTabInfo() {
        // A null response or an empty list builds no tabs and leaves adapter null. A failure shows
        // the error message as a toast.
        RetrofitUtil.Api().getPosterChannelList()
                .compose(transformHttp())
                .subscribe(httpData -> {
                    if (httpData != null) {
                        List<ChannelListBean> list = httpData.getData();
                        if (list != null && list.size() > 0) {
                            initTab(list);
                        }
                    }
                }, throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called only when the selected page changes, so initTab logs the first page
                // itself.
                buryPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The back arrow goes through onBackPressed, so it also returns RESULT_OK.
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());

    }

    private void initTab(List<ChannelListBean> list) {
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        // Both lists are built in one pass, so mTitle.get(i) and adapter.getItem(i) always refer
        // to the same channel. Example: channels A, B and C give titles at positions 0 to 2 and
        // three fragments, all created with the same type and cid.
        for (int i = 0; i < list.size(); i++) {
            ChannelListBean bean = list.get(i);
            mTitle.add(bean.getLabel_name());
            adapter.addFragment(CreativePosterFragment.newInstance(list.get(i), type, cid));
        }
        mBinding.vp.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reading the adapter keeps the number of titles equal to the number of pages.
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates its own layout. The selection listener below captures this
                // binding, so only this tab's text color and background change.
                LayoutTitleTabBgBinding binding = LayoutTitleTabBgBinding.inflate(getLayoutInflater());
                commonPagerTitleView.setContentView(binding.getRoot());
                binding.title.setText(mTitle.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to its page, without the sliding
                        // animation.
                        mBinding.vp.setCurrentItem(index, false);
                    }
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        binding.title.setTextColor(ContextCompat.getColor(context, R.color.color_0086F1));
                        binding.title.setBackground(ContextCompat.getDrawable(context, R.drawable.indication_select_bg));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        binding.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.title.setBackground(ContextCompat.getDrawable(context, R.drawable.indication_no_select_bg));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed width set below (20 dp converted
                // to pixels for this screen) rather than sizing it to the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置线的宽度
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setColors(ContextCompat.getColor(getContext(), R.color.color_0086F1));
                return linePagerIndicator;
            }
        });

        mBinding.indicationActionTab.setNavigator(commonNavigator);
        // Forwards the pager's scrolling and page selection to the strip, so swiping and tapping
        // keep the two in step.
        ViewPagerHelper.bind(mBinding.indicationActionTab, mBinding.vp);
        // Logs the first tab here, since the pager listener is not called for the page that is
        // showing when the adapter is set.
        buryPoint(0);
    }

    private void buryPoint(int index) {
        //埋点
        if (mBuryPointValueMap == null) {
            // Runs only after initTab has filled mTitle, and index is always a page position.
            // Example: selecting page 1 with titles A and B sends event Scwz with B as the label
            // and the map holding label=B.
            mBuryPointValueMap = new HashMap<>(1);
        }
        // Clearing before the put leaves only the current label in the shared map.
        mBuryPointValueMap.clear();
        mBuryPointValueMap.put("label", mTitle.get(index));

        TCAgent.onEvent(getContext(), "Scwz", mTitle.get(index), mBuryPointValueMap);
    }

    private void getCarType() {
        Map<String, Object> map = new HashMap<>();
        RetrofitUtil.Api().getCarType()
                .compose(transformHttp())
                .subscribe(httpData -> {
                    carBeanList.clear();
                    carBeanList.addAll(httpData.getData());
                    stringList.clear();
                    // The grid's first entry is the all-series option, so car i of carBeanList
                    // sits at grid position i + 1.
                    stringList.add("全部");
                    for (int i = 0; i < carBeanList.size(); i++) {
                        stringList.add(carBeanList.get(i).getSeries_name());
                    }

                    gv_cx.setNumColumns(4);
                    gvYjBtnAdapter = new GvYjBtnAdapter(getContext(), stringList, jylxType);
                    gv_cx.setAdapter(gvYjBtnAdapter);
                }, throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Every exit from this screen returns RESULT_OK to the caller, the back arrow included.
        setResult(RESULT_OK);
        finish();
    }
}
