/*
 * Connects NewMineFragment's annotated fields and its avatar click handler to views found under a
 * given root view, and reverses this in unbind. The constructor looks up each view, which must
 * exist, and casts it to the field's type. It keeps the avatar view so that view's listener can be
 * removed after the field is cleared. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.newenergy.labage.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  /**
   * Held separately from target.civHeadImg because unbind nulls that field before it clears this
   * view's click listener.
   */
  private View view2131296533;

  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_head_img, "field 'civHeadImg' and method 'onViewClicked'");
    target.civHeadImg = Utils.castView(view, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
    view2131296533 = view;
    // DebouncingOnClickListener filters rapid repeated taps and passes the clicked view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svName = Utils.findRequiredViewAsType(source, R.id.sv_name, "field 'svName'", SettingView.class);
    target.svPosition = Utils.findRequiredViewAsType(source, R.id.sv_position, "field 'svPosition'", SettingView.class);
    target.svPhone = Utils.findRequiredViewAsType(source, R.id.sv_phone, "field 'svPhone'", SettingView.class);
    target.tvVx = Utils.findRequiredViewAsType(source, R.id.tv_vx, "field 'tvVx'", EditText.class);
    target.svWorkYear = Utils.findRequiredViewAsType(source, R.id.sv_work_year, "field 'svWorkYear'", SettingView.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.et_autograph, "field 'etAutograph'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    // Clearing target first makes any later unbind call detect that the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeadImg = null;
    target.svName = null;
    target.svPosition = null;
    target.svPhone = null;
    target.tvVx = null;
    target.svWorkYear = null;
    target.etAutograph = null;
    target.tvSave = null;

    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
