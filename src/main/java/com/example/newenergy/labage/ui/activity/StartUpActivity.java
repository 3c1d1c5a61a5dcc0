package com.example.newenergy.labage.ui.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.databinding.ActivityStartUpBinding;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;

/**
 * Launcher: opens the main screen when a login is saved (token and cached user), the welcome pages
 * on the first launch, and the login screen otherwise.
 */
public class StartUpActivity extends AppActivity {

    /** SharedPreferences file and key of the "welcome pages already shown" flag. */
    public static final String SP_START_UP = "start_up";
    public static final String KEY_WELCOMED = "welcomed";

    @Override
    protected View getLayoutView() {
        return ActivityStartUpBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void initData() {
        SharedPreferences sp = getSharedPreferences(SP_START_UP, MODE_PRIVATE);
        String route;
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getToken(this).getToken())
                && SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class) != null) {
            route = Constant.ACTIVITY_URL_MAINACTIVITY;
        } else if (!sp.getBoolean(KEY_WELCOMED, false)) {
            sp.edit().putBoolean(KEY_WELCOMED, true).apply();
            route = Constant.ACTIVITY_URL_WELCOMACTIVITY;
        } else {
            route = Constant.ACTIVITY_URL_LOGINACTIVITY;
        }
        ARouter.getInstance().build(route).navigation(this);
        finish();
    }
}
