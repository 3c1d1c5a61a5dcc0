/*
 * Registers four card-group Activity routes in the caller's map. loadInto only puts entries, so a
 * second call rewrites the same keys with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.card.CardActivity;
import com.example.newenergy.labage.ui.card.CardPersonActivity;
import com.example.newenergy.labage.ui.card.GreatTimeActivity;
import com.example.newenergy.labage.ui.card.VxShareTitleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key starts with /card/ and the fifth argument is "card", which matches the group this
    // class loads.
    atlas.put("/card/CardActivity", RouteMeta.build(RouteType.ACTIVITY, CardActivity.class, "/card/cardactivity", "card", null, -1, -2147483648));
    atlas.put("/card/CardPersonActivity", RouteMeta.build(RouteType.ACTIVITY, CardPersonActivity.class, "/card/cardpersonactivity", "card", null, -1, -2147483648));
    atlas.put("/card/GreatTimeActivity", RouteMeta.build(RouteType.ACTIVITY, GreatTimeActivity.class, "/card/greattimeactivity", "card", null, -1, -2147483648));
    // The path says ShareTitleActivity but the class is VxShareTitleActivity, so callers must
    // navigate by this path, not by the class name. Its one extra, name, has code 8.
    atlas.put("/card/ShareTitleActivity", RouteMeta.build(RouteType.ACTIVITY, VxShareTitleActivity.class, "/card/sharetitleactivity", "card", new HashMap<String, Integer>() {{put("name", 8); }}, -1, -2147483648));
  }
}
