/*
 * Binds the item_car_type layout, whose RelativeLayout root holds the ImageView ivSelectAngle and
 * the TextView tvCarName. inflate creates the tree and hands it to bind. bind finds both children
 * by ID and either returns a holder with non-null fields or throws.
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

public final class ItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectAngle;

  @NonNull
  public final TextView tvCarName;

  private ItemCarTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectAngle,
      @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.ivSelectAngle = ivSelectAngle;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. With false, a null parent simply
    // yields a root without parent-derived layout params.
    View root = inflater.inflate(R.layout.item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_angle;
      ImageView ivSelectAngle = rootView.findViewById(id);
      if (ivSelectAngle == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ItemCarTypeBinding((RelativeLayout) rootView, ivSelectAngle, tvCarName);
    }
    // Only a break reaches this point, so id is the missing view's ID: iv_select_angle if the
    // image is absent, otherwise tv_car_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
