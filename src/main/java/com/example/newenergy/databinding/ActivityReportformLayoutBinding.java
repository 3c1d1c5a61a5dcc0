/*
 * Holds the three views of the activity_reportform_layout tree under a LinearLayout root: a
 * MagicIndicator, a TitleBar and the app's NoScrollViewPager. inflate builds the tree and bind
 * resolves the three ids in order, throwing on the first missing one; otherwise the private
 * constructor stores them in final fields.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.utils.NoScrollViewPager;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReportformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final NoScrollViewPager vpContain;

  private ActivityReportformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull TitleBar tbTitle,
      @NonNull NoScrollViewPager vpContain) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tbTitle = tbTitle;
    this.vpContain = vpContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a true attachToParent adds the root below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reportform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportformLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block is left early on any missing view; with indicator absent, tb_title and vp_contain
    // are not even looked up.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vp_contain;
      NoScrollViewPager vpContain = rootView.findViewById(id);
      if (vpContain == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityReportformLayoutBinding((LinearLayout) rootView, indicator, tbTitle,
          vpContain);
    }
    // Builds the message from the resource name of the id that failed, e.g. one ending in
    // id/vp_contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
