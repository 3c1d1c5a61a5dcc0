/*
 * Exposes the views of the item_headline_article layout, whose root is a ConstraintLayout, as
 * typed fields. inflate builds the tree and passes it to bind. bind resolves two images and two
 * text views by id and fails with a NullPointerException naming the first missing id. rlContent is
 * the root itself, so it and getRoot refer to one view.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemHeadlineArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivYifx;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTime;

  private ItemHeadlineArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivYifx, @NonNull ConstraintLayout rlContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUpTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivYifx = ivYifx;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.tvUpTime = tvUpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs as a ConstraintLayout;
    // with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_headline_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_yifx;
      ImageView ivYifx = rootView.findViewById(id);
      if (ivYifx == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step cannot fail for a missing id, only
      // with a ClassCastException if the root is some other type.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = rootView.findViewById(id);
      if (tvUpTime == null) {
        break missingId;
      }

      return new ItemHeadlineArticleBinding((ConstraintLayout) rootView, ivImg, ivYifx, rlContent,
          tvTitle, tvUpTime);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
