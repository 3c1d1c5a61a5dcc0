/*
 * Navigation helpers built on ARouter: each method puts its arguments as extras on a fixed route
 * and starts that page. The two "say" methods open the browser route on an H5 address built by
 * sayUrl. That address carries the same token, timestamp and sign that the API requests carry, so
 * the page can identify the user.
 */
package com.example.newenergy.labage.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.utils.NetContent;

/**
 * 常用页面跳转
 */
public class ARouteUtil {

    /** 打开网页（标题、网址、分享图、资料 id、是否可分享、分享描述） */
    public static void ARouteToBrowserActivity(Context context, String title, String url, String headurl,
                                               String id, boolean share, String describe) {
        // ARouter starts the page from the given context, and all six extras are set even when a
        // value is null or empty.
        ARouter.getInstance().build(Constant.ACTIVITY_URL_BROWSERACTIVITY)
                .withString("title", title)
                .withString("url", url)
                .withString("headurl", headurl)
                .withString("id", id)
                .withBoolean("share", share)
                .withString("describe", describe)
                .navigation(context);
    }

    /** 发表大声说，返回后刷新列表 */
    public static void ARouteToPublicSay(Context context) {
        String url = sayUrl("say/addSay.html");
        // Only an Activity can receive a result, so only then is the request code passed; that
        // activity's onActivityResult then sees DEFAULT_REQUESTBIG_SAY_REFREASH and can refresh
        // the list. Any other context just opens the page with no result coming back.
        if (context instanceof Activity) {
            ARouter.getInstance().build(Constant.ACTIVITY_URL_BROWSERACTIVITY).withString("url", url)
                    .navigation((Activity) context, Constant.DEFAULT_REQUESTBIG_SAY_REFREASH);
        } else {
            ARouter.getInstance().build(Constant.ACTIVITY_URL_BROWSERACTIVITY).withString("url", url).navigation(context);
        }
    }

    /** 我的大声说 */
    public static void ARouteToSayMe(Context context) {
        String url = sayUrl("say/sayMy.html");
        UserBean user = SaveCacheUtils.getObj(Constant.USER_INFO, UserBean.class);
        // The query string already starts with '?', so eid is joined with '&'; with no cached user
        // the page opens without eid.
        if (user != null) url += "&eid=" + user.getEid();
        ARouter.getInstance().build(Constant.ACTIVITY_URL_BROWSERACTIVITY).withString("url", url).navigation(context);
    }

    private static String sayUrl(String page) {
        // Token, timestamp and sign are fetched again on every call, so each link carries the
        // current time.
        NetParamBean netParam = NetParam.getNetParam();
        return NetContent.H5BASEURL + "saas/" + page + "?token=" + netParam.getToken()
                + "&timestamp=" + netParam.getTimestamp() + "&sign=" + netParam.getSign();
    }

    /** 兵法视频详情 */
    public static void GoExcellentVideoActivity(String id) {
        // navigation() without a context lets ARouter start the page from its own context.
        ARouter.getInstance().build(Constant.ACTIVITY_URL_GREATEVIDEOACTIVITY).withString("id", id).navigation();
    }

    /** 海报详情 */
    public static void GoPosterDetailActivity(String id) {
        ARouter.getInstance().build(Constant.ACTIVITY_URL_POSTERDETAILACTIVITY).withString("id", id).navigation();
    }

    /** 更多海报 */
    public static void GoMorePosterActivity(int type) {
        ARouter.getInstance().build(Constant.ACTIVITY_URL_MOREPOSTERACTIVITY).withInt("type", type).navigation();
    }

    /** 更多视频 */
    public static void GoMoreVideoActivity(int type) {
        ARouter.getInstance().build(Constant.ACTIVITY_URL_MOREVIDEOACTVITY).withInt("type", type).navigation();
    }

    /** 更多文章 */
    public static void GoMoreArticleActivity(int type) {
        ARouter.getInstance().build(Constant.ACTIVITY_URL_MOREARTICLEACTIVITY).withInt("type", type).navigation();
    }
}
