/*
 * Binds the car-type setting layout to typed fields, including a nested binding for an included
 * empty-state layout. bind checks seven IDs in order, turning the empty_view match into a
 * LayoutRvEmptyBinding before continuing, and throws on the first missing one. The inflate
 * overloads just build the tree and delegate to bind.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ActivityCartypesettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Holds a binding object, not a View: the empty_view match is passed to
   * LayoutRvEmptyBinding.bind during binding.
   */
  @NonNull
  public final LayoutRvEmptyBinding emptyView;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes the nested LayoutRvEmptyBinding in place of the raw empty view.
   */
  private ActivityCartypesettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull LayoutRvEmptyBinding emptyView,
      @NonNull LinearLayout llCarType, @NonNull RelativeLayout rlConfirm,
      @NonNull RecyclerView rv, @NonNull TitleBar tbTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.emptyView = emptyView;
    this.llCarType = llCarType;
    this.rlConfirm = rlConfirm;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartypesettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartypesettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cartypesetting_layout, parent, false);
    // A true attachToParent with a null parent cannot reach addView, so callers that attach must
    // pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartypesettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // used directly.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind is called at once, before the remaining IDs of this layout are checked.
      LayoutRvEmptyBinding binding_emptyView = LayoutRvEmptyBinding.bind(emptyView);

      id = R.id.ll_car_type;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; binding_emptyView is stored in the
      // emptyView field.
      return new ActivityCartypesettingLayoutBinding((LinearLayout) rootView, cbSelect,
          binding_emptyView, llCarType, rlConfirm, rv, tbTitle, tvConfirm);
    }
    // Only a break reaches here, so id is the first of the seven IDs that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
