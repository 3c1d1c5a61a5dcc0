/*
 * Binds the card-info fragment layout, a RelativeLayout root with a circular image and seven text
 * views, into one object with typed final references. inflate builds the tree and hands its root
 * to bind. bind checks each id in turn and builds the binding only when every view is present;
 * otherwise it throws, naming the first absent id.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the eight child views under names ending in 1, matching the ids used to look them up.
 * getRoot returns the RelativeLayout the tree was bound from.
 */
public final class CardinfoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead1;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvDealerName1;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final TextView tvUsername1;

  @NonNull
  public final TextView tvVx1;

  @NonNull
  public final TextView tvYear1;

  private CardinfoFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead1, @NonNull TextView tvAddress1,
      @NonNull TextView tvDealerName1, @NonNull TextView tvPhone1, @NonNull TextView tvPosition1,
      @NonNull TextView tvUsername1, @NonNull TextView tvVx1, @NonNull TextView tvYear1) {
    this.rootView = rootView;
    this.civHead1 = civHead1;
    this.tvAddress1 = tvAddress1;
    this.tvDealerName1 = tvDealerName1;
    this.tvPhone1 = tvPhone1;
    this.tvPosition1 = tvPosition1;
    this.tvUsername1 = tvUsername1;
    this.tvVx1 = tvVx1;
    this.tvYear1 = tvYear1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardinfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardinfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, which is what
    // bind requires.
    View root = inflater.inflate(R.layout.cardinfo_fragment_layout, parent, false);
    // A true flag with a null parent fails here. The one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardinfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If civ_head1 and
      // tv_address1 are present but tv_dealer_name1 is absent, the message names tv_dealer_name1
      // and the last five ids are never searched.
      id = R.id.civ_head1;
      CircleImageView civHead1 = rootView.findViewById(id);
      if (civHead1 == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name1;
      TextView tvDealerName1 = rootView.findViewById(id);
      if (tvDealerName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_position1;
      TextView tvPosition1 = rootView.findViewById(id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_username1;
      TextView tvUsername1 = rootView.findViewById(id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_vx1;
      TextView tvVx1 = rootView.findViewById(id);
      if (tvVx1 == null) {
        break missingId;
      }

      id = R.id.tv_year1;
      TextView tvYear1 = rootView.findViewById(id);
      if (tvYear1 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout itself, not merely to
      // contain one.
      return new CardinfoFragmentLayoutBinding((RelativeLayout) rootView, civHead1, tvAddress1,
          tvDealerName1, tvPhone1, tvPosition1, tvUsername1, tvVx1, tvYear1);
    }
    // id still holds the identifier of the lookup that failed, so the resource name resolves to
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
