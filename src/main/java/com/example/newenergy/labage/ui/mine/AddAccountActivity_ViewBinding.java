/*
 * Fills AddAccountActivity's annotated fields with views from its layout and sends save taps to
 * onViewClicked. unbind undoes this once and clears the references.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingArrowView;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * Holds the save view so that unbind can remove its click listener.
   */
  private View view7f0906cc;

  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Without an explicit root the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.savAcount = Utils.findRequiredViewAsType(source, R.id.sav_acount, "field 'savAcount'", SettingArrowView.class);
    target.savPassword = Utils.findRequiredViewAsType(source, R.id.sav_password, "field 'savPassword'", SettingArrowView.class);
    // findRequiredView fails when the id is missing, so the layout must contain tv_save.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0906cc = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of clicks starts one
    // login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savAcount = null;
    target.savPassword = null;
    target.tvSave = null;

    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
  }
}
