/*
 * Gives typed access to the views of the item_change_account_layout resource. The inflate methods
 * build the view tree from that layout and pass it to bind, which looks up each required child by
 * id and packs them into one object of final fields whose root is a RelativeLayout. Callers either
 * inflate a new tree or bind an existing one, then read the public fields.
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
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChangeAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbSelectOne;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * Not looked up by id: bind assigns it the root view cast to RelativeLayout, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAccount;

  private ItemChangeAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbSelectOne, @NonNull CircleImageView civHead, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.cbSelectOne = cbSelectOne;
    this.civHead = civHead;
    this.ivDelete = ivDelete;
    this.rlAccount = rlAccount;
    this.rlDelete = rlDelete;
    this.rlItem = rlItem;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the next step, and when attachToParent is true parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_change_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If several views are missing, only the first in this check order is reported; findViewById
    // also matches rootView itself, not only its descendants.
    missingId: {
      id = R.id.cb_select_one;
      ImageView cbSelectOne = rootView.findViewById(id);
      if (cbSelectOne == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      return new ItemChangeAccountLayoutBinding((RelativeLayout) rootView, cbSelectOne, civHead,
          ivDelete, rlAccount, rlDelete, rlItem, tvAccount);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
