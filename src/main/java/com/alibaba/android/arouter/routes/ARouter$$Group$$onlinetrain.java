/*
 * Registers the single onlinetrain route, mapping /onlinetrain/OnlineTrainListActivity to
 * OnlineTrainListActivity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.onlineTrain.OnlineTrainListActivity;

import java.util.Map;

public class ARouter$$Group$$onlinetrain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument is the lowercase onlinetrain, the same as the path's first segment.
    atlas.put("/onlinetrain/OnlineTrainListActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineTrainListActivity.class, "/onlinetrain/onlinetrainlistactivity", "onlinetrain", null, -1, -2147483648));
  }
}
