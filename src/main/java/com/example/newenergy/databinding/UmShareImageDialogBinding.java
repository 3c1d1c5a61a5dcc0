/*
 * Binds the um_share_image_dialog layout, a LinearLayout root with six required descendants:
 * cancle_tv, iv_share_image, linearLayout, view, wechat_circle_ll and wechat_ll. inflate builds
 * the tree and hands it to bind, which checks each id in turn and constructs the object only when
 * all six resolve, so the public fields are never null. Several ids, such as cancle_tv, view and
 * wechat_ll, match those used by UmShareDialogBinding, but each binding searches only the root it
 * is given.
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

/**
 * ClassName: UmShareImageDialogBinding
 */
public final class UmShareImageDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because findViewById also matches the view it is called on, this is the
   * same object as linearLayout only if the root itself carries that id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as plain View, so whatever widget has id view passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout wechatCircleLl;

  @NonNull
  public final LinearLayout wechatLl;

  private UmShareImageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull ImageView ivShareImage, @NonNull LinearLayout linearLayout, @NonNull View view,
      @NonNull LinearLayout wechatCircleLl, @NonNull LinearLayout wechatLl) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.ivShareImage = ivShareImage;
    this.linearLayout = linearLayout;
    this.view = view;
    this.wechatCircleLl = wechatCircleLl;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmShareImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmShareImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and attaching is done by addView below, so a null
    // parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.um_share_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmShareImageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups follow constructor-parameter order; id holds the current lookup's id, so if
    // iv_share_image and view are both absent, the error names iv_share_image.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wechat_circle_ll;
      LinearLayout wechatCircleLl = rootView.findViewById(id);
      if (wechatCircleLl == null) {
        break missingId;
      }

      id = R.id.wechat_ll;
      LinearLayout wechatLl = rootView.findViewById(id);
      if (wechatLl == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another type surfaces as
      // ClassCastException rather than a missing-view message.
      return new UmShareImageDialogBinding((LinearLayout) rootView, cancleTv, ivShareImage,
          linearLayout, view, wechatCircleLl, wechatLl);
    }
    // The message carries the resource name of the first absent id, which is more readable than
    // the integer constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
