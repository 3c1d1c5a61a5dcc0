/*
 * Holds fixed app settings as static getters that each return a constant, so the debug and log
 * checks always answer false, and the package, version and build type are hard-coded values.
 */
package com.example.newenergy.labage.config;

/**
 *    desc   : 项目配置类
 */
public final class AppConfig {

    /** 是否开启调试模式 */
    public static boolean isDebug() {
        return false;
    }

    /** 是否开启日志打印 */
    public static boolean isLogEnable() {
        return false;
    }

    /** Bugly Id */
    public static String getBuglyId() {
        return "YOUR_BUGLY_APP_ID";
    }

    /** 包名 */
    public static String getPackageName() {
        return "com.example.newenergy";
    }

    /** 版本码 */
    public static int getVersionCode() {
        return 2017;
    }

    /** 版本名 */
    public static String getVersionName() {
        return "3.1.1";
    }

    /** 构建类型 */
    public static String getBuildType() {
        return "release";
    }
}
