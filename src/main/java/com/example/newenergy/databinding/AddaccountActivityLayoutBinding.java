/*
 * Binds the addaccount_activity_layout resource, a RelativeLayout root holding two
 * SettingArrowViews, a TitleBar and a TextView. inflate passes the root to bind, which looks up
 * sav_acount, sav_password, tb_title and tv_save in that order and throws naming the first missing
 * one. Only when all four are found does the private constructor store them.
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
import com.example.newenergy.labage.view.SettingArrowView;
import com.hjq.bar.TitleBar;

public final class AddaccountActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * savAcount and savPassword share the type SettingArrowView, so their argument order in bind and
   * the constructor must match, or each field would hold the other view without any compile error.
   */
  @NonNull
  public final SettingArrowView savAcount;

  @NonNull
  public final SettingArrowView savPassword;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private AddaccountActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingArrowView savAcount, @NonNull SettingArrowView savPassword,
      @NonNull TitleBar tbTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.savAcount = savAcount;
    this.savPassword = savPassword;
    this.tbTitle = tbTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddaccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddaccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; the manual addView below keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.addaccount_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddaccountActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If sav_acount is present but sav_password is not, the second break leaves id at
      // R.id.sav_password, and tb_title and tv_save are never checked.
      id = R.id.sav_acount;
      SettingArrowView savAcount = rootView.findViewById(id);
      if (savAcount == null) {
        break missingId;
      }

      id = R.id.sav_password;
      SettingArrowView savPassword = rootView.findViewById(id);
      if (savPassword == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new AddaccountActivityLayoutBinding((RelativeLayout) rootView, savAcount, savPassword,
          tbTitle, tvSave);
    }
    // getResourceName turns the failing id into its package:type/entry name for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
