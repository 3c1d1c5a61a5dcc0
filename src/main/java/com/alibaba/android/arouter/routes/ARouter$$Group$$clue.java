/*
 * Maps the four clue-group paths to their Activities. Three of the routes list one extra each,
 * with an integer code that the router keeps beside the extra's name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.clue.AddClueActivity;
import com.example.newenergy.labage.ui.clue.ClueDetailActivity;
import com.example.newenergy.labage.ui.clue.ClueDistributeActivity;
import com.example.newenergy.labage.ui.clue.ClueListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // source_id has code 8, the same code that name has on the card share route.
    atlas.put("/clue/AddClueActivity", RouteMeta.build(RouteType.ACTIVITY, AddClueActivity.class, "/clue/addclueactivity", "clue", new HashMap<String, Integer>() {{put("source_id", 8); }}, -1, -2147483648));
    atlas.put("/clue/ClueDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClueDetailActivity.class, "/clue/cluedetailactivity", "clue", new HashMap<String, Integer>() {{put("clueId", 3); }}, -1, -2147483648));
    // clue_list carries code 9, which differs from the code 3 given to clueId above.
    atlas.put("/clue/ClueDistributeActivity", RouteMeta.build(RouteType.ACTIVITY, ClueDistributeActivity.class, "/clue/cluedistributeactivity", "clue", new HashMap<String, Integer>() {{put("clue_list", 9); }}, -1, -2147483648));
    // ClueListActivity declares no extras, so it passes null.
    atlas.put("/clue/ClueListActivity", RouteMeta.build(RouteType.ACTIVITY, ClueListActivity.class, "/clue/cluelistactivity", "clue", null, -1, -2147483648));
  }
}
