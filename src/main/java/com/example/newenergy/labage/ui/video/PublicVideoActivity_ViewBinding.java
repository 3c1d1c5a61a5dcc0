/*
 * Binds PublicVideoActivity's views to its fields and routes clicks on the play area and the add
 * button to onViewClicked. The constructor looks up each view in the given root and fails if a
 * view is missing or has the wrong type. unbind clears the fields and listeners; the stored target
 * makes a second call detectable.
 */
package com.example.newenergy.labage.ui.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;

public class PublicVideoActivity_ViewBinding implements Unbinder {
  private PublicVideoActivity target;

  private View rlPlayClick;

  private View tvAddClick;

  public PublicVideoActivity_ViewBinding(PublicVideoActivity target) {
    // The single-argument form uses the activity's window decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PublicVideoActivity_ViewBinding(final PublicVideoActivity target, View source) {
    this.target = target;

    View view;
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    // The view is kept so unbind can remove its listener later.
    rlPlayClick = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.tv_add, "field 'ivAdd'", TextView.class);
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicVideoActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
    target.ivPhoto = null;
    target.rlPlay = null;
    target.ivAdd = null;

    // Removing the listeners stops them from keeping a reference to the activity.
    rlPlayClick.setOnClickListener(null);
    rlPlayClick = null;
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
  }
}
