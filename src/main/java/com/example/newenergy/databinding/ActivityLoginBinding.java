/*
 * Holds final references to the eight views of the activity_login layout: a checkbox, a
 * RegexEditText and a plain EditText for input, and five TextViews. inflate inflates that layout
 * without attaching it, attaches it to the parent by hand when asked, and passes the root to bind.
 * bind finds each id in a fixed order and throws a NullPointerException naming the first absent
 * id, so a returned binding never holds a null view.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Typed as the app's RegexEditText, so the view with the et_phone id must be of that class or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSecretTreaty;

  @NonNull
  public final TextView tvUserTreaty;

  @NonNull
  public final TextView tvVerifycodeLogin;

  /**
   * Private so that instances come only from bind, after every argument has been found and
   * checked.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull RegexEditText etPhone, @NonNull EditText etPwd,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvSecretTreaty,
      @NonNull TextView tvUserTreaty, @NonNull TextView tvVerifycodeLogin) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvSecretTreaty = tvSecretTreaty;
    this.tvUserTreaty = tvUserTreaty;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent; a non-null parent
    // still gives that root its layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block and is reported below.
    int id;
    // id is set before each lookup and left unchanged on a break, so the message below names the
    // first view in this order that was not found.
    missingId: {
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

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_secret_treaty;
      TextView tvSecretTreaty = rootView.findViewById(id);
      if (tvSecretTreaty == null) {
        break missingId;
      }

      id = R.id.tv_user_treaty;
      TextView tvUserTreaty = rootView.findViewById(id);
      if (tvUserTreaty == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // All eight views were found; the cast still throws a ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cbSelect, etPhone, etPwd,
          tvForgetPwd, tvLogin, tvSecretTreaty, tvUserTreaty, tvVerifycodeLogin);
    }
    // Example: if et_pwd is absent, id still holds R.id.et_pwd and the message ends with its name
    // in the package:id/et_pwd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
