/*
 * Binds the item_discount_rule layout into one object with a final field per view. The layout has
 * a RelativeLayout root holding a checkbox, two EditText inputs, several text views and two inner
 * RelativeLayouts. The inflate overloads produce the view tree and delegate to bind, which
 * resolves ten IDs under the root in a fixed order and builds the binding only when all are
 * present. A missing ID ends the search at once and becomes a NullPointerException naming that
 * resource.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemDiscountRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * The EditText fields hold the live input views, so text read from them reflects the user's
   * current input rather than a value captured at bind time.
   */
  @NonNull
  public final EditText etDiscountInfo;

  @NonNull
  public final EditText etDiscountName;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * title and info use the bare IDs R.id.title and R.id.info. findViewById returns the first match
   * in the tree, so these fields point at whichever view with that ID comes first.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscountRule;

  @NonNull
  public final TextView tvInfoSize;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * Only assigns fields. bind has already checked that every argument is non-null before calling
   * this.
   */
  private ItemDiscountRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull EditText etDiscountInfo,
      @NonNull EditText etDiscountName, @NonNull TextView info, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTitle, @NonNull TextView title, @NonNull TextView tvDiscountRule,
      @NonNull TextView tvInfoSize, @NonNull TextView tvTitleSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etDiscountInfo = etDiscountInfo;
    this.etDiscountName = etDiscountName;
    this.info = info;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvDiscountRule = tvDiscountRule;
    this.tvInfoSize = tvInfoSize;
    this.tvTitleSize = tvTitleSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The inflater never attaches,
    // and the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_discount_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so the reported ID depends on this order. With
      // et_discount_name and title both missing, the error names et_discount_name.
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_discount_info;
      // A view found under this ID must be an EditText or a subclass, otherwise the assignment
      // throws ClassCastException rather than taking the null path.
      EditText etDiscountInfo = rootView.findViewById(id);
      if (etDiscountInfo == null) {
        break missingId;
      }

      id = R.id.et_discount_name;
      EditText etDiscountName = rootView.findViewById(id);
      if (etDiscountName == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_discount_rule;
      TextView tvDiscountRule = rootView.findViewById(id);
      if (tvDiscountRule == null) {
        break missingId;
      }

      id = R.id.tv_info_size;
      TextView tvInfoSize = rootView.findViewById(id);
      if (tvInfoSize == null) {
        break missingId;
      }

      id = R.id.tv_title_size;
      TextView tvTitleSize = rootView.findViewById(id);
      if (tvTitleSize == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout. It runs only after all
      // ten children were found.
      return new ItemDiscountRuleBinding((RelativeLayout) rootView, cbSelect, etDiscountInfo,
          etDiscountName, info, rlInfo, rlTitle, title, tvDiscountRule, tvInfoSize, tvTitleSize);
    }
    // id still holds the ID whose lookup returned null, resolved here to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
