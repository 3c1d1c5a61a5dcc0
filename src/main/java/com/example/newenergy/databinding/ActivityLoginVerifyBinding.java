/*
 * Holds final references to the six views of the activity_login_verify layout, whose top view is a
 * ConstraintLayout: two image views, a ShapeButton, a RegexEditText, a CodeEditText and a
 * Guideline. inflate inflates that layout without attaching it, adds it to the parent by hand when
 * asked, and hands the root to bind. bind finds each id in order and throws a NullPointerException
 * naming the first one missing, so a binding exists only when all six were found.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditText;
import com.example.newenergy.labage.widget.CodeEditText;

public final class ActivityLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShapeButton btnGetCode;

  @NonNull
  public final RegexEditText etPhone;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it is still a View, so bind finds
   * and checks it like every other field here.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CodeEditText verifyCode;

  private ActivityLoginVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeButton btnGetCode,
      @NonNull RegexEditText etPhone, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBack, @NonNull CodeEditText verifyCode) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, which bind needs;
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    // Attaching happens only here, so attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block and is reported below.
    int id;
    // id holds the id being looked up when a break occurs, so the message below names exactly the
    // missing view.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      ShapeButton btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RegexEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.verify_code;
      CodeEditText verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new ActivityLoginVerifyBinding((ConstraintLayout) rootView, appCompatImageView,
          btnGetCode, etPhone, guideline, ivBack, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
