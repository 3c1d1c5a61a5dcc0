/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so bind only
 * checks and casts the root.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ActivitySinglepixelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySinglepixelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglepixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglepixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_singlepixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglepixelBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root; a null root fails with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivitySinglepixelBinding((ConstraintLayout) rootView);
  }
}
