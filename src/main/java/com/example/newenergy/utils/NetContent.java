/*
 * Picks the base URLs for the app API and the H5 pages: a JVM system property wins if set,
 * otherwise AppConfig.isDebug() chooses the test or live host once, at class load.
 */
package com.example.newenergy.utils;

import com.example.newenergy.labage.config.AppConfig;

/**
 * Title: NetContent
 * Description: 配置网络接口地址
 */
public class NetContent {
    /**
     * Must stay above APPURL and H5BASEURL, because static fields initialise in source order;
     * moved below them, it would still be false and the live hosts would be chosen.
     */
    private static boolean isDebug = AppConfig.isDebug();
    public static final String APPURL = System.getProperty("newenergy.appurl", isDebug ? "https://api.test.service.example/" : "https://api.service.example/");
    public static final String H5BASEURL = System.getProperty("newenergy.h5baseurl", isDebug ? "https://h5.service.example/test/" : "https://h5.service.example/");

    public static final String V = "labage/";
}
