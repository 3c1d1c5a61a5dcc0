/*
 * Binds the view_double_bar_chart layout: a RelativeLayout root holding a DoublePillarView and the
 * ll_legend LinearLayout. inflate creates the tree and delegates to bind, which requires both
 * descendants. If one is absent, bind throws a NullPointerException naming the first absent id,
 * checking double_chart before ll_legend.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.DoublePillarView;

/**
 * ClassName: ViewDoubleBarChartBinding
 */
public final class ViewDoubleBarChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view under id double_chart that is not a DoublePillarView makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DoublePillarView doubleChart;

  @NonNull
  public final LinearLayout llLegend;

  private ViewDoubleBarChartBinding(@NonNull RelativeLayout rootView,
      @NonNull DoublePillarView doubleChart, @NonNull LinearLayout llLegend) {
    this.rootView = rootView;
    this.doubleChart = doubleChart;
    this.llLegend = llLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag, so the parent only contributes layout params;
    // the addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_double_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleBarChartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both views are missing, the message names double_chart because it is checked first.
    missingId: {
      id = R.id.double_chart;
      DoublePillarView doubleChart = rootView.findViewById(id);
      if (doubleChart == null) {
        break missingId;
      }

      id = R.id.ll_legend;
      LinearLayout llLegend = rootView.findViewById(id);
      if (llLegend == null) {
        break missingId;
      }

      // Casting the root happens last; a non-RelativeLayout root fails here only after both
      // lookups succeed.
      return new ViewDoubleBarChartBinding((RelativeLayout) rootView, doubleChart, llLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
