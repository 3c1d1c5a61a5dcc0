/*
 * Binds the activity_discount_rule_layout tree, a LinearLayout root holding a RecyclerView, a
 * TitleBar and three TextViews, to one object with a final field per view. inflate inflates the
 * resource and can add it to a parent before calling bind. bind looks up each id in a fixed order
 * and either returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ActivityDiscountRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAddRule;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  private ActivityDiscountRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitleBar tbTitle, @NonNull TextView tvAddRule,
      @NonNull TextView tvConfirm, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.tvAddRule = tvAddRule;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind working on the layout's own root; parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_discount_rule_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountRuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break carries the missing id to the message below;
    // the order is rv, tb_title, tv_add_rule, tv_confirm, tv_delete, so if both tv_confirm and
    // tv_delete are absent only tv_confirm is named.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_rule;
      TextView tvAddRule = rootView.findViewById(id);
      if (tvAddRule == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityDiscountRuleLayoutBinding((LinearLayout) rootView, rv, tbTitle, tvAddRule,
          tvConfirm, tvDelete);
    }
    // Converts the int id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
