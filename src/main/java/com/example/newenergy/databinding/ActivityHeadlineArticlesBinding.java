/*
 * Holds final references to the tab indicator, included title bar and ViewPager of the
 * activity_headline_articles layout. inflate inflates that layout without attaching it, adds it to
 * the parent by hand when asked, and hands the root to bind. bind finds the three ids in order and
 * throws a NullPointerException naming the first one missing; the title include is wrapped in its
 * own IncludeBlueTitleBinding rather than kept as a plain view.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHeadlineArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicationActionTab;

  /**
   * Nested binding for the included title layout, built from the view that carries the title id.
   */
  @NonNull
  public final IncludeBlueTitleBinding title;

  @NonNull
  public final ViewPager vp;

  private ActivityHeadlineArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicationActionTab, @NonNull IncludeBlueTitleBinding title,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicationActionTab = indicationActionTab;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadlineArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadlineArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attaching is false; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_headline_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadlineArticlesBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block and is reported below.
    int id;
    missingId: {
      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and only checked for presence here, then handed to
      // IncludeBlueTitleBinding.bind so the field exposes a nested binding instead of the raw
      // view.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built before vp is looked up, so when vp turns out to be missing this nested binding is
      // simply dropped and the exception names vp.
      IncludeBlueTitleBinding binding_title = IncludeBlueTitleBinding.bind(title);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching the type of
      // getRoot.
      return new ActivityHeadlineArticlesBinding((LinearLayout) rootView, indicationActionTab,
          binding_title, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
