/*
 * Binds the activity_tuan_report layout, a ConstraintLayout root holding a MagicIndicator, a
 * TitleBar and a ViewPager. inflate passes the root to bind, which looks up magic_indicator,
 * tb_title and vp_contain in that order and throws naming the first that is absent. Otherwise the
 * private constructor stores all three, and getRoot returns the same ConstraintLayout bind was
 * given.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTuanReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final ViewPager vpContain;

  /**
   * Private, so bind is the only caller; it passes the views in the order the parameters are
   * listed.
   */
  private ActivityTuanReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleBar tbTitle,
      @NonNull ViewPager vpContain) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tbTitle = tbTitle;
    this.vpContain = vpContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives; the
    // parent only feeds layout params.
    View root = inflater.inflate(R.layout.activity_tuan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuanReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If magic_indicator is present but tb_title is not, the second break leaves id at
      // R.id.tb_title, so vp_contain is never checked and the message reports tb_title only.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vp_contain;
      ViewPager vpContain = rootView.findViewById(id);
      if (vpContain == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityTuanReportBinding((ConstraintLayout) rootView, magicIndicator, tbTitle,
          vpContain);
    }
    // Converts the failing id to its resource name so the exception text names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
