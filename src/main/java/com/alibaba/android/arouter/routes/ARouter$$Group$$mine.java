/*
 * Fills the map with eleven mine-group routes, and only IntegralActivity declares an extra. Keys
 * come from the path strings, and three of them differ from their target class names. Renaming a
 * class therefore leaves its path, and every caller that uses that path, unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.activity.AboutMeActivity;
import com.example.newenergy.labage.ui.activity.MineActivity;
import com.example.newenergy.labage.ui.mine.AddAccountActivity;
import com.example.newenergy.labage.ui.mine.ChangeAccountActivity;
import com.example.newenergy.labage.ui.mine.ChangePasswordActivity;
import com.example.newenergy.labage.ui.mine.ExchangeActivity;
import com.example.newenergy.labage.ui.mine.ExchangeRuleActivity;
import com.example.newenergy.labage.ui.mine.FunctionSettingActivity;
import com.example.newenergy.labage.ui.mine.IntegralDetailActivity;
import com.example.newenergy.labage.ui.mine.MineSourceActivity;
import com.example.newenergy.labage.ui.mine.SourceActionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key spells AboutME in capitals, unlike the class AboutMeActivity. The stored path
    // lowercases it to /mine/aboutmeactivity.
    atlas.put("/mine/AboutMEActivity", RouteMeta.build(RouteType.ACTIVITY, AboutMeActivity.class, "/mine/aboutmeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/AddAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AddAccountActivity.class, "/mine/addaccountactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ChangeAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeAccountActivity.class, "/mine/changeaccountactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/mine/changepasswordactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/mine/exchangeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ExchangeRuleActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRuleActivity.class, "/mine/exchangeruleactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/FunctionSettingActivity", RouteMeta.build(RouteType.ACTIVITY, FunctionSettingActivity.class, "/mine/functionsettingactivity", "mine", null, -1, -2147483648));
    // /mine/IntegralActivity points to IntegralDetailActivity. It is the only route in this group
    // with an extra: type, code 3.
    atlas.put("/mine/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity.class, "/mine/integralactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // The key reads MinSourceActivity, while the class is MineSourceActivity.
    atlas.put("/mine/MinSourceActivity", RouteMeta.build(RouteType.ACTIVITY, MineSourceActivity.class, "/mine/minsourceactivity", "mine", null, -1, -2147483648));
    // MineActivity and MineSourceActivity come from different packages, ui.activity and ui.mine,
    // yet both sit in this group.
    atlas.put("/mine/MineActivity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine/mineactivity", "mine", null, -1, -2147483648));
    // Map.put replaces the value for an equal key, so adding a path already used above would drop
    // the earlier route without any error.
    atlas.put("/mine/SourceActionActivity", RouteMeta.build(RouteType.ACTIVITY, SourceActionActivity.class, "/mine/sourceactionactivity", "mine", null, -1, -2147483648));
  }
}
