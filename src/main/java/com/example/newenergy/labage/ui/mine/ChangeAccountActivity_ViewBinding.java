/*
 * Looks up the account list and the add-account row and assigns them to ChangeAccountActivity's
 * fields. unbind clears them and may run only once. No listeners are set here; the activity wires
 * its own taps.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newenergy.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  private ChangeAccountActivity target;

  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target, View source) {
    this.target = target;

    // Both lookups fail when an id is missing from the layout.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.rlAddAccount = Utils.findRequiredViewAsType(source, R.id.rl_add_account, "field 'rlAddAccount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeAccountActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
    target.rlAddAccount = null;
  }
}
