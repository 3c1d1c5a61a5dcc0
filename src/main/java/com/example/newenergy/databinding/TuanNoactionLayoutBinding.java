/*
 * Wraps a view tree whose root is a ConstraintLayout and exposes five required descendants as
 * final public fields. Callers either call inflate, which builds the tree from
 * tuan_noaction_layout and passes it to bind, or call bind directly on a tree they already hold.
 * bind looks up each descendant by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so no public field is ever null on a constructed instance. A
 * missing descendant ends bind with a NullPointerException naming that id's resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

/**
 * ClassName: TuanNoactionLayoutBinding
 */
public final class TuanNoactionLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view a caller adds to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTuanStyle;

  private TuanNoactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView4, @NonNull TextView textView18,
      @NonNull TextView tvInfo, @NonNull TextView tvTuanStyle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView4 = imageView4;
    this.textView18 = textView18;
    this.tvInfo = tvInfo;
    this.tvTuanStyle = tvTuanStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuanNoactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuanNoactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params here;
    // attaching happens below through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tuan_noaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuanNoactionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in constructor-parameter order, and the first null breaks out with id still
    // holding that view's id; if both tv_info and tv_tuan_style are absent, the message names
    // tv_info.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tuan_style;
      TextView tvTuanStyle = rootView.findViewById(id);
      if (tvTuanStyle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all lookups have already
      // succeeded.
      return new TuanNoactionLayoutBinding((ConstraintLayout) rootView, guideline, imageView4,
          textView18, tvInfo, tvTuanStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
