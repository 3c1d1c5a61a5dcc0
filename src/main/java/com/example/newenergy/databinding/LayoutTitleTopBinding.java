/*
 * Gives typed access to the views of layout_title_top under a RelativeLayout root: a back image,
 * two images inside a RelativeLayout container, and right-side and title texts. Both inflate
 * overloads create the tree and pass its root to bind. bind can also wrap a tree that already
 * exists. It resolves the six IDs in declaration order and stops at the first one not found,
 * throwing a NullPointerException with that view's resource name. Every returned binding thus has
 * all six fields non-null.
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

public final class LayoutTitleTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSayMe;

  @NonNull
  public final ImageView ivSayPublic;

  @NonNull
  public final RelativeLayout rlSay;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind, which passes the views it has verified.
   */
  private LayoutTitleTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSayMe, @NonNull ImageView ivSayPublic, @NonNull RelativeLayout rlSay,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSayMe = ivSayMe;
    this.ivSayPublic = ivSayPublic;
    this.rlSay = rlSay;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, is returned. The root is added to parent
    // afterward only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching. The exception built after the block then
    // names the exact view whose lookup returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_say_me;
      ImageView ivSayMe = rootView.findViewById(id);
      if (ivSayMe == null) {
        break missingId;
      }

      id = R.id.iv_say_public;
      ImageView ivSayPublic = rootView.findViewById(id);
      if (ivSayPublic == null) {
        break missingId;
      }

      // rl_say is looked up by its own ID like the images. For example, if it is missing, id stays
      // at R.id.rl_say, and tv_right and tv_title are never searched.
      id = R.id.rl_say;
      RelativeLayout rlSay = rootView.findViewById(id);
      if (rlSay == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutTitleTopBinding((RelativeLayout) rootView, ivBack, ivSayMe, ivSayPublic,
          rlSay, tvRight, tvTitle);
    }
    // Turns the failing numeric ID into its resource entry name so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
