/*
 * Binds the attention_vx_dialog_layout resource, a RelativeLayout root containing two ImageViews,
 * an inner RelativeLayout and three TextViews. inflate produces the tree and bind fills the six
 * child fields from it. A missing id stops bind with a NullPointerException naming that id, so a
 * holder is only ever built with every reference present. The fields are final, so one holder
 * always points at the tree it was bound to.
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

public final class AttentionVxDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContain;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private AttentionVxDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull RelativeLayout rlContain,
      @NonNull TextView tvAuthor, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.rlContain = rlContain;
    this.tvAuthor = tvAuthor;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionVxDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionVxDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the View handed to bind is this layout's root. Attaching to
    // the parent follows only when requested.
    View root = inflater.inflate(R.layout.attention_vx_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionVxDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the written order, iv_delete through tv_title. The first null ends the block,
    // so later ids are not checked and are not reported.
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

      id = R.id.rl_contain;
      RelativeLayout rlContain = rootView.findViewById(id);
      if (rlContain == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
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

      // Reached after all six lookups succeed. The cast then requires a RelativeLayout root.
      return new AttentionVxDialogLayoutBinding((RelativeLayout) rootView, ivDelete, ivImage,
          rlContain, tvAuthor, tvInfo, tvTitle);
    }
    // Converts the id left by the failing step into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
