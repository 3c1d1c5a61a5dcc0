/*
 * Binds the spinnerselect_layout layout, whose LinearLayout root holds an ImageView and a
 * TextView. bind looks up the icon and the title by ID, then reuses the root itself as the third
 * field. As a result, spinnerTop and getRoot return the same object. Both inflate overloads end in
 * bind.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class SpinnerselectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final TextView spinnerTitle;

  /**
   * This field refers to the same LinearLayout as rootView rather than to a child.
   */
  @NonNull
  public final LinearLayout spinnerTop;

  private SpinnerselectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView spinnerIcon, @NonNull TextView spinnerTitle,
      @NonNull LinearLayout spinnerTop) {
    this.rootView = rootView;
    this.spinnerIcon = spinnerIcon;
    this.spinnerTitle = spinnerTitle;
    this.spinnerTop = spinnerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinnerselect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerselectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only spinner_icon and spinner_title can be missing. A break leaves id at whichever failed
    // first, so with both absent the message names spinner_icon.
    missingId: {
      id = R.id.spinner_icon;
      ImageView spinnerIcon = rootView.findViewById(id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // No lookup is made for this field, so it cannot trigger the missing-view error. A root that
      // is not a LinearLayout throws ClassCastException here instead.
      LinearLayout spinnerTop = (LinearLayout) rootView;

      return new SpinnerselectLayoutBinding((LinearLayout) rootView, spinnerIcon, spinnerTitle,
          spinnerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
