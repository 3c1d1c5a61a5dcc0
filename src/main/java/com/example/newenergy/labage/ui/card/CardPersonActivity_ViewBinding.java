/*
 * Connects CardPersonActivity's annotated fields and click handler to its layout. The constructor
 * looks up each id in source and casts it to the field's type. It gives sav_sex, sav_work_year,
 * tv_save and rl_head a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses
 * this by nulling the fields and detaching those four listeners.
 */
package com.example.newenergy.labage.ui.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingArrowView;
import com.example.newenergy.labage.view.SettingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CardPersonActivity_ViewBinding implements Unbinder {
  private CardPersonActivity target;

  private View savSexView;

  private View svWorkYearView;

  private View tvSaveView;

  private View rlHeadView;

  public CardPersonActivity_ViewBinding(CardPersonActivity target) {
    // Uses the activity's decor view as the search root, so ids anywhere in its window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CardPersonActivity_ViewBinding(final CardPersonActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another type; the description string is used in
    // that error message.
    target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
    target.svName = Utils.findRequiredViewAsType(source, R.id.sv_name, "field 'svName'", SettingView.class);
    View view;
    // One lookup serves both the field cast and the click listener, and the view is kept so unbind
    // can detach the listener later.
    view = Utils.findRequiredView(source, R.id.sav_sex, "field 'savSex' and method 'onViewClicked'");
    target.savSex = Utils.castView(view, R.id.sav_sex, "field 'savSex'", SettingArrowView.class);
    savSexView = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in quick succession, so
    // one tap does not, for example, send the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svPosition = Utils.findRequiredViewAsType(source, R.id.sv_position, "field 'svPosition'", SettingView.class);
    target.svPhone = Utils.findRequiredViewAsType(source, R.id.sv_phone, "field 'svPhone'", SettingView.class);
    target.savVx = Utils.findRequiredViewAsType(source, R.id.sav_vx, "field 'savVx'", SettingArrowView.class);
    view = Utils.findRequiredView(source, R.id.sav_work_year, "field 'svWorkYear' and method 'onViewClicked'");
    target.svWorkYear = Utils.castView(view, R.id.sav_work_year, "field 'svWorkYear'", SettingArrowView.class);
    svWorkYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.et_autograph, "field 'etAutograph'", EditText.class);
    target.tvEtSize = Utils.findRequiredViewAsType(source, R.id.tv_etsize, "field 'tvEtSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_head has no field in the activity, so only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPersonActivity target = this.target;
    // Nulling target first means a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeadImg = null;
    target.svName = null;
    target.savSex = null;
    target.svPosition = null;
    target.svPhone = null;
    target.savVx = null;
    target.svWorkYear = null;
    target.etAutograph = null;
    target.tvEtSize = null;
    target.tvSave = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture target.
    savSexView.setOnClickListener(null);
    savSexView = null;
    svWorkYearView.setOnClickListener(null);
    svWorkYearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
  }
}
