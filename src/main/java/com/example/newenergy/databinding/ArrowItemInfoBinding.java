/*
 * Binds the arrow_item_info layout, a RelativeLayout root holding a FrameLayout, an EditText and a
 * TextView, an arrow image, a left label, a divider view and an inner RelativeLayout. inflate
 * creates the tree and delegates to bind. bind checks each child id in turn and only then wraps
 * the root and the seven children in a new holder. After construction the references never change,
 * so a holder stays tied to the one tree it was bound to.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ArrowItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final EditText infoEt;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlContent;

  private ArrowItemInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull EditText infoEt, @NonNull TextView infoTv, @NonNull ImageView ivArrow,
      @NonNull TextView leftTv, @NonNull View line1, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.fl = fl;
    this.infoEt = infoEt;
    this.infoTv = infoTv;
    this.ivArrow = ivArrow;
    this.leftTv = leftTv;
    this.line1 = line1;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the returned View is this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.arrow_item_info, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowItemInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order written, fl first and rl_content last. If several ids are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.info_et;
      EditText infoEt = rootView.findViewById(id);
      if (infoEt == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast then requires the root to
      // be a RelativeLayout.
      return new ArrowItemInfoBinding((RelativeLayout) rootView, fl, infoEt, infoTv, ivArrow,
          leftTv, line1, rlContent);
    }
    // id still holds the value from the lookup that broke out, which is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
