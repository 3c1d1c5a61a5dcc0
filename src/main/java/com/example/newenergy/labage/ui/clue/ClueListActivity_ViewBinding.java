/*
 * Binds ClueListActivity's layout views into its fields and clears them again. The constructor
 * looks up each view by resource id under a root view, casts it to the field's type, and fails if
 * a view is missing or has the wrong type. unbind may run once after that. It nulls every field so
 * the activity no longer holds its views.
 */
package com.example.newenergy.labage.ui.clue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClueListActivity_ViewBinding implements Unbinder {
  private ClueListActivity target;

  public ClueListActivity_ViewBinding(ClueListActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClueListActivity_ViewBinding(ClueListActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvClueNum = Utils.findRequiredViewAsType(source, R.id.tv_clue_num, "field 'tvClueNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClueListActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.ivClear = null;
    target.tvClueNum = null;
    target.rv = null;
    target.smartrefreshLayout = null;
    target.llContent = null;
  }
}
