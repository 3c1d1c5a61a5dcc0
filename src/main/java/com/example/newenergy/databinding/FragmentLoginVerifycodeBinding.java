/*
 * Binds the fragment_login_verifycode layout to typed fields: a login button, a check box, a phone
 * input, two text views and a code input, all under a NestedScrollView root. Both inflate
 * overloads end in bind, which looks up each field by id and builds the one instance. As a result,
 * every field of a returned binding holds a view that bind actually found.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditText;
import com.example.newenergy.labage.widget.CodeEditText;

public final class FragmentLoginVerifycodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final AppCompatTextView tvSecretTreaty;

  @NonNull
  public final AppCompatTextView tvUserTreaty;

  @NonNull
  public final CodeEditText verifyCode;

  /**
   * Private, so instances only come from bind. Two arguments share the AppCompatTextView type, so
   * swapping tvSecretTreaty and tvUserTreaty in the call below would still compile and would cross
   * the fields.
   */
  private FragmentLoginVerifycodeBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeButton btnLogin, @NonNull AppCompatCheckBox cbSelect,
      @NonNull RegexEditText etPhone, @NonNull AppCompatTextView tvSecretTreaty,
      @NonNull AppCompatTextView tvUserTreaty, @NonNull CodeEditText verifyCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSelect = cbSelect;
    this.etPhone = etPhone;
    this.tvSecretTreaty = tvSecretTreaty;
    this.tvUserTreaty = tvUserTreaty;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters,
    // and attaching is done by hand below. A caller passing attachToParent as true must therefore
    // also pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_verifycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerifycodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so when a check breaks out of this
    // block, id still names the view that was absent. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn_login;
      ShapeButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RegexEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_secret_treaty;
      AppCompatTextView tvSecretTreaty = rootView.findViewById(id);
      if (tvSecretTreaty == null) {
        break missingId;
      }

      id = R.id.tv_user_treaty;
      AppCompatTextView tvUserTreaty = rootView.findViewById(id);
      if (tvUserTreaty == null) {
        break missingId;
      }

      id = R.id.verify_code;
      CodeEditText verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLoginVerifycodeBinding((NestedScrollView) rootView, btnLogin, cbSelect,
          etPhone, tvSecretTreaty, tvUserTreaty, verifyCode);
    }
    // Example: if et_phone is absent, the block exits with id equal to R.id.et_phone, and the
    // message becomes the fixed prefix followed by the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
