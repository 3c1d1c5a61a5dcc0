/*
 * Shows the saved accounts in a list and lets the user delete one or switch to it. The list comes
 * from AccountHelper, and each delete or server-refused switch writes the changed list back
 * through AccountHelper. Switching logs in again with the entry's stored mobile and password,
 * saves the token and credentials, then loads the user profile before restarting at the main
 * screen. Entries without a password cannot be switched to; a dialog instead leads to their
 * removal and the login screen. mAccountInfo and mAccount are shared by the click handler, the
 * dialog and both network callbacks.
 */
package com.example.newenergy.labage.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.AccountAdapter;
import com.example.newenergy.labage.base.ResultException;
import com.example.newenergy.labage.bean.Account;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.dialog.MessageDialog;
import com.example.newenergy.labage.helper.AccountHelper;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.xrw.baseapp.base.ActivityCollector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeAccountActivity extends MyActivity {

    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.rl_add_account)
    RelativeLayout rlAddAccount;
    private LBGApiService mApi;
    /**
     * Delete-mode flag, toggled by the right title button and passed on to the adapter.
     */
    private boolean isShowDelete;
    private AccountAdapter mAccountAdapter;
    /**
     * Same list object the adapter was built from, so removals here are the ones saved back
     * through AccountHelper.
     */
    private List<Account> mAccountInfo;
    /**
     * Account picked last in the list; the dialog listener and both network callbacks read it
     * later, so it must be set before they run.
     */
    private Account mAccount;
    /**
     * Built once and reused; its listener reads mAccount when pressed, not when the dialog is
     * built.
     */
    private MessageDialog.Builder mHintDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.changeaccount_activity_layout;
    }

    @Override
    protected void initData() {
        mApi = RetrofitUtil.Api();
        List<Account> accountInfo = AccountHelper.getAccountInfo(getContext());
        // With no stored accounts the adapter is never created, so mAccountAdapter stays null and
        // onRightClick checks for that.
        if (accountInfo == null)
            return;
        mAccountInfo = accountInfo;
        mAccountAdapter = new AccountAdapter(accountInfo);
        mAccountAdapter.bindToRecyclerView(rvAccount);
        mAccountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_delete:
                    // Position 0 is treated as the active login: removing it clears the saved
                    // login and restarts at the login screen, while other removals only refresh
                    // the list.
                    mAccountInfo.remove(position);
                    AccountHelper.saveAccount(getContext(), mAccountInfo);
                    if (position == 0) {
                        SharedPreferencesUtils.getInstance().clearLoginInfo(getContext());
                        ActivityCollector.finishAll();
                        ARouter.getInstance().build("/main/LoginActivity").navigation();
                    } else {
                        mAccountAdapter.setNewData(mAccountInfo);
                    }
                    break;
                case R.id.rl_account:
                    mAccount = (Account) adapter.getData().get(position);
                    // An account saved without a password cannot be logged into here, so the
                    // dialog is shown and the selection is left unchanged.
                    if (mAccount != null && TextUtils.isEmpty(mAccount.getPassword())) {
                        showHintDialog(position);
                        return;
                    }
                    // Selection is marked before the request; a failure other than a server
                    // refusal sets it back to 0.
                    mAccountAdapter.setPosition(position);
                    if (position == 0) {
                        finish();
                    } else if (mAccount != null) {
                        // Example: picking the entry at position 2 sends that entry's mobile and
                        // password as a two-entry map to the login call.
                        Map<String, String> map = new HashMap<>(2);
                        map.put("mobile", mAccount.getAccount());
                        map.put("password", mAccount.getPassword());
                        getLogin(map);
                    }

                    break;
            }
        });
    }

    private void showHintDialog(final int position) {
        if (mHintDialog == null) {
            mHintDialog = new MessageDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setMessage("此账号为非密码登录，无法切换账号，是否重新登录")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setListener(dialog -> {
                        // Removes by object, so it drops whichever account mAccount holds when the
                        // button is pressed, then restarts at the login screen.
                        mAccountInfo.remove(mAccount);
                        AccountHelper.saveAccount(getContext(), mAccountInfo);
                        ActivityCollector.finishAll();
                        ARouter.getInstance().build("/main/LoginActivity").navigation();
                    });
        }
        mHintDialog.show();
    }

    @Override
    public void onRightClick(View view) {
        // Each press flips the mode and switches the right title between the done and edit labels.
        isShowDelete = !isShowDelete;
        if (mAccountAdapter != null) {
            mAccountAdapter.isShowDelete(isShowDelete);
        }
        if (isShowDelete) {
            setRightTitle("完成");
        } else {
            setRightTitle("编辑");
        }
    }

    @Override
    protected void initEvent() {
        rlAddAccount.setOnClickListener(v -> ARouter.getInstance().build("/mine/AddAccountActivity").navigation());

    }

    private void getLogin(Map<String, String> map) {
        mApi.Login(map)
                .compose(transformHttp(true))
                .subscribe(data -> {
                    // A response without data ends the switch with no further step; the profile is
                    // requested only after the token has been saved.
                    if (data != null && data.getData() != null) {
                        //保存token到本地
                        SharedPreferencesUtils.getInstance().saveToken(getContext(), data.getData());
                        SharedPreferencesUtils.getInstance().saveMobileAndPassword(getContext(), map.get("mobile"), map.get("password"));
                        getUserInfo();
                    }
                }, throwable -> {
                    // Only the server's refusal drops the account; other failures keep it and the login.
                    if (!(throwable instanceof ResultException)) {
                        showToast(throwable.getMessage());
                        // Selection returns to the first entry while the account and the current
                        // login stay stored.
                        mAccountAdapter.setPosition(0);
                        return;
                    }
                    showToast("账号或密码不对！");
                    // The saved login is cleared and the refused account dropped from the stored
                    // list before every screen is closed.
                    SharedPreferencesUtils.getInstance().clearLoginInfo(getContext());
                    mAccountInfo.remove(mAccount);
                    AccountHelper.saveAccount(this, mAccountInfo);
                    ActivityCollector.finishAll();
                    ARouter.getInstance().build("/main/LoginActivity").navigation();

                });
    }

    //获取用户信息
    private void getUserInfo() {
        mApi.getUserInfo()
                .compose(transformHttp())
                .subscribe(data -> {
                    UserBean userBean = data.getData();
                    //设置别名到极光推送
                    JPushInterface.setAlias(ChangeAccountActivity.this, 1, userBean.getMobile());

                    //保存用户信息
                    SaveCacheUtils.putObj("user_info", userBean);
                    // Stores mAccount through AccountHelper, then closes all screens and opens the
                    // main screen under the new login.
                    AccountHelper.saveAddAccount(ChangeAccountActivity.this, mAccount);
                    LogUtil.e("current head ==>", mAccount.getAvatar());
                    ActivityCollector.finishAll();
                    ARouter.getInstance().build("/main/MainActivity").navigation();


                }, throwable -> {
                    // Failure here only shows a toast; the token and credentials saved by getLogin
                    // remain.
                    showToast(throwable.getMessage());
                });
    }

}
