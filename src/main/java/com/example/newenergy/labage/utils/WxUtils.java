/*
 * Opens a WeChat mini program page through the WeChat Open SDK, choosing the preview or release
 * build from Constant.SMALL_PROGRAM_IS_DEBUG.
 */
package com.example.newenergy.labage.utils;

import android.content.Context;

import com.example.newenergy.labage.Constant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxUtils {

    public static void jumpVxSmallProgram(Context context, String path) {
        // A new IWXAPI is created on each call; nothing is cached between jumps.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path;
        //可选打开 开发版，体验版和正式版
        if (Constant.SMALL_PROGRAM_IS_DEBUG) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;//预览版本
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版本

        }


        // Hands the request to WeChat. This method does not check the boolean that sendReq
        // returns, so the caller gets no signal of failure.
        api.sendReq(req);
    }

}
