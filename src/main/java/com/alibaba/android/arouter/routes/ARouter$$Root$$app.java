/*
 * Maps each route group name to the class that registers that group's routes. A group's routes can
 * then be loaded by creating its class and calling its loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key should equal the group string the matching class passes to RouteMeta.build, as
    // "video" and "web" do above. A repeated key would keep only the class put last.
    routes.put("article", ARouter$$Group$$article.class);
    routes.put("audio", ARouter$$Group$$audio.class);
    routes.put("card", ARouter$$Group$$card.class);
    routes.put("clue", ARouter$$Group$$clue.class);
    routes.put("establishaction", ARouter$$Group$$establishaction.class);
    routes.put("labage", ARouter$$Group$$labage.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("onlinetrain", ARouter$$Group$$onlinetrain.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("poser", ARouter$$Group$$poser.class);
    routes.put("poster", ARouter$$Group$$poster.class);
    routes.put("reportform", ARouter$$Group$$reportform.class);
    routes.put("tuan_action", ARouter$$Group$$tuan_action.class);
    // Registers the two group classes shown above under their own group names.
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
