/*
 * Binds the select_pop_rv_layout layout, a LinearLayout root with three TextViews: tvAll, tvGet
 * and tvOut. Each inflate overload ends in bind, which finds the children by ID and hands them to
 * the private constructor. Every instance therefore holds three non-null views.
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

public final class SelectPopRvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvOut;

  private SelectPopRvLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvGet, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvGet = tvGet;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPopRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPopRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the layout root itself.
    // Attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.select_pop_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPopRvLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before searching, so the throw after the block names the first missing
    // view. With tv_get absent, tv_out is never looked up and the message names tv_get.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SelectPopRvLayoutBinding((LinearLayout) rootView, tvAll, tvGet, tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
