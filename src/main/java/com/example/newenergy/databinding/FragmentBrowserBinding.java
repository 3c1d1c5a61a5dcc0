/*
 * Binds fragment_browser, a RelativeLayout root holding five children: a ProgressBar, a
 * SmartRefreshLayout, a StatusLayout, a BrowserView and a TitleBar from the com.hjq.bar library.
 * inflate creates the layout, attaches it only when asked and passes the root to bind. bind
 * resolves the five ids in a fixed order. It returns a binding only when all are present;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.BrowserView;
import com.example.newenergy.labage.widget.StatusLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar browserProgress;

  @NonNull
  public final SmartRefreshLayout browserRefresh;

  @NonNull
  public final StatusLayout browserStatus;

  /**
   * BrowserView from this app's widget package, found under R.id.browser_view.
   */
  @NonNull
  public final BrowserView browserView;

  @NonNull
  public final TitleBar tbTitle;

  private FragmentBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar browserProgress, @NonNull SmartRefreshLayout browserRefresh,
      @NonNull StatusLayout browserStatus, @NonNull BrowserView browserView,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.browserProgress = browserProgress;
    this.browserRefresh = browserRefresh;
    this.browserStatus = browserStatus;
    this.browserView = browserView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false returns the layout root itself. When attachToParent is true the
    // code adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run browser_progress, browser_refresh, browser_status, browser_view, tb_title. The
    // first absent id ends the search, and id still holds it when control leaves the block.
    missingId: {
      id = R.id.browser_progress;
      ProgressBar browserProgress = rootView.findViewById(id);
      if (browserProgress == null) {
        break missingId;
      }

      id = R.id.browser_refresh;
      SmartRefreshLayout browserRefresh = rootView.findViewById(id);
      if (browserRefresh == null) {
        break missingId;
      }

      id = R.id.browser_status;
      StatusLayout browserStatus = rootView.findViewById(id);
      if (browserStatus == null) {
        break missingId;
      }

      id = R.id.browser_view;
      BrowserView browserView = rootView.findViewById(id);
      if (browserView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, and it requires the root to be a
      // RelativeLayout.
      return new FragmentBrowserBinding((RelativeLayout) rootView, browserProgress, browserRefresh,
          browserStatus, browserView, tbTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
