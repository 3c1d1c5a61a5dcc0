/*
 * Binds the um_share_dialog layout, a ConstraintLayout root with thirteen required descendants:
 * one BLConstraintLayout, two TextViews, two ImageViews, six LinearLayouts, one EditText and one
 * plain View. inflate creates the tree and hands it to bind. bind finds each descendant by id in a
 * fixed order and constructs the object only when all are present, so every public field is final
 * and non-null. If any id is absent, bind throws a NullPointerException naming the first one
 * missing, and no partial binding is returned.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * ClassName: UmShareDialogBinding
 */
public final class UmShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field shares the simple name of its type. Inside this class an unqualified
   * BLConstraintLayout in an expression resolves to the field, not the type, so static members of
   * the type would need the fully qualified name.
   */
  @NonNull
  public final BLConstraintLayout BLConstraintLayout;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout qqLl;

  @NonNull
  public final LinearLayout qqzoneLl;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText titleEt;

  /**
   * Declared as the base View type, so any widget carrying id view satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout weblogLl;

  @NonNull
  public final LinearLayout wechatCircleLl;

  @NonNull
  public final LinearLayout wechatLl;

  private UmShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout BLConstraintLayout, @NonNull TextView cancleTv,
      @NonNull ImageView imageView6, @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout qqLl, @NonNull LinearLayout qqzoneLl, @NonNull TextView textView7,
      @NonNull EditText titleEt, @NonNull View view, @NonNull LinearLayout weblogLl,
      @NonNull LinearLayout wechatCircleLl, @NonNull LinearLayout wechatLl) {
    this.rootView = rootView;
    this.BLConstraintLayout = BLConstraintLayout;
    this.cancleTv = cancleTv;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.qqLl = qqLl;
    this.qqzoneLl = qqzoneLl;
    this.textView7 = textView7;
    this.titleEt = titleEt;
    this.view = view;
    this.weblogLl = weblogLl;
    this.wechatCircleLl = wechatCircleLl;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; the root is added with
    // addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.um_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Thirteen lookups run in constructor-parameter order, and id is set just before each one, so
    // a break leaves the id that failed; with both qq_ll and wechat_ll missing, the message names
    // qq_ll.
    missingId: {
      id = R.id.BLConstraintLayout;
      // In the declaration the first BLConstraintLayout is read as the type and the second names
      // the local. From here on, the bare name in expressions means this variable, which is what
      // the constructor call below receives.
      BLConstraintLayout BLConstraintLayout = rootView.findViewById(id);
      if (BLConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.qq_ll;
      LinearLayout qqLl = rootView.findViewById(id);
      if (qqLl == null) {
        break missingId;
      }

      id = R.id.qqzone_ll;
      LinearLayout qqzoneLl = rootView.findViewById(id);
      if (qqzoneLl == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_et;
      // If the view under title_et is not an EditText or subclass, the assignment throws
      // ClassCastException instead of reaching the null check.
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weblog_ll;
      LinearLayout weblogLl = rootView.findViewById(id);
      if (weblogLl == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // lookup has already passed.
      return new UmShareDialogBinding((ConstraintLayout) rootView, BLConstraintLayout, cancleTv,
          imageView6, imageView8, linearLayout, qqLl, qqzoneLl, textView7, titleEt, view, weblogLl,
          wechatCircleLl, wechatLl);
    }
    // Resolves the id left by the failing lookup to its resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
