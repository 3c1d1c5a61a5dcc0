/*
 * Registers the poster group's single route, which points /poster/ModuleDetailActivity at a class
 * in the deliverCar package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.deliverCar.ModuleDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$poster implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares five extras: width, type and height with code 3, and id and url with code 8.
    atlas.put("/poster/ModuleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ModuleDetailActivity.class, "/poster/moduledetailactivity", "poster", new HashMap<String, Integer>() {{put("width", 3); put("id", 8); put("type", 3); put("url", 8); put("height", 3); }}, -1, -2147483648));
  }
}
