/*
 * Binds the big_say_layout resource, a RelativeLayout root holding a ViewFlipper, two ImageViews,
 * a TextView and two inner RelativeLayouts. inflate builds the tree and bind resolves the children
 * into final fields. One field, rlSay, is not looked up by id: it is the root view itself, cast to
 * RelativeLayout, so rlSay and getRoot return the same object. Any other missing id makes bind
 * throw a NullPointerException naming it.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class BigSayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper filpper;

  @NonNull
  public final ImageView ivSay;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlSay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tv;

  private BigSayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ViewFlipper filpper,
      @NonNull ImageView ivSay, @NonNull TextView rightTv, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlSay, @NonNull RelativeLayout rlTitle, @NonNull ImageView tv) {
    this.rootView = rootView;
    this.filpper = filpper;
    this.ivSay = ivSay;
    this.rightTv = rightTv;
    this.rlRight = rlRight;
    this.rlSay = rlSay;
    this.rlTitle = rlTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigSayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigSayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root, which rlSay relies on being the
    // root.
    View root = inflater.inflate(R.layout.big_say_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigSayLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, if rl_title is missing, the
    // message names rl_title even though the earlier lookups succeeded.
    missingId: {
      id = R.id.filpper;
      ViewFlipper filpper = rootView.findViewById(id);
      if (filpper == null) {
        break missingId;
      }

      id = R.id.iv_say;
      ImageView ivSay = rootView.findViewById(id);
      if (ivSay == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      // No findViewById and no null check here: the root is taken directly as rlSay, so a root of
      // another type throws a ClassCastException at this point.
      RelativeLayout rlSay = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlSay, so both fields hold the same
      // RelativeLayout.
      return new BigSayLayoutBinding((RelativeLayout) rootView, filpper, ivSay, rightTv, rlRight,
          rlSay, rlTitle, tv);
    }
    // Only the looked-up ids can reach this point, because rlSay never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
