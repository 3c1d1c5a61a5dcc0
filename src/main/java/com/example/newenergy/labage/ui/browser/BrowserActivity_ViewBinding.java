/*
 * Connects BrowserActivity to its layout: the constructor finds eight required views in the given
 * root (by default the window's decor view) and assigns them to the activity's fields. Four of
 * them, back, the two say icons and the say row, also get debouncing click listeners, all routed
 * to the same onViewClicked method, which tells them apart by view id. unbind nulls every field,
 * detaches those four listeners and throws if it is called again.
 */
package com.example.newenergy.labage.ui.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newenergy.R;
import com.example.newenergy.utils.MyWebView;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners; the remaining
   * fields are not kept here.
   */
  private View backView;
  private View sayPublicView;
  private View sayMeView;
  private View raySayView;

  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // Searches the activity's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Each tap goes through the debouncing filter before reaching the activity's single click
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, web view, share text and progress bar receive no click handling, so they are found
    // and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_say_public, "field 'ivSayPublic' and method 'onViewClicked'");
    target.ivSayPublic = Utils.castView(view, R.id.iv_say_public, "field 'ivSayPublic'", ImageView.class);
    sayPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_say_me, "field 'ivSayMe' and method 'onViewClicked'");
    target.ivSayMe = Utils.castView(view, R.id.iv_say_me, "field 'ivSayMe'", ImageView.class);
    sayMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row is bound as a RelativeLayout, so the layout's rl_say must be that type or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.rl_say, "field 'rlSay' and method 'onViewClicked'");
    target.rlSay = Utils.castView(view, R.id.rl_say, "field 'rlSay'", RelativeLayout.class);
    raySayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // The progressBar field is bound to the pb_browser_progress id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_browser_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSayPublic = null;
    target.ivSayMe = null;
    target.rlSay = null;
    target.webview = null;
    target.tvShare = null;
    target.progressBar = null;

    // Removing the listeners releases the activity from the views it no longer owns.
    backView.setOnClickListener(null);
    backView = null;
    sayPublicView.setOnClickListener(null);
    sayPublicView = null;
    sayMeView.setOnClickListener(null);
    sayMeView = null;
    raySayView.setOnClickListener(null);
    raySayView = null;
  }
}
