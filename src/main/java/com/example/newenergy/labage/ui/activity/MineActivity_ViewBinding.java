/*
 * Wires MineActivity's bound fields and avatar click handler to views found under a root view, and
 * clears them on unbind. Each lookup fails with the quoted description if the id is missing or has
 * the wrong type. The avatar view is kept so that unbind can detach its click listener.
 */
package com.example.newenergy.labage.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View civHeadImgView;

  public MineActivity_ViewBinding(MineActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup, whose message names both the field and the click method that depend on this
    // id.
    view = Utils.findRequiredView(source, R.id.civ_head_img, "field 'civHeadImg' and method 'onViewClicked'");
    target.civHeadImg = Utils.castView(view, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
    civHeadImgView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on the avatar calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    MineActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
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

    // Removing the listener releases the anonymous class's reference to the activity.
    civHeadImgView.setOnClickListener(null);
    civHeadImgView = null;
  }
}
