/*
 * Puts the two labage-group routes into the shared map, neither with extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ceshi.CeshiActivity;
import com.example.newenergy.labage.ceshi.CeshiActivity1;

import java.util.Map;

public class ARouter$$Group$$labage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/labage/CeshiActivity", RouteMeta.build(RouteType.ACTIVITY, CeshiActivity.class, "/labage/ceshiactivity", "labage", null, -1, -2147483648));
    // A path can have more than two segments. This one reads /labage/video/..., yet its group
    // argument is still "labage", its first segment, so it loads with this group.
    atlas.put("/labage/video/CeshiActivity1", RouteMeta.build(RouteType.ACTIVITY, CeshiActivity1.class, "/labage/video/ceshiactivity1", "labage", null, -1, -2147483648));
  }
}
