/*
 * Gives typed access to the login screen's ConstraintLayout root, an image, a Guideline, a
 * MagicIndicator tab strip and a NoScrollViewPager page container. inflate builds the view tree
 * and passes it to bind. bind resolves the four views in order and throws a NullPointerException
 * naming the first missing id, so a returned binding has every field set.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.utils.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * A ConstraintLayout guide. It is looked up and required like the other views, so removing its
   * id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MagicIndicator indicationTab;

  @NonNull
  public final NoScrollViewPager vpContain;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline guideline,
      @NonNull MagicIndicator indicationTab, @NonNull NoScrollViewPager vpContain) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.guideline = guideline;
    this.indicationTab = indicationTab;
    this.vpContain = vpContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: the parent, if given, only supplies layout parameters. It is joined
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break leaves id on the failing view, so the message below
    // names it.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indication_tab;
      MagicIndicator indicationTab = rootView.findViewById(id);
      if (indicationTab == null) {
        break missingId;
      }

      id = R.id.vp_contain;
      NoScrollViewPager vpContain = rootView.findViewById(id);
      if (vpContain == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, appCompatImageView, guideline,
          indicationTab, vpContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
