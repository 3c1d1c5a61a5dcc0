/*
 * Connects the activity's RecyclerView and main layout by id, failing if either is missing or of
 * another type, and clears both on unbind, which throws if repeated.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newenergy.R;

public class SourceActionActivity_ViewBinding implements Unbinder {
  private SourceActionActivity target;

  public SourceActionActivity_ViewBinding(SourceActionActivity target) {
    // The single-argument form uses the window's decor view as the root, so the lookups search the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SourceActionActivity_ViewBinding(SourceActionActivity target, View source) {
    this.target = target;

    target.rvSourceAction = Utils.findRequiredViewAsType(source, R.id.rv_source_action, "field 'rvSourceAction'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SourceActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSourceAction = null;
    target.rlMain = null;
  }
}
