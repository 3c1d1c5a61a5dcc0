/*
 * Exposes the three children of layout_setting_item, a SwitchButton and two TextViews under a
 * RelativeLayout root, as public final fields. Either inflate overload creates the view tree and
 * forwards its root to bind. bind looks up swb_selection, tv_info and tv_title in that order. The
 * first missing one aborts with a NullPointerException carrying its resource name. A returned
 * binding therefore always has all three views.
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
import com.example.newenergy.labage.view.SwitchButton;

public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton swbSelection;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so only bind, after its null checks, can create a binding.
   */
  private LayoutSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton swbSelection, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swbSelection = swbSelection;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. The root is
    // added to parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves the ID of the failed lookup for the message
    // after the block. For example, a missing tv_info leaves id at R.id.tv_info, and tv_title is
    // not searched.
    missingId: {
      id = R.id.swb_selection;
      SwitchButton swbSelection = rootView.findViewById(id);
      if (swbSelection == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutSettingItemBinding((RelativeLayout) rootView, swbSelection, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
