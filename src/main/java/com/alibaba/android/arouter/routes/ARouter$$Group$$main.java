/*
 * Loads six main-group routes into the caller's map. Several keys differ from their target class
 * names, so navigation must use the path, not the class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.activity.MainActivity;
import com.example.newenergy.labage.ui.activity.SurveyActivity;
import com.example.newenergy.labage.ui.activity.WelcomeBannerActivity;
import com.example.newenergy.labage.ui.login.ChangePdActivity;
import com.example.newenergy.labage.ui.login.NewLoginActivity;
import com.example.newenergy.labage.ui.login.VerifyCodeChangePdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /main/LoginActivity resolves to NewLoginActivity.
    atlas.put("/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginActivity.class, "/main/loginactivity", "main", null, -1, -2147483648));
    // /main/LoginVerifyActivity resolves to ChangePdActivity, not to the
    // VerifyCodeChangePdActivity registered further down.
    atlas.put("/main/LoginVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePdActivity.class, "/main/loginverifyactivity", "main", null, -1, -2147483648));
    // fragment_flag and first both have code 3.
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", new HashMap<String, Integer>() {{put("fragment_flag", 3); put("first", 3); }}, -1, -2147483648));
    // tuan_id here has code 8.
    atlas.put("/main/SurveyActivity", RouteMeta.build(RouteType.ACTIVITY, SurveyActivity.class, "/main/surveyactivity", "main", new HashMap<String, Integer>() {{put("tuan_id", 8); }}, -1, -2147483648));
    // qr_code and account both have code 8.
    atlas.put("/main/VerifyCodeChangePdActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeChangePdActivity.class, "/main/verifycodechangepdactivity", "main", new HashMap<String, Integer>() {{put("qr_code", 8); put("account", 8); }}, -1, -2147483648));
    // /main/WelcomeActivity targets WelcomeBannerActivity.
    atlas.put("/main/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeBannerActivity.class, "/main/welcomeactivity", "main", null, -1, -2147483648));
  }
}
