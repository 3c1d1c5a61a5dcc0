/*
 * Hosts two tabs, video and poster, each a MineSourceFragment in a ViewPager linked to a
 * TabLayout. Every page is kept alive, and the title bar's right button toggles an edit mode that
 * shows or hides the delete area of the tab current when editing began.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.newenergy.R;
import com.example.newenergy.labage.common.MyActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的素材
 */
public class MineSourceActivity extends MyActivity {

    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;

    private ArrayList<String> stringList;
    private ArrayList<Fragment> fragmentList;
    private boolean isEdit;
    private MineSourceFragment mFragment;

    @Override
    protected void initData() {
        stringList = new ArrayList<>();
        stringList.add("视频");
        stringList.add("海报");

        initTab();
    }

    private void initTab() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            // Only the first tab's fragment is created with true; the rest get false.
            fragmentList.add(MineSourceFragment.newFragment(i == 0));
        }

        // With the offscreen limit equal to the page count and an empty destroyItem, the pager
        // never destroys either page. Both fragments keep their state.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stringList.get(position);
            }

            // 不销毁页面
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });

        tl.setupWithViewPager(vp);

    }

    @Override
    public void onRightClick(View view) {
        isEdit = !isEdit;
        if (isEdit) {
            setRightTitle("取消");
            // The fragment is captured when editing starts, so leaving edit mode hides the delete
            // area on that same fragment even if the user has switched tabs meanwhile.
            mFragment = (MineSourceFragment) fragmentList.get(tl.getSelectedTabPosition());
            mFragment.setFlDeleteVisible(true);
        }else {
            setRightTitle("选择");
            mFragment.setFlDeleteVisible(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_source;
    }
}
