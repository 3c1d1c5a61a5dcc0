/*
 * Wraps the count_down_timer_layout tree, a LinearLayout root with eight TextViews, as typed final
 * fields. The fields come in pairs, a value view and a unit view for each of day, hour, min and
 * second. inflate creates the tree and passes it to bind. bind checks all eight IDs in that order
 * and throws on the first one not found.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class CountDownTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondUnit;

  /**
   * Arguments arrive in the same order bind looks them up, each value view followed by its unit
   * view, and each is stored once.
   */
  private CountDownTimerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayUnit, @NonNull TextView tvHour, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMin, @NonNull TextView tvMinUnit, @NonNull TextView tvSecond,
      @NonNull TextView tvSecondUnit) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvSecond = tvSecond;
    this.tvSecondUnit = tvSecondUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is left detached and receives no container layout
    // params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand keeps a single code
    // path; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.count_down_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTimerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // With eight required views, one binding needs up to eight findViewById searches from
    // rootView, each covering the whole subtree.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      // Worked case: if tv_min_unit is absent but tv_min exists, six lookups run, id ends at
      // R.id.tv_min_unit, and tv_second and tv_second_unit are never checked.
      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = rootView.findViewById(id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = rootView.findViewById(id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new CountDownTimerLayoutBinding((LinearLayout) rootView, tvDay, tvDayUnit, tvHour,
          tvHourUnit, tvMin, tvMinUnit, tvSecond, tvSecondUnit);
    }
    // The ID is turned into its resource name so the thrown message identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
