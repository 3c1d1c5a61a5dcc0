/*
 * Adds two reportform routes to the shared map, and only TuanReportActivity declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.newenergy.labage.ui.report_form.ReportFormActivity;
import com.example.newenergy.labage.ui.report_form.TuanReportActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$reportform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reportform/ReportFormActivity", RouteMeta.build(RouteType.ACTIVITY, ReportFormActivity.class, "/reportform/reportformactivity", "reportform", null, -1, -2147483648));
    // tuan_id has code 3 here but code 8 on /main/SurveyActivity and
    // /tuan_action/SourceSubmitActivity, because codes are set per route.
    atlas.put("/reportform/TuanReportActivity", RouteMeta.build(RouteType.ACTIVITY, TuanReportActivity.class, "/reportform/tuanreportactivity", "reportform", new HashMap<String, Integer>() {{put("tuan_id", 3); }}, -1, -2147483648));
  }
}
