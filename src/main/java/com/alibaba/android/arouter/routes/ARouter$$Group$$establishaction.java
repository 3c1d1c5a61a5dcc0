/*
 * Registers four Activities under establishaction. Each double-brace HashMap literal builds that
 * route's own extras map as an anonymous HashMap subclass, naming the extras the route expects and
 * a numeric code for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.newAction.CarTypeSettingActivity;
import com.example.newenergy.labage.ui.newAction.DiscountRuleActivity;
import com.example.newenergy.labage.ui.newAction.EstablishActionDetailActivity;
import com.example.newenergy.labage.ui.newAction.EstablishActionListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$establishaction implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // cartype has code 9, as does discount on the next line.
    atlas.put("/establishaction/CarTypeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CarTypeSettingActivity.class, "/establishaction/cartypesettingactivity", "establishaction", new HashMap<String, Integer>() {{put("cartype", 9); }}, -1, -2147483648));
    atlas.put("/establishaction/DiscountRuleActivity", RouteMeta.build(RouteType.ACTIVITY, DiscountRuleActivity.class, "/establishaction/discountruleactivity", "establishaction", new HashMap<String, Integer>() {{put("discount", 9); }}, -1, -2147483648));
    // Lists three extras, id, type and status, all with code 3. A HashMap does not keep the order
    // in which they were put.
    atlas.put("/establishaction/EstablishActionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EstablishActionDetailActivity.class, "/establishaction/establishactiondetailactivity", "establishaction", new HashMap<String, Integer>() {{put("id", 3); put("type", 3); put("status", 3); }}, -1, -2147483648));
    // The list route declares no extras.
    atlas.put("/establishaction/EstablishActionListActivity", RouteMeta.build(RouteType.ACTIVITY, EstablishActionListActivity.class, "/establishaction/establishactionlistactivity", "establishaction", null, -1, -2147483648));
  }
}
