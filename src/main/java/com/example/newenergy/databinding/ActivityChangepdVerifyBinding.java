/*
 * Binds a ConstraintLayout-rooted layout to final fields: two edit texts, a ShapeButton, two image
 * views, a text view and a guideline. inflate builds the tree and bind resolves the seven IDs in
 * order. bind returns a holder only when all are present; otherwise it throws with the name of the
 * first missing one.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.example.newenergy.R;

public final class ActivityChangepdVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final AppCompatEditText etConfirmPd;

  @NonNull
  public final AppCompatEditText etNewPd;

  /**
   * Guideline is a positioning helper from ConstraintLayout, yet it is still required: a layout
   * without the guideline ID fails binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvAccount;

  private ActivityChangepdVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeButton btnConfirm,
      @NonNull AppCompatEditText etConfirmPd, @NonNull AppCompatEditText etNewPd,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPd = etConfirmPd;
    this.etNewPd = etNewPd;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container without
    // adding it.
    View root = inflater.inflate(R.layout.activity_changepd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepdVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check. Because id is set before every search, whichever of these seven views is
      // absent first is the one reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The generic findViewById result is cast to ShapeButton at this assignment.
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Both edit texts are bound separately; this method does not compare or read their contents.
      id = R.id.et_confirm_pd;
      AppCompatEditText etConfirmPd = rootView.findViewById(id);
      if (etConfirmPd == null) {
        break missingId;
      }

      id = R.id.et_new_pd;
      AppCompatEditText etNewPd = rootView.findViewById(id);
      if (etNewPd == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the root is cast to ConstraintLayout.
      return new ActivityChangepdVerifyBinding((ConstraintLayout) rootView, appCompatImageView,
          btnConfirm, etConfirmPd, etNewPd, guideline, ivBack, tvAccount);
    }
    // Only reached after a break; the resolved resource name is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
