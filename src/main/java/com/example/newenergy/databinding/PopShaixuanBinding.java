/*
 * Binds the pop_shaixuan layout: a LinearLayout root containing a MyGridView, two LinearLayouts
 * and two TextViews. inflate builds the tree from the layout resource and hands its root to bind.
 * bind resolves the five children in a fixed order and either returns a fully populated holder or
 * throws. Callers reach the children through the public final fields and the root through getRoot.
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
import com.example.newenergy.utils.MyGridView;

public final class PopShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvCx;

  @NonNull
  public final LinearLayout llCz;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvEndTime;

  private PopShaixuanBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvCx,
      @NonNull LinearLayout llCz, @NonNull LinearLayout llOk, @NonNull TextView startTime,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.gvCx = gvCx;
    this.llCz = llCz;
    this.llOk = llOk;
    this.startTime = startTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching, when
    // requested, happens afterward via addView.
    View root = inflater.inflate(R.layout.pop_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShaixuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order gv_cx, ll_cz, ll_ok, start_time, tv_end_time, and each one
    // overwrites id before searching. With ll_ok and start_time both missing, the exception names
    // ll_ok and start_time is never looked up.
    missingId: {
      id = R.id.gv_cx;
      MyGridView gvCx = rootView.findViewById(id);
      if (gvCx == null) {
        break missingId;
      }

      id = R.id.ll_cz;
      LinearLayout llCz = rootView.findViewById(id);
      if (llCz == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if a root of another type is passed to
      // bind.
      return new PopShaixuanBinding((LinearLayout) rootView, gvCx, llCz, llOk, startTime,
          tvEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
