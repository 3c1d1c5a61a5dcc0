/*
 * Registers two routes in the group spelled poser, which is a separate group from poster. A path
 * must start with /poser/ to be found here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.activity.CreativePostersActivity;
import com.example.newenergy.labage.ui.activity.PostersDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$poser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /poser/MorePosterActivity opens CreativePostersActivity, and its extras type and cid both
    // have code 3.
    atlas.put("/poser/MorePosterActivity", RouteMeta.build(RouteType.ACTIVITY, CreativePostersActivity.class, "/poser/moreposteractivity", "poser", new HashMap<String, Integer>() {{put("type", 3); put("cid", 3); }}, -1, -2147483648));
    // Here cid has code 8, while the route above gives cid code 3. Each route's extras map is
    // independent of the others.
    atlas.put("/poser/PosterDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PostersDetailActivity.class, "/poser/posterdetailsactivity", "poser", new HashMap<String, Integer>() {{put("id", 8); put("cid", 8); }}, -1, -2147483648));
  }
}
