/*
 * Binds the web-view screen's layout, whose root is a LinearLayoutCompat, to typed fields for a
 * progress bar, a nested title-bar binding and the MyWebView. inflate builds the layout and passes
 * its root to bind. bind resolves each id in turn and throws naming the first one it cannot find.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.utils.MyWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final LayoutTitleTopBinding titleBar;

  @NonNull
  public final MyWebView webview;

  private FragmentWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbBrowserProgress, @NonNull LayoutTitleTopBinding titleBar,
      @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.pbBrowserProgress = pbBrowserProgress;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = rootView.findViewById(id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so it is found as a View and wrapped in its own
      // binding, which runs its own required-view checks.
      LayoutTitleTopBinding binding_titleBar = LayoutTitleTopBinding.bind(titleBar);

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((LinearLayoutCompat) rootView, pbBrowserProgress,
          binding_titleBar, webview);
    }
    // Reached after a break with id still set to the lookup that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
