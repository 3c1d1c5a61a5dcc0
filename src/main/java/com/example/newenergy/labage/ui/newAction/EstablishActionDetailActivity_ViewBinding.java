/*
 * Connects the views of the activity's layout to fields on that activity, sends taps on seven of
 * them to its single onViewClicked method, and undoes all of it on unbind. The constructor looks
 * up each view by id under a root view, casts it to the field's type and stores it on the target.
 * Each clickable view is also kept in one of this object's own fields so its listener can be
 * removed later. unbind works once after construction: it clears the target's fields, detaches
 * every listener, and a second call throws.
 */
package com.example.newenergy.labage.ui.newAction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingArrowView;

public class EstablishActionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null here also marks bindings that were already
   * cleared, which unbind checks first.
   */
  private EstablishActionDetailActivity target;

  /**
   * Each field holds the exact view a click listener was attached to, separate from the target's
   * field. This lets unbind detach listeners after the target's fields have been nulled.
   */
  private View savStartTimeView;
  private View savEndTimeView;
  private View savDiscountView;
  private View savCarTypeView;
  private View rlAddMainImgView;
  private View rlAddShareImgView;
  private View tvCommitView;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be in
   * place. Otherwise the required lookups below fail.
   */
  public EstablishActionDetailActivity_ViewBinding(EstablishActionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception naming the quoted field if the id is missing
   * under source. Each cast fails the same way if the view has a different type, so a layout
   * change surfaces here rather than as a later null.
   */
  public EstablishActionDetailActivity_ViewBinding(final EstablishActionDetailActivity target,
                                                   View source) {
    this.target = target;

    View view;
    target.savName = Utils.findRequiredViewAsType(source, R.id.sav_name, "field 'savName'", SettingArrowView.class);
    target.savMoney = Utils.findRequiredViewAsType(source, R.id.sav_money, "field 'savMoney'", SettingArrowView.class);
    // A clickable view is fetched once as a plain View and then cast for the field. That same
    // reference is saved so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.sav_start_time, "field 'savStartTime' and method 'onViewClicked'");
    target.savStartTime = Utils.castView(view, R.id.sav_start_time, "field 'savStartTime'", SettingArrowView.class);
    savStartTimeView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a rapid double tap calls the handler once. The handler tells the sources apart by
    // clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sav_end_time, "field 'savEndTime' and method 'onViewClicked'");
    target.savEndTime = Utils.castView(view, R.id.sav_end_time, "field 'savEndTime'", SettingArrowView.class);
    savEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sav_discount, "field 'savDiscount' and method 'onViewClicked'");
    target.savDiscount = Utils.castView(view, R.id.sav_discount, "field 'savDiscount'", SettingArrowView.class);
    savDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id is spelled sva_car_type while the field is savCarType. The id is what must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.sva_car_type, "field 'savCarType' and method 'onViewClicked'");
    target.savCarType = Utils.castView(view, R.id.sva_car_type, "field 'savCarType'", SettingArrowView.class);
    savCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_main_img, "field 'rlAddMainImg' and method 'onViewClicked'");
    target.rlAddMainImg = Utils.castView(view, R.id.rl_add_main_img, "field 'rlAddMainImg'", RelativeLayout.class);
    rlAddMainImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_share_img, "field 'rlAddShareImg' and method 'onViewClicked'");
    target.rlAddShareImg = Utils.castView(view, R.id.rl_add_share_img, "field 'rlAddShareImg'", RelativeLayout.class);
    rlAddShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivMainImg = Utils.findRequiredViewAsType(source, R.id.iv_main_img, "field 'ivMainImg'", ImageView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.ivAddImgLog = Utils.findRequiredViewAsType(source, R.id.iv_add_img_log, "field 'ivAddImgLog'", ImageView.class);
    target.tvAddImgHint = Utils.findRequiredViewAsType(source, R.id.tv_add_img_hint, "field 'tvAddImgHint'", TextView.class);
    target.ivAddImgLog1 = Utils.findRequiredViewAsType(source, R.id.iv_add_img_log1, "field 'ivAddImgLog1'", ImageView.class);
    target.tvAddImgHint1 = Utils.findRequiredViewAsType(source, R.id.tv_add_img_hint1, "field 'tvAddImgHint1'", TextView.class);
    target.cvAddShareImg = Utils.findRequiredViewAsType(source, R.id.cv_add_share_img, "field 'cvAddShareImg'", CardView.class);
    target.cvAddMainImg = Utils.findRequiredViewAsType(source, R.id.cv_add_main_img, "field 'cvAddMainImg'", CardView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewShadown = Utils.findRequiredView(source, R.id.view_shadown, "field 'viewShadown'");
    target.tvCauseInfo = Utils.findRequiredViewAsType(source, R.id.tv_cause_info, "field 'tvCauseInfo'", TextView.class);
    target.actionRule = Utils.findRequiredViewAsType(source, R.id.action_rule, "field 'actionRule'", TextView.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.et_autograph, "field 'etAutograph'", EditText.class);
    target.rlActionRule = Utils.findRequiredViewAsType(source, R.id.rl_action_rule, "field 'rlActionRule'", RelativeLayout.class);
    target.addMainImg = Utils.findRequiredViewAsType(source, R.id.add_main_img, "field 'addMainImg'", TextView.class);
    target.rlAddImg = Utils.findRequiredViewAsType(source, R.id.rl_add_img, "field 'rlAddImg'", RelativeLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", TextView.class);
    target.nscv = Utils.findRequiredViewAsType(source, R.id.nscv, "field 'nscv'", NestedScrollView.class);
    // The commit view is looked up last, yet it shares the same onViewClicked handler as the six
    // clickable views above.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    EstablishActionDetailActivity target = this.target;
    // A repeated unbind throws here instead of failing on a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. After this, the
    // activity must not use these fields.
    target.savName = null;
    target.savMoney = null;
    target.savStartTime = null;
    target.savEndTime = null;
    target.savDiscount = null;
    target.savCarType = null;
    target.rlAddMainImg = null;
    target.rlAddShareImg = null;
    target.ivMainImg = null;
    target.ivShareImg = null;
    target.ivAddImgLog = null;
    target.tvAddImgHint = null;
    target.ivAddImgLog1 = null;
    target.tvAddImgHint1 = null;
    target.cvAddShareImg = null;
    target.cvAddMainImg = null;
    target.rlTitle = null;
    target.viewShadown = null;
    target.tvCauseInfo = null;
    target.actionRule = null;
    target.etAutograph = null;
    target.rlActionRule = null;
    target.addMainImg = null;
    target.rlAddImg = null;
    target.shareImg = null;
    target.nscv = null;
    target.tvCommit = null;

    // Listeners are removed through the views saved by the constructor, not through the target's
    // fields, which were just nulled. Each saved view is then nulled in turn.
    savStartTimeView.setOnClickListener(null);
    savStartTimeView = null;
    savEndTimeView.setOnClickListener(null);
    savEndTimeView = null;
    savDiscountView.setOnClickListener(null);
    savDiscountView = null;
    savCarTypeView.setOnClickListener(null);
    savCarTypeView = null;
    rlAddMainImgView.setOnClickListener(null);
    rlAddMainImgView = null;
    rlAddShareImgView.setOnClickListener(null);
    rlAddShareImgView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
