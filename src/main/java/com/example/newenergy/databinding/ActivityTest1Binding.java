/*
 * Binds the activity_test1 layout, whose FrameLayout root holds one DoublePillarView. inflate
 * hands the inflated root to bind, which looks up the mychart id and either builds the binding or
 * throws naming that id.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.widget.DoublePillarView;

public final class ActivityTest1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DoublePillarView mychart;

  private ActivityTest1Binding(@NonNull FrameLayout rootView, @NonNull DoublePillarView mychart) {
    this.rootView = rootView;
    this.mychart = mychart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so on failure id is R.id.mychart and the exception message names that
      // resource.
      id = R.id.mychart;
      DoublePillarView mychart = rootView.findViewById(id);
      if (mychart == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException from this
      // cast.
      return new ActivityTest1Binding((FrameLayout) rootView, mychart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
