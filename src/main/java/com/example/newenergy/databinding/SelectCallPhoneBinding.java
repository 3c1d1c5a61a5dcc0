/*
 * Binds the select_call_phone layout: a LinearLayout root and two TextViews, tvCallMessage and
 * tvCancel. Both inflate overloads delegate to bind, which resolves the children by ID in order.
 * It either builds the holder through the private constructor or throws a NullPointerException
 * naming the first missing view.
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

public final class SelectCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallMessage;

  @NonNull
  public final TextView tvCancel;

  private SelectCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallMessage,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCallMessage = tvCallMessage;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root. A given parent only
    // provides layout parameters, unless attachToParent adds the view afterward.
    View root = inflater.inflate(R.layout.select_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCallPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_call_message;
      TextView tvCallMessage = rootView.findViewById(id);
      if (tvCallMessage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The root is cast to LinearLayout,
      // which throws ClassCastException if it is another type.
      return new SelectCallPhoneBinding((LinearLayout) rootView, tvCallMessage, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
