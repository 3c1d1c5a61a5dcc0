/*
 * Fills the router's path-keyed map with the one route of the article group, so that
 * /article/MoreArticleActivity resolves to HeadlineArticlesActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.activity.HeadlineArticlesActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, but the path stored in RouteMeta is lowercased. The extras
    // type and cid both carry code 3.
    atlas.put("/article/MoreArticleActivity", RouteMeta.build(RouteType.ACTIVITY, HeadlineArticlesActivity.class, "/article/morearticleactivity", "article", new HashMap<String, Integer>() {{put("type", 3); put("cid", 3); }}, -1, -2147483648));
  }
}
