/*
 * Around-advice for @CheckNet methods: it checks connectivity through the application, then either
 * runs the method or shows the common_network toast and skips it.
 */
package com.example.newenergy.labage.aop;

import com.example.newenergy.R;
import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.utils.NetUtil;
import com.hjq.toast.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 网络检测切面（织入代码通过 aspectOf() 取得单例）
 */
public class CheckNetAspect {
    private static final CheckNetAspect INSTANCE = new CheckNetAspect();

    public static CheckNetAspect aspectOf() {
        return INSTANCE;
    }

    /** 在连接网络之后才执行方法，否则提示网络不可用并不再执行 */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {
        LabageApp app = LabageApp.app();
        // Before attachBaseContext sets the app, app() is null and the check is skipped, so the
        // method runs.
        if (app != null && !NetUtil.hasNetwork(app)) {
            ToastUtils.show(R.string.common_network);
            return null;
        }
        return joinPoint.proceed();
    }
}
