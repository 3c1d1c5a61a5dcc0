/*
 * Registers the three activity routes of the "video" group into the map the caller passes in,
 * keyed by route path; each value is a RouteMeta holding the activity class, a lowercased path,
 * the group name and any parameter table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.activity.GreatVideoActivity;
import com.example.newenergy.labage.ui.activity.MarketingToolMoreVideoActivity;
import com.example.newenergy.labage.ui.video.PublicVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter table is an anonymous HashMap subclass filled as it is built; it maps
    // parameter names to integer codes.
    atlas.put("/video/GreatVideoActivity", RouteMeta.build(RouteType.ACTIVITY, GreatVideoActivity.class, "/video/greatvideoactivity", "video", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/video/MoreVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MarketingToolMoreVideoActivity.class, "/video/morevideoactivity", "video", new HashMap<String, Integer>() {{put("type", 3); put("cid", 3); }}, -1, -2147483648));
    // This route declares no parameters, so null is passed.
    atlas.put("/video/PublicVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PublicVideoActivity.class, "/video/publicvideoactivity", "video", null, -1, -2147483648));
  }
}
