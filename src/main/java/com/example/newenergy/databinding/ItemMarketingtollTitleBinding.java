/*
 * Provides typed references into the item_marketingtoll_title layout, rooted in a RelativeLayout.
 * It holds a background image, left and right text, a right-side container and an image view named
 * tv. inflate produces the tree and passes its root to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemMarketingtollTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ImageView tv;

  private ItemMarketingtollTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView leftTv,
      @NonNull TextView rightTv, @NonNull RelativeLayout rlRight, @NonNull ImageView tv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.rlRight = rlRight;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingtollTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance by passing a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingtollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout's own root; adding it to parent afterwards
    // keeps it so, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_marketingtoll_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingtollTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.left_tv;
      AppCompatTextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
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

      // tv is typed as an ImageView here, so the view under this id must be one or the assignment
      // throws a ClassCastException.
      id = R.id.tv;
      ImageView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Built only once all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemMarketingtollTitleBinding((RelativeLayout) rootView, ivBg, leftTv, rightTv,
          rlRight, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
