/*
 * First step of a password reset by SMS. The get-code button requests a code for the typed phone
 * and, once the code is sent, locks itself for a 60 second countdown. When the code field reports
 * completion, the phone and the entered code are routed to the next screen and this one closes.
 * phone() is read fresh on each use, so the number as currently typed is always what gets sent.
 */
package com.example.newenergy.labage.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityLoginVerifyBinding;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten password, step one: sends an SMS code to the typed phone; once the code is complete it
 * opens VerifyCodeChangePdActivity with "account" (phone) and "qr_code" (the code).
 */
public class ChangePdActivity extends AppActivity {

    private ActivityLoginVerifyBinding mBinding;
    private CountDownTimer mCountDown;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityLoginVerifyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnGetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(phone())) {
                    toast("请输入手机号");
                    return;
                }
                Map<String, String> map = new HashMap<>(2);
                map.put("mobile", phone());
                // The same fixed "type" value is sent with every code request from this screen.
                map.put("type", String.valueOf(2));
                RetrofitUtil.Api().getVerifyCode(map).compose(transformHttp()).subscribe(data -> {
                    toast("发送成功");
                    // The countdown begins only after the server confirms the send, so a failed
                    // request leaves the button usable.
                    downTime();
                }, throwable -> toast(throwable.getMessage()));
            }
        });
        mBinding.verifyCode.setOnTextFinishListener((s, i) -> {
            if (TextUtils.isEmpty(phone())) {
                toast("请输入手机号");
                // The entered code is cleared so the user fills it in again after typing a phone.
                mBinding.verifyCode.setText("");
                return;
            }
            ARouter.getInstance().build("/main/VerifyCodeChangePdActivity")
                    .withString(VerifyCodeChangePdActivity.DEFAULT_ACCOUNT, phone())
                    .withString(VerifyCodeChangePdActivity.DEFAULT_QR_CODE, mBinding.verifyCode.getText().toString())
                    .navigation();
            // This screen closes after routing, so going back from the next screen does not return
            // here.
            finish();
        });
    }

    private String phone() {
        return mBinding.etPhone.getText().toString().trim();
    }

    private void downTime() {
        if (mCountDown == null) {
            // Created once and restarted on later sends; it runs 60000 ms in 1000 ms ticks.
            mCountDown = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds by integer division, so 42700 ms left shows 42.
                    mBinding.btnGetCode.setText(getString(R.string.again_verify_code_second_hint, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    mBinding.btnGetCode.setEnabled(true);
                    mBinding.btnGetCode.setText(R.string.again_verify_code_message);
                }
            };
        }
        // Stays disabled until onFinish, so no second request can be made during the countdown.
        mBinding.btnGetCode.setEnabled(false);
        mCountDown.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDown != null) {
            // Stops the ticks once the activity is gone, so they no longer write into its views.
            mCountDown.cancel();
        }
    }
}
