/*
 * Binds the item_setting_classfiy layout: a RelativeLayout root with two ImageViews, iv and
 * iv_new_hint, and a TextView tv. bind looks the ids up in that order and throws a
 * NullPointerException naming the first one absent. Both inflate overloads go through bind, so
 * every returned binding has all three views.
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

public final class ItemSettingClassfiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivNewHint;

  @NonNull
  public final TextView tv;

  private ItemSettingClassfiyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivNewHint, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivNewHint = ivNewHint;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingClassfiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingClassfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; adding to it is left to attachToParent.
    View root = inflater.inflate(R.layout.item_setting_classfiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingClassfiyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was not found,
      // e.g. iv_new_hint when only that one is missing.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_new_hint;
      ImageView ivNewHint = rootView.findViewById(id);
      if (ivNewHint == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout.
      return new ItemSettingClassfiyBinding((RelativeLayout) rootView, iv, ivNewHint, tv);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
