/*
 * Binds the report_form_tab_indication_layout layout, a LinearLayout root holding the TextViews
 * tvInfo and tvSourceNumber. inflate creates the view tree, and bind looks up both children. bind
 * returns a holder only when each child is found and throws otherwise, so code using the fields
 * needs no null checks.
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

public final class ReportFormTabIndicationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSourceNumber;

  private ReportFormTabIndicationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvSourceNumber) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvSourceNumber = tvSourceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFormTabIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFormTabIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root instead of the parent. The
    // root then goes through the same bind path used for views inflated elsewhere.
    View root = inflater.inflate(R.layout.report_form_tab_indication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFormTabIndicationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The break exits with id at the failing lookup. If tv_info is present and tv_source_number is
    // absent, the exception names tv_source_number.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_source_number;
      TextView tvSourceNumber = rootView.findViewById(id);
      if (tvSourceNumber == null) {
        break missingId;
      }

      return new ReportFormTabIndicationLayoutBinding((LinearLayout) rootView, tvInfo,
          tvSourceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
