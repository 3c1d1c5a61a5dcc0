/*
 * Binds CeshiActivity1's button field and click handler to the inflated views and undoes that on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * finds the button, casts it into the activity field and routes clicks through a debouncing
 * listener to onViewClicked.
 */
package com.example.newenergy.labage.ceshi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;

public class CeshiActivity1_ViewBinding implements Unbinder {
  private CeshiActivity1 target;

  private View btnApplyDelayView;

  public CeshiActivity1_ViewBinding(CeshiActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeshiActivity1_ViewBinding(final CeshiActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_apply_delay, "field 'btnApplyDelay' and method 'onViewClicked'");
    target.btnApplyDelay = Utils.castView(view, R.id.btn_apply_delay, "field 'btnApplyDelay'", Button.class);
    btnApplyDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CeshiActivity1 target = this.target;
    // unbind works once; a second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApplyDelay = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    btnApplyDelayView.setOnClickListener(null);
    btnApplyDelayView = null;
  }
}
