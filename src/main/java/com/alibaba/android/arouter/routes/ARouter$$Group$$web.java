/*
 * Adds the one route of the "web" group, which maps the browser activity's path to its RouteMeta
 * in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.browser.BrowserActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Eight parameter names are declared, each with an integer code; its last two arguments match
    // the other routes.
    atlas.put("/web/BrowserActivity", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/web/browseractivity", "web", new HashMap<String, Integer>() {{put("clue", 0); put("headurl", 8); put("share", 0); put("id", 8); put("describe", 8); put("title", 8); put("url", 8); put("jump", 0); }}, -1, -2147483648));
  }
}
