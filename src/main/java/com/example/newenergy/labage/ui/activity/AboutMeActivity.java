/*
 * Shows the About screen. initData puts the app version in its label, and the two link labels open
 * in-app browser pages through ARouter, each with a title and a page address. Clicks reach
 * onViewClicked through the view binding. The router is fetched in initData, so that must run
 * before either link can open.
 */
package com.example.newenergy.labage.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.labage.common.MyActivity;

/**
 * 关于我们
 */

public class AboutMeActivity extends MyActivity {



    @BindView(R.id.app_version)
    TextView appVersion;

    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    private ARouter mARouter;


    @Override
    protected int getLayoutId() {
        return R.layout.aboutme_activity_layout;
    }

    @Override
    protected void initData() {

        mARouter = ARouter.getInstance();

        appVersion.setText(getVersion());

    }

    /**
     * 获取APP版本号
     */
    public String getVersion() {
        // Builds text such as "Version 2.1.0" from versionName. On any exception the trace is
        // printed and null is returned, so the label ends up with no text.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = "Version " + info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过a路由 跳转到隐私政策页面
     */
    public void ARouteToSecret() {
        // Both link methods open the same browser route. They differ only in the title and in the
        // isProtocol query value, which is 2 here and 1 for the user agreement.
        mARouter.build("/web/BrowserActivity")
                .withString("title", "隐私政策")
                .withString("url", "https://app.example/saas/privacy-policy/index.html?isProtocol=2")
                .navigation();
    }


    /**
     * 通过a路由 跳转到用户协议页面
     */
    public void ARouteToUserAgreement() {
        mARouter.build("/web/BrowserActivity")
                .withString("title", "网络用户协议")
                .withString("url", "https://app.example/saas/privacy-policy/index.html?isProtocol=1")
                .navigation();
    }

    @OnClick({R.id.tv_yszc, R.id.tv_yhxy})
    public void onViewClicked(View view) {
        // Each case matches an id in the @OnClick list. Any other view id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_yszc:
                ARouteToSecret();
                break;
            case R.id.tv_yhxy:
                ARouteToUserAgreement();
                break;
        }
    }
}
