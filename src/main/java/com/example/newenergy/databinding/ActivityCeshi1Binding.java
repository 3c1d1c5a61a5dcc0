/*
 * Binds a single-button layout: bind looks up btn_apply_delay under the root and wraps it with the
 * root LinearLayout, or throws naming that ID if it is absent.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ActivityCeshi1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyDelay;

  private ActivityCeshi1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyDelay) {
    this.rootView = rootView;
    this.btnApplyDelay = btnApplyDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.activity_ceshi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshi1Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has one possible break, so a missing-view error can
    // only name btn_apply_delay.
    missingId: {
      id = R.id.btn_apply_delay;
      Button btnApplyDelay = rootView.findViewById(id);
      if (btnApplyDelay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCeshi1Binding((LinearLayout) rootView, btnApplyDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
