/*
 * Around-advice for @Permissions methods. It requests the annotation's permissions through
 * XXPermissions, using a context found on the advised call. The original method runs only from the
 * granted callback, never directly from the advice.
 */
package com.example.newenergy.labage.aop;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.example.newenergy.R;
import com.example.newenergy.labage.base.LabageApp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.List;

/**
 * 权限申请切面（织入代码通过 aspectOf() 取得单例）
 */
public class PermissionsAspect {
    private static final PermissionsAspect INSTANCE = new PermissionsAspect();

    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    /** 申请注解中的权限，全部授予后执行原方法 */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Permissions permissions) {
        XXPermissions.with(findContext(joinPoint))
                .permission(permissions.value())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant runs nothing; the method needs every listed permission.
                        if (!all) return;
                        try {
                            joinPoint.proceed();
                        } catch (Throwable e) {
                            // Checked throwables are wrapped because the callback cannot declare
                            // them.
                            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // Any denial, permanent or not, gets the same toast.
                        ToastUtils.show(R.string.common_permission_hint);
                    }
                });
    }

    /** The activity behind the advised object or its arguments, else the application. */
    private static Context findContext(ProceedingJoinPoint joinPoint) {
        // getThis is null for static methods, which then go straight to the arguments.
        Object target = joinPoint.getThis();
        if (target instanceof Activity) return (Context) target;
        // A detached fragment has no activity, so the search falls through to the arguments.
        if (target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            return ((Fragment) target).getActivity();
        }
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Context) return (Context) arg;
            }
        }
        // Last resort; this is null before LabageApp is attached.
        return LabageApp.app();
    }
}
