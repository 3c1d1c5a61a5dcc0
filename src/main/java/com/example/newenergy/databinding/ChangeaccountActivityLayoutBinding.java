/*
 * Binds the account-switching layout: a RelativeLayout root holding a RecyclerView, a TitleBar and
 * an included sub-layout that gets its own nested binding. bind finds each view by id. For the
 * included layout it passes the found view to ItemChangeAccountAddLayoutBinding.bind, so the
 * nested binding is ready as soon as this one is.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ChangeaccountActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the nested binding rather than a View, so the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final ItemChangeAccountAddLayoutBinding rlAddAccount;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TitleBar tbTitle;

  private ChangeaccountActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemChangeAccountAddLayoutBinding rlAddAccount, @NonNull RecyclerView rvAccount,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.rlAddAccount = rlAddAccount;
    this.rvAccount = rvAccount;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeaccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeaccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changeaccount_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeaccountActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rl_add_account;
      // Looked up as a plain View first, because the nested binding needs the view it will bind
      // to.
      View rlAddAccount = rootView.findViewById(id);
      if (rlAddAccount == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here, before rv_account and
      // tb_title are looked up.
      ItemChangeAccountAddLayoutBinding binding_rlAddAccount = ItemChangeAccountAddLayoutBinding.bind(rlAddAccount);

      id = R.id.rv_account;
      RecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound tree has a
      // different root type.
      return new ChangeaccountActivityLayoutBinding((RelativeLayout) rootView,
          binding_rlAddAccount, rvAccount, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
