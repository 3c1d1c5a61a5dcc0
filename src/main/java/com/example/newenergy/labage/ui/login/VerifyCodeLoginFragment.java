/*
 * Phone-number login by SMS code. The login button first requests a code, after the agreement
 * checkbox and phone checks, and then runs a 60-second countdown on itself. Completing the code
 * entry sends mobile, code and type to the code-login endpoint. On success the token and phone are
 * saved, and the profile fetch then sets a JPush alias, caches the user, stores the account,
 * starts a settings fetch and opens the main screen. Both requests carry @CheckNet, and their
 * network check runs inline here. The agreement checkbox is kept in step with other screens
 * through EventBus events with id "is_agree_rule".
 */
package com.example.newenergy.labage.ui.login;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentLoginVerifycodeBinding;
import com.example.newenergy.event.HandleEvent;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.aop.CheckNetAspect;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.Account;
import com.example.newenergy.labage.bean.FunSettingBean;
import com.example.newenergy.labage.bean.Token;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.AppFragment;
import com.example.newenergy.labage.helper.AccountHelper;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.ARouteUtil;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.hjq.toast.ToastUtils;
import com.xrw.baseapp.base.AdapterScreenHelper;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc  验证码登录
 */
public class VerifyCodeLoginFragment extends AppFragment<NewLoginActivity> {
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private FragmentLoginVerifycodeBinding mBinding;

    /**
     * Created on the first downTime call and reused for later sends; cancelled on login success
     * and in onDestroy.
     */
    private CountDownTimer mCountDown;

    static {
        ajc$preClinit();
    }

    // Static join points describing the execution of the network-checked requests
    private static void ajc$preClinit() {
        Factory factory = new Factory("VerifyCodeLoginFragment.java", VerifyCodeLoginFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoginByCode",
                        "com.example.newenergy.labage.ui.login.VerifyCodeLoginFragment", "java.util.Map", "map", "", "void"),
                160);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVerifyCode",
                        "com.example.newenergy.labage.ui.login.VerifyCodeLoginFragment", "java.util.Map", "map", "", "void"),
                236);
    }

    public static VerifyCodeLoginFragment newInstance() {
        return new VerifyCodeLoginFragment();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentLoginVerifycodeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        // Registers for EventBus events; onDestroy unregisters, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        mBinding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Agreement is checked before the phone number. A failing check shows a toast and
                // no code is requested.
                if (!mBinding.cbSelect.isChecked()) {
                    toast("请先勾选《星河服务协议》和《隐私政策》");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                Map<String, String> map = new HashMap<>(2);
                map.put("mobile", mBinding.etPhone.getText().toString());
                // type "1" is sent both with the code request and with the code login.
                map.put("type", String.valueOf(1));
                getVerifyCode(map);
            }
        });

        // Posts the new checkbox state. This fragment is also subscribed and receives its own
        // event, but setChecked with an unchanged value does not fire the listener again, so no
        // loop occurs.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> EventBus.getDefault().post(new HandleEvent(isChecked, "is_agree_rule")));

        // Opens the browser screen on the policy page with protocol 1; the next listener uses
        // protocol 2.
        mBinding.tvUserTreaty.setOnClickListener(view -> ARouteUtil.ARouteToBrowserActivity(getContext(), "",
                "https://docs.app.example/saas/privacy-policy/index.html?isProtocol=1", null, null, false, null));

        mBinding.tvSecretTreaty.setOnClickListener(view -> ARouteUtil.ARouteToBrowserActivity(getContext(), "",
                "https://docs.app.example/saas/privacy-policy/index.html?isProtocol=2", null, null, false, null));

        // Called when the code entry is complete; it repeats the agreement and phone checks before
        // logging in.
        mBinding.verifyCode.setOnTextFinishListener((s, i) -> {
            if (!mBinding.cbSelect.isChecked()) {
                toast("请先勾选《星河服务协议》和《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                toast("请输入手机号");
                // Clears the entered code when the phone is empty, so the user must type it again.
                // An unchecked agreement leaves the code in place.
                mBinding.verifyCode.setText("");
                return;
            }
            Map<String, String> map = new HashMap<>(3);
            map.put("mobile", mBinding.etPhone.getText().toString());
            map.put("code", mBinding.verifyCode.getText().toString());
            map.put("type", String.valueOf(1));
            getLoginByCode(map);
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Colour depends only on whether the phone field is empty, e.g. "1" gives blue and
                // "" gives grey.
                if (!TextUtils.isEmpty(s.toString())) {
                    setBtnBackground(R.color.color_4399F2);
                } else {
                    setBtnBackground(R.color.color_ffbbbbbb);
                }
            }
        });
    }

    private void setBtnBackground(int id) {
        // Same shape rebuild as the change-password screen, with the pixel conversion based on the
        // host activity.
        mBinding.btnLogin.getShapeBuilder()
                .setShapeSolidColor(getColor(id))
                .setShapeCornersRadius(AdapterScreenHelper.pt2px(getAttachActivity(), 16f))
                .into(mBinding.btnLogin);
    }

    // Runs the network check advice before the request body
    @CheckNet
    private void getLoginByCode(Map<String, String> map) {
        try {
            // The join point records this fragment and the request map as its single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, map);
            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = VerifyCodeLoginFragment.class.getDeclaredMethod("getLoginByCode", Map.class)
                        .getAnnotation(CheckNet.class);
                ajc$anno$0 = annotation;
            }
            // Runs the inlined network-check advice, which reaches the request body only if the
            // check passes.
            getLoginByCode_aroundBody1$advice(this, map, joinPoint, aspect, proceedingJoinPoint, (CheckNet) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static final void getLoginByCode_aroundBody1$advice(VerifyCodeLoginFragment fragment, Map<String, String> map,
            JoinPoint point, CheckNetAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckNet net) {
        // The request is blocked only when both the app and the ConnectivityManager exist and
        // there is no connected active network. If either is null, the request proceeds.
        LabageApp app = LabageApp.app();
        if (app != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(app, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    // Shows the common network toast and returns without sending anything.
                    ToastUtils.show(R.string.common_network);
                    return;
                }
            }
        }
        getLoginByCode_aroundBody0(fragment, map, proceedingJoinPoint);
    }

    private static final void getLoginByCode_aroundBody0(VerifyCodeLoginFragment fragment, Map<String, String> map, JoinPoint point) {
        // A loading dialog shows on subscribe and hides on complete or on error.
        RetrofitUtil.Api().loginByCode(map)
                .compose(fragment.transformHttp())
                .doOnSubscribe(disposable -> fragment.showDialog())
                .doOnComplete(() -> fragment.hideDialog())
                .doOnError(throwable -> fragment.hideDialog())
                .subscribe(data -> {
                            // Records a "login_btn" event through BuryingPointUtil before any
                            // token handling.
                            BuryingPointUtil.buryingPoint("login_btn");
                            // Stops the code countdown so onTick no longer rewrites the button
                            // text.
                            if (fragment.mCountDown != null) {
                                fragment.mCountDown.cancel();
                            }
                            Token token = data.getData();
                            // With a null token nothing further happens: no message is shown and
                            // the fragment stays open.
                            if (token != null) {
                                SharedPreferencesUtils.getInstance().saveToken(fragment.getContext(), token);
                                // The password is saved as an empty string because this login uses
                                // an SMS code.
                                SharedPreferencesUtils.getInstance().saveMobileAndPassword(fragment.getContext(), fragment.mBinding.etPhone.getText().toString(), "");
                                fragment.getUserInfo();
                            }
                        }
                        , throwable -> {
                            // Clears the code entry so a failed code must be typed again, then
                            // shows the error message.
                            fragment.mBinding.verifyCode.setText("");
                            fragment.toast(throwable.getMessage());
                        }
                );
    }

    private void getUserInfo() {
        RetrofitUtil.Api().getUserInfo()
                .compose(transformHttp())
                .subscribe(data -> {
                            UserBean userBean = data.getData();

                            // Sets the JPush alias to the trimmed phone number, with sequence 1.
                            JPushInterface.setAlias(getAttachActivity(), 1, mBinding.etPhone.getText().toString().trim());
                            // Caches the profile under "user_info"; userBean is dereferenced right
                            // after, so a null profile fails here.
                            SaveCacheUtils.putObj("user_info", userBean);
                            // The settings fetch runs independently; navigation below does not
                            // wait for it.
                            getFunSettingInfo();
                            Account account = new Account();
                            account.setAvatar(userBean.getAvatar());
                            account.setAccount(userBean.getMobile());
                            AccountHelper.saveAddAccount(getAttachActivity(), account);
                            // Opens the main screen with "first" set to 1 and then closes this
                            // screen.
                            ARouter.getInstance().build("/main/MainActivity").withInt("first", 1).navigation();
                            finish();
                        }
                        , throwable -> toast(throwable.getMessage())
                );
    }

    private void getFunSettingInfo() {
        RetrofitUtil.Api().getFunSetting()
                .compose(transformHttp())
                .subscribe(data -> {
                            FunSettingBean settingBean = data.getData();
                            if (settingBean != null) {
                                // Stores four share flags, each converted from its integer form to
                                // a boolean. A null settings object leaves the stored flags
                                // unchanged, and errors are ignored.
                                SharedPreferencesUtils.getInstance().saveShareSetting(getContext(), AndroidUtils.int2Boolean(settingBean.getBrand_tuan())
                                        , AndroidUtils.int2Boolean(settingBean.getShare_sucs()), AndroidUtils.int2Boolean(settingBean.getShare_title())
                                        , AndroidUtils.int2Boolean(settingBean.getShare_info()));
                            }

                        }
                        , throwable -> {
                        }
                );
    }

    // Runs the network check advice before the request body
    @CheckNet
    public void getVerifyCode(Map<String, String> map) {
        try {
            // Join point for getVerifyCode, built the same way as for the login call.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, map);
            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = VerifyCodeLoginFragment.class.getDeclaredMethod("getVerifyCode", Map.class)
                        .getAnnotation(CheckNet.class);
                ajc$anno$1 = annotation;
            }
            // Runs the inlined network check, then the code request.
            getVerifyCode_aroundBody3$advice(this, map, joinPoint, aspect, proceedingJoinPoint, (CheckNet) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static final void getVerifyCode_aroundBody3$advice(VerifyCodeLoginFragment fragment, Map<String, String> map,
            JoinPoint point, CheckNetAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckNet net) {
        // Same network check as for login: it only blocks when the manager is available and
        // reports no connected active network.
        LabageApp app = LabageApp.app();
        if (app != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(app, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    ToastUtils.show(R.string.common_network);
                    return;
                }
            }
        }
        getVerifyCode_aroundBody2(fragment, map, proceedingJoinPoint);
    }

    private static final void getVerifyCode_aroundBody2(VerifyCodeLoginFragment fragment, Map<String, String> map, JoinPoint point) {
        // On success shows a toast and starts the countdown; on failure only shows the error
        // message.
        RetrofitUtil.Api().getVerifyCode(map)
                .compose(fragment.transformHttp())
                .subscribe(data -> {
                            fragment.toast("发送成功");
                            fragment.downTime();
                        }
                        , throwable -> fragment.toast(throwable.getMessage())
                );
    }

    private void downTime() {
        if (mCountDown == null) {
            // 60000 ms total, ticking every 100 ms. The label shows whole seconds by integer
            // division, e.g. 59950 ms gives 59 and 950 ms gives 0.
            mCountDown = new CountDownTimer(60000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.btnLogin.setText(getString(R.string.again_verify_code_second_hint, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // When time runs out the button turns blue, is re-enabled and shows the resend
                    // text.
                    setBtnBackground(R.color.color_4399F2);
                    mBinding.btnLogin.setEnabled(true);
                    mBinding.btnLogin.setText(R.string.again_verify_code_message);
                    cancel();
                }
            };
        }
        // Each send greys and disables the button, and start runs the countdown from 60 s again.
        setBtnBackground(R.color.color_ffbbbbbb);
        mBinding.btnLogin.setEnabled(false);
        mCountDown.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HandleEvent handleEvent) {
        // Only the "is_agree_rule" id is handled; other ids are ignored.
        switch (handleEvent.getId()) {
            case "is_agree_rule":
                // The message must be a Boolean, or the cast throws.
                mBinding.cbSelect.setChecked((Boolean) handleEvent.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating views after the fragment is destroyed.
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Same unchecked generic rethrow as in the activity: checked throwables escape undeclared.
        throw (T) thrown;
    }
}
