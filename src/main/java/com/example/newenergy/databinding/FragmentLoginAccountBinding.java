/*
 * Binds the eight required child views of the fragment_login_account layout, under a
 * NestedScrollView root, to typed final fields. inflate produces the hierarchy and passes its root
 * to bind. bind searches for each ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all are present does it call the private constructor, so a
 * returned binding has every field set.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditText;

/**
 * 密码登录
 */
public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final AppCompatTextView tvSecretTreaty;

  @NonNull
  public final AppCompatTextView tvUserTreaty;

  private FragmentLoginAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeButton btnLogin, @NonNull AppCompatCheckBox cbSelect,
      @NonNull RegexEditText etPhone, @NonNull EditText etPwd,
      @NonNull AppCompatImageView ivShowPassword, @NonNull AppCompatTextView tvForgetPwd,
      @NonNull AppCompatTextView tvSecretTreaty, @NonNull AppCompatTextView tvUserTreaty) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSelect = cbSelect;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivShowPassword = ivShowPassword;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSecretTreaty = tvSecretTreaty;
    this.tvUserTreaty = tvUserTreaty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is always false here. A true
    // attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Each step sets id before its search, so a break leaves id on the failed ID. If btn_login and
    // cb_select are found but et_phone is missing, the later five IDs are never searched. A view
    // that has the ID but another class throws ClassCastException at its assignment instead.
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

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      AppCompatImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      AppCompatTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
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

      // The cast needs the layout's root to be a NestedScrollView; otherwise it throws
      // ClassCastException even though every child was found.
      return new FragmentLoginAccountBinding((NestedScrollView) rootView, btnLogin, cbSelect,
          etPhone, etPwd, ivShowPassword, tvForgetPwd, tvSecretTreaty, tvUserTreaty);
    }
    // getResourceName gives the "<package>:id/entry" form, so a missing password field shows as
    // "<package>:id/et_pwd" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
