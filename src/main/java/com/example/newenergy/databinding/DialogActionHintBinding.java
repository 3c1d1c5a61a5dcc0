/*
 * Binds the dialog_action_hint layout, a LinearLayout root, to five ImageViews and three TextViews
 * held in final fields. inflate builds the tree and forwards it to bind. bind resolves
 * iv_action_hint1 through iv_action_hint5 and then the three TextViews. It constructs the binding
 * only after all eight lookups return a view.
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

public final class DialogActionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionHint1;

  @NonNull
  public final ImageView ivActionHint2;

  @NonNull
  public final ImageView ivActionHint3;

  @NonNull
  public final ImageView ivActionHint4;

  @NonNull
  public final ImageView ivActionHint5;

  @NonNull
  public final TextView tvActionHint;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so an instance exists only after bind has confirmed all eight views; each field is
   * set once and never reassigned.
   */
  private DialogActionHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActionHint1,
      @NonNull ImageView ivActionHint2, @NonNull ImageView ivActionHint3,
      @NonNull ImageView ivActionHint4, @NonNull ImageView ivActionHint5,
      @NonNull TextView tvActionHint, @NonNull TextView tvKnow, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivActionHint1 = ivActionHint1;
    this.ivActionHint2 = ivActionHint2;
    this.ivActionHint3 = ivActionHint3;
    this.ivActionHint4 = ivActionHint4;
    this.ivActionHint5 = ivActionHint5;
    this.tvActionHint = tvActionHint;
    this.tvKnow = tvKnow;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so getRoot() must be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; the optional attach happens through the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_action_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionHintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups run in declaration order, and id is updated before each one, so the failing ID is
    // the only state carried out of the labelled block.
    missingId: {
      id = R.id.iv_action_hint1;
      ImageView ivActionHint1 = rootView.findViewById(id);
      if (ivActionHint1 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint2;
      ImageView ivActionHint2 = rootView.findViewById(id);
      if (ivActionHint2 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint3;
      ImageView ivActionHint3 = rootView.findViewById(id);
      if (ivActionHint3 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint4;
      ImageView ivActionHint4 = rootView.findViewById(id);
      if (ivActionHint4 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint5;
      ImageView ivActionHint5 = rootView.findViewById(id);
      if (ivActionHint5 == null) {
        break missingId;
      }

      // Worked case: with all five image views present but tv_action_hint missing, six lookups
      // run, id equals R.id.tv_action_hint, and tv_know and tv_two are skipped.
      id = R.id.tv_action_hint;
      TextView tvActionHint = rootView.findViewById(id);
      if (tvActionHint == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root element of the inflated
      // tree is a different view type.
      return new DialogActionHintBinding((LinearLayout) rootView, ivActionHint1, ivActionHint2,
          ivActionHint3, ivActionHint4, ivActionHint5, tvActionHint, tvKnow, tvTwo);
    }
    // getResourceName maps the failed ID back to its full resource name, which is appended to a
    // fixed message and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
