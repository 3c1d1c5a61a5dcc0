/*
 * Sends fire-and-forget reports to the server through RetrofitUtil. Results are only logged,
 * except for the source-share report. Its points are kept in the static sIntegral until a page
 * shows them and calls clearIntegral.
 */
package com.example.newenergy.labage.utils;

import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点与分享上报；分享得到的积分存在 sIntegral，由页面提示后清零
 */
public class BuryingPointUtil {
    /** 最近一次分享上报得到的积分 */
    public static int sIntegral;

    /** 行为埋点 */
    public static void buryingPoint(String typeCode) {
        // Failures are logged and swallowed, so callers get no signal either way.
        RetrofitUtil.Api().buryPoint(typeCode)
                .compose(RetrofitUtil.transformer())
                .subscribe(data -> LogUtil.d("bury point " + typeCode + ": " + data.getStatus()),
                        throwable -> LogUtil.e("bury point " + typeCode + " failed: " + throwable.getMessage()));
    }

    /** 团队动作分享上报 */
    public static void buryingPointShareAction(int tuanId) {
        Map<String, String> map = new HashMap<>();
        // The team id is sent as text because the map holds only strings.
        map.put("tuan_id", String.valueOf(tuanId));
        RetrofitUtil.Api().buryPointShareTuan(map)
                .compose(RetrofitUtil.transformer())
                .subscribe(data -> LogUtil.d("share tuan " + tuanId + ": " + data.getStatus()),
                        throwable -> LogUtil.e("share tuan failed: " + throwable.getMessage()));
    }

    /** 资料分享上报（资料 id、资料类型、分享渠道），记下得到的积分 */
    public static void buryingPointWithSourceShare(String id, String type, String source) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("source", source);
        RetrofitUtil.Api().AddSourceShare(map)
                .compose(RetrofitUtil.transformer())
                .subscribe(data -> {
                    // A failed or empty response leaves sIntegral as it was, so a page may still
                    // see the points of an earlier share until clearIntegral runs.
                    if (data.isSuccess() && data.getData() != null) {
                        sIntegral = data.getData().getIntegral();
                    }
                }, throwable -> LogUtil.e("share source failed: " + throwable.getMessage()));
    }

    public static void clearIntegral() {
        sIntegral = 0;
    }
}
