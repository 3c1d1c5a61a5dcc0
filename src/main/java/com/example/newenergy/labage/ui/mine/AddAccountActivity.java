/*
 * Logs in an extra account and makes it the current one. A tap on save checks that both fields are
 * non-empty, then getLogin sends them. A successful login saves the token and credentials and
 * calls getUserInfo. That caches the user, sets the push alias, starts getFunSettingInfo and adds
 * the account to the stored list, then closes every activity and opens the main screen. Each step
 * starts only from the previous step's success.
 */
package com.example.newenergy.labage.ui.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.Account;
import com.example.newenergy.labage.bean.FunSettingBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.helper.AccountHelper;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.utils.AndroidUtils;
import com.xrw.baseapp.base.ActivityCollector;

import java.util.HashMap;
import java.util.Map;

public class AddAccountActivity extends MyActivity {

    @BindView(R.id.sav_acount)
    SettingArrowView savAcount;
    @BindView(R.id.sav_password)
    SettingArrowView savPassword;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * API client assigned in initData and reused by getLogin and getUserInfo.
     */
    private LBGApiService mApi;

    @Override
    protected int getLayoutId() {
        return R.layout.addaccount_activity_layout;
    }

    @Override
    protected void initView() {
        savPassword.setEdType();
    }

    @Override
    protected void initData() {
        mApi = RetrofitUtil.Api();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Only an exactly empty string is rejected, so input made only of spaces is still sent.
        if (savAcount.getEdStr().equals("")) {
            showToast("请输入手机号或登录名");
            return;
        }
        if (savPassword.getEdStr().equals("")) {
            showToast("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", savAcount.getEdStr());
        map.put("password", savPassword.getEdStr());
        getLogin(map);
    }

    /**
     * Any error only hides progress and shows the wrong-account toast, whatever the cause. The
     * map's values are the credentials that get saved.
     */
    private void getLogin(Map<String, String> map) {
        mApi.Login(map)
                .compose(transformHttp(true))
                .doOnError(throwable -> {
                    hideProgress();
                })
                .subscribe(data -> {
                    // Recorded for every delivered response, even one with no data.
                    BuryingPointUtil.buryingPoint("login_btn");
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    //保存token到本地
                    SharedPreferencesUtils.getInstance().saveToken(getContext(), data.getData());
                    // Saves the exact mobile and password that were sent, taken from the map.
                    SharedPreferencesUtils.getInstance().saveMobileAndPassword(getContext(), map.get("mobile"), map.get("password"));
                    getUserInfo();
                }, throwable -> {
                    showToast("账号或密码不对！");
                });
    }


    //获取用户信息
    private void getUserInfo() {
        mApi.getUserInfo()
                .compose(transformHttp())
                .subscribe(data -> {
                    UserBean userBean = data.getData();
                    //保存用户信息
                    SaveCacheUtils.putObj("user_info", userBean);
                    //设置别名到极光推送
                    JPushInterface.setAlias(AddAccountActivity.this, 1, userBean.getMobile());
                    // The settings request is not waited for. Navigation below goes on at once,
                    // and its result is stored whenever it arrives.
                    getFunSettingInfo();
                    Account account = new Account();
                    account.setAccount(userBean.getMobile());
                    // The password is read again from the field, not from the map. It matches what
                    // was sent unless the field was edited during the requests.
                    account.setPassword(savPassword.getEdStr());
                    account.setAvatar(userBean.getAvatar());
                    AccountHelper.saveAddAccount(AddAccountActivity.this, account);
                    // Closing every activity before routing keeps back navigation from returning
                    // to the account screens.
                    ActivityCollector.finishAll();
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                }, throwable -> {
                    showToast(throwable.getMessage());
                });
    }


    // 获取后台功能设置信息
    private void getFunSettingInfo() {
        RetrofitUtil.Api().getFunSetting()
                .compose(transformHttp())
                .subscribe(data -> {
                    FunSettingBean funSettingBean = data.getData();
                    // Null data leaves the stored share settings unchanged. Errors are ignored by
                    // the empty handler.
                    if (funSettingBean == null) return;
                    // Each of the four int flags is turned into a boolean by int2Boolean before
                    // saving.
                    SharedPreferencesUtils.getInstance().saveShareSetting(getContext(),
                            AndroidUtils.int2Boolean(funSettingBean.getBrand_tuan()),
                            AndroidUtils.int2Boolean(funSettingBean.getShare_sucs()),
                            AndroidUtils.int2Boolean(funSettingBean.getShare_title()),
                            AndroidUtils.int2Boolean(funSettingBean.getShare_info()));
                }, throwable -> {
                });
    }
}
