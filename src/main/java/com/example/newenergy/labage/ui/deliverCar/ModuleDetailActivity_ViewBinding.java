/*
 * Connects ModuleDetailActivity's layout to its fields and click handling. The constructor looks
 * up nine views by id and fails on any that are missing or mistyped. It attaches debounced click
 * listeners to the logo image, the save text and the add-image container, and each forwards to
 * onViewClicked. The three clicked views are kept so that unbind, which may run only once, can
 * detach their listeners after nulling the fields.
 */
package com.example.newenergy.labage.ui.deliverCar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;

public class ModuleDetailActivity_ViewBinding implements Unbinder {
  private ModuleDetailActivity target;

  /**
   * Kept so unbind can remove the listeners. rl_add_img has no field in the activity, so
   * rlAddImgView is the only reference to it here.
   */
  private View ivAddLogoView;

  private View tvSaveView;

  private View rlAddImgView;

  public ModuleDetailActivity_ViewBinding(ModuleDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModuleDetailActivity_ViewBinding(final ModuleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.nsvAll = Utils.findRequiredViewAsType(source, R.id.nsv_all, "field 'nsvAll'", NestedScrollView.class);
    target.ivAddImg = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    // One lookup serves both the field and the click listener. The description names both so a
    // lookup failure reports each use.
    view = Utils.findRequiredView(source, R.id.iv_add_logo, "field 'ivAddLogo' and method 'onViewClicked'");
    target.ivAddLogo = Utils.castView(view, R.id.iv_add_logo, "field 'ivAddLogo'", ImageView.class);
    ivAddLogoView = view;
    // Debouncing ignores a second click that arrives before the first is handled. This keeps a
    // quick double tap from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtShopper = Utils.findRequiredViewAsType(source, R.id.edt_shopper, "field 'edtShopper'", EditText.class);
    target.edtCarType = Utils.findRequiredViewAsType(source, R.id.edt_car_type, "field 'edtCarType'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_img, "method 'onViewClicked'");
    rlAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModuleDetailActivity target = this.target;
    // A second unbind call throws instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.flContent = null;
    target.nsvAll = null;
    target.ivAddImg = null;
    target.ivAddLogo = null;
    target.edtShopper = null;
    target.edtCarType = null;
    target.edtName = null;
    target.tvSave = null;

    // The listeners are detached so these views no longer reach the activity through their click
    // handlers.
    ivAddLogoView.setOnClickListener(null);
    ivAddLogoView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlAddImgView.setOnClickListener(null);
    rlAddImgView = null;
  }
}
