/*
 * Binds the item_small_card_video layout, whose root is a CardView holding a checkbox cb_select,
 * ImageViews cover_pic_iv and iv_yifx, and a TextView title_tv. bind finds the child views in that
 * order and throws a NullPointerException naming the first one missing. The cv field is the root
 * cast to CardView, so cv and getRoot() return the same object.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemSmallCardVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ImageView coverPicIv;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivYifx;

  @NonNull
  public final TextView titleTv;

  private ItemSmallCardVideoBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ImageView coverPicIv, @NonNull CardView cv,
      @NonNull ImageView ivYifx, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.coverPicIv = coverPicIv;
    this.cv = cv;
    this.ivYifx = ivYifx;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_small_card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallCardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the id being looked up; if cb_select is found but cover_pic_iv is not, id is
      // R.id.cover_pic_iv at the break and the message names it.
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cover_pic_iv;
      ImageView coverPicIv = rootView.findViewById(id);
      if (coverPicIv == null) {
        break missingId;
      }

      // No lookup here: cv is the root itself, so it never causes a break, and a root that is not
      // a CardView throws ClassCastException.
      CardView cv = (CardView) rootView;

      id = R.id.iv_yifx;
      ImageView ivYifx = rootView.findViewById(id);
      if (ivYifx == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast a second time for rootView.
      return new ItemSmallCardVideoBinding((CardView) rootView, cbSelect, coverPicIv, cv, ivYifx,
          titleTv);
    }
    // Names the failed id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
