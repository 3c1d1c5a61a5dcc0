/*
 * Adds the two audio-group routes to the map passed to loadInto, one Activity class per path, and
 * neither route declares any extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.audiorecord.AudioRecordActivity;
import com.example.newenergy.labage.ui.audiorecord.RecordActivity;

import java.util.Map;

public class ARouter$$Group$$audio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means the route lists no parameters. Every route here passes the same last
    // two arguments: -1 and Integer.MIN_VALUE.
    atlas.put("/audio/AudioRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AudioRecordActivity.class, "/audio/audiorecordactivity", "audio", null, -1, -2147483648));
    atlas.put("/audio/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/audio/recordactivity", "audio", null, -1, -2147483648));
  }
}
