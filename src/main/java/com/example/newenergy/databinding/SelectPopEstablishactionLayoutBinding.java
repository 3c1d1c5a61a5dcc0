/*
 * Binds the select_pop_establishaction_layout layout, a LinearLayout root with four TextViews:
 * tvAll, tvCarAction, tvTestDriving and tvTuan. Inflation and binding are split so bind can also
 * wrap a view tree created elsewhere. Each inflate path ends in bind, which resolves the four
 * children before constructing the holder. The fields are final and public, so the holder is a
 * fixed snapshot of the view references.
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

public final class SelectPopEstablishactionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCarAction;

  @NonNull
  public final TextView tvTestDriving;

  @NonNull
  public final TextView tvTuan;

  private SelectPopEstablishactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAll, @NonNull TextView tvCarAction, @NonNull TextView tvTestDriving,
      @NonNull TextView tvTuan) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCarAction = tvCarAction;
    this.tvTestDriving = tvTestDriving;
    this.tvTuan = tvTuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPopEstablishactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPopEstablishactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.select_pop_establishaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPopEstablishactionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups go tv_all, tv_car_action, tv_test_driving, tv_tuan. If tv_car_action is absent, the
    // block breaks with id set to it, and the later two are never searched.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_car_action;
      TextView tvCarAction = rootView.findViewById(id);
      if (tvCarAction == null) {
        break missingId;
      }

      id = R.id.tv_test_driving;
      TextView tvTestDriving = rootView.findViewById(id);
      if (tvTestDriving == null) {
        break missingId;
      }

      id = R.id.tv_tuan;
      TextView tvTuan = rootView.findViewById(id);
      if (tvTuan == null) {
        break missingId;
      }

      // This line is only reached after all four lookups return non-null views.
      return new SelectPopEstablishactionLayoutBinding((LinearLayout) rootView, tvAll, tvCarAction,
          tvTestDriving, tvTuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
