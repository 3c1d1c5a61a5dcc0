/*
 * Binds the activity_test layout, whose root view is itself a BarChart, so bind performs no child
 * lookup. bind checks for null and casts the root twice, once for the barchart field and once for
 * rootView, so both fields refer to the same object.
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

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final BarChart rootView;

  @NonNull
  public final BarChart barchart;

  private ActivityTestBinding(@NonNull BarChart rootView, @NonNull BarChart barchart) {
    this.rootView = rootView;
    this.barchart = barchart;
  }

  @Override
  @NonNull
  public BarChart getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would yield
    // a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a BarChart, for example when bind is handed the
    // root of some other layout.
    BarChart barchart = (BarChart) rootView;

    return new ActivityTestBinding((BarChart) rootView, barchart);
  }
}
