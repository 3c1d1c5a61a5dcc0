/*
 * Binds ClueDistributeActivity's list, save button and refresh layout from a root view into the
 * activity's fields and routes debounced save clicks to onViewClicked. unbind clears those fields
 * and the click listener, and it may run only once.
 */
package com.example.newenergy.labage.ui.clue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClueDistributeActivity_ViewBinding implements Unbinder {
  private ClueDistributeActivity target;

  /**
   * Kept so unbind can detach the save button's click listener.
   */
  private View view7f0906cc;

  @UiThread
  public ClueDistributeActivity_ViewBinding(ClueDistributeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClueDistributeActivity_ViewBinding(final ClueDistributeActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0906cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueDistributeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSave = null;
    target.mSmartRefreshLayout = null;

    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
  }
}
