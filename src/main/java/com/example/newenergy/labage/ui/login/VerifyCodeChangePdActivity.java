/*
 * Screen for setting a new password once a verification code has been obtained. The account and
 * code arrive as intent extras, and the user types the new password twice. A confirm tap sends
 * mobile, code and new password to the forget-password endpoint and closes the screen two seconds
 * after success. Two text watchers turn the confirm button blue when both fields are filled and
 * grey otherwise. checkWrite passes an empty body through the AspectJ permission aspect with the
 * storage read and write permissions.
 */
package com.example.newenergy.labage.ui.login;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityChangepdVerifyBinding;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.xrw.baseapp.base.AdapterScreenHelper;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VerifyCodeChangePdActivity extends AppActivity {
    /**
     * Same strings as the extra keys read by the ARouter injector.
     */
    public static final String DEFAULT_QR_CODE = "qr_code";
    public static final String DEFAULT_ACCOUNT = "account";

    private static Annotation ajc$anno$0;
    /**
     * Static join point for the execution of checkWrite, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private ActivityChangepdVerifyBinding mBinding;

    // Filled in by VerifyCodeChangePdActivity$$ARouter$$Autowired from the intent extras
    protected String qrCode;
    protected String account;

    static {
        ajc$preClinit();
    }

    // Static join point describing the execution of checkWrite
    private static void ajc$preClinit() {
        Factory factory = new Factory("VerifyCodeChangePdActivity.java", VerifyCodeChangePdActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkWrite",
                        "com.example.newenergy.labage.ui.login.VerifyCodeChangePdActivity", "", "", "", "void"), 125);
    }

    @Override
    protected View getLayoutView() {
        // mBinding is assigned only here, and initView, initEvent and the helpers dereference it,
        // so they rely on this running first.
        mBinding = ActivityChangepdVerifyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Injection fills account and qrCode from the intent. It has to come before setText, or
        // the label shows whatever the field held before.
        ARouter.getInstance().inject(this);
        mBinding.tvAccount.setText(account);
    }

    @Override
    protected void initEvent() {
        mBinding.btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order: empty new password, empty confirmation, then mismatch. The
                // first that fails shows a toast and stops the request.
                if (TextUtils.isEmpty(mBinding.etNewPd.getText().toString())) {
                    toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etConfirmPd.getText().toString())) {
                    toast("请再次输入密码");
                    return;
                }
                // Exact string comparison, so "abc" and "abc " count as different and nothing is
                // sent.
                if (!mBinding.etNewPd.getText().toString().equals(mBinding.etConfirmPd.getText().toString())) {
                    toast("两次密码输入不同，请检查！");
                    return;
                }
                Map<String, String> map = new HashMap<>(2);
                map.put("mobile", account);
                map.put("password_code", qrCode);
                // Sends the confirmation field. After the equality check above it holds the same
                // text as the new-password field.
                map.put("password_new", mBinding.etConfirmPd.getText().toString());
                forgetPassword(map);
            }
        });

        mBinding.ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.etNewPd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of either field, so the button colour always reflects
                // whether both are non-empty.
                verifyFillText();
            }
        });

        mBinding.etConfirmPd.addTextChangedListener(new TextWatcher() {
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

    @Override
    protected void initData() {

    }


    // Runs the permission aspect around the (empty) method body
    @Permissions({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void checkWrite() {
        try {
            // Builds the runtime join point with this activity as both the executing object and
            // the target, and with no arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure carries the activity and join point so that proceeding through it
            // reaches checkWrite_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new VerifyCodeChangePdActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Lazy cache: the reflective lookup happens only while the static field is still null.
            if (annotation == null) {
                annotation = VerifyCodeChangePdActivity.class.getDeclaredMethod("checkWrite")
                        .getAnnotation(Permissions.class);
                ajc$anno$0 = annotation;
            }
            // Hands the closure, as the proceeding join point, and the @Permissions annotation to
            // the permission aspect's around advice.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, escapes unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Body of checkWrite run by the closure; it does nothing itself.
     */
    static final void checkWrite_aroundBody0(VerifyCodeChangePdActivity activity, JoinPoint point) {
    }

    private void forgetPassword(Map<String, String> map) {
        // On success shows a toast and finishes the activity after 2000 ms. On failure it shows
        // the throwable's message and the screen stays open.
        RetrofitUtil.Api().forgetPwd(map)
                .compose(transformHttp())
                .subscribe(data -> {
                            toast("修改成功！");
                            postDelayed(this::finish, 2000);
                        }
                        , throwable -> toast(throwable.getMessage())
                );
    }

    private void verifyFillText() {
        // Example: new "a1" and confirm "" gives grey; new "a1" and confirm "b" gives blue even
        // though the texts differ.
        if (!TextUtils.isEmpty(mBinding.etNewPd.getText().toString()) && !TextUtils.isEmpty(mBinding.etConfirmPd.getText().toString())) {
            setBtnBackground(R.color.color_4399F2);
        } else {
            setBtnBackground(R.color.color_ffbbbbbb);
        }
    }

    private void setBtnBackground(int id) {
        // Rebuilds the button shape with the given colour and a 16 pt corner radius converted to
        // pixels for this screen.
        mBinding.btnConfirm.getShapeBuilder()
                .setShapeSolidColor(getColor(id))
                .setShapeCornersRadius(AdapterScreenHelper.pt2px(this, 16f))
                .into(mBinding.btnConfirm);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions are thrown without being
        // declared; the declared return value is never produced.
        throw (T) thrown;
    }
}
