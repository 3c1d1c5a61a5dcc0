/*
 * Provides typed access to seven children of the activity_sourceaction_layout tree under a
 * RelativeLayout root, including a RecyclerView and a TitleBar. Either inflate method produces the
 * tree and passes its root to bind, which resolves the ids in a fixed order and calls the private
 * constructor only if none is missing. The holder's fields are final, so it stays tied to the tree
 * it was bound with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ActivitySourceactionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionHint1;

  @NonNull
  public final ImageView ivActionHint2;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvSourceAction;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvActionHint;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; bind is the only caller and has already ensured no argument is null.
   */
  private ActivitySourceactionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionHint1, @NonNull ImageView ivActionHint2,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvSourceAction,
      @NonNull TitleBar tbTitle, @NonNull TextView tvActionHint, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivActionHint1 = ivActionHint1;
    this.ivActionHint2 = ivActionHint2;
    this.rlMain = rlMain;
    this.rvSourceAction = rvSourceAction;
    this.tbTitle = tbTitle;
    this.tvActionHint = tvActionHint;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater neither attaches the root nor returns the parent; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sourceaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceactionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to the failing view; iv_action_hint1 is
    // tried first and tv_two last, so only the earliest missing one is reported.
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

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_source_action;
      // Assigning the lookup result casts it, so a rv_source_action that is not a RecyclerView
      // fails with ClassCastException here.
      RecyclerView rvSourceAction = rootView.findViewById(id);
      if (rvSourceAction == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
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

      // The root must be a RelativeLayout; another root type fails on this cast.
      return new ActivitySourceactionLayoutBinding((RelativeLayout) rootView, ivActionHint1,
          ivActionHint2, rlMain, rvSourceAction, tbTitle, tvActionHint, tvTwo);
    }
    // Converts the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
