/*
 * Looks up the activity's indicator and content frame in the view tree and stores them in its
 * fields. unbind nulls those fields again and can run only once, since a second call throws
 * IllegalStateException.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newenergy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchangeRuleActivity_ViewBinding implements Unbinder {
  private ExchangeRuleActivity target;

  public ExchangeRuleActivity_ViewBinding(ExchangeRuleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRuleActivity_ViewBinding(ExchangeRuleActivity target, View source) {
    this.target = target;

    target.indicationActionTab = Utils.findRequiredViewAsType(source, R.id.indication_action_tab, "field 'indicationActionTab'", MagicIndicator.class);
    target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicationActionTab = null;
    target.flContain = null;
  }
}
