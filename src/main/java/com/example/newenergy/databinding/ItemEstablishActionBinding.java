/*
 * Gives typed access to the views of the item_establish_action layout. Its root is a
 * RelativeLayout containing two FrameLayouts, two ImageViews, a nested RelativeLayout and four
 * TextViews. inflate creates that tree, and bind walks the nine IDs in declaration order, passing
 * them to the private constructor only when every one is found. The first absent ID stops the walk
 * and is reported by name in a NullPointerException, so no instance exists with a null field.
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

public final class ItemEstablishActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All nine public fields are final and non-null. They are set only in the constructor from
   * bind's lookups, so they stay tied to the root they were found under.
   */
  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flTitleBackground;

  @NonNull
  public final ImageView ivAuditing;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvChangeAction;

  @NonNull
  public final TextView tvOutAction;

  /**
   * Stores references only; it performs no lookups or checks of its own.
   */
  private ItemEstablishActionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBackground, @NonNull FrameLayout flTitleBackground,
      @NonNull ImageView ivAuditing, @NonNull ImageView ivBackground,
      @NonNull RelativeLayout rlBackground, @NonNull TextView tvActionName,
      @NonNull TextView tvActionType, @NonNull TextView tvChangeAction,
      @NonNull TextView tvOutAction) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.flTitleBackground = flTitleBackground;
    this.ivAuditing = ivAuditing;
    this.ivBackground = ivBackground;
    this.rlBackground = rlBackground;
    this.tvActionName = tvActionName;
    this.tvActionType = tvActionType;
    this.tvChangeAction = tvChangeAction;
    this.tvOutAction = tvOutAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstablishActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstablishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the optional parent only supplies layout params.
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_establish_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, on the same root object that was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEstablishActionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Reaching the return at its end means all nine
    // views were found.
    missingId: {
      // findViewById checks rootView and its descendants. The first null here or below jumps
      // straight to the error path, so a missing fl_title_background skips the seven remaining
      // lookups.
      id = R.id.fl_background;
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.fl_title_background;
      FrameLayout flTitleBackground = rootView.findViewById(id);
      if (flTitleBackground == null) {
        break missingId;
      }

      id = R.id.iv_auditing;
      ImageView ivAuditing = rootView.findViewById(id);
      if (ivAuditing == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_action_type;
      TextView tvActionType = rootView.findViewById(id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tv_change_action;
      TextView tvChangeAction = rootView.findViewById(id);
      if (tvChangeAction == null) {
        break missingId;
      }

      id = R.id.tv_out_action;
      TextView tvOutAction = rootView.findViewById(id);
      if (tvOutAction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ItemEstablishActionBinding((RelativeLayout) rootView, flBackground,
          flTitleBackground, ivAuditing, ivBackground, rlBackground, tvActionName, tvActionType,
          tvChangeAction, tvOutAction);
    }
    // id names the lookup that failed. getResourceName gives its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
