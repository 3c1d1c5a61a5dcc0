/*
 * Binds the change-password layout into one object with typed final references to three
 * RegexEditSettingView fields, a SettingView, a TitleBar and two text views. inflate creates the
 * tree and passes its root to bind. bind looks up each id in order and builds the binding when all
 * seven are present. Otherwise it throws a NullPointerException naming the first one that is
 * missing.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditSettingView;
import com.example.newenergy.labage.view.SettingView;
import com.hjq.bar.TitleBar;

/**
 * Once binding has succeeded, callers read the password fields and the save view directly through
 * these public final references.
 */
public final class ChangepasswordActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegexEditSettingView rsvConfirmPassword;

  @NonNull
  public final RegexEditSettingView rsvNewPassword;

  @NonNull
  public final RegexEditSettingView rsvOldPassword;

  @NonNull
  public final SettingView svAccount;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so it is reached only through bind, after every view has been checked to be non-null.
   */
  private ChangepasswordActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RegexEditSettingView rsvConfirmPassword,
      @NonNull RegexEditSettingView rsvNewPassword, @NonNull RegexEditSettingView rsvOldPassword,
      @NonNull SettingView svAccount, @NonNull TitleBar tbTitle, @NonNull TextView tvHint,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rsvConfirmPassword = rsvConfirmPassword;
    this.rsvNewPassword = rsvNewPassword;
    this.rsvOldPassword = rsvOldPassword;
    this.svAccount = svAccount;
    this.tbTitle = tbTitle;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of the parent, which bind needs. The
    // optional attach follows.
    View root = inflater.inflate(R.layout.changepassword_activity_layout, parent, false);
    // attachToParent set to true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If all three RegexEditSettingView views
      // are present and sv_account is absent, id holds sv_account at the break, and tb_title,
      // tv_hint and tv_save are never searched.
      id = R.id.rsv_confirm_password;
      RegexEditSettingView rsvConfirmPassword = rootView.findViewById(id);
      if (rsvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rsv_new_password;
      RegexEditSettingView rsvNewPassword = rootView.findViewById(id);
      if (rsvNewPassword == null) {
        break missingId;
      }

      id = R.id.rsv_old_password;
      RegexEditSettingView rsvOldPassword = rootView.findViewById(id);
      if (rsvOldPassword == null) {
        break missingId;
      }

      id = R.id.sv_account;
      SettingView svAccount = rootView.findViewById(id);
      if (svAccount == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ChangepasswordActivityLayoutBinding((RelativeLayout) rootView, rsvConfirmPassword,
          rsvNewPassword, rsvOldPassword, svAccount, tbTitle, tvHint, tvSave);
    }
    // id holds the last value assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
