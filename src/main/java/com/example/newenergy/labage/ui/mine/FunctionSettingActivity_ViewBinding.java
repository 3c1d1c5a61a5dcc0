/*
 * Wires FunctionSettingActivity to its layout. It finds the save button and the four setting
 * switches under the given root, stores them in the activity's fields and routes save clicks to
 * onViewClicked. unbind reverses this once by clearing the fields and the click listener, and
 * calling it again throws IllegalStateException.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingView;

public class FunctionSettingActivity_ViewBinding implements Unbinder {
  private FunctionSettingActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after tvSave has
   * been nulled.
   */
  private View tvSaveView;

  public FunctionSettingActivity_ViewBinding(FunctionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionSettingActivity_ViewBinding(final FunctionSettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // view reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, which keeps a
    // double tap from sending the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svTuanShow = Utils.findRequiredViewAsType(source, R.id.sv_tuan_show, "field 'svTuanShow'", SettingView.class);
    target.svShareShow = Utils.findRequiredViewAsType(source, R.id.sv_share_show, "field 'svShareShow'", SettingView.class);
    target.svSourceTitleShow = Utils.findRequiredViewAsType(source, R.id.sv_sourceTitle_show, "field 'svSourceTitleShow'", SettingView.class);
    target.svSourceInfoShow = Utils.findRequiredViewAsType(source, R.id.sv_sourceInfo_show, "field 'svSourceInfoShow'", SettingView.class);
  }

  @Override
  public void unbind() {
    FunctionSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.svTuanShow = null;
    target.svShareShow = null;
    target.svSourceTitleShow = null;
    target.svSourceInfoShow = null;

    // Clearing the listener stops the view from holding the anonymous handler, which in turn holds
    // the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
