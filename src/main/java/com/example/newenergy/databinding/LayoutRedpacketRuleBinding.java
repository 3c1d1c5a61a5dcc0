/*
 * Binds the views of layout_redpacket_rule, a LinearLayout root with four hint images and two text
 * views, to public final fields. inflate builds the tree from XML and forwards its root to bind.
 * bind may also be called directly on a tree that already exists. bind searches the six IDs in
 * declaration order, and the first one that returns null aborts with a NullPointerException naming
 * it. Only a fully resolved set reaches the private constructor.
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

public final class LayoutRedpacketRuleBinding implements ViewBinding {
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
  public final TextView tvActionHint;

  @NonNull
  public final TextView tvTwo;

  private LayoutRedpacketRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionHint1, @NonNull ImageView ivActionHint2,
      @NonNull ImageView ivActionHint3, @NonNull ImageView ivActionHint4,
      @NonNull TextView tvActionHint, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivActionHint1 = ivActionHint1;
    this.ivActionHint2 = ivActionHint2;
    this.ivActionHint3 = ivActionHint3;
    this.ivActionHint4 = ivActionHint4;
    this.tvActionHint = tvActionHint;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed so no cast is needed.
    return rootView;
  }

  @NonNull
  public static LayoutRedpacketRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedpacketRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, comes back. When attachToParent is true,
    // the root is added to parent on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_redpacket_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedpacketRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup just attempted. Leaving the block by break thus tells
    // the code after it which view was missing.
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

      // For example, if the first three hint images are found and iv_action_hint4 is not, id is
      // left at R.id.iv_action_hint4. The two text lookups after it never run.
      id = R.id.iv_action_hint4;
      ImageView ivActionHint4 = rootView.findViewById(id);
      if (ivActionHint4 == null) {
        break missingId;
      }

      id = R.id.tv_action_hint;
      TextView tvActionHint = rootView.findViewById(id);
      if (tvActionHint == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutRedpacketRuleBinding((LinearLayout) rootView, ivActionHint1, ivActionHint2,
          ivActionHint3, ivActionHint4, tvActionHint, tvTwo);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
