/*
 * Connects ChangePasswordActivity's annotated fields to views in its window and sends taps on the
 * save view to onViewClicked; unbind undoes both. The one-argument constructor uses the activity's
 * decor view as the lookup root, so the content layout must already be set.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditSettingView;
import com.example.newenergy.labage.view.SettingView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view7f0906cc;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.svAcount = Utils.findRequiredViewAsType(source, R.id.sv_account, "field 'svAcount'", SettingView.class);
    // The required lookups throw if an id is missing, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0906cc = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts at most one
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rsvOldPassword = Utils.findRequiredViewAsType(source, R.id.rsv_old_password, "field 'rsvOldPassword'", RegexEditSettingView.class);
    target.rsvNewPassword = Utils.findRequiredViewAsType(source, R.id.rsv_new_password, "field 'rsvNewPassword'", RegexEditSettingView.class);
    target.rsvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rsv_confirm_password, "field 'rsvConfirmPassword'", RegexEditSettingView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws. The target reference is cleared first so the binding no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svAcount = null;
    target.tvSave = null;
    target.rsvOldPassword = null;
    target.rsvNewPassword = null;
    target.rsvConfirmPassword = null;

    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
  }
}
