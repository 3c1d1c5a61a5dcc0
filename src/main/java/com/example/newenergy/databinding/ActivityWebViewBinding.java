/*
 * Binds the activity_web_view layout, a LinearLayout root holding a ProgressBar, a TextView and a
 * MyWebView. inflate passes the inflated root to bind, which finds the three ids in order and
 * throws naming the first missing one. When all are found, the private constructor stores them in
 * final fields that getRoot and callers read.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.utils.MyWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final TextView tvShare;

  /**
   * Declared as MyWebView, so findViewById's result is cast to that class on assignment in bind,
   * and a view with this id of a different class throws ClassCastException there.
   */
  @NonNull
  public final MyWebView webview;

  /**
   * Private; bind is the only caller and supplies the views in parameter order.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbBrowserProgress, @NonNull TextView tvShare,
      @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.pbBrowserProgress = pbBrowserProgress;
    this.tvShare = tvShare;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the manual addView below keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If only webview is absent, the first two checks pass, id becomes R.id.webview, and the
      // message names that resource.
      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = rootView.findViewById(id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActivityWebViewBinding((LinearLayout) rootView, pbBrowserProgress, tvShare,
          webview);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
