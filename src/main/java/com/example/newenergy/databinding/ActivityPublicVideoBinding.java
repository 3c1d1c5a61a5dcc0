/*
 * Gives typed access to eight child views of the activity_public_video layout, whose root must be
 * a RelativeLayout. inflate produces the tree and passes it to bind; bind resolves each child by
 * id in a fixed order and either builds the holder through the private constructor or throws
 * naming the first id it could not find.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ActivityPublicVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final JzvdStd jzPlay;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  private ActivityPublicVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edContent, @NonNull ImageView ivPhoto, @NonNull ImageView ivPlay,
      @NonNull JzvdStd jzPlay, @NonNull View line, @NonNull RelativeLayout rlPlay,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.jzPlay = jzPlay;
    this.line = line;
    this.rlPlay = rlPlay;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment is done by the addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup jumps past the return at the end of this block, so falling out of it always
    // means the current id was not found.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.jz_play;
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // id that is not a JzvdStd fails with ClassCastException rather than the missing-view error;
      // the same holds for TitleBar below.
      JzvdStd jzPlay = rootView.findViewById(id);
      if (jzPlay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityPublicVideoBinding((RelativeLayout) rootView, edContent, ivPhoto, ivPlay,
          jzPlay, line, rlPlay, titleBar, tvAdd);
    }
    // Reports the resource name for the failing id, e.g. one ending in id/tv_add when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
