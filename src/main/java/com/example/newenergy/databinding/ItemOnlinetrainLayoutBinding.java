/*
 * Gives typed access to the item_onlinetrain_layout layout, whose root is a CardView holding two
 * FrameLayouts, two ImageViews, a LinearLayout and three TextViews. Both inflate overloads end in
 * bind, which looks up the eight children by id in a fixed order. Only when all are found does it
 * build the binding; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The root is exposed through getRoot as a CardView.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemOnlinetrainLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSeePeople;

  @NonNull
  public final TextView tvTitle;

  private ItemOnlinetrainLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flBackground, @NonNull FrameLayout flMain, @NonNull ImageView ivHint,
      @NonNull ImageView ivMainImg, @NonNull LinearLayout llLiving, @NonNull TextView tvReplay,
      @NonNull TextView tvSeePeople, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.flMain = flMain;
    this.ivHint = ivHint;
    this.ivMainImg = ivMainImg;
    this.llLiving = llLiving;
    this.tvReplay = tvReplay;
    this.tvSeePeople = tvSeePeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinetrainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinetrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the CardView root itself; asking to attach with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_onlinetrain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinetrainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: for example, if both fl_main and tv_title were absent, the
      // break at fl_main fires first and the message names fl_main.
      id = R.id.fl_background;
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_main_img;
      ImageView ivMainImg = rootView.findViewById(id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = rootView.findViewById(id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_see_people;
      TextView tvSeePeople = rootView.findViewById(id);
      if (tvSeePeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a CardView.
      return new ItemOnlinetrainLayoutBinding((CardView) rootView, flBackground, flMain, ivHint,
          ivMainImg, llLiving, tvReplay, tvSeePeople, tvTitle);
    }
    // id is not reassigned after the failing lookup, so it names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
