/*
 * Wires an EstablishActionListActivity's fields to views in a given root at construction and
 * undoes this in unbind. Each required view is looked up by id and type-checked, and the lookup
 * fails with the quoted field text if the view is missing or of the wrong class. The three
 * clickable views share one debouncing listener that forwards to onViewClicked; their references
 * are kept only so unbind can detach it. After unbind the target's fields are null, and a second
 * call throws.
 */
package com.example.newenergy.labage.ui.newAction;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of an EstablishActionListActivity layout to its fields and routes the clicks of
 * iv_back, ll_select and tv_establish_action to its onViewClicked. unbind may be called once.
 */
public class EstablishActionListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EstablishActionListActivity target;

  /**
   * These three references are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View llSelectView;
  private View tvEstablishActionView;

  public EstablishActionListActivity_ViewBinding(EstablishActionListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EstablishActionListActivity_ViewBinding(final EstablishActionListActivity target, View source) {
    this.target = target;

    View view;
    // One instance serves all three views. It passes on the clicked view so onViewClicked can tell
    // them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    // Clickable views are first found untyped, so the same view object gets the listener after the
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    // Views without clicks are found and cast in one step.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(click);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_establish_action, "field 'tvEstablishAction' and method 'onViewClicked'");
    target.tvEstablishAction = Utils.castView(view, R.id.tv_establish_action, "field 'tvEstablishAction'", TextView.class);
    tvEstablishActionView = view;
    view.setOnClickListener(click);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
    target.indicationActionTab = Utils.findRequiredViewAsType(source, R.id.indication_action_tab, "field 'indicationActionTab'", MagicIndicator.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.flNewaction = Utils.findRequiredViewAsType(source, R.id.fl_newaction, "field 'flNewaction'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EstablishActionListActivity target = this.target;
    // The target field doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tbTitle = null;
    target.tvActionName = null;
    target.llSelect = null;
    target.edtSearch = null;
    target.ivArrow = null;
    target.tvEstablishAction = null;
    target.rv = null;
    target.rlEmpty = null;
    target.smartrefreshLayout = null;
    target.indicationActionTab = null;
    target.iv = null;
    target.flNewaction = null;

    // The listeners are removed so these views no longer call into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvEstablishActionView.setOnClickListener(null);
    tvEstablishActionView = null;
  }
}
