/*
 * Finds ExchangeActivity's annotated views in a root view, assigns them to its fields, and sends
 * clicks on the detail text and the exchange button to onViewClicked. unbind later nulls those
 * fields and removes the two click listeners, using the views stored during binding.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ExchangeActivity target;

  /**
   * The two click targets are kept so unbind can remove their listeners.
   */
  private View view2131297381;

  private View view2131297901;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.indicationActionTab = Utils.findRequiredViewAsType(source, R.id.indication_action_tab, "field 'indicationActionTab'", MagicIndicator.class);
    // This view is both a field and a click target, so it is found once, cast to TextView and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.red_paper_detail, "field 'tvPaperDetail' and method 'onViewClicked'");
    target.tvPaperDetail = Utils.castView(view, R.id.red_paper_detail, "field 'tvPaperDetail'", TextView.class);
    view2131297381 = view;
    // The debouncing listener lets a burst of taps produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_name, "field 'tvExchangeName'", TextView.class);
    target.tvReadPaperInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_info, "field 'tvReadPaperInfo'", TextView.class);
    target.tvRedPaperNum = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_num, "field 'tvRedPaperNum'", TextView.class);
    target.tvRedPaperUnit = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_unit, "field 'tvRedPaperUnit'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlNullView = Utils.findRequiredViewAsType(source, R.id.rl_null_view, "field 'rlNullView'", RelativeLayout.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_redPacket, "field 'tvExchangeRedPacket' and method 'onViewClicked'");
    target.tvExchangeRedPacket = Utils.castView(view, R.id.tv_exchange_redPacket, "field 'tvExchangeRedPacket'", TextView.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.indicationActionTab = null;
    target.tvPaperDetail = null;
    target.tvExchangeName = null;
    target.tvReadPaperInfo = null;
    target.tvRedPaperNum = null;
    target.tvRedPaperUnit = null;
    target.rv = null;
    target.rlNullView = null;
    target.smartrefreshLayout = null;
    target.tvExchangeRedPacket = null;

    // Clearing the listeners stops the views from keeping a reference to the activity.
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
  }
}
