/*
 * Binds the view_piechart layout: a RelativeLayout root with an ll_legend LinearLayout and an
 * MPAndroidChart PieChart. inflate produces the tree and passes it to bind, which looks up
 * ll_legend first and then pie_chart. The object is built only if both are found; otherwise bind
 * throws a NullPointerException naming the missing id.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * ClassName: ViewPiechartBinding
 */
public final class ViewPiechartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final PieChart pieChart;

  private ViewPiechartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLegend,
      @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.llLegend = llLegend;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added through addView only when requested, so a null
    // parent is valid just for attachToParent false.
    View root = inflater.inflate(R.layout.view_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPiechartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_legend;
      LinearLayout llLegend = rootView.findViewById(id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // Reached only after ll_legend was found, so a message naming pie_chart means the legend
      // exists but the chart does not.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have passed.
      return new ViewPiechartBinding((RelativeLayout) rootView, llLegend, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
