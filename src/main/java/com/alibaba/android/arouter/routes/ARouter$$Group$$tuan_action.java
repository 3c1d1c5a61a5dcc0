/*
 * Registers the two tuan_action routes. The group name keeps its underscore, matching the first
 * path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.tuan_action.MatterSubmitActivity;
import com.example.newenergy.labage.ui.tuan_action.TuanActionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$tuan_action implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /tuan_action/SourceSubmitActivity resolves to MatterSubmitActivity, and its tuan_id extra
    // has code 8.
    atlas.put("/tuan_action/SourceSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, MatterSubmitActivity.class, "/tuan_action/sourcesubmitactivity", "tuan_action", new HashMap<String, Integer>() {{put("tuan_id", 8); }}, -1, -2147483648));
    // TuanActionActivity lists no extras, so it passes null.
    atlas.put("/tuan_action/TuanActionActivity", RouteMeta.build(RouteType.ACTIVITY, TuanActionActivity.class, "/tuan_action/tuanactionactivity", "tuan_action", null, -1, -2147483648));
  }
}
