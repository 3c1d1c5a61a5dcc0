/*
 * Lets the user change their login password. initData reads the stored mobile number, shows it in
 * the account row, creates the API client and builds the success popup. The save button validates
 * the three password fields before savePassword sends the mobile number and the old and new
 * passwords to the server. On a status "0" reply it hides the keyboard, opens the popup and stores
 * the new password locally; the popup's confirm button finishes the activity. initData must run
 * before a save, because it sets mApi, mAccount and mConfirmPop.
 */
package com.example.newenergy.labage.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newenergy.R;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.CommonPopupWindowUtil;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.labage.view.RegexEditSettingView;
import com.example.newenergy.labage.view.SettingView;
import com.example.newenergy.utils.AndroidUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 修改密码
 */
public class ChangePasswordActivity extends MyActivity {

    @BindView(R.id.sv_account)
    SettingView svAcount;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.rsv_old_password)
    RegexEditSettingView rsvOldPassword;

    @BindView(R.id.rsv_new_password)
    RegexEditSettingView rsvNewPassword;

    @BindView(R.id.rsv_confirm_password)
    RegexEditSettingView rsvConfirmPassword;

    //修改成功弹窗
    private CommonPopupWindow mConfirmPop;

    private LBGApiService mApi;

    /**
     * Read once in initData and sent as "mobile" with every save; if it is empty the account row
     * keeps its layout text, but the empty value is still sent.
     */
    private String mAccount; //手机号

    @Override
    protected int getLayoutId() {
        return R.layout.changepassword_activity_layout;
    }


    @Override
    protected void initData() {

        mApi = RetrofitUtil.Api();

        mAccount = SharedPreferencesUtils.getInstance().getMobile(getContext());
        if (!TextUtils.isEmpty(mAccount)){
            svAcount.setInfoStr(mAccount);
        }

        //保存成功弹窗
        initPop();

    }

    /**
     * 初始化弹窗
     */
    private void initPop() {
        // The popup is built once and reused; it is only shown after a successful save.
        mConfirmPop = new CommonPopupWindow(getContext(), R.layout.public_success_callback_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            private TextView mTv_confirm;
            private TextView mTv_content;

            @Override
            protected void initView() {
                View view = getContentView();
                mTv_content = view.findViewById(R.id.content_tv);
                mTv_content.setText(R.string.change_success);
                mTv_confirm = view.findViewById(R.id.confirm_tv);
            }

            @Override
            protected void initEvent() {
                mTv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the activity from the popup ends the flow, so the user never
                        // returns to the filled-in form.
                        finish();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // When the popup closes, window opacity goes back to 1 and the dim flag is
                // cleared, so the activity looks normal again.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };

    }


    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                //验证
                if (rsvNewPassword.getEditStr().length() < 8) {
                    showToast("请输入长度大于八位的密码");
                } else if (!AndroidUtils.NumberAndLetter(rsvNewPassword.getEditStr())){
                    showToast("请输入字母加数字的组合密码");
                }else if (
                        TextUtils.isEmpty(rsvNewPassword.getEditStr()) ||
                                TextUtils.isEmpty(rsvOldPassword.getEditStr()) ||
                                TextUtils.isEmpty(rsvConfirmPassword.getEditStr())) {
                    showToast("密码不能为空");
                } else if (!rsvNewPassword.getEditStr().equals(rsvConfirmPassword.getEditStr())) {
                    showToast("请确认新密码是否相同");
                } else {
                    savePassword();
                }
                break;
        }
    }

    public void savePassword() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mAccount);
        map.put("pw_old",  rsvOldPassword.getEditStr());
        // The confirm field is sent as the new password; when called from onViewClicked it equals
        // the new field.
        map.put("pw_new", rsvConfirmPassword.getEditStr());

        mApi.saveUserPassword(map).compose(transformHttp()).subscribe(
                result -> {
                    // A null result or any status other than "0" does nothing, with no toast, so
                    // the form stays as it is.
                    if (result != null && result.getStatus().equals("0")) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);// 得到InputMethodManager的实例
                        imm.hideSoftInputFromWindow(tvSave.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);// 隐藏软键盘
                        CommonPopupWindowUtil.openPop(this, mConfirmPop.getPopupWindow(), tvSave, Gravity.CENTER, R.style.animTranslate);
                        //更新本地的被改变密码
                        SharedPreferencesUtils.getInstance().saveMobileAndPassword(getContext(), mAccount, rsvConfirmPassword.getEditStr());

                    }
                },
                e -> {
                    // Network or transform errors show their message text as a toast; the form
                    // keeps its values.
                    showToast(e.getMessage());
                }
        );
    }


}
