/*
 * Binds the widget_status_layout layout, whose LinearLayout root holds a Lottie animation view and
 * a SmartTextView. bind looks both up by ID, in order, and returns a holder with them; either
 * inflate overload inflates the layout and hands it to bind.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newenergy.R;
import com.xrw.baseapp.widget.SmartTextView;

public final class WidgetStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivStatusIcon;

  @NonNull
  public final SmartTextView ivStatusText;

  private WidgetStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivStatusIcon, @NonNull SmartTextView ivStatusText) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.ivStatusText = ivStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, because attaching is done by addView below;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is declared outside the labelled block so that after a break it still names the lookup
      // that failed. If the icon is missing, the text view is never looked up.
      id = R.id.iv_status_icon;
      LottieAnimationView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView ivStatusText = rootView.findViewById(id);
      if (ivStatusText == null) {
        break missingId;
      }

      return new WidgetStatusLayoutBinding((LinearLayout) rootView, ivStatusIcon, ivStatusText);
    }
    // Turns the failing numeric ID into its resource name, e.g.
    // com.example.newenergy:id/iv_status_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
