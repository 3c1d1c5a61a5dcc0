/*
 * Binds the arrow_item_mine layout: a RelativeLayout root with two images, a title text, a divider
 * and an inner RelativeLayout. Views come either from inflating the layout through inflate or from
 * an existing tree given to bind. bind fills all five child fields or throws a
 * NullPointerException that names the first missing id. The finished holder is immutable and
 * exposes its root through getRoot.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ArrowItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final TextView tvTitle;

  private ArrowItemMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull View line1, @NonNull RelativeLayout rlArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.rlArrow = rlArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the value passed to bind is the layout root itself.
    // Attaching, if asked for, is done on the next line.
    View root = inflater.inflate(R.layout.arrow_item_mine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowItemMineBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id set to the id that just failed. If rl_arrow is missing, for instance,
    // the message names rl_arrow even though iv_arrow, iv_icon and line1 were found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout rlArrow = rootView.findViewById(id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-RelativeLayout root surfaces
      // as a ClassCastException rather than the missing-view error.
      return new ArrowItemMineBinding((RelativeLayout) rootView, ivArrow, ivIcon, line1, rlArrow,
          tvTitle);
    }
    // The numeric id is turned into a resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
