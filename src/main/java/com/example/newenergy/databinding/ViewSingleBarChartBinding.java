/*
 * Binds the view_single_bar_chart layout, whose root is itself the BarChart, so bind performs no
 * child lookup and only checks and casts the view it is given.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * ClassName: ViewSingleBarChartBinding
 */
public final class ViewSingleBarChartBinding implements ViewBinding {
  @NonNull
  private final BarChart rootView;

  /**
   * Same object as rootView, because both are the root cast to BarChart, so getRoot and barchart
   * are interchangeable.
   */
  @NonNull
  public final BarChart barchart;

  private ViewSingleBarChartBinding(@NonNull BarChart rootView, @NonNull BarChart barchart) {
    this.rootView = rootView;
    this.barchart = barchart;
  }

  @Override
  @NonNull
  public BarChart getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches with addView when asked; attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.view_single_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleBarChartBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the per-id null checks other bindings rely on; a null view
    // fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BarChart throws ClassCastException here, and that is the only other
    // check bind makes.
    BarChart barchart = (BarChart) rootView;
    return new ViewSingleBarChartBinding((BarChart) rootView, barchart);
  }
}
