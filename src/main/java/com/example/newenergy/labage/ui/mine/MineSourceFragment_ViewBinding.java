/*
 * Connects MineSourceFragment's five view fields to a root view and clears them again. The
 * constructor looks up each view by id and type and fails if one is missing or of another type;
 * unbind sets the fields to null and throws if it is called a second time.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineSourceFragment_ViewBinding implements Unbinder {
  private MineSourceFragment target;

  /**
   * The fields are filled in as soon as this object is built with the fragment's root view.
   */
  public MineSourceFragment_ViewBinding(MineSourceFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvDeleteBtn = Utils.findRequiredViewAsType(source, R.id.tv_delete_btn, "field 'tvDeleteBtn'", TextView.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineSourceFragment target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartrefreshLayout = null;
    target.rlEmpty = null;
    target.tvDeleteBtn = null;
    target.flDelete = null;
  }
}
