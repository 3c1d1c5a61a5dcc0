/*
 * Binds the attention_vx_pop_layout resource, whose root is a LinearLayout holding two ImageViews
 * and two TextViews. inflate creates the tree and passes it to bind. bind looks up the four ids in
 * order and either returns a holder with all references set or throws naming the first missing id.
 * getRoot returns the LinearLayout that bind was given.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class AttentionVxPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOpenVx;

  @NonNull
  public final TextView tvTitle;

  private AttentionVxPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImage, @NonNull TextView tvOpenVx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvOpenVx = tvOpenVx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionVxPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionVxPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate hands back the LinearLayout root itself.
    View root = inflater.inflate(R.layout.attention_vx_pop_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionVxPopLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup. If only tv_open_vx is absent, the message names
    // tv_open_vx.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_open_vx;
      TextView tvOpenVx = rootView.findViewById(id);
      if (tvOpenVx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, even though every child was found.
      return new AttentionVxPopLayoutBinding((LinearLayout) rootView, ivDelete, ivImage, tvOpenVx,
          tvTitle);
    }
    // Reached only through a break, with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
