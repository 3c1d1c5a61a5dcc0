/*
 * Application subclass that sets the static instance in attachBaseContext. Its onCreate wires
 * toasts, Retrofit, the ARouter route tables and a static OSS client, then restores the statistics
 * flag. In debug builds only, it also starts the See monitor. Other code reaches it through app()
 * and the static oss field, and both stay null until those steps have run.
 */
package com.example.newenergy.labage.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.elvera.monitor.see.See;
import com.example.newenergy.labage.config.AppConfig;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口：网络、路由、吐司、文件存储（OSS）与开发监控的初始化
 */
public class LabageApp extends Application {
    /** OSS endpoint; a setting beside the API base URL (see NetContent). */
    public static final String OSS_ENDPOINT = System.getProperty("newenergy.oss.endpoint", "https://oss.service.example");

    private static LabageApp sApp;
    /** Client of the "labage" bucket, used by the upload/download/delete tasks and services. */
    public static OSS oss;
    /** Whether the user agreed to the privacy policy, which switches statistics on. */
    private boolean mStatService;

    /**
     * Null before attachBaseContext runs.
     */
    public static LabageApp app() {
        return sApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any component is made: manifest receivers use app() in their constructors.
        sApp = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        RetrofitUtil.getInstance().initRxRetrofit();
        initRouter();
        initOss();
        // The flag comes from the stored getIsFist value; setStatService only records it.
        setStatService(SharedPreferencesUtils.getInstance().getIsFist(this));
        if (AppConfig.isDebug()) {
            See.init(this);
        }
    }

    /** Statistics run only after the privacy policy was accepted (LoginFragment). */
    public void setStatService(boolean enable) {
        mStatService = enable;
    }

    private void initRouter() {
        // The route tables are registered by hand as well, since the dex scan of ARouter.init
        // finds nothing when the classes are not in an APK (e.g. under Robolectric).
        try {
            // newInstance can throw reflection errors, and any failure here becomes an
            // IllegalStateException that stops startup.
            registerRoutes(new ARouter$$Root$$app());
            registerRoutes(new ARouter$$Root$$arouterapi());
        } catch (Exception e) {
            throw new IllegalStateException("route tables", e);
        }
        if (AppConfig.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The debug switches are turned on before init, so they take effect for it.
        ARouter.init(this);
    }

    private static void registerRoutes(IRouteRoot root) throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // loadInto maps each group name to its group class; each class is then instantiated and
        // its routes handed to ARouter's LogisticsCenter.
        root.loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> e : groups.entrySet()) {
            LogisticsCenter.addRouteGroupDynamic(e.getKey(), e.getValue().newInstance());
        }
    }

    private void initOss() {
        // No keys live in the code: they come from settings (empty when unset).
        OSSPlainTextAKSKCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("newenergy.oss.accessKeyId", ""),
                System.getProperty("newenergy.oss.accessKeySecret", ""));
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, with at most 2 retries on error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        // An IP endpoint (a local server) takes its Host header from here; a named one ignores it.
        conf.setIpWithHeader(java.net.URI.create(OSS_ENDPOINT).getAuthority());
        // Reassigned on every onCreate; readers see null until then.
        oss = new OSSClient(this, OSS_ENDPOINT, provider, conf);
    }
}
