/*
 * Shows three bundled guide images in a banner with a dot indicator and no automatic paging. A tap
 * on the last image opens login and closes this screen; taps on the others do nothing.
 */
package com.example.newenergy.labage.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityWelcomebannerActivityBinding;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.common.AppActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Guide pages shown on the first launch; tapping the last page opens the login screen.
 */
public class WelcomeBannerActivity extends AppActivity {

    private ActivityWelcomebannerActivityBinding mBinding;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityWelcomebannerActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        List<Integer> pages = Arrays.asList(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3);
        // With auto loop off, the pages change only when the user swipes.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setAdapter(new BannerImageAdapter<Integer>(pages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
            }
        }, false)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener((data, position) -> {
                    // Positions are 0-based, so only position 2 of the three pages leads on.
                    if (position == pages.size() - 1) {
                        // finish keeps the guide pages out of the back stack.
                        ARouter.getInstance().build(Constant.ACTIVITY_URL_LOGINACTIVITY).navigation();
                        finish();
                    }
                });
    }
}
