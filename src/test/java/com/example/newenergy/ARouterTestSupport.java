package com.example.newenergy;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter.init runs once per JVM (a static flag), so after the first test its navigation() would
 * start activities from an earlier test's Application; this points it at the current one.
 */
public final class ARouterTestSupport {
    private ARouterTestSupport() {
    }

    public static void useThisApp() {
        try {
            Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
