/*
 * Requests the start-up picture, then either goes on at once or shows it with a countdown driven
 * by an RxJava interval. Every path ends in next, which picks the route and finishes. The routing
 * order matters: a saved login wins over the welcome flag. The flag is set when the welcome pages
 * are chosen, so they are shown only once.
 */
package com.example.newenergy.labage.ui.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.newenergy.databinding.ActivityStartUpBinding;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.StartUpBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Launcher: shows the server's start-up picture for the seconds it gives (the text counts down and
 * skips on a tap), then opens the main screen when a login is saved (token and cached user), the
 * welcome pages on the first launch, and the login screen otherwise. A failed request or a reply
 * without a picture goes on at once.
 */
public class StartUpActivity extends AppActivity {

    /** SharedPreferences file and key of the "welcome pages already shown" flag. */
    public static final String SP_START_UP = "start_up";
    public static final String KEY_WELCOMED = "welcomed";

    private ActivityStartUpBinding mBinding;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityStartUpBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        RetrofitUtil.Api().getStartUp("1").compose(transformHttp()).subscribe(data -> {
            StartUpBean bean = data.getData();
            // An empty picture URL counts as no picture.
            if (bean == null || TextUtils.isEmpty(bean.getImg())) {
                next();
                return;
            }
            Glide.with(this).load(bean.getImg()).into(mBinding.image);
            mBinding.textView.setText("跳过 " + bean.getTime());
            mBinding.textView.setVisibility(View.VISIBLE);
            mBinding.textView.setOnClickListener(v -> next());
            // Emits 1 to time, one value per second after a one-second delay, and the text shows
            // time minus the value. For example, time 3 reads 3, then 2, 1, 0, and completion
            // calls next. An error also goes to next, and the subscription is handed to
            // addDisposable.
            addDisposable(Observable.intervalRange(1, bean.getTime(), 1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> mBinding.textView.setText("跳过 " + (bean.getTime() - s)), e -> next(), this::next));
        }, error -> next());
    }

    private void next() {
        // The countdown may end after a tap on the text has already gone on.
        if (isFinishing()) return;
        SharedPreferences sp = getSharedPreferences(SP_START_UP, MODE_PRIVATE);
        String route;
        // A token alone is not enough; the cached user bean must also exist, or the user goes to
        // the welcome pages or to login.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getToken(this).getToken())
                && SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class) != null) {
            route = Constant.ACTIVITY_URL_MAINACTIVITY;
        } else if (!sp.getBoolean(KEY_WELCOMED, false)) {
            // The flag is written before navigating, so every later launch without a login goes to
            // login even if the welcome pages were left early.
            sp.edit().putBoolean(KEY_WELCOMED, true).apply();
            route = Constant.ACTIVITY_URL_WELCOMACTIVITY;
        } else {
            route = Constant.ACTIVITY_URL_LOGINACTIVITY;
        }
        // Navigation starts from this activity, and finish removes the splash from the back stack.
        ARouter.getInstance().build(route).navigation(this);
        finish();
    }
}
