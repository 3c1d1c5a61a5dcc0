/*
 * Looks up TuanActionActivity's views by id under a root view and assigns them to the activity's
 * fields; a missing required view or a wrong type fails at once. Clicks on ll_select and iv_back
 * are routed to target.onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and may run only once.
 */
package com.example.newenergy.labage.ui.tuan_action;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuanActionActivity_ViewBinding implements Unbinder {
    private TuanActionActivity target;
    private View llSelectView;
    private View ivBackView;

    public TuanActionActivity_ViewBinding(TuanActionActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TuanActionActivity_ViewBinding(final TuanActionActivity target, View source) {
        this.target = target;

        View view;
        // The view is kept in llSelectView so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEditText'", EditText.class);
        target.mTvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'mTvActionName'", TextView.class);
        target.mLayoutNoAction = Utils.findRequiredViewAsType(source, R.id.layout_no_action, "field 'mLayoutNoAction'", ViewStub.class);
        // iv_back is bound only for its click, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TuanActionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than repeat the work.
        this.target = null;

        target.llSelect = null;
        target.mSmartRefreshLayout = null;
        target.rv = null;
        target.rlEmpty = null;
        target.mEditText = null;
        target.mTvActionName = null;
        target.mLayoutNoAction = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
