/*
 * Binds module_two_layout the same way ModuleOneLayoutBinding binds its layout, but this tree has
 * seventeen required children: no rl_background is looked up or stored. inflate builds the
 * FrameLayout tree and passes it to bind. bind resolves the children by id in field order, casts
 * the root and calls the private constructor. After construction each final field refers to a view
 * found in the tree; the first unresolved id instead produces a NullPointerException naming it.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ModuleTwoLayoutBinding implements ViewBinding {
  /**
   * Set from the view given to bind; that view must be a FrameLayout or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView posterIv;

  @NonNull
  public final RelativeLayout rlCarName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlShopName;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv1Name;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv2CarName;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv3ShopName;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this. With eleven TextView parameters side by side, a reordered argument list
   * would still compile, so the call in bind has to follow the order of the fields.
   */
  private ModuleTwoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLogo, @NonNull ImageView posterIv, @NonNull RelativeLayout rlCarName,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlShopName, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv1Name, @NonNull TextView tv21,
      @NonNull TextView tv2CarName, @NonNull TextView tv31, @NonNull TextView tv32,
      @NonNull TextView tv3ShopName, @NonNull TextView tvAll, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLogo = ivLogo;
    this.posterIv = posterIv;
    this.rlCarName = rlCarName;
    this.rlName = rlName;
    this.rlShopName = rlShopName;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv1Name = tv1Name;
    this.tv21 = tv21;
    this.tv2CarName = tv2CarName;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv3ShopName = tv3ShopName;
    this.tvAll = tvAll;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root. The attach then happens by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTwoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Several ids here, such as iv_img and tv_shop_name, are the same names
      // ModuleOneLayoutBinding looks up. Each binding searches only inside its own root view, so
      // they do not clash.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.poster_iv;
      ImageView posterIv = rootView.findViewById(id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.rl_car_name;
      RelativeLayout rlCarName = rootView.findViewById(id);
      if (rlCarName == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_shop_name;
      RelativeLayout rlShopName = rootView.findViewById(id);
      if (rlShopName == null) {
        break missingId;
      }

      // The ids tv1_1, tv2_1 and tv3_1 lack the underscore after tv that tv_1_2 and tv_3_2 have,
      // so renames in the layout must keep both spellings exact.
      id = R.id.tv1_1;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_1_name;
      TextView tv1Name = rootView.findViewById(id);
      if (tv1Name == null) {
        break missingId;
      }

      id = R.id.tv2_1;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_car_name;
      TextView tv2CarName = rootView.findViewById(id);
      if (tv2CarName == null) {
        break missingId;
      }

      id = R.id.tv3_1;
      TextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_3_shop_name;
      TextView tv3ShopName = rootView.findViewById(id);
      if (tv3ShopName == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached once all seventeen lookups succeed; the FrameLayout cast is the last step that can
      // fail.
      return new ModuleTwoLayoutBinding((FrameLayout) rootView, ivImg, ivLogo, posterIv, rlCarName,
          rlName, rlShopName, tv11, tv12, tv1Name, tv21, tv2CarName, tv31, tv32, tv3ShopName, tvAll,
          tvShopAddress, tvShopName);
    }
    // id holds the value set just before the failing lookup, so the name reported is the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
