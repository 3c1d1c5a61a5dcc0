/*
 * Runs the password sign-in page. On first launch it shows a consent dialog that cannot be
 * skipped; after that it checks the account and password fields and sends them through a
 * permission check and a connectivity check before calling the login API. A successful login
 * stores the token and credentials, then requests user info, which saves the account, starts a
 * feature-settings request and opens the main screen. The agreement checkbox is posted and applied
 * through an "is_agree_rule" EventBus event, so any other subscriber that posts it keeps this box
 * in step.
 */
package com.example.newenergy.labage.ui.login;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.FragmentLoginAccountBinding;
import com.example.newenergy.event.HandleEvent;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.aop.CheckNetAspect;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.Account;
import com.example.newenergy.labage.bean.FunSettingBean;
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
import com.xrw.baseapp.base.BaseDialog;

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
 * 密码登录
 */
public class LoginFragment extends AppFragment<NewLoginActivity> {
    /**
     * Assigned in getLayoutView; every view access in this class goes through it, so nothing may
     * touch it before inflation.
     */
    private FragmentLoginAccountBinding mBinding;
    /**
     * Built once on the first showPolicyDialog call and then reused, so later calls show the same
     * dialog without rebuilding its listeners.
     */
    private BaseDialog.Builder mPolicyDialog;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = FragmentLoginAccountBinding.inflate(inflater,parent,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Must come before any posted "is_agree_rule" event is expected here; paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The flag is true only after one of the consent buttons has called saveIsFist(true).
        // Until then, every launch shows the policy dialog.
        if (SharedPreferencesUtils.getInstance().getIsFist(getAttachActivity())){
            beforeLogin();
        }else {
            showPolicyDialog();
        }
    }


    /**
     * Used after consent is given, so the box starts ticked. Both this and beforeLogin paint the
     * button blue even if the fields are still empty; verifyFillText corrects it on the first
     * edit.
     */
    private void paperLogin(){
        mBinding.cbSelect.setChecked(true);
        setBtnBackground(R.color.color_4399F2);
    }

    private void beforeLogin(){
        mBinding.cbSelect.setChecked(false);
        setBtnBackground(R.color.color_4399F2);
    }

    /**
     * 隐私政策弹窗
     *
     */
    private void showPolicyDialog() {
        if (mPolicyDialog == null) {
            mPolicyDialog = new BaseDialog.Builder<>(getContext())
                    .setContentView(R.layout.pop_agreement)
                    .setAnimStyle(BaseDialog.ANIM_SCALE)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setOnClickListener(R.id.ll_ok, (BaseDialog.OnClickListener<LinearLayout>) (dialog, view) -> {
                        // Accepting enables statistics, saves the flag so initData skips the
                        // dialog next time, and ticks the agreement box. The second dialog's
                        // accept button repeats these same steps, so keep the two in step.
                        LabageApp.app().setStatService(true);
                        SharedPreferencesUtils.getInstance().saveIsFist(getAttachActivity(),true);
                        paperLogin();
                        dialog.dismiss();


                    }).setOnClickListener(R.id.ll_cancel, (BaseDialog.OnClickListener<LinearLayout>) (dialog, view) -> {
                        // Declining does not close the page. It opens a second confirmation
                        // dialog, which offers to accept or to exit.
                        dialog.dismiss();
                        showSureDialog();
                    })
                    .setOnClickListener(R.id.tv_yszc, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        ARouteUtil.ARouteToBrowserActivity(getContext(),"",
                                        "https://app.example/saas/privacy-policy/index.html?isProtocol=2",
                                null,null,false,null);
                    })
                    .setOnClickListener(R.id.tv_yhxy, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        ARouteUtil.ARouteToBrowserActivity(getContext(),"","https://app.example/saas/privacy-policy/index.html?isProtocol=1",
                                null,null,false,null);
                    });
        }

        mPolicyDialog.show();
    }

    private void showSureDialog(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_policy_sure_dialog, null);
        Button btnLeft = view.findViewById(R.id.btn_left);
        Button btnRight = view.findViewById(R.id.btn_right);
        TextView btnContent = view.findViewById(R.id.tv_content);
        // 创建Dialog
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(view);
        // The window background is cleared so that only the inflated layout draws the dialog's
        // shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false); // 不允许点击对话框外取消

        // 两段协议名称着色
        SpannableString spannableString = new SpannableString(getString(R.string.agreement_sure));
        // The offsets are character indices into agreement_sure, with the end excluded: 33–39
        // covers 6 characters and 40–48 covers 8. If the string resource changes, these must
        // change with it, and a string shorter than 48 characters makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_0086F1)), 33,39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_0086F1)), 40,48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Tied to the first range, this opens the isProtocol=2 page, the same target as tv_yszc in
        // the first dialog.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理第一个被点击的字符点击事件
                ARouteUtil.ARouteToBrowserActivity(getContext(),"",
                                "https://app.example/saas/privacy-policy/index.html?isProtocol=2",
                        null,null,false,null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 不显示下划线
            }
        };

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理第二个被点击的字符点击事件
                ARouteUtil.ARouteToBrowserActivity(getContext(),"",
                                "https://app.example/saas/privacy-policy/index.html?isProtocol=1",
                        null,null,false,null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 不显示下划线
            }
        };

        // These reuse the colour-span ranges, so the tap target is exactly the coloured text.
        spannableString.setSpan(clickableSpan2,33,39,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan,40,48,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        btnContent.setMovementMethod(LinkMovementMethod.getInstance());
        btnContent.setText(spannableString);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining a second time ends the app process at once. The dialog is not
                // dismissed and the consent flag stays unset.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabageApp.app().setStatService(true);
                SharedPreferencesUtils.getInstance().saveIsFist(getAttachActivity(),true);
                paperLogin();
                dialog.dismiss(); // 关闭对话框

            }
        });
        // 显示Dialog
        dialog.show();
    }

    @Override
    protected void initEvent() {
        // Checks run in a fixed order: agreement first, then account, then password. The first one
        // that fails shows its toast and stops.
        mBinding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mBinding.cbSelect.isChecked()) {
                    toast("请先勾选《示例服务协议》和《隐私政策》");
                } else if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    toast("请输入手机号或登录名");
                } else if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())) {
                    toast("请输入密码");
                } else {
                    // The keys "mobile" and "password" are read back in doLogin to save the
                    // credentials, so they must not be renamed on only one side.
                    Map<String, String> map = new HashMap<>(2);
                    map.put("mobile",mBinding.etPhone.getText().toString());
                    map.put("password",mBinding.etPwd.getText().toString());
                    getLogin(map);
                }
            }
        });

        // Programmatic changes also post the event, including paperLogin and handleEvent. The echo
        // stops because CompoundButton.setChecked does nothing when the state is already the same.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked)->
                EventBus.getDefault().post(new HandleEvent(isChecked,"is_agree_rule")));

        mBinding.tvForgetPwd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/main/LoginVerifyActivity").navigation();
            }
        });

        mBinding.tvUserTreaty.setOnClickListener(v -> {
            ARouteUtil.ARouteToBrowserActivity(getContext(),"",
                            "https://app.example/saas/privacy-policy/index.html?isProtocol=1",
                    null,null,false,null);
        });
        mBinding.tvSecretTreaty.setOnClickListener(v -> {
            ARouteUtil.ARouteToBrowserActivity(getContext(),"",
                            "https://app.example/saas/privacy-policy/index.html?isProtocol=2",
                    null,null,false,null);
        });
        mBinding.ivShowPassword.setOnClickListener(v -> {
            // Only the exact pair TEXT | TEXT_VARIATION_PASSWORD counts as masked. Any other input
            // type is treated as visible, so the first tap masks it.
            if( mBinding.etPwd.getInputType()== (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)){
                mBinding.ivShowPassword.setImageResource(R.drawable.icon_login_hide_pd);
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            }else {
                mBinding.ivShowPassword.setImageResource(R.drawable.icon_login_see_pd);
                mBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);

            }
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
                // Recolours the login button after every edit, keeping it grey while either field
                // is empty.
                verifyFillText();
            }
        });

        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                verifyFillText();
            }
        });
    }

    private void setBtnBackground(int color){
        // Rebuilds the whole shape each time, so the 16pt corner radius (converted to px) is
        // applied again along with the new fill colour.
        mBinding.btnLogin.getShapeBuilder()
                .setShapeSolidColor(getColor(color))
                .setShapeCornersRadius(AdapterScreenHelper.pt2px(getAttachActivity(),16f))
                .into(mBinding.btnLogin);
    }

    /**
     * 获取登录
     */

    private static JoinPoint.StaticPart loginJoinPoint = null;
    /**
     * Filled on the first getLogin call by reflection and reused after that.
     */
    private static Annotation permissionsAnnotation;

    static {
        // Built once when the class loads. It describes the execution of getLogin, and every call
        // reuses it to make its join point.
        Factory factory = new Factory("LoginFragment.java", LoginFragment.class);
        loginJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLogin", "com.example.newenergy.labage.ui.login.LoginFragment",
                        "java.util.Map", "map", "", "void"), 306);
    }

    // 经切面先做权限检查，再做网络检查，最后执行登录请求
    @CheckNet
    @Permissions({ "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" })
    private void getLogin(Map<String, String> map){
        try {
            JoinPoint joinPoint = Factory.makeJP(loginJoinPoint,this,this,map);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The order fragment, map, join point is the order LoginFragmentLoginClosure.run reads
            // from its state array.
            Object[] args = new Object[]{this, map, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LoginFragmentLoginClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionsAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("getLogin", Map.class).getAnnotation(Permissions.class);
                permissionsAnnotation = annotation;
            }
            // PermissionsAspect decides whether to go on. Only if it proceeds does the closure
            // run, and that leads to checkNetLogin and then the request; otherwise no request is
            // made.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // The original throwable is rethrown as it is, without wrapping, even when it is a
            // checked exception.
            throw sneakyThrow(throwable);
        }
    }

    private static Annotation checkNetAnnotation;
    /**
     * Reached only from LoginFragmentLoginClosure.run. It is package-visible and static so that
     * the closure can call it.
     */
    static final void checkNetLogin(LoginFragment fragment, Map<String,String> map, JoinPoint joinPoint) {
        try {
            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = checkNetAnnotation;
            if (annotation == null) {
                // Found once by reflection and cached, in the same way as permissionsAnnotation.
                annotation = LoginFragment.class.getDeclaredMethod("getLogin", Map.class).getAnnotation(CheckNet.class);
                checkNetAnnotation = annotation;
            }
            checkNetAdvice(fragment,map, joinPoint, aspect, proceedingJoinPoint, (CheckNet) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Checks connectivity here and then calls doLogin directly with the fragment and map.
     */
    private static final void checkNetAdvice(LoginFragment fragment, Map<String,String> map, JoinPoint joinPoint, CheckNetAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckNet checkNet) {
        NetworkInfo networkInfo;
        LabageApp app = LabageApp.app();
        if (app != null) {
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(app, ConnectivityManager.class);
            // Offline means no active network, or one that is not connected. If the app or the
            // ConnectivityManager is null, the check is skipped and login goes ahead.
            if (connectivityManager != null && ((networkInfo = connectivityManager.getActiveNetworkInfo()) == null || !networkInfo.isConnected())) {
                ToastUtils.show(R.string.common_network);
                return;
            }
        }
        doLogin(fragment,map,proceedingJoinPoint);

    }

    /**
     * The loading dialog appears on subscribe and is hidden on completion or on error, so every
     * path closes it.
     */
    private static final void doLogin(LoginFragment fragment,  Map<String,String> map,JoinPoint joinPoint){
        RetrofitUtil.Api().Login(map)
                .compose(fragment.transformHttp())
                .doOnSubscribe(disposable -> fragment.showDialog())
                .doOnComplete(() -> fragment.hideDialog())
                .doOnError(throwable -> fragment.hideDialog())
                .subscribe(data->{
                    // Recorded for every successful response, including one with null data.
                    BuryingPointUtil.buryingPoint("login_btn");
                    // Null data means no token. In that case nothing is saved, nothing opens and
                    // no message is shown, so the user stays on this page.
                    if (data.getData()!=null){
                        SharedPreferencesUtils.getInstance().saveToken(fragment.getContext(),data.getData());
                        // The saved credentials come from the request map, not from the fields, so
                        // they are the values that were actually sent.
                        SharedPreferencesUtils.getInstance().saveMobileAndPassword(fragment.getContext(),map.get("mobile"),map.get("password"));
                        fragment.getUserInfo();

                    }
                },throwable -> {
                    // The loading dialog has already been hidden by doOnError, so this only
                    // reports the message.
                    fragment.toast(throwable.getMessage());
                });

    }




    private void getUserInfo(){
        RetrofitUtil.Api().getUserInfo()
                .compose(transformHttp())
                .subscribe(data->{
                    UserBean userBean = data.getData();
                    // Both the alias and the saved password are read from the fields when the
                    // response arrives, so any edits made during the request are what get stored.
                    JPushInterface.setAlias(getAttachActivity(), 1, mBinding.etPhone.getText().toString().trim());
                    SaveCacheUtils.putObj("user_info",userBean);
                    // This request is not waited for. Navigation and finish below go ahead
                    // whatever its result.
                    getFunSettingInfo();
                    Account account = new Account();
                    account.setAvatar(userBean.getAvatar());
                    account.setAccount(userBean.getMobile());
                    account.setPassword(mBinding.etPwd.getText().toString().trim());
                    AccountHelper.saveAddAccount(getAttachActivity(),account);
                    // The main screen is opened with the extra "first" set to 1.
                    ARouter.getInstance().build("/main/MainActivity").withInt("first",1).navigation();
                    finish();

                },e->{
                    toast(e.getMessage());
                });
    }

    private void getFunSettingInfo(){
        RetrofitUtil.Api().getFunSetting()
                .compose(transformHttp())
                .subscribe(data->{
                    //保存分享配置信息
                    FunSettingBean settingBean = data.getData();
                    // Each int flag is converted with int2Boolean before saving. A null bean or a
                    // failed request leaves the stored share settings unchanged, and errors are
                    // ignored.
                    if (settingBean!=null) SharedPreferencesUtils.getInstance().saveShareSetting(getContext(),
                            AndroidUtils.int2Boolean(settingBean.getBrand_tuan()),AndroidUtils.int2Boolean(settingBean.getShare_sucs()),
                            AndroidUtils.int2Boolean(settingBean.getShare_title()),AndroidUtils.int2Boolean(settingBean.getShare_info()));

                },e->{
                });
    }

    private void verifyFillText(){
        // The button is grey when either field is empty and blue otherwise. The agreement checkbox
        // plays no part in the colour.
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString()) || TextUtils.isEmpty(mBinding.etPwd.getText().toString()) ){
            setBtnBackground(R.color.color_ffbbbbbb);
        }else {
            setBtnBackground(R.color.color_4399F2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HandleEvent msg) {
        // Other event ids are ignored. For this id the message must be a Boolean, or the cast
        // throws.
        if (msg.getId().equals("is_agree_rule")) {
            mBinding.cbSelect.setChecked((Boolean) msg.getMessage());
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the register in initData so that the bus stops holding this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
